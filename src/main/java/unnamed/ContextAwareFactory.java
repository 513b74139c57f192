/*
 * Creates a new ResourceContextHolder on every get call, taking a Context and then a
 * ResourceLoader from their providers at that moment rather than caching either.
 */
package unnamed;

import android.content.Context;

public final class ContextAwareFactory implements Provider5 {
    public final Provider6<Context> contextProvider;
    public final Provider6<ResourceLoader> dependencyProvider;

    public ContextAwareFactory(Provider6<Context> provider6, Provider6<ResourceLoader> provider62) {
        this.contextProvider = provider6;
        this.dependencyProvider = provider62;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        ResourceLoader resourceLoader = this.dependencyProvider.get();
        return new ResourceContextHolder(resourceLoader, context);
    }
}
