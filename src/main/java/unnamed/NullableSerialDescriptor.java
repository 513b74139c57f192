/*
 * Presents another descriptor in its nullable form. Every query except name, keys and nullability
 * is forwarded to the wrapped original, the name gets a trailing question mark, and isNullable
 * always reports true. Two wrappers are equal exactly when their originals are, so wrapping the
 * same descriptor twice yields interchangeable objects.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class NullableSerialDescriptor implements ClassSignatureInfo, KeyedNames {
    public final ClassSignatureInfo original;
    public final String serialName;
    public final Set<String> serialNames;

    public NullableSerialDescriptor(ClassSignatureInfo original) {
        Intrinsics.checkNotNullParameter(original, "original");
        this.original = original;
        // Computed once at construction; for example, an original named Foo gives Foo?.
        this.serialName = original.getName() + "?";
        // The key set is taken from the original at construction, and getKeys returns it as is
        // rather than recomputing it on each call.
        this.serialNames = SerialDescriptorUtils.keysOf(original);
    }

    @Override
    public final List<Annotation> getAnnotations() {
        return this.original.getAnnotations();
    }

    @Override
    public final ClassSignatureInfo getChildAt(int index) {
        return this.original.getChildAt(index);
    }

    @Override
    public final int getCount() {
        return this.original.getCount();
    }

    @Override
    public final List<Annotation> getAnnotationsAt(int index) {
        return this.original.getAnnotationsAt(index);
    }

    @Override
    public final String getNameAt(int index) {
        return this.original.getNameAt(index);
    }

    @Override
    public final Set<String> getKeys() {
        return this.serialNames;
    }

    @Override
    public final String getName() {
        return this.serialName;
    }

    @Override
    public final SealedBase getKind() {
        return this.original.getKind();
    }

    @Override
    public final boolean isInline() {
        return this.original.isInline();
    }

    @Override
    public final boolean isNullable() {
        return true;
    }

    @Override
    public final boolean isOptionalAt(int index) {
        return this.original.isOptionalAt(index);
    }

    @Override
    public final int indexOfName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Index lookups use the original's names, so each field keeps the same index in the
        // nullable form.
        return this.original.indexOfName(name);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NullableSerialDescriptor)) return false;
        ClassSignatureInfo otherOriginal = ((NullableSerialDescriptor) other).original;
        return Intrinsics.areEqual(this.original, otherOriginal);
    }

    @Override
    public final int hashCode() {
        // Multiplying by 31 usually sets this hash apart from the original's own hash, and it
        // stays consistent with equals, which compares only the originals.
        return this.original.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // Uses the original's toString rather than serialName, so the two can differ when the
        // original's toString is not its name.
        return this.original + "?";
    }
}
