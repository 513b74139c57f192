/*
 * Type projection contract: variance, underlying type, a star-projection check, and refinement
 * given a checker argument.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public interface TypeQualifier extends TypedItem {
    Variance getVariance();

    AbstractKotlinType getType();

    TypeQualifier refine(kotlin.reflect.jvm.internal.impl.types.checker.d dVar);

    boolean isStarProjection();
}
