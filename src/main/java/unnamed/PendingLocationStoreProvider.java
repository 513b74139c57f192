/*
 * Builds a new PendingLocationStore on each get call from three injected providers.
 */
package unnamed;

public final class PendingLocationStoreProvider implements InstanceProvider {
    public final DependencyProvider<DeferredFactory> deferredFactoryProvider;
    public final DependencyProvider<JobExecutor> jobExecutorProvider;
    public final DependencyProvider<KeyValueStorage> keyValueStorageProvider;

    public PendingLocationStoreProvider(DeferredHolder deferredHolder, DependencyProvider keyValueStorageProvider, DependencyProvider jobExecutorProvider) {
        this.keyValueStorageProvider = keyValueStorageProvider;
        this.jobExecutorProvider = jobExecutorProvider;
        // The DeferredHolder argument is stored as the deferred factory provider.
        this.deferredFactoryProvider = deferredHolder;
    }

    @Override
    public final Object get() {
        // Providers are read in storage, executor, factory order, while the store constructor
        // takes them in factory, executor, storage order.
        KeyValueStorage keyValueStorage = this.keyValueStorageProvider.get();
        JobExecutor jobExecutor = this.jobExecutorProvider.get();
        DeferredFactory deferredFactory = this.deferredFactoryProvider.get();
        return new PendingLocationStore(deferredFactory, jobExecutor, keyValueStorage);
    }
}
