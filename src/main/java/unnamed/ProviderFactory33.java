/*
 * Builds a new LoyaltyPreferencesStore on every get call from the current values of three
 * providers.
 */
package unnamed;

public final class ProviderFactory33 implements Provider3 {
    public final Provider4<PrefsDataStore> configRepositoryProvider;
    public final Provider4<DeferredFactory> deferredFactoryProvider;
    public final Provider4<SessionRepository> sessionRepositoryProvider;

    public ProviderFactory33(DeferredFactoryProvider deferredFactoryProvider, Provider4 configRepositoryProvider, Provider4 sessionRepositoryProvider) {
        this.configRepositoryProvider = configRepositoryProvider;
        this.deferredFactoryProvider = deferredFactoryProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
    }

    @Override
    public final Object get() {
        // The constructor takes the deferred-factory provider first, but the store receives the
        // config value first, then the deferred factory, then the session.
        return new LoyaltyPreferencesStore(this.configRepositoryProvider.get(), this.deferredFactoryProvider.get(), this.sessionRepositoryProvider.get());
    }
}
