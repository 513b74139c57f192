/*
 * Builds a DeepLinkHandler4 from eight injected providers each time get() is called, taking one
 * value from each. The constructor only stores the providers, so no dependency is resolved until
 * get() runs, and every call asks each provider again and creates a new handler. Five of the
 * untyped provider results are cast to the handler's parameter types inside get(), so a provider
 * bound to the wrong type fails there with a ClassCastException, not at construction.
 */
package unnamed;

import android.content.Context;

public final class ComponentProvider4 implements Provider5 {
    public final Provider6<Context> contextProvider;
    public final SwitchingProvider13 sessionProvider;
    /**
     * Despite its name, this supplies the OpenIdConnectRouter argument; go by the cast in get(),
     * not the field name.
     */
    public final Provider6 tracker;
    public final Provider6 configProvider;
    public final Provider6<LoggedAccountProvider> repositoryProvider;
    public final Provider6 dataProvider;
    public final Provider6<AnonymousAccess> networkProvider;
    public final Provider6 storageProvider;

    public ComponentProvider4(Provider6<Context> contextProvider, SwitchingProvider13 sessionProvider, Provider6 tracker, Provider6 configProvider, Provider6<LoggedAccountProvider> repositoryProvider, Provider6 dataProvider, Provider6<AnonymousAccess> networkProvider, Provider6 storageProvider) {
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.tracker = tracker;
        this.configProvider = configProvider;
        this.repositoryProvider = repositoryProvider;
        this.dataProvider = dataProvider;
        this.networkProvider = networkProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public final Object get() {
        // The arguments follow the constructor order of DeepLinkHandler4. Swapping two provider
        // calls would feed a dependency into the wrong parameter, and the casts would catch that
        // only at run time.
        return new DeepLinkHandler4(
                this.contextProvider.get(),
                (LoginFlowCoordinator2) this.sessionProvider.get(),
                (OpenIdConnectRouter) this.tracker.get(),
                (EscalationFlowRouter) this.configProvider.get(),
                this.repositoryProvider.get(),
                (FirebaseRemoteConfigWrapper) this.dataProvider.get(),
                this.networkProvider.get(),
                (LoginFlowRouter) this.storageProvider.get()
        );
    }
}
