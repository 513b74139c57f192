/*
 * Provider that, depending on kind, assembles one of two service objects from two injected
 * dependencies and a third value taken from fallbackProvider. Each get call pulls new values from
 * all three sources and builds a new instance.
 */
package unnamed;

public final class SwitchingProvider6 implements Provider5 {
    public final int kind;
    public final Provider6 firstDependency;
    public final Provider6 secondDependency;
    public final Provider5 fallbackProvider;

    public SwitchingProvider6(Provider6 firstDependency, Provider6 secondDependency, Provider5 fallbackProvider, int kind) {
        this.kind = kind;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
        this.fallbackProvider = fallbackProvider;
    }

    @Override // unnamed.Provider5
    public final Object get() {
        // Kind 0 builds a ScopedContextService from a coroutine scope, a config repository and a
        // context holder. Any other kind builds an ApiHighwayContextManager from an account
        // storage factory, an API registry and network settings.
        switch (this.kind) {
            case 0:
                DefaultCoroutineScope defaultCoroutineScope = (DefaultCoroutineScope) this.firstDependency.get();
                ConfigRepository configRepository = (ConfigRepository) this.secondDependency.get();
                // fallbackProvider is cast to the concrete provider type its kind expects, so
                // passing the wrong provider for a kind throws ClassCastException.
                ContextHolder6 contextHolder6 = (ContextHolder6) ((ContextHolderProvider) this.fallbackProvider).get();
                return new ScopedContextService(defaultCoroutineScope, configRepository, contextHolder6);
            default:
                AccountStorageFactory accountStorageFactory = (AccountStorageFactory) this.firstDependency.get();
                ApiRegistry apiRegistry = (ApiRegistry) this.secondDependency.get();
                NetworkSettings networkSettings = (NetworkSettings) ((NetworkSettingsProvider) this.fallbackProvider).get();
                return new ApiHighwayContextManager(accountStorageFactory, apiRegistry, networkSettings);
        }
    }
}
