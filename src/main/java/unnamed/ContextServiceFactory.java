/*
 * Builds a fresh DetailNavigation on each get call from a Context, a ContextHolder7 and a
 * NegatingFailureListener, each taken from its provider at call time.
 */
package unnamed;

import android.content.Context;

public final class ContextServiceFactory implements Provider5 {
    public final Provider6<Context> contextProvider;
    public final LazyProvider failureListenerProvider;
    public final Provider6<ContextHolder7> serviceProvider;

    /**
     * The argument order differs from the field order: the lazy failure-listener source comes
     * first, then the context provider, then the holder provider.
     */
    public ContextServiceFactory(LazyProvider lazyProvider, Provider6 provider, Provider6 provider2) {
        this.contextProvider = provider;
        this.serviceProvider = provider2;
        this.failureListenerProvider = lazyProvider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        ContextHolder7 holder = this.serviceProvider.get();
        // The lazy provider returns an untyped value, so this cast throws ClassCastException if it
        // yields any other type.
        NegatingFailureListener listener = (NegatingFailureListener) this.failureListenerProvider.get();
        DetailNavigation navigation = new DetailNavigation(context, holder, listener);
        return navigation;
    }
}
