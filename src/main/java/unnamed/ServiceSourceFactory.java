/*
 * Provider that builds a new ServiceSource on each get call from four injected providers. These
 * supply a coroutine scope, a LazyExecutor, a CoroutineScopeHolder and a ConsentsApplier. They are
 * read in that order and passed to the constructor in the same order.
 */
package unnamed;

public final class ServiceSourceFactory implements Provider5 {
    public final Provider6<DefaultCoroutineScope> applicationScopeProvider;
    /**
     * Its result is cast to LazyExecutor in get, so it must supply one or get throws
     * ClassCastException.
     */
    public final DeferredHolder lazyExecutorProvider;
    public final Provider6<CoroutineScopeHolder> dispatcherProvider;
    /**
     * Its result is cast to ConsentsApplier in get, with the same ClassCastException if it
     * supplies another type.
     */
    public final InstanceProvider consentsApplierProvider;

    public ServiceSourceFactory(Provider6 provider6, DeferredHolder deferredHolder, DefaultDispatcherProvider defaultDispatcherProvider, InstanceProvider instanceProvider) {
        this.applicationScopeProvider = provider6;
        this.lazyExecutorProvider = deferredHolder;
        this.dispatcherProvider = defaultDispatcherProvider;
        this.consentsApplierProvider = instanceProvider;
    }

    @Override
    public final Object get() {
        DefaultCoroutineScope defaultCoroutineScope = this.applicationScopeProvider.get();
        LazyExecutor lazyExecutor = (LazyExecutor) this.lazyExecutorProvider.get();
        CoroutineScopeHolder coroutineScopeHolder = this.dispatcherProvider.get();
        ConsentsApplier consentsApplier = (ConsentsApplier) this.consentsApplierProvider.get();
        return new ServiceSource(defaultCoroutineScope, lazyExecutor, coroutineScopeHolder, consentsApplier);
    }
}
