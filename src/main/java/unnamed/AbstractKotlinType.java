/*
 * Base for type objects whose subclasses supply the constructor, arguments, nullability,
 * attributes, scope and unwrapped form. Annotations, equality and hashing are final here and built
 * only from those getters, with the hash memoised.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public abstract class AbstractKotlinType implements Annotated, KotlinTypeMarker {

    /**
     * Holds the computed hash; 0 means not yet computed, so a type whose hash really is 0 is
     * recomputed on each call.
     */
    public int cachedHashCode;

    public abstract List<TypeQualifier> getArguments();

    public abstract TypeAttributes getAttributes();

    public abstract TypeConstructor getConstructor();

    public abstract ScopeResolver getMemberScope();

    public abstract UnwrappedType getUnwrapped();

    public abstract boolean isMarkedNullable();

    public abstract AbstractKotlinType refine(KotlinTypeRefiner refiner);

    @Override
    public final TypeAnnotations getAnnotations() {
        return TypeAnnotationsAttribute.getAnnotations(getAttributes());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbstractKotlinType)) {
            return false;
        }
        AbstractKotlinType other = (AbstractKotlinType) obj;
        // Equal when nullability matches and the unwrapped forms are equivalent under the default
        // checking mode.
        return isMarkedNullable() == other.isMarkedNullable() && ByteAndMatrixUtils.areEquivalent(TypeCheckingModes.DEFAULT, getUnwrapped(), other.getUnwrapped());
    }

    @Override
    public final int hashCode() {
        int i = this.cachedHashCode;
        if (i != 0) {
            return i;
        }
        int result;
        if (ButtonColorsKt.isRowContainer(this)) {
            result = super.hashCode();
        } else {
            // Example: constructor hash 1, argument list hash 2, nullable: ((1*31+2)*31)+1 = 1024.
            result = (((getConstructor().hashCode() * 31) + getArguments().hashCode()) * 31) + (isMarkedNullable() ? 1 : 0);
        }
        this.cachedHashCode = result;
        return result;
    }
}
