/*
 * Abstract ClassDescriptor2 base whose two ScopeResolver computations are left to subclasses, one
 * also taking a TypeSubstitution2.
 */
package unnamed;

public abstract class TypeCheckerBase implements ClassDescriptor2 {
    public abstract ScopeResolver computeRefinedType(TypeSubstitution2 typeSubstitution2, kotlin.reflect.jvm.internal.impl.types.checker.d typeRefiner);

    public abstract ScopeResolver computeSimpleType(kotlin.reflect.jvm.internal.impl.types.checker.d typeRefiner);
}
