package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A dot-separated qualified name, such as "kotlin.collections.List"; the empty name is the root.
 */
public final class FqName {
    public static final FqName ROOT = new FqName("");

    private final String fqName;

    public FqName(String fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        this.fqName = fqName;
    }

    public final String asString() {
        return fqName;
    }

    public final boolean isRoot() {
        return fqName.isEmpty();
    }

    /** The name without its last segment; the root has no parent. */
    public final FqName parent() {
        if (isRoot()) {
            throw new IllegalStateException("root");
        }
        int dot = fqName.lastIndexOf('.');
        return dot < 0 ? ROOT : new FqName(fqName.substring(0, dot));
    }

    /** Appends one segment, so a.b child c gives a.b.c. */
    public final FqName child(Name name) {
        String segment = name.toString();
        return isRoot() ? new FqName(segment) : new FqName(fqName + "." + segment);
    }

    /** The last segment. */
    public final Name shortName() {
        return Name.identifier(fqName.substring(fqName.lastIndexOf('.') + 1));
    }

    /** True when the first segment is the given name. */
    public final boolean startsWith(Name segment) {
        if (isRoot()) {
            return false;
        }
        int dot = fqName.indexOf('.');
        return (dot < 0 ? fqName : fqName.substring(0, dot)).equals(segment.toString());
    }

    /** True when this name is the given one or lies under it. */
    public final boolean isChildOf(FqName other) {
        return other.isRoot() || fqName.equals(other.fqName) || fqName.startsWith(other.fqName + ".");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FqName && fqName.equals(((FqName) other).fqName);
    }

    @Override
    public int hashCode() {
        return fqName.hashCode();
    }

    @Override
    public String toString() {
        return isRoot() ? "<root>" : fqName;
    }
}
