/*
 * Builds a new ApplicationConfigUpdater on each get() call from four injected providers plus a new
 * TimeProvider. Each provider is asked for its value at that moment, so no instance is cached
 * here.
 */
package unnamed;

public final class DependencyBundleProvider implements Provider5 {
    public final Provider6<ApplicationConfigService> configServiceProvider;
    public final Provider6<MessengerSessionStore> sessionStoreProvider;
    public final Provider6<StorageOwner> storageOwnerProvider;
    public final Provider6<SystemUserAgentProvider> userAgentProvider;

    /**
     * The parameter order differs from the updater's argument order: get() passes session store,
     * user agent, config service, a new TimeProvider, then storage owner.
     */
    public DependencyBundleProvider(Provider6 sessionStoreProvider, ContextServiceFactory2 userAgentProvider, ApplicationConfigServiceFactory configServiceProvider, Provider6 storageOwnerProvider) {
        this.sessionStoreProvider = sessionStoreProvider;
        this.userAgentProvider = userAgentProvider;
        this.configServiceProvider = configServiceProvider;
        this.storageOwnerProvider = storageOwnerProvider;
    }

    @Override // unnamed.Provider5
    public final Object get() {
        return new ApplicationConfigUpdater(this.sessionStoreProvider.get(), this.userAgentProvider.get(), this.configServiceProvider.get(), new TimeProvider(), this.storageOwnerProvider.get());
    }
}
