/*
 * Provider that assembles a WebNavigator2 from fourteen dependencies, each obtained from its own
 * provider on every get. Typed providers hand back their values directly. The web config,
 * connectivity, clock and feature-flag providers have their results cast to the expected types.
 * Several field names differ from what the fields supply: tabRepository yields a DeepLinkValidator
 * and userProvider yields an AppLogger, so go by the declared types.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentDependenciesProvider implements Provider5 {
    public final Provider4<Fragment> fragment;
    public final Provider4<Navigator> navigator;
    public final Provider4<SessionProvider> sessionProvider;
    public final Provider4<AnalyticsProvider> analyticsProvider;
    public final Provider4<DeepLinkValidator> tabRepository;
    public final Provider4<AppLogger> userProvider;
    public final Provider4<ResourcesProvider> resourcesProvider;
    /**
     * This is a raw provider, so its result is cast to WebConfig in get.
     */
    public final Provider3 webConfig;
    public final Provider4<StringMapper> preferences;
    public final ChatHelper connectivity;
    public final Provider4<AccountProvider> permissionsProvider;
    public final TwoStoreProvider clock;
    public final ServiceProvider4 featureFlags;
    public final Provider4<ViewModelFactory> viewModelProvider;

    /**
     * The constructor only stores the providers; nothing is resolved until get, so each get call
     * may receive fresh dependency instances from them.
     */
    public FragmentDependenciesProvider(SwitchingProvider5 fragmentProvider, BiometricProviderFactory navigatorProvider, ProviderFactory5 sessionProvider, Provider4 analyticsProvider, LaunchController tabRepositoryProvider, Provider4 userProvider, ResourcesProviderFactory resourcesProviderProvider, Provider3 webConfigProvider, PreferencesProvider preferencesProvider, ChatHelper connectivityProvider, NotificationTapHandler permissionsCheckerProvider, TwoStoreProvider clockProvider, ServiceProvider4 featureFlagsProviderProvider, Provider4 viewModelFactoryProvider) {
        this.fragment = fragmentProvider;
        this.navigator = navigatorProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
        this.tabRepository = tabRepositoryProvider;
        this.userProvider = userProvider;
        this.resourcesProvider = resourcesProviderProvider;
        this.webConfig = webConfigProvider;
        this.preferences = preferencesProvider;
        this.connectivity = connectivityProvider;
        this.permissionsProvider = permissionsCheckerProvider;
        this.clock = clockProvider;
        this.featureFlags = featureFlagsProviderProvider;
        this.viewModelProvider = viewModelFactoryProvider;
    }

    @Override
    public final Object get() {
        // Dependencies are fetched in the same order as the WebNavigator2 constructor arguments
        // they feed.
        Fragment fragment = this.fragment.get();
        Navigator navigator = this.navigator.get();
        SessionProvider sessionProvider = this.sessionProvider.get();
        AnalyticsProvider analyticsProvider = this.analyticsProvider.get();
        DeepLinkValidator tabRepository = this.tabRepository.get();
        AppLogger userProvider = this.userProvider.get();
        ResourcesProvider resourcesProvider = this.resourcesProvider.get();
        // This cast, and those for connectivity, clock and feature flags, throws
        // ClassCastException if the provider returns another type.
        WebConfig webConfig = (WebConfig)this.webConfig.get();
        StringMapper preferences = this.preferences.get();
        ConnectivityMonitor connectivity = (ConnectivityMonitor)this.connectivity.get();
        AccountProvider permissionsProvider = this.permissionsProvider.get();
        ClockSource clock = (ClockSource)this.clock.get();
        CompositeProvider featureFlags = (CompositeProvider)this.featureFlags.get();
        ViewModelFactory viewModelProvider = this.viewModelProvider.get();
        // Every call builds a new WebNavigator2; nothing is cached here.
        return new WebNavigator2(fragment, navigator, sessionProvider, analyticsProvider, tabRepository, userProvider, resourcesProvider, webConfig, preferences, connectivity, permissionsProvider, clock, featureFlags, viewModelProvider);
    }
}
