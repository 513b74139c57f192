/*
 * Base type substitution whose get maps a type to a replacement or returns null. By default,
 * annotations and top-level types are returned unchanged and captured-type approximation is off.
 * EMPTY is a shared instance that replaces nothing.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class TypeSubstitution2
{
    public static final TypeSubstitution2 EMPTY;
    
    public TypeSubstitution2()
    {
        super();
    }

    public AnnotationSet filterAnnotations(final AnnotationSet set)
    {
        NullSafety.checkParameterNotNull(set, "annotations");
        return set;
    }
    /**
     * EMPTY returns null for every input.
     */
    public abstract TypeQualifier get(final AbstractKotlinType p0);
    
    public boolean isEmpty() {
        // Identity check: only the EMPTY instance counts as empty, even if another subclass also
        // returns null for every type.
        return this == TypeSubstitution2.EMPTY;
    }
    
    /**
     * Returns the type unchanged; the variance must still be non-null, although it is not used
     * here.
     */
    public AbstractKotlinType prepareTopLevelType(final AbstractKotlinType abstractKotlinType, final Variance variance) {
        NullSafety.checkParameterNotNull(abstractKotlinType, "topLevelType");
        NullSafety.checkParameterNotNull(variance, "position");
        return abstractKotlinType;
    }

    public boolean approximateCapturedTypes() {
        return false;
    }

    public boolean approximateContravariantCapturedTypes() {
        return false;
    }
    static {
        EMPTY = new TypeSubstitution2() {
            @Override
            public final TypeQualifier get(final AbstractKotlinType abstractKotlinType) {
                return null;
            }

            @Override
            public final String toString() {
                return "Empty TypeSubstitution";
            }
        };
    }
}
