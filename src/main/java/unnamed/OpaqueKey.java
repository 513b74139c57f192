/*
 * Value wrapper around one string whose equality, hash and text form all come from that string
 * alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OpaqueKey {
    public final String syntax;

    public OpaqueKey(String str) {
        super();
        this.syntax = str;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OpaqueKey)) {
            return false;
        }
        OpaqueKey other = (OpaqueKey) object;
        // areEqual compares null-safely, so two keys with null syntax are equal.
        if (!Intrinsics.areEqual(this.syntax, other.syntax)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode requires syntax to be non-null.
        return this.syntax.hashCode();
    }

    @Override
    public final String toString() {
        // For syntax "abc" the result is "OpaqueKey(key=abc)".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("OpaqueKey(key=");
        stringBuilder.append(this.syntax);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
