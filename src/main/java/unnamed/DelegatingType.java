/*
 * Base for a wrapper type that takes its arguments, constructor, member scope, attributes and
 * nullability from the inner type returned by delegate(). A subclass supplies delegate() and
 * wrapDelegate(), which builds the same kind of wrapper around a new inner type.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class DelegatingType extends AnnotatedTypeBase {
    public abstract AnnotatedTypeBase delegate();

    public abstract DelegatingType wrapDelegate(AnnotatedTypeBase annotatedTypeBase);

    /**
     * Arguments, constructor and member scope are final and always come from the delegate, while
     * attributes and nullability below can be overridden.
     */
    @Override
    public final List<TypeQualifier> getArguments() {
        return delegate().getArguments();
    }

    @Override
    public final TypeConstructorRef getConstructor() {
        return delegate().getConstructor();
    }

    @Override
    public final ScopeResolver getMemberScope() {
        return delegate().getMemberScope();
    }

    @Override
    public TypeAttributeSet getAttributes() {
        return delegate().getAttributes();
    }

    @Override
    public boolean isMarkedNullable() {
        return delegate().isMarkedNullable();
    }

    @Override
    public UnwrappedKotlinType refineUnwrapped(kotlin.reflect.jvm.internal.impl.types.checker.d kotlinTypeRefiner) {
        return refineDelegate(kotlinTypeRefiner);
    }

    @Override
    public AbstractKotlinType refine(kotlin.reflect.jvm.internal.impl.types.checker.d kotlinTypeRefiner) {
        return refineDelegate(kotlinTypeRefiner);
    }

    /**
     * Both refine overrides end here. The refiner's F0 result for the inner type is cast to
     * AnnotatedTypeBase and rewrapped, so refinement keeps the outer wrapper. A result of any
     * other type fails the cast.
     */
    public AnnotatedTypeBase refineDelegate(kotlin.reflect.jvm.internal.impl.types.checker.d kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        return wrapDelegate((AnnotatedTypeBase) kotlinTypeRefiner.F0(delegate()));
    }
}
