/*
 * Builds a new SecureStreamHelper on each get, from the deferred factory its holder gives at that
 * moment and the stored config.
 */
package unnamed;

public final class SecureStreamHelperProvider implements Provider5 {
    public final ConfigProvider appConfig;
    public final Provider6<DeferredFactory> factoryProvider;

    public SecureStreamHelperProvider(DeferredHolder deferredHolder, ConfigProvider configProvider) {
        this.factoryProvider = deferredHolder;
        this.appConfig = configProvider;
    }

    @Override
    public final Object get() {
        DeferredFactory factory = this.factoryProvider.get();
        return new SecureStreamHelper(factory, this.appConfig);
    }
}
