package unnamed;

import android.app.Activity;
import android.content.Context;

import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarSelector;
import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarSource;
import com.elrefen.messenger.ui.activity.WebViewActivity;
import com.elrefen.messenger.ui.fragment.WebFragmentFactory;
import com.elrefen.messenger.ui.fragment.WebNavigationFragment;
import com.elrefen.storage.tweaks.domain.TweakId;

/**
 * Holds the web view's dependency graph. The constructor wires provider objects once;
 * buildPresenter, inject and the create* methods then build fresh objects on every call from those
 * providers and the app component.
 */
public final class WebViewComponent implements Injector, WebNavigationFragment.InjectionComponentFactory {
    /**
     * Handed to each fragment injector so fragment components share this graph instead of building
     * a new one.
     */
    public final WebViewComponent selfComponent = this;
    public final AppComponent appComponent;
    public final DualProvider sessionStore;
    public final Provider4<Account> accountProvider;
    public final Provider4<Context> context;
    public final Provider4<DataSource> dataSourceProvider;
    public final Provider4<Activity> activityProvider;
    public final Provider4<Dispatcher> dispatcherProvider;
    public final RequestExecutor fetchUseCase;
    public final DependencyProviderSource settingsProvider;
    public final ProviderFactory9 networkInfoProvider;
    public final PreferencesStore deviceIdProvider;
    public final NetworkInfoHolder preferenceStore;
    public final Provider4<ConnectionStatus> connectionMonitor;
    public final ServiceProviderFactory3 messageSender;
    public final SwitchingProvider mediaController;
    public final ConversationStore contactSyncer;
    public final ConnectivityIssueCheckerFactory conversationFactory;
    public final WebSectionBridge conversationLoader;
    public final Provider4<BottomNavigation> bottomNavigator;
    public final Provider4<DefaultConnectivityDiagnostics> connectivityDiagnostics;
    public final PermissionRequester2 storageEngine;
    public final ContactStore socialSync;
    public final AnalyticsTracker2 fileStore;
    public final ConversationStore pushRegistrar;
    public final ProviderFactory9 callStateMonitor;
    public final PrefsHolder analyticsLogger;
    public final ListenerRegistry2 pendingCallbacks;
    public final EventDispatcher sessionCoordinator;
    public final ServiceProviderFactory3 imageLoader;
    public final SessionLister userPresenceTracker;
    public final Logger2 vibrationController;
    public final ComponentProvider4 notificationFactory;
    public final MultiServiceFactory locationProvider;
    public final ProviderFactory20 statusPoller;
    public final ListenerRegistry2 pendingDependencies;
    public final MessageListFactory messageListFetcher;
    public final ModuleProvider threadCache;
    public final BottomNavStorage languageStore;
    public final LaunchController launchController;
    public final NotificationTapHandler adsLoader;

    /**
     * Construction order matters: every provider must exist before it is passed to a later one.
     * Only the two listener registries may be used before their targets exist.
     */
    public WebViewComponent(AppComponent app, NuWrapper module) {
        this.appComponent = app;
        ComposeUtils composeUtils = new ComposeUtils();
        // One lock instance shared by the presenter component built below.
        SharedLock lock = new SharedLock(0);
        // One state object shared by the analytics tracker and the factory provider, so both see
        // the same state.
        SharedState shared = new SharedState();
        this.sessionStore = new DualProvider(app.preferencesProvider, app.sessionDataProvider, 0);
        // The account is memoized over the session store, so each injection reuses the resolved
        // account instead of rebuilding it.
        this.accountProvider = MemoizedProviders.memoized(this.sessionStore, app.accountBindingsProvider);
        // Cached, so every consumer of the context provider gets the same Context from the module.
        this.context = ProviderFactory4.cached(new ContextFactory(module, 0));
        this.dataSourceProvider = RepositoryProviderFactory.create(composeUtils, this.context);
        // Activity and dispatcher are cached too; the dispatcher depends on the activity, so the
        // activity provider must come first.
        this.activityProvider = ProviderFactory4.cached(new ActivityFactory(module, 0));
        this.dispatcherProvider = ProviderFactory4.cached(new DialogFactory(module, this.activityProvider, 0));
        SettingsHolderFactory settingsHolderFactory = new SettingsHolderFactory(app.schedulerProvider, this.dispatcherProvider);
        DeviceFactory deviceFactory = new DeviceFactory(app.userSessionProvider, app.diagnosticsSettingsProvider,
                settingsHolderFactory);
        this.fetchUseCase = new RequestExecutor(deviceFactory, 2);
        this.settingsProvider = new DependencyProviderSource(app.diagnosticsSettingsProvider, 1);
        this.networkInfoProvider = new ProviderFactory9(app.contextProvider, app.telephonyManagerProvider, 1);
        this.deviceIdProvider = new PreferencesStore(app.preferencesProvider, 0);
        this.preferenceStore = new NetworkInfoHolder(this.context);
        ServiceFactory11 serviceFactory = new ServiceFactory11(this.context, this.preferenceStore, 1);
        // Connection status combines network info, the preference store and a status factory. All
        // three must be built before this line.
        this.connectionMonitor = CompositeFactory.create(this.networkInfoProvider, this.deviceIdProvider,
                new ConnectionStatusFactory(this.dataSourceProvider, this.deviceIdProvider, serviceFactory));

        SimInfoFactory simInfoFactory = new SimInfoFactory(app.simConfigProvider, 1);
        AnalyticsTracker analyticsTracker = new AnalyticsTracker(shared, simInfoFactory, 0);
        ContextProvider2 contextProvider = new ContextProvider2(this.context, 3);
        SubscriptionProvider subscriptionProvider = new SubscriptionProvider(app.telephonyManagerProvider,
                app.subscriptionManagerProvider, 1);
        DispatcherBinding dispatcherBinding = new DispatcherBinding(this.dispatcherProvider, 1);
        FactoryProvider2 factoryProvider = new FactoryProvider2(shared, dispatcherBinding, 2);
        ChatSessionProvider chatSessionProvider = new ChatSessionProvider(analyticsTracker, contextProvider,
                subscriptionProvider, factoryProvider, this.networkInfoProvider);
        ServiceProvider serviceProvider = new ServiceProvider(app.chatGatewayProvider, chatSessionProvider,
                subscriptionProvider, 0);
        BundleProvider bundleProvider = new BundleProvider(this.dataSourceProvider, this.dispatcherProvider,
                this.deviceIdProvider);
        this.messageSender = new ServiceProviderFactory3(serviceProvider, bundleProvider, app.chatGatewayProvider, 1);

        ServiceFactory10 chatServiceFactory = new ServiceFactory10(this.context, this.preferenceStore, 1);
        ChatProviderFactory chatProviderFactory = new ChatProviderFactory(this.dataSourceProvider,
                this.dispatcherProvider, chatServiceFactory, this.deviceIdProvider);
        this.mediaController = new SwitchingProvider(chatProviderFactory, this.networkInfoProvider,
                subscriptionProvider);
        ChatContextProvider chatContextProvider = new ChatContextProvider(this.context, this.preferenceStore, 0);
        FbProvider fbProvider = new FbProvider(this.dataSourceProvider, this.dispatcherProvider,
                chatContextProvider, this.deviceIdProvider);
        this.contactSyncer = new ConversationStore(fbProvider, this.networkInfoProvider);
        ConversationProvider conversationProvider = new ConversationProvider(this.context, this.settingsProvider, 1);
        ConversationStoreFactory conversationStoreFactory = new ConversationStoreFactory(this.dataSourceProvider,
                this.dispatcherProvider, conversationProvider, app.diagnosticsSettingsProvider, this.deviceIdProvider);
        this.conversationFactory = new ConnectivityIssueCheckerFactory(conversationStoreFactory, this.networkInfoProvider,
                serviceProvider, app.diagnosticsSettingsProvider, app.chatGatewayProvider);
        ChatStoreFactory chatStoreFactory = new ChatStoreFactory(this.dataSourceProvider, this.dispatcherProvider,
                this.deviceIdProvider);
        this.conversationLoader = new WebSectionBridge(chatStoreFactory, this.networkInfoProvider,
                serviceProvider, app.chatGatewayProvider, app.diagnosticsSettingsProvider);

        TelephonyDependencyFactory telephonyDependencyFactory = new TelephonyDependencyFactory(
                app.carrierInfoProvider, app.operatorSourceProvider, app.telephonyManagerProvider);
        MessageFactory messageFactory = new MessageFactory(telephonyDependencyFactory, chatSessionProvider,
                app.chatGatewayProvider, subscriptionProvider);
        ChatRepositoryFactory chatRepositoryFactory = new ChatRepositoryFactory(this.dispatcherProvider,
                this.dataSourceProvider, this.deviceIdProvider);
        this.bottomNavigator = ChatPresenterFactory.create(app.scopeProvider, messageFactory, chatRepositoryFactory,
                app.diagnosticsSettingsProvider);

        // Every member passed here must already be assigned. A later assignment would hand the
        // component a null field.
        PresenterComponent presenterComponent = new PresenterComponent(lock, this.fetchUseCase,
                this.settingsProvider, this.connectionMonitor, this.messageSender, this.mediaController,
                this.contactSyncer, this.conversationFactory, this.conversationLoader, this.bottomNavigator);
        ProviderSwitch providerSwitch = new ProviderSwitch(app.diagnosticsSettingsProvider, this.deviceIdProvider);
        EventProvider eventProvider = new EventProvider(app.diagnosticsSettingsProvider, 2);
        PresenterComponentFactory presenterComponentFactory = new PresenterComponentFactory(presenterComponent,
                providerSwitch, eventProvider, app.diagnosticsSettingsProvider);
        // Diagnostics are scoped through app.scopeProvider; inject still decides per activity
        // whether they are used or replaced by a no-op.
        this.connectivityDiagnostics = GetDiagnostics.create(app.scopeProvider, presenterComponentFactory);

        this.storageEngine = new PermissionRequester2(this.context, app.permissionSettingsProvider,
                app.deepLinkBindingProvider);
        this.socialSync = new ContactStore(this.context, this.dataSourceProvider, app.contactSourceProvider,
                app.contactRepositoryProvider);
        this.fileStore = new AnalyticsTracker2(this.context, this.socialSync, 0);
        ContextHolderProvider contextHolderProvider = new ContextHolderProvider(app.contextProvider, 2);
        DispatcherProvider dispatcherBindingProvider = new DispatcherProvider(this.dispatcherProvider, 1);
        DeviceInfoFactory deviceInfoFactory = new DeviceInfoFactory(dispatcherBindingProvider, this.context,
                contextHolderProvider);
        this.pushRegistrar = new ConversationStore(this.dispatcherProvider, deviceInfoFactory);
        BottomNavStorage contextStorage = new BottomNavStorage(app.contextProvider, 0);
        ServiceFactory10 callServiceFactory = new ServiceFactory10(this.context, contextStorage, 2);
        this.callStateMonitor = new ProviderFactory9(this.dispatcherProvider, callServiceFactory, 0);
        this.analyticsLogger = new PrefsHolder(app.prefsSourceProvider, 1);
        // Created empty and passed to the session coordinator before its delegate exists; the
        // delegate is set at the end of the constructor.
        this.pendingCallbacks = new ListenerRegistry2<>();
        this.sessionCoordinator = new EventDispatcher(this.dispatcherProvider, this.analyticsLogger,
                this.pendingCallbacks);
        ContextProvider2 preferencesContextProvider = new ContextProvider2(app.preferencesProvider, 1);
        LoggerFactory loggerFactory = new LoggerFactory(app.logConfigProvider, 1);
        DeviceProvider deviceProvider = new DeviceProvider(loggerFactory, app.tweakRepositoryProvider, 1);
        this.imageLoader = new ServiceProviderFactory3(this.context, preferencesContextProvider, deviceProvider, 0);
        this.userPresenceTracker = new SessionLister(this.dispatcherProvider, this.socialSync, 0);

        ThemeFactory themeFactory = new ThemeFactory(app.themeConfigProvider, 4);
        ActivityFactory themeActivityFactory = new ActivityFactory(themeFactory, 1);
        SessionFeatureFactory sessionFeatureFactory = new SessionFeatureFactory(themeActivityFactory,
                this.socialSync, app.featureFlagsProvider);
        NotificationTapHandler notificationTapHandler = new NotificationTapHandler(this.context, 4);
        VibrationSource vibrationSource = new VibrationSource(this.context, 3);
        EventProviderFactory eventProviderFactory = new EventProviderFactory(this.context, 2);
        this.vibrationController = new Logger2(this.context, 4);
        this.notificationFactory = new ComponentProvider4(this.context, sessionFeatureFactory,
                notificationTapHandler, vibrationSource, app.notificationRegistryProvider, eventProviderFactory,
                app.navigationSettingsProvider, this.vibrationController);
        this.locationProvider = new MultiServiceFactory(this.context, 0);
        LocationSource locationSource = new LocationSource(this.context, app.locationConfigProvider, 1);
        this.statusPoller = new ProviderFactory20(this.dispatcherProvider, locationSource, 2);

        // Like pendingCallbacks, this registry is handed to the event callback and thread cache
        // before it has a delegate.
        this.pendingDependencies = new ListenerRegistry2<>();
        EventCallback eventCallback = new EventCallback(app.globalConfigProvider, this.pendingDependencies);
        LoggerProvider loggerProvider = new LoggerProvider(this.context, 0);
        ModuleFactory moduleFactory = new ModuleFactory(app.globalConfigProvider, loggerProvider, 2);
        this.messageListFetcher = new MessageListFactory(this.context, eventCallback,
                app.messageListConfigProvider, moduleFactory);
        TextSegmenterBridge textSegmenterBridge = new TextSegmenterBridge(this.messageListFetcher,
                app.segmentationConfigProvider);
        MediaAccessFactory mediaAccessFactory = new MediaAccessFactory(this.context, 2);
        CameraLauncherFactory cameraLauncherFactory = new CameraLauncherFactory(this.dispatcherProvider,
                mediaAccessFactory, app.cameraConfigProvider);
        TweakContextFactory tweakContextFactory = new TweakContextFactory(this.context,
                app.tweakRepositoryProvider, 1);
        ServiceFactory10 tweakServiceFactory = new ServiceFactory10(this.context, tweakContextFactory, 0);
        ShareHandlerFactory shareHandlerFactory = new ShareHandlerFactory(this.dispatcherProvider, this.context,
                app.shareConfigProvider);
        Logger2 webTokenLogger = new Logger2(app.webTokenStoreProvider, 1);
        this.threadCache = new ModuleProvider(app.headerSourceProvider, this.pendingDependencies, 1);
        WebHandlerFactory webHandlerFactory = new WebHandlerFactory(app.webHandlerStoreProvider, this.context,
                webTokenLogger, this.threadCache, 1);
        WebFileHandlerFactory webFileHandlerFactory = new WebFileHandlerFactory(app.webHandlerStoreProvider,
                this.context, this.threadCache);
        WebPageHandlerFactory webPageHandlerFactory = new WebPageHandlerFactory(app.webHandlerStoreProvider,
                this.context, this.threadCache);
        WebHandlersFactory webHandlersFactory = new WebHandlersFactory(webHandlerFactory, webFileHandlerFactory,
                webPageHandlerFactory);
        ActivityBinding activityBinding = new ActivityBinding(this.activityProvider, 2);
        ProviderFactory20 activityLauncherFactory = new ProviderFactory20(this.dispatcherProvider,
                activityBinding, 0);
        ActivityActionFactory activityRouterFactory = new ActivityActionFactory(this.dispatcherProvider,
                activityBinding, 2);
        BottomNavTabFactory bottomNavTabFactory = new BottomNavTabFactory(app.bottomNavBarRepositoryProvider, 0);
        BottomNavStateFactory bottomNavStateFactory = new BottomNavStateFactory(app.bottomNavBarRepositoryProvider);
        TabStateFactory tabStateFactory = new TabStateFactory(bottomNavStateFactory, 2);
        this.languageStore = new BottomNavStorage(app.bottomNavConfigProvider, 1);
        NavigationSettingsFactory navigationSettingsFactory = new NavigationSettingsFactory(this.languageStore, 0);
        WebTabFactory webTabFactory = new WebTabFactory(this.context, bottomNavTabFactory,
                app.bottomNavConfigProvider, tabStateFactory, navigationSettingsFactory);
        EventProvider eventSourceFactory = new EventProvider(this.context, 0);
        NetworkProbeFactory networkProbeFactory = new NetworkProbeFactory(this.context, 0);
        NetworkHelperFactory networkHelperFactory = new NetworkHelperFactory(networkProbeFactory, 1);
        ContextServiceFactory contextServiceFactory = new ContextServiceFactory(this.context, 4);
        RouteHandlerFactory routeHandlerFactory = new RouteHandlerFactory(this.dispatcherProvider,
                app.routeConfigProvider, networkHelperFactory, contextServiceFactory);
        ActivityHandlerFactory activityHandlerFactory = new ActivityHandlerFactory(this.dispatcherProvider,
                networkHelperFactory, 6);
        OfflineHandlerFactory offlineHandlerFactory = new OfflineHandlerFactory(this.dispatcherProvider,
                networkHelperFactory, 1);
        ContextHandlerFactory contextHandlerFactory = new ContextHandlerFactory(this.context);
        ActivityActionFactory contextActionFactory = new ActivityActionFactory(this.context, contextHandlerFactory,
                3);
        // The deep link handler list is positional. Its order must match the handler list built in
        // buildPresenter.
        DeepLinkHandlersFactory deepLinkHandlersFactory = new DeepLinkHandlersFactory(app.deepLinkRegistry,
                this.storageEngine, this.fileStore, this.pushRegistrar, this.callStateMonitor,
                this.sessionCoordinator, this.imageLoader, this.userPresenceTracker, this.notificationFactory,
                this.locationProvider, this.statusPoller, textSegmenterBridge, cameraLauncherFactory,
                tweakServiceFactory, shareHandlerFactory, webHandlersFactory, activityLauncherFactory,
                activityRouterFactory, webTabFactory, eventSourceFactory, routeHandlerFactory,
                activityHandlerFactory, offlineHandlerFactory, contextActionFactory);
        NavigatorFactory navigatorFactory = new NavigatorFactory(this.dispatcherProvider, 0);
        ContextUtilsFactory contextUtilsFactory = new ContextUtilsFactory(this.context, 2);
        PreferencesBinding preferencesBinding = new PreferencesBinding(app.preferencesProvider, 1);
        WebPresenterFactory webPresenterFactory = new WebPresenterFactory(deepLinkHandlersFactory,
                app.notificationRegistryProvider, app.webViewConfigProvider, navigatorFactory,
                app.deepLinkBindingProvider, contextUtilsFactory, preferencesBinding, app.resourcesProvider,
                app.navigationSettingsProvider, this.vibrationController);

        CookieSyncFactory cookieSyncFactory = new CookieSyncFactory(app.cookieStoreProvider,
                app.authTokenSourceProvider);
        BrowserClientFactory browserClientFactory = new BrowserClientFactory(app.webClientConfigProvider,
                cookieSyncFactory, app.userAgentSourceProvider, app.downloadConfigProvider);
        UrlBinding urlBinding = new UrlBinding(app.urlConfigProvider, 2);
        PageFactory pageFactory = new PageFactory(this.context, 1);
        JavascriptBridgeFactory javascriptBridgeFactory = new JavascriptBridgeFactory(urlBinding, pageFactory);
        this.launchController = new LaunchController(app.sessionCookiesProvider, app.credentialsSourceProvider);
        BrowserSettingsFactory browserSettingsFactory = new BrowserSettingsFactory(browserClientFactory,
                javascriptBridgeFactory, app.contextProvider, app.cookieStoreProvider, this.launchController,
                app.sessionCookiesProvider);
        ActivityHandlerFactory browserHandlerFactory = new ActivityHandlerFactory(this.activityProvider,
                browserSettingsFactory, 5);
        ProfileLoaderFactory profileLoaderFactory = new ProfileLoaderFactory(app.profileSourceProvider,
                app.profileRepositoryProvider);
        IndexedBinding billingBinding = new IndexedBinding(app.billingRepositoryProvider, 6);

        // The registries were handed out earlier; their targets are set once the whole graph exists
        ListenerRegistry2.setDelegate(this.pendingDependencies, new WebNavigationPresenterFactory(
                webPresenterFactory, app.permissionSettingsProvider, app.deepLinkBindingProvider,
                browserHandlerFactory, app.sessionBindingProvider, profileLoaderFactory, billingBinding,
                app.contextServiceProvider));
        // Set after pendingDependencies has its delegate, because this delegate itself takes
        // pendingDependencies.
        ListenerRegistry2.setDelegate(this.pendingCallbacks, new EventDispatcherFactory(app.errorReporterProvider,
                this.pendingDependencies, app.preferencesBindingProvider));
        this.adsLoader = new NotificationTapHandler(this.context, 3);
    }

    /**
     * Builds a new presenter holder on each call. Nothing is cached here, so two calls give two
     * independent graphs. Each createSyncManager or createNetworkHelper call inside also yields a
     * separate instance.
     */
    public final PresenterHolder buildPresenter() {
        AppComponent app = this.appComponent;
        PresenterHolder presenterHolder;
        presenterHolder = new PresenterHolder(DeepLinkHandlersFactory.create(app.deepLinkRegistry,
                new DeepLinkHandler(this.context.get(), app.permissionSettings(), app.deepLinkBinding()),
                new AccountRecoveryDeepLinkHandler(this.context.get(), createSyncManager()),
                new LoyaltyDeepLinkHandler(this.dispatcherProvider.get(),
                        new DetailNavigation(this.context.get(),
                                new ContextHolder7(app.contextProvider.get()),
                                new NegatingFailureListener(this.dispatcherProvider.get()))),
                new NetworkStatusProvider(this.dispatcherProvider.get(),
                        new NetworkStatus(this.context.get(), new SettingsHolder3(app.contextProvider.get()))),
                new ServiceHelper(this.dispatcherProvider.get(), new DeviceInfo(app.prefsSource()),
                        ProviderFactory4.lazy(this.pendingCallbacks)),
                new AssistantDeepLinkHandler(this.context.get(),
                        new TimeProvider(app.preferencesProvider.get()),
                        new BoundProvider(new DependencyHolder3(new ReadOnlyHolder()),
                                app.tweakRepositoryProvider.get())),
                new PresenterHolder2(this.dispatcherProvider.get(), createSyncManager()),
                new DeepLinkHandler4(this.context.get(),
                        new LoginFlowCoordinator2(new LoginContextHolder(new ConfigHolder3(app.themeConfig())),
                                createSyncManager(), app.featureFlags()),
                        new SettingsHolder4(this.context.get()),
                        new ProviderHolder5(this.context.get()),
                        app.notificationRegistry(),
                        new FirebaseRemoteConfigWrapper(this.context.get()),
                        app.navigationSettings(),
                        new VibrationHelper(this.context.get())),
                new UnitProvider(this.context.get()),
                new ApiServiceHolder(this.dispatcherProvider.get(),
                        new KindredHolder(this.context.get(), app.locationConfig())),
                new ProviderHolder6(new GroupPolicy(), ProviderFactory4.lazy(this.messageListFetcher),
                        app.segmentationConfig()),
                new ProviderHolder7(this.dispatcherProvider.get(), new ProviderHolder8(this.context.get()),
                        new EmptyHolder()),
                new ProviderHolder9(this.context.get(),
                        new ProviderHolder10(this.context.get(), app.tweakRepositoryProvider.get())),
                new ShareHandler(this.dispatcherProvider.get(), this.context.get(), new EventHolder()),
                new WebHandlers(
                        new WebHandler((WebHandlerStore) app.webHandlerStoreProvider.get(), this.context.get(),
                                new WebTokenHolder(app.webTokenStoreProvider.get()),
                                ProviderFactory4.lazy(this.threadCache)),
                        new WebFileHandler((WebHandlerStore) app.webHandlerStoreProvider.get(), this.context.get(),
                                ProviderFactory4.lazy(this.threadCache)),
                        new WebPageHandler((WebHandlerStore) app.webHandlerStoreProvider.get(), this.context.get(),
                                ProviderFactory4.lazy(this.threadCache))),
                new ActivityLauncher(this.dispatcherProvider.get(),
                        new ActivityBridge(this.activityProvider.get(), new ActivityIntents()),
                        new ActivityIntents()),
                new ActivityRouter(this.dispatcherProvider.get(),
                        new ActivityBridge(this.activityProvider.get(), new ActivityIntents()),
                        new ActivityIntents()),
                new WebTab(this.context.get(), new TabIconSet(),
                        new BottomNavTab(app.bottomNavBarRepositoryProvider.get()), app.bottomNavConfig(),
                        new TabState(new BottomNavState(app.bottomNavBarRepositoryProvider.get())),
                        new BottomNavBarSelector(new BottomNavBarSource(app.bottomNavConfig()))),
                new EventSource(this.context.get()),
                new RouteHandler(this.dispatcherProvider.get(), app.routeConfig(), createNetworkHelper(),
                        new ContextService(this.context.get())),
                new ActivityHandler(this.dispatcherProvider.get(), createNetworkHelper()),
                new OfflineHandler(this.dispatcherProvider.get(), createNetworkHelper()),
                new ContextHandler(this.context.get(), new ContextHandlerHelper(this.context.get()))),
                app.notificationRegistry(),
                app.webViewConfig(),
                new Navigator(this.dispatcherProvider.get()),
                app.deepLinkBinding(),
                new DisplayHelper(this.context.get()),
                new PreferencesAdapter(app.preferencesProvider.get()),
                app.resourcesProvider.get(),
                app.navigationSettings(),
                new VibrationHelper(this.context.get()));
        return presenterHolder;
    }

    @Override
    public final WebNavigationFragment.InjectionComponent create(StateHolder2 navNode) {
        return new WebNavigationFragmentInjector(this.appComponent, this.selfComponent, navNode);
    }

    @Override
    public final void inject(Object target) {
        WebViewActivity activity = (WebViewActivity) target;
        AppComponent app = this.appComponent;
        activity.webNavigationHelper = app.webNavigationHelperProvider.get();
        Account account = this.accountProvider.get();
        activity.accountHolder = new AccountHolder(account);
        activity.imageLoader = app.imageLoaderProvider.get();
        activity.webChromeHelper = new WebChromeHelper();
        DataSource dataSource = this.dataSourceProvider.get();
        activity.dataSourceWrapper = new DataSourceWrapper(dataSource);
        Activity hostActivity = this.activityProvider.get();
        activity.activityResultHandler = new ActivityResultHandler(hostActivity);
        PhotoStore photoStore = app.photoStoreProvider.get();
        activity.photoStoreHolder = new ValueHolder(photoStore);
        // A separate photo store entry keyed by "capturedPhoto", apart from the general
        // photoStoreHolder.
        activity.capturedPhotoStore = PhotoProviders.forKey(app.photoStoreProvider.get(), "capturedPhoto");
        activity.webViewDefaults = new WebViewDefaults();

        // Diagnostics are used only when the tweak, or else the stored config, enables them
        TweakRepository tweakRepository = app.tweakRepositoryProvider.get();
        DiagnosticsSettings diagnosticsSettings = app.diagnosticsSettingsProvider.get();
        ConnectivityDiagnosticsRepository diagnosticsRepository =
                new ConnectivityDiagnosticsRepository(diagnosticsSettings);
        NullChecks.checkParameter(tweakRepository, "tweakRepository");
        ConnectivityDiagnostics diagnosticsManager = this.connectivityDiagnostics.get();
        NullChecks.checkParameter(diagnosticsManager, "connectivityDiagnosticsManager");
        // A non-null tweak value takes priority. Only when the tweak is unset is the stored config
        // read, and a missing config counts as disabled.
        Object enabled = tweakRepository.getTweak(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).value;
        if (enabled == null) {
            DiagnosticsConfig config = diagnosticsRepository.load();
            enabled = config != null ? config.enabled : false;
        }
        // When disabled, the activity gets a no-op so callers never need to check the flag
        // themselves.
        ConnectivityDiagnostics diagnostics = !((Boolean) enabled).booleanValue()
                ? new NoOpConnectivityDiagnostics() : diagnosticsManager;
        activity.connectivityDiagnosticsHolder = new ValueHolder(diagnostics);

        activity.fileChooser = app.fileChooserProvider.get();
        activity.downloadHandler = app.downloadHandlerProvider.get();
        activity.activityTracker = app.activityTracker();
        Context appContext = app.contextProvider.get();
        activity.contextResources = new ContextResources(appContext, 0);
        activity.webFragmentFactory = new WebFragmentFactory();
        activity.webFragmentConfig = app.webFragmentConfig();

        // Web navigation use cases
        TokenRepository tokenRepository = app.tokenRepositoryProvider.get();
        TokenUseCase tokenUseCase = new TokenUseCase(tokenRepository);
        ConfigReader configReader = app.configReader();
        ConfigUseCase configUseCase = new ConfigUseCase(configReader);
        // Builds a whole new presenter and browser settings each time, through buildPresenter and
        // createBrowserSettings.
        AnalyticsTrackerBundle tracker = createAnalyticsTracker();
        AppPreferences preferences = app.preferencesProvider.get();
        PreferencesReader preferencesReader = new PreferencesReader(preferences);
        SegmentStore segmentStore = app.segmentStoreProvider.get();
        OnboardingState onboardingState = app.onboardingStateProvider.get();
        OnboardingChecker onboardingChecker = new OnboardingChecker(onboardingState);
        Context featureContext = this.context.get();
        FeatureConfig featureConfig = app.featureConfig();
        FeatureChecker featureChecker = new FeatureChecker(featureContext, featureConfig);
        WebFlags webFlags = app.webFlags();
        WebNavigationGuard guard = new WebNavigationGuard(tracker, preferencesReader, segmentStore,
                onboardingChecker, featureChecker, webFlags);
        Context linkContext = this.context.get();
        LinkChecker linkChecker = new LinkChecker(linkContext);
        PendingJobs pendingJobs = app.pendingJobs();
        JobConfig jobConfig = app.jobConfig;
        // Jobs.from is called again for the pipeline below, so the step and the pipeline each get
        // their own job set from the same config.
        PendingJobs configuredJobs = Jobs.from(jobConfig);
        NavigationStep step = new NavigationStep(tokenUseCase, configUseCase, guard, linkChecker, pendingJobs,
                configuredJobs);
        Context shareContext = this.context.get();
        Context shareLinkContext = this.context.get();
        LinkChecker shareLinkChecker = new LinkChecker(shareLinkContext);
        ShareDispatcher shareDispatcher = new ShareDispatcher(shareContext, shareLinkChecker);
        PendingJobs pipelineJobs = app.pendingJobs();
        PendingJobs pipelineConfiguredJobs = Jobs.from(jobConfig);
        NavigationPipeline pipeline = new NavigationPipeline(step, shareDispatcher, pipelineJobs,
                pipelineConfiguredJobs);
        PipelineHolder pipelineHolder = new PipelineHolder(pipeline);
        // Two distinct filter instances are passed; they are not shared.
        NavigationFilter filter = new NavigationFilter();
        NavigationFilter secondFilter = new NavigationFilter();
        Context coordinatorContext = this.context.get();
        ClockSource clock = new ClockSource();
        activity.webNavigationCoordinator = new WebNavigationCoordinator(pipelineHolder, filter, secondFilter,
                coordinatorContext, clock);
        activity.clockSource = new ClockSource();
    }

    /**
     * Builds a fresh rule bundle per call. The two domain rules differ only in the flag passed, 1
     * or 0.
     */
    public final UseCaseBundle createUseCaseBundle() {
        NavigationRules navigationRules = new NavigationRules();
        WhitelistRule whitelistRule = new WhitelistRule();
        WhitelistChecker whitelistChecker = new WhitelistChecker();
        DomainRule primaryDomainRule = new DomainRule(1);
        DomainRule secondaryDomainRule = new DomainRule(0);
        IntentRule intentRule = new IntentRule();
        LocaleRule localeRule = new LocaleRule();
        LanguageMatcher languageMatcher = new LanguageMatcher();
        LanguageRule languageRule = new LanguageRule(languageMatcher);
        Context hostContext = this.context.get();
        HostResolver hostResolver = new HostResolver(hostContext);
        return new UseCaseBundle(navigationRules, whitelistRule, whitelistChecker, primaryDomainRule,
                secondaryDomainRule, intentRule, localeRule, languageRule, hostResolver);
    }

    public final SyncManager createSyncManager() {
        AppComponent app = this.appComponent;
        return new SyncManager(this.context.get(), this.dataSourceProvider.get(), app.contactSource(),
                app.contactRepositoryProvider.get());
    }

    public final NetworkHelper createNetworkHelper() {
        return new NetworkHelper(new NetworkProbe(this.context.get()));
    }

    public final AnalyticsTrackerBundle createAnalyticsTracker() {
        AppComponent app = this.appComponent;
        return new AnalyticsTrackerBundle(buildPresenter(),
                app.permissionSettings(),
                app.deepLinkBinding(),
                new WebViewHost(this.activityProvider.get(), createBrowserSettings()),
                app.sessionBinding(),
                new ProfileLoader(app.profileSource(), app.profileRepositoryProvider.get()),
                new BillingHelper(app.billingRepositoryProvider.get()),
                app.contextService());
    }

    public final BrowserSettings createBrowserSettings() {
        AppComponent app = this.appComponent;
        return new BrowserSettings(
                new BrowserClient(app.webClientConfig(),
                        new CookieSync(app.cookieStore(), app.authTokenSource()),
                        app.userAgentSource(),
                        app.downloadConfig()),
                createUseCaseBundle(),
                app.contextProvider.get(),
                app.cookieStore(),
                new LaunchHelper(app.sessionCookies(), app.credentialsSource()),
                app.sessionCookies());
    }
}
