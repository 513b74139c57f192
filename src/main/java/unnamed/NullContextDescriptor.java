/*
 * A ClassSignatureInfo with no class behind it: getName returns null, toString names a null kClass
 * and original, and any two instances are equal. Every other member throws a NullPointerException
 * when called. PathBuilder.toPath calls getKind on descriptors in its values, so one of these
 * there makes it throw.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class NullContextDescriptor implements ClassSignatureInfo {
    @Override
    public final String getName() {
        return null;
    }
    @Override
    public final boolean isInline() {
        throw null;
    }
    @Override
    public final boolean isNullable() {
        throw null;
    }
    @Override
    public final int indexOfName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // A null name fails this Kotlin check first, and any other name reaches the throw below.
        throw null;
    }
    @Override
    public final boolean isOptionalAt(int i) {
        throw null;
    }
    @Override
    public final int getCount() {
        throw null;
    }
    @Override
    public final String getNameAt(int i) {
        throw null;
    }
    @Override
    public final List<Annotation> getAnnotationsAt(int i) {
        throw null;
    }
    @Override
    public final ClassSignatureInfo getChildAt(int i) {
        throw null;
    }
    @Override
    public final SealedBase getKind() {
        throw null;
    }
    @Override
    public final String toString() {
        return "ContextDescriptor(kClass: null, original: null)";
    }
    @Override
    public final List<Annotation> getAnnotations() {
        throw null;
    }
    @Override
    public final int hashCode() {
        // hashCode throws even though equals works, so instances can't serve as keys in hash-based
        // collections.
        throw null;
    }
    @Override
    public final boolean equals(Object obj) {
        NullContextDescriptor nullContextDescriptor;
        // The class has no state, so any instance equals any other; null and other types give
        // false.
        if (obj instanceof NullContextDescriptor) {
            nullContextDescriptor = (NullContextDescriptor) obj;
        } else {
            nullContextDescriptor = null;
        }
        if (nullContextDescriptor != null) {
            return true;
        }
        return false;
    }
}
