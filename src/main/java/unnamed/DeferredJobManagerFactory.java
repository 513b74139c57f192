/*
 * Dependency factory that builds a new deferred job manager on every get(). It fetches the
 * component provider, deferred factory and job executor from their providers at that moment.
 */
package unnamed;

public final class DeferredJobManagerFactory implements DependencyFactory {

    public final DependencyProvider<ComponentProvider> componentProviderProvider;
    public final DependencyProvider<DeferredFactory> deferredFactoryProvider;
    public final DependencyProvider<JobExecutor> jobExecutorProvider;

    public DeferredJobManagerFactory(DeferredFactoryProvider deferredFactoryProvider, DependencyProvider componentProviderProvider, DependencyProvider jobExecutorProvider) {
        this.componentProviderProvider = componentProviderProvider;
        this.deferredFactoryProvider = deferredFactoryProvider;
        this.jobExecutorProvider = jobExecutorProvider;
    }

    @Override
    public final Object get() {
        // The arguments go in the order component provider, deferred factory, executor, which
        // differs from the constructor's parameter order.
        return new DeferredJobManager(this.componentProviderProvider.get(), this.deferredFactoryProvider.get(), this.jobExecutorProvider.get());
    }
}
