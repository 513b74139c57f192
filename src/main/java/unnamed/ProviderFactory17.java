/*
 * Factory that builds an AppUpdateRepository from injected providers. Each get call pulls a value
 * from every provider field and creates a new mapper and clock. It then passes eight arguments to
 * the repository constructor. Callers therefore receive a new repository on every call rather than
 * a shared instance.
 */
package unnamed;

import com.elrefen.deferred.DeferredManager;

public final class ProviderFactory17 implements Provider3 {
    public final Provider4<ValueResolver> configProvider;
    public final Provider4<AppUpdateCache> sessionProvider;
    public final Provider4<UserStore> userProvider;
    public final Provider4<DeferredFactory> settingsProvider;
    public final DeferredManagerProvider managerProvider;
    public final Provider4<SystemUserAgentProvider> clockProvider;
    public final Provider4<TweakRepository> dispatcherProvider;

    /**
     * Field names do not match what they hold: configProvider holds the ValueResolver provider,
     * sessionProvider the update cache, clockProvider the user-agent provider and
     * dispatcherProvider the tweak repository.
     */
    public ProviderFactory17(Validation validation, ProviderFactory14 molecule,
                             ComponentProviderFactory componentProviderFactory,
                             Provider4 provider,
                             ListenerRegistry2 steering,
                             DeferredManagerProvider managerProvider,
                             ContextServiceFactory2 clock,
                             Provider4 provider2) {
        this.configProvider = molecule;
        this.sessionProvider = componentProviderFactory;
        this.userProvider = provider;
        this.settingsProvider = steering;
        this.managerProvider = managerProvider;
        this.clockProvider = clock;
        this.dispatcherProvider = provider2;
    }

    @Override
    public final Object get() {
        ValueResolver valueResolver = (ValueResolver) this.configProvider.get();
        AppUpdateCache cache = (AppUpdateCache) this.sessionProvider.get();
        UserStore sessionRepository = (UserStore) this.userProvider.get();
        AppUpdateDataMapper appUpdateMapper = new AppUpdateDataMapper();
        DeferredFactory defaultSteeringProvider = (DeferredFactory) this.settingsProvider.get();
        DeferredManager deferredManager = (DeferredManager) this.managerProvider.get();
        Clock clock = new Clock();
        ((SystemUserAgentProvider) this.clockProvider.get()).getClass();
        // Argument order must match the repository constructor: resolver, cache, user store,
        // mapper, deferred factory, manager, clock, then tweak repository.
        AppUpdateRepository appUpdateRepository = new AppUpdateRepository(valueResolver, cache, sessionRepository, appUpdateMapper, defaultSteeringProvider, deferredManager, clock, (TweakRepository) this.dispatcherProvider.get());
        return appUpdateRepository;
    }
}
