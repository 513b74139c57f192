/*
 * Groups the resolver components, a Java type-parameter resolver and a lazily supplied
 * qualifier-defaults holder, and creates a LazyTypeResolver bound to this context.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AnnotatedContext
{
    public final LazyTypeResolver lazyResolver;
    public final JavaTypeParameterResolver typeParameterResolver;
    public final Object annotationsProvider;
    public final ResolverComponents container;
    
    public AnnotatedContext(final ResolverComponents container, final JavaTypeParameterResolver typeParameterResolver, final Lazy2<QualifierDefaults> annotationsProvider) {
        Intrinsics.checkNotNullParameter((Object)typeParameterResolver, "typeParameterResolver");
        this.container = container;
        this.typeParameterResolver = typeParameterResolver;
        this.annotationsProvider = annotationsProvider;
        // Built last, after the other three fields are assigned, because the resolver receives
        // this context while the constructor is still running.
        this.lazyResolver = new LazyTypeResolver(this, typeParameterResolver);
    }
}
