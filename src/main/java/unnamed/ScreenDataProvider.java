/*
 * Builds a new ScreenData on each get() call. It asks four injected providers for a local
 * dispatcher executor, an HTTP executor, a disk executor and the hybrid config. The providers are
 * queried in that fixed order every time, and nothing is cached here, so each ScreenData holds
 * whatever instances the providers return at that moment.
 */
package unnamed;

public final class ScreenDataProvider implements InstanceProvider {
    public final DispatcherProvider localExecutorProvider;
    public final OkHttpExecutorProvider okHttpExecutorProvider;
    public final DiskExecutorProvider diskExecutorProvider;
    public final HybridConfigProvider hybridConfigProvider;

    public ScreenDataProvider(DispatcherProvider dispatcherProvider, OkHttpExecutorProvider okHttpProvider, DiskExecutorProvider diskProvider, HybridConfigProvider configProvider) {
        this.localExecutorProvider = dispatcherProvider;
        this.okHttpExecutorProvider = okHttpProvider;
        this.diskExecutorProvider = diskProvider;
        this.hybridConfigProvider = configProvider;
    }

    @Override
    public final Object get() {
        // Each cast expects its provider to return exactly that type; any other type throws
        // ClassCastException before ScreenData is built.
        JobDispatcherLocalExecutor jobDispatcherLocalExecutor = (JobDispatcherLocalExecutor) this.localExecutorProvider.get();
        JobDispatcherExecutor jobDispatcherOkHttpExecutor = (JobDispatcherExecutor) this.okHttpExecutorProvider.get();
        DiskExecutor jobDispatcherDiskExecutor = (DiskExecutor) this.diskExecutorProvider.get();
        HybridConfig hybridConfig = (HybridConfig) this.hybridConfigProvider.get();
        return new ScreenData(jobDispatcherLocalExecutor, jobDispatcherOkHttpExecutor, jobDispatcherDiskExecutor, hybridConfig);
    }
}
