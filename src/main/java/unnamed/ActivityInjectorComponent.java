package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.global.novum.ui.view.OpenIdConnectProgressActivity;
import com.elrefen.storage.tweaks.domain.TweakId;

import java.util.ArrayList;

/**
 * Injects the dependencies of an OpenIdConnectProgressActivity. The constructor wires provider
 * graphs once per activity component; accept() builds most collaborators fresh for each injection
 * rather than reusing those graphs.
 */
public final class ActivityInjectorComponent implements Injector {

    /**
     * Builds the provider graph in dependency order. Each factory must be constructed after every
     * provider it receives, so moving a line above its inputs yields a null dependency.
     */
    public ActivityInjectorComponent(AppComponent3 appComponent, LoginComponentImpl activityModule, NuWrapper nuWrapper) {
        this.appComponent = appComponent;
        this.activityModule = activityModule;
        ComposeUtils composeUtils = new ComposeUtils();
        CheckFactoryModule checkFactoryModule = new CheckFactoryModule(0);
        SimInfoMapper simInfoMapper = new SimInfoMapper();
        Provider6<EventTracker> eventTrackerProvider = appComponent.eventTrackerProvider;
        Provider6<ScreenNameSource> screenNameSourceProvider = appComponent.screenNameSourceProvider;
        // The session provider is memoized against the app component's screen scope, so every
        // get() within that scope returns the same session instance.
        this.sessionProvider = MemoizedProviders.memoized(new DualProvider(eventTrackerProvider, screenNameSourceProvider, 0), appComponent.screenScope);
        // Context, Activity and Resource providers are cached so that repeated get() calls within
        // this component share one instance.
        this.contextProvider = EventFactory.cached(new ContextFactoryBuilder(nuWrapper, 0));
        this.feedbackProvider = ContextFactoryBuilder2.create(composeUtils, this.contextProvider);
        this.activityProvider = EventFactory.cached(new ActivityFactory(nuWrapper, 0));
        // The resource provider is built from the cached activity provider, so it is bound to the
        // same activity this component serves.
        this.resourceProvider = EventFactory.cached(new ResourceFactory(nuWrapper, this.activityProvider, 0));
        Provider6<NetworkStateSource> networkStateSourceProvider = appComponent.networkStateSourceProvider;
        ApplicationContextFactory applicationContextFactory = new ApplicationContextFactory(networkStateSourceProvider, this.resourceProvider);
        Provider6<DeviceInfoSource> deviceInfoSourceProvider = appComponent.deviceInfoSourceProvider;
        Provider6<ConnectivityDiagnostics> diagnosticsManagerProvider = appComponent.diagnosticsManagerProvider;
        DeviceInfoFactory deviceInfoFactory = new DeviceInfoFactory(deviceInfoSourceProvider, diagnosticsManagerProvider, applicationContextFactory);
        // The trailing integer arguments on these factories select a variant within a shared
        // factory class. The same class with a different number builds a different binding, so
        // these values must not be swapped.
        this.requestExecutor = new RequestExecutor(deviceInfoFactory, 2);
        this.timerFactory = new TimerFactory(diagnosticsManagerProvider, 1);
        Provider6<Context> appContextProvider = appComponent.appContextProvider;
        Provider6<TelephonyManager> telephonyManagerProvider = appComponent.telephonyManagerProvider;
        this.connectivityProvider = new ProviderFactory9(appContextProvider, telephonyManagerProvider, 1);
        Provider6<EventTracker> eventTrackerProvider1 = appComponent.eventTrackerProvider;
        this.rdProviderFactory = new RdProviderFactory(eventTrackerProvider1, 0);
        Provider6<Context> contextProvider1 = this.contextProvider;
        this.contextProviderFactory = new ContextProviderFactory(contextProvider1);
        ServiceFactory11 serviceFactory11 = new ServiceFactory11(contextProvider1, this.contextProviderFactory, 1);
        // Airplane-mode check shares the connectivity and tracking providers with the other
        // connectivity checks built below.
        this.airplaneModeCheckProvider = AirplaneModeCheckFactory.create(this.connectivityProvider, this.rdProviderFactory, new ProviderPair(this.feedbackProvider, this.rdProviderFactory, serviceFactory11));
        ConfigStore configStore = appComponent.configStore;
        ConfigFlagFactory configFlagFactory = new ConfigFlagFactory(configStore, 1);
        SimCheckFactory simCheckFactory = new SimCheckFactory(simInfoMapper, configFlagFactory, 0);
        Provider6<Context> contextProvider2 = this.contextProvider;
        ContextCheckFactory contextCheckFactory = new ContextCheckFactory(contextProvider2, 3);
        Provider6<TelephonyManager> telephonyManagerProvider1 = appComponent.telephonyManagerProvider;
        Provider6<SubscriptionManager> subscriptionManagerProvider = appComponent.subscriptionManagerProvider;
        TelephonyProviderFactory telephonyProviderFactory = new TelephonyProviderFactory(telephonyManagerProvider1, subscriptionManagerProvider, 1);
        Provider6<ResourceProvider> resourceProvider1 = this.resourceProvider;
        ResourceCheckFactory resourceCheckFactory = new ResourceCheckFactory(resourceProvider1, 1);
        // The same SimInfoMapper instance is given to both the SIM check and the SIM mapping
        // factories.
        SimMappingFactory simMappingFactory = new SimMappingFactory(simInfoMapper, resourceCheckFactory, 2);
        ProviderFactory9 connectivityProvider1 = this.connectivityProvider;
        // The SIM status factory is reused below by the API service factory and the notification
        // factory, so all SIM-related checks see the same source.
        SimStatusFactory simStatusFactory = new SimStatusFactory(simCheckFactory, contextCheckFactory, telephonyProviderFactory, simMappingFactory, connectivityProvider1);
        Provider6<ApiService> apiServiceProvider = appComponent.apiServiceProvider;
        ApiServiceFactory apiServiceFactory = new ApiServiceFactory(apiServiceProvider, simStatusFactory, telephonyProviderFactory, 0);
        Provider6<FeedbackProvider2> feedbackProvider1 = this.feedbackProvider;
        RdProviderFactory rdProviderFactory1 = this.rdProviderFactory;
        TriProvider triProvider = new TriProvider(feedbackProvider1, resourceProvider1, rdProviderFactory1);
        this.networkCheckFactory = new NetworkCheckFactory(apiServiceFactory, triProvider, apiServiceProvider, 1);
        ContextProviderFactory contextProviderFactory1 = this.contextProviderFactory;
        ServiceFactory10 serviceFactory10 = new ServiceFactory10(contextProvider2, contextProviderFactory1, 1);
        PresenceProviderFactory presenceProviderFactory = new PresenceProviderFactory(feedbackProvider1, resourceProvider1, serviceFactory10, rdProviderFactory1);
        this.switchingProvider = new SwitchingProvider(presenceProviderFactory, connectivityProvider1, telephonyProviderFactory);
        LoggerFactory loggerFactory = new LoggerFactory(contextProvider2, contextProviderFactory1, 0);
        FbProvider fbProvider = new FbProvider(feedbackProvider1, resourceProvider1, loggerFactory, rdProviderFactory1);
        this.conversationStore = new ConversationStore(fbProvider, connectivityProvider1);
        SessionFactory sessionFactory = new SessionFactory(contextProvider2, this.timerFactory, 1);
        Provider6<ConnectivityDiagnostics> diagnosticsManagerProvider1 = appComponent.diagnosticsManagerProvider;
        ConversationSyncFactory conversationSyncFactory = new ConversationSyncFactory(feedbackProvider1, resourceProvider1, sessionFactory, diagnosticsManagerProvider1, rdProviderFactory1);
        this.componentProvider4 = new ComponentProvider4(conversationSyncFactory, connectivityProvider1, apiServiceFactory, diagnosticsManagerProvider1, apiServiceProvider);
        SyncStatusProvider syncStatusProvider = new SyncStatusProvider(feedbackProvider1, resourceProvider1, rdProviderFactory1);
        this.syncStatusCheck = new SyncStatusCheck(syncStatusProvider, connectivityProvider1, apiServiceFactory, apiServiceProvider, diagnosticsManagerProvider1);
        CertificateStore certificateStore = appComponent.certificateStore;
        PinningConfig pinningConfig = appComponent.pinningConfig;
        CertificateCheck certificateCheck = new CertificateCheck(certificateStore, pinningConfig, telephonyManagerProvider1);
        NotificationFactory notificationFactory = new NotificationFactory(certificateCheck, simStatusFactory, apiServiceProvider, telephonyProviderFactory);
        BundleProvider bundleProvider = new BundleProvider(resourceProvider1, feedbackProvider1, rdProviderFactory1);
        this.secondSimFeedbackProvider = SecondSimFeedbackFactory.create(appComponent.appScope, notificationFactory, bundleProvider, diagnosticsManagerProvider1);
        // The connectivity check set gathers every check built above. Each one must already exist
        // when this line runs, which is why it comes after all of them.
        ConnectivityCheckSet connectivityCheckSet = new ConnectivityCheckSet(checkFactoryModule, this.requestExecutor, this.timerFactory, this.airplaneModeCheckProvider, this.networkCheckFactory, this.switchingProvider, this.conversationStore, this.componentProvider4, this.syncStatusCheck, this.secondSimFeedbackProvider);
        Provider6<ConnectivityDiagnostics> diagnosticsManagerProvider2 = appComponent.diagnosticsManagerProvider;
        DiagnosticsRecorder diagnosticsRecorder = new DiagnosticsRecorder(diagnosticsManagerProvider2, this.rdProviderFactory);
        SimpleHandlerFactory diagnosticsFormatterFactory = new SimpleHandlerFactory(diagnosticsManagerProvider2, 2);
        ConnectivityDiagnosticsFactory connectivityDiagnosticsFactory = new ConnectivityDiagnosticsFactory(connectivityCheckSet, diagnosticsRecorder, diagnosticsFormatterFactory, diagnosticsManagerProvider2);
        // The connectivity diagnostics manager is scoped to the app, so it is shared across
        // activities rather than rebuilt for each one.
        this.connectivityDiagnosticsManagerProvider = ConnectivityDiagnosticsProviders.create(appComponent.appScope, connectivityDiagnosticsFactory);
        Provider6<Context> contextProvider3 = this.contextProvider;
        LoginStateCheckerFactory loginStateCheckerFactory = appComponent.loginStateCheckerFactory;
        BindingFactory contactsCacheFactory = appComponent.contactsCacheFactory;
        this.deepLinkHandlerFactory = new DeepLinkHandlerFactory(contextProvider3, loginStateCheckerFactory, contactsCacheFactory);
        LoginRouterFactory loginRouterFactory = appComponent.loginRouterFactory;
        Provider6<PhoneGenericNavigator> phoneGenericNavigatorProvider = appComponent.phoneGenericNavigatorProvider;
        this.loginNavigatorFactory = new LoginNavigatorFactory(contextProvider3, this.feedbackProvider, loginRouterFactory, phoneGenericNavigatorProvider);
        this.accountRecoveryHandlerFactory = new AccountRecoveryDeepLinkHandlerFactory(contextProvider3, this.loginNavigatorFactory, 0);
        Provider6<Context> appContextProvider1 = appComponent.appContextProvider;
        ContactLookupFactory contactLookupFactory = new ContactLookupFactory(appContextProvider1, 2);
        Provider6<ResourceProvider> resourceProvider2 = this.resourceProvider;
        ResourceLinkFormatterFactory resourceLinkFormatterFactory = new ResourceLinkFormatterFactory(resourceProvider2, 1);
        ChatLinkResolverFactory chatLinkResolverFactory = new ChatLinkResolverFactory(resourceLinkFormatterFactory, contextProvider3, contactLookupFactory);
        this.conversationStore2 = new ConversationStore(resourceProvider2, chatLinkResolverFactory);
        ContextBoundFactory systemSettingsIntentsFactory = new ContextBoundFactory(appContextProvider1, 0);
        ServiceFactory10 settingsLinkResolverFactory = new ServiceFactory10(contextProvider3, systemSettingsIntentsFactory, 2);
        this.connectivityProvider2 = new ProviderFactory9(resourceProvider2, settingsLinkResolverFactory, 0);
        WebLinkConfigFactory webLinkConfigFactory = appComponent.webLinkConfigFactory;
        this.webLinkMatcherFactory = new WebLinkMatcherFactory(webLinkConfigFactory, 1);
        // A delegate is created empty here so the web link handler can depend on the web link
        // navigator before that navigator exists. The delegate is filled at the end of the
        // constructor.
        this.webLinkNavigatorDelegate = new DelegateProvider<>();
        Provider6<ResourceProvider> resourceProvider3 = this.resourceProvider;
        this.webLinkHandlerFactory = new WebLinkHandlerFactory(resourceProvider3, this.webLinkMatcherFactory, this.webLinkNavigatorDelegate);
        Provider6<EventTracker> eventTrackerProvider2 = appComponent.eventTrackerProvider;
        ContextCheckFactory trackingLinkLoggerFactory = new ContextCheckFactory(eventTrackerProvider2, 1);
        LinkPatternSetFactory linkPatternSetFactory = appComponent.linkPatternSetFactory;
        LinkPatternMatcherFactory linkPatternMatcherFactory = new LinkPatternMatcherFactory(linkPatternSetFactory, 1);
        Provider6<TweakRepository> tweakRepositoryProvider = appComponent.tweakRepositoryProvider;
        TweakedLinkMatcherFactory tweakedLinkMatcherFactory = new TweakedLinkMatcherFactory(linkPatternMatcherFactory, tweakRepositoryProvider, 1);
        Provider6<Context> contextProvider4 = this.contextProvider;
        // Tracking links are handled by the same factory class used for network checks, selected
        // by the trailing 0.
        this.trackingLinkHandlerFactory = new NetworkCheckFactory(contextProvider4, trackingLinkLoggerFactory, tweakedLinkMatcherFactory, 0);
        LoginNavigatorFactory loginNavigatorFactory1 = this.loginNavigatorFactory;
        this.profileLinkHandlerFactory = new ProfileLinkHandlerFactory(resourceProvider3, loginNavigatorFactory1, 0);
        AccountLinkRulesFactory accountLinkRulesFactory = appComponent.accountLinkRulesFactory;
        AccountLinkValidatorFactory accountLinkValidatorFactory = new AccountLinkValidatorFactory(accountLinkRulesFactory, 4);
        ActivityFactory accountLinkParserFactory = new ActivityFactory(accountLinkValidatorFactory, 1);
        AccountLinkTrackerFactory accountLinkTrackerFactory = appComponent.accountLinkTrackerFactory;
        AccountLinkRouterFactory accountLinkRouterFactory = new AccountLinkRouterFactory(accountLinkParserFactory, loginNavigatorFactory1, accountLinkTrackerFactory);
        AccountIntentFactoryProvider accountIntentFactoryProvider = new AccountIntentFactoryProvider(contextProvider4, 4);
        PhoneIntentFactoryProvider phoneIntentFactoryProvider = new PhoneIntentFactoryProvider(contextProvider4, 3);
        EmailIntentFactoryProvider emailIntentFactoryProvider = new EmailIntentFactoryProvider(contextProvider4, 2);
        this.permissionIntentFactoryProvider = new PermissionIntentFactoryProvider(contextProvider4, 4);
        DelegateProvider loggedAccountProviderDelegate = appComponent.loggedAccountProviderDelegate;
        FeatureFlagsFactory linkFeatureFlagsFactory = appComponent.linkFeatureFlagsFactory;
        this.accountLinkHandlerFactory = new AccountLinkHandlerFactory(contextProvider4, accountLinkRouterFactory, accountIntentFactoryProvider, phoneIntentFactoryProvider, loggedAccountProviderDelegate, emailIntentFactoryProvider, linkFeatureFlagsFactory, this.permissionIntentFactoryProvider);
        this.helpLinkHandlerFactory = new HelpLinkHandlerFactory(contextProvider4, 0);
        InvoiceRepositoryFactory invoiceRepositoryFactory = appComponent.invoiceRepositoryFactory;
        InvoiceLinkResolverFactory invoiceLinkResolverFactory = new InvoiceLinkResolverFactory(contextProvider4, invoiceRepositoryFactory, 1);
        this.invoiceLinkHandlerFactory = new LinkHandlerSwitchFactory(resourceProvider3, invoiceLinkResolverFactory, 2);
        // The deep link router delegate is also empty at this point. Notification and support
        // routers capture it now and resolve it only after setDelegate below.
        this.deepLinkRouterDelegate = new DelegateProvider<>();
        NotificationChannelsFactory notificationChannelsFactory = appComponent.notificationChannelsFactory;
        NotificationDeepLinkFactory notificationDeepLinkFactory = new NotificationDeepLinkFactory(notificationChannelsFactory, this.deepLinkRouterDelegate);
        Provider6<Context> contextProvider5 = this.contextProvider;
        NotificationIntentFactoryProvider notificationIntentFactoryProvider = new NotificationIntentFactoryProvider(contextProvider5, 0);
        NotificationBuilderFactory notificationBuilderFactory = new NotificationBuilderFactory(notificationChannelsFactory, notificationIntentFactoryProvider, 2);
        NotificationPermissionFactory notificationPermissionFactory = appComponent.notificationPermissionFactory;
        this.notificationRouterFactory = new NotificationRouterFactory(contextProvider5, notificationDeepLinkFactory, notificationPermissionFactory, notificationBuilderFactory);
        NotificationSettingsFactory notificationSettingsFactory = appComponent.notificationSettingsFactory;
        NotificationLinkHandlerFactory notificationLinkHandlerFactory = new NotificationLinkHandlerFactory(this.notificationRouterFactory, notificationSettingsFactory);
        ShopIntentFactoryProvider shopIntentFactoryProvider = new ShopIntentFactoryProvider(contextProvider5, 2);
        Provider6<ResourceProvider> resourceProvider4 = this.resourceProvider;
        ShopLinkParserFactory shopLinkParserFactory = appComponent.shopLinkParserFactory;
        ShopLinkHandlerFactory shopLinkHandlerFactory = new ShopLinkHandlerFactory(resourceProvider4, shopIntentFactoryProvider, shopLinkParserFactory);
        Provider6<TweakRepository> tweakRepositoryProvider1 = appComponent.tweakRepositoryProvider;
        TweaksLinkResolverFactory tweaksLinkResolverFactory = new TweaksLinkResolverFactory(contextProvider5, tweakRepositoryProvider1, 1);
        ServiceFactory10 tweaksLinkHandlerFactory = new ServiceFactory10(contextProvider5, tweaksLinkResolverFactory, 0);
        ConsumptionLinkParserFactory consumptionLinkParserFactory = appComponent.consumptionLinkParserFactory;
        ConsumptionLinkHandlerFactory consumptionLinkHandlerFactory = new ConsumptionLinkHandlerFactory(resourceProvider4, contextProvider5, consumptionLinkParserFactory);
        Provider6<SupportChatConfig> supportChatConfigProvider = appComponent.supportChatConfigProvider;
        PermissionIntentFactoryProvider supportChatIntentFactoryProvider = new PermissionIntentFactoryProvider(supportChatConfigProvider, 1);
        SupportRouterConfig supportRouterConfig = appComponent.supportRouterConfig;
        this.supportRouterFactory = new SupportRouterFactory(supportRouterConfig, this.deepLinkRouterDelegate, 1);
        DelegateProvider supportChatRepositoryDelegate = appComponent.supportChatRepositoryDelegate;
        SupportChatLinkHandlerFactory supportChatLinkHandlerFactory = new SupportChatLinkHandlerFactory(supportChatRepositoryDelegate, contextProvider5, supportChatIntentFactoryProvider, this.supportRouterFactory, 1);
        SupportTicketLinkHandlerFactory supportTicketLinkHandlerFactory = new SupportTicketLinkHandlerFactory(supportChatRepositoryDelegate, contextProvider5, this.supportRouterFactory);
        SupportCallLinkHandlerFactory supportCallLinkHandlerFactory = new SupportCallLinkHandlerFactory(supportChatRepositoryDelegate, contextProvider5, this.supportRouterFactory);
        SupportLinkHandlersFactory supportLinkHandlersFactory = new SupportLinkHandlersFactory(supportChatLinkHandlerFactory, supportTicketLinkHandlerFactory, supportCallLinkHandlerFactory);
        Provider6<Activity> activityProvider1 = this.activityProvider;
        PermissionRequesterFactory permissionRequesterFactory = new PermissionRequesterFactory(activityProvider1, 2);
        LinkHandlerSwitchFactory permissionLinkHandlerFactory = new LinkHandlerSwitchFactory(resourceProvider4, permissionRequesterFactory, 0);
        ActivityLinkHandlerFactory permissionSettingsLinkHandlerFactory = new ActivityLinkHandlerFactory(resourceProvider4, permissionRequesterFactory, 2);
        Provider6<com.elrefen.messenger.bottomnavbar.domain.NavigationBarRepository> navigationBarRepositoryProvider = appComponent.navigationBarRepositoryProvider;
        BottomNavTabLookupFactory bottomNavTabLookupFactory = new BottomNavTabLookupFactory(navigationBarRepositoryProvider, 0);
        BottomNavTabSelectorFactory bottomNavTabSelectorFactory = new BottomNavTabSelectorFactory(navigationBarRepositoryProvider);
        BottomNavSelectionCheckFactory bottomNavSelectionCheckFactory = new BottomNavSelectionCheckFactory(bottomNavTabSelectorFactory, 2);
        BindingFactory bottomNavTabsFactory = appComponent.bottomNavTabsFactory;
        ContextBoundFactory navigationBarTabsProviderFactory = new ContextBoundFactory(bottomNavTabsFactory, 1);
        FeatureFlagsFactory navigationBarTabsSelectorFactory = new FeatureFlagsFactory(navigationBarTabsProviderFactory, 0);
        BottomNavLinkHandlerFactory bottomNavLinkHandlerFactory = new BottomNavLinkHandlerFactory(contextProvider5, bottomNavTabLookupFactory, bottomNavTabsFactory, bottomNavSelectionCheckFactory, navigationBarTabsSelectorFactory);
        SimpleHandlerFactory onboardingLinkHandlerFactory = new SimpleHandlerFactory(contextProvider5, 0);
        RoamingIntentFactoryProvider roamingIntentFactoryProvider = new RoamingIntentFactoryProvider(contextProvider5, 0);
        SettingSectionActionProviderFactory settingSectionActionProviderFactory = new SettingSectionActionProviderFactory(roamingIntentFactoryProvider, 1);
        ContextConfigFactory roamingConfigFactory = new ContextConfigFactory(contextProvider5, 4);
        RoamingRepositoryFactory roamingRepositoryFactory = appComponent.roamingRepositoryFactory;
        RoamingLinkHandlerFactory roamingLinkHandlerFactory = new RoamingLinkHandlerFactory(resourceProvider4, roamingRepositoryFactory, settingSectionActionProviderFactory, roamingConfigFactory);
        ResourceHandlerFactory servicesLinkHandlerFactory = new ResourceHandlerFactory(resourceProvider4, settingSectionActionProviderFactory, 6);
        SubscriptionsLinkHandlerFactory subscriptionsLinkHandlerFactory = new SubscriptionsLinkHandlerFactory(resourceProvider4, settingSectionActionProviderFactory, 1);
        MessagesIntentFactoryProvider messagesIntentFactoryProvider = new MessagesIntentFactoryProvider(contextProvider5);
        ActivityLinkHandlerFactory messagesLinkHandlerFactory = new ActivityLinkHandlerFactory(contextProvider5, messagesIntentFactoryProvider, 3);
        Preconditions2 preconditions = appComponent.preconditions;
        // Handler factories are passed in a fixed order. accept() builds its handler list in the
        // same order, so the two sequences must be kept aligned.
        DeepLinkHandlers deepLinkHandlers = new DeepLinkHandlers(preconditions, this.deepLinkHandlerFactory, this.accountRecoveryHandlerFactory, this.conversationStore2, this.connectivityProvider2, this.webLinkHandlerFactory, this.trackingLinkHandlerFactory, this.profileLinkHandlerFactory, this.accountLinkHandlerFactory, this.helpLinkHandlerFactory, this.invoiceLinkHandlerFactory, notificationLinkHandlerFactory, shopLinkHandlerFactory, tweaksLinkHandlerFactory, consumptionLinkHandlerFactory, supportLinkHandlersFactory, permissionLinkHandlerFactory, permissionSettingsLinkHandlerFactory, bottomNavLinkHandlerFactory, onboardingLinkHandlerFactory, roamingLinkHandlerFactory, servicesLinkHandlerFactory, subscriptionsLinkHandlerFactory, messagesLinkHandlerFactory);
        DeepLinkFallbackFactory deepLinkFallbackFactory = new DeepLinkFallbackFactory(resourceProvider4, 0);
        ExternalLinkOpenerFactory externalLinkOpenerFactory = new ExternalLinkOpenerFactory(contextProvider5, 2);
        Provider6<EventTracker> eventTrackerProvider3 = appComponent.eventTrackerProvider;
        TrackerFactory deepLinkTrackerFactory = new TrackerFactory(eventTrackerProvider3, 1);
        DelegateProvider loggedAccountProviderDelegate1 = appComponent.loggedAccountProviderDelegate;
        DeepLinkLoggerFactory deepLinkLoggerFactory = appComponent.deepLinkLoggerFactory;
        BindingFactory contactsCacheFactory1 = appComponent.contactsCacheFactory;
        Provider6<Resources> resourcesProvider = appComponent.resourcesProvider;
        FeatureFlagsFactory linkFeatureFlagsFactory1 = appComponent.linkFeatureFlagsFactory;
        DeepLinkDispatcherFactory deepLinkDispatcherFactory = new DeepLinkDispatcherFactory(deepLinkHandlers, loggedAccountProviderDelegate1, deepLinkLoggerFactory, deepLinkFallbackFactory, contactsCacheFactory1, externalLinkOpenerFactory, deepLinkTrackerFactory, resourcesProvider, linkFeatureFlagsFactory1, this.permissionIntentFactoryProvider);
        ProfileSourceFactory profileSourceFactory = appComponent.profileSourceFactory;
        ProfileFormatterFactory profileFormatterFactory = appComponent.profileFormatterFactory;
        ProfileHelperFactory profileHelperFactory = new ProfileHelperFactory(profileSourceFactory, profileFormatterFactory);
        NavigationConfigFactory navigationConfigFactory = appComponent.navigationConfigFactory;
        NavigationTrackerFactory navigationTrackerFactory = appComponent.navigationTrackerFactory;
        NavigationPermissionsFactory navigationPermissionsFactory = appComponent.navigationPermissionsFactory;
        WebNavigationDependencyHelperFactory webNavigationDependencyHelperFactory = new WebNavigationDependencyHelperFactory(navigationConfigFactory, profileHelperFactory, navigationTrackerFactory, navigationPermissionsFactory);
        UrlHandlerConfig urlHandlerConfig = appComponent.urlHandlerConfig;
        UrlHandlerConfigFactory urlHandlerConfigFactory = new UrlHandlerConfigFactory(urlHandlerConfig, 2);
        ContextUrlHandlerFactory contextUrlHandlerFactory = new ContextUrlHandlerFactory(contextProvider5, 1);
        UrlHandlerSetFactory urlHandlerSetFactory = new UrlHandlerSetFactory(urlHandlerConfigFactory, contextUrlHandlerFactory);
        DeepLinkResolverFactory deepLinkResolverFactory = appComponent.deepLinkResolverFactory;
        DeepLinkRulesFactory deepLinkRulesFactory = appComponent.deepLinkRulesFactory;
        ByDeepLinkHandlerFactory byDeepLinkHandlerFactory = new ByDeepLinkHandlerFactory(deepLinkResolverFactory, deepLinkRulesFactory);
        Provider6<Context> appContextProvider2 = appComponent.appContextProvider;
        WebWindowFactoryProvider webWindowFactoryProvider = new WebWindowFactoryProvider(webNavigationDependencyHelperFactory, urlHandlerSetFactory, appContextProvider2, profileSourceFactory, byDeepLinkHandlerFactory, deepLinkResolverFactory);
        ResourceHandlerFactory webViewOpenerFactory = new ResourceHandlerFactory(activityProvider1, webWindowFactoryProvider, 5);
        UserSessionRepositoryFactory userSessionRepositoryFactory = appComponent.userSessionRepositoryFactory;
        Provider6<UserSession> userSessionProvider = appComponent.userSessionProvider;
        UrlSessionDecoratorFactory urlSessionDecoratorFactory = new UrlSessionDecoratorFactory(userSessionRepositoryFactory, userSessionProvider);
        Provider6<CookieStore> cookieStoreProvider = appComponent.cookieStoreProvider;
        BindingFactory cookieInjectorFactory = new BindingFactory(cookieStoreProvider, 6);
        LoginStateCheckerFactory loginStateCheckerFactory1 = appComponent.loginStateCheckerFactory;
        DualProvider urlClassifierFactory = appComponent.urlClassifierFactory;
        ContextConfigFactory externalAppLauncherFactory = appComponent.externalAppLauncherFactory;
        // Closes the cycle: the router depends on handlers that depend on the router through this
        // delegate. Calling get() on the delegate before this line would find no target.
        DelegateProvider.setDelegate(this.deepLinkRouterDelegate, new DeepLinkRouterFactory(deepLinkDispatcherFactory, loginStateCheckerFactory1, contactsCacheFactory1, webViewOpenerFactory, urlClassifierFactory, urlSessionDecoratorFactory, cookieInjectorFactory, externalAppLauncherFactory));
        WebLinkNavigatorConfig webLinkNavigatorConfig = appComponent.webLinkNavigatorConfig;
        TrackerFactory webNavigatorTrackerFactory = appComponent.webNavigatorTrackerFactory;
        // Set last because the web link navigator itself needs the deep link router delegate,
        // which was filled on the previous line.
        DelegateProvider.setDelegate(this.webLinkNavigatorDelegate, new WebLinkNavigatorFactory(webLinkNavigatorConfig, this.deepLinkRouterDelegate, webNavigatorTrackerFactory));
    }

    @Override
    public final void accept(Object target) {
        OpenIdConnectProgressActivity typedActivity = (OpenIdConnectProgressActivity) target;
        AppComponent3 appComponent = this.appComponent;
        typedActivity.appNavigator = appComponent.appNavigatorProvider.get();
        SessionProvider2 session = this.sessionProvider.get();
        typedActivity.screenTracker = new ScreenTracker2(session);
        typedActivity.eventLogger = appComponent.eventLoggerProvider.get();
        typedActivity.appBuilder = new AppBuilder();

        FeedbackProvider2 feedback = this.feedbackProvider.get();
        typedActivity.feedbackProviderHolder = new FeedbackProviderHolder(feedback);

        Activity actualActivity = this.activityProvider.get();
        typedActivity.activityWrapper = new ActivityWrapper(actualActivity);

        FileProvider fileProvider = appComponent.fileProviderProvider.get();
        typedActivity.fileProviderHolder = new ContentHolder(fileProvider);
        // Derives the captured-photo file from the file provider combined with the fixed name
        // "capturedPhoto".
        typedActivity.capturedPhotoFile = HashCombiner.combine(appComponent.fileProviderProvider.get(), "capturedPhoto");

        typedActivity.defaultPresenter = new DefaultPresenter();

        TweakRepository tweakRepository = appComponent.tweakRepositoryProvider.get();
        ConnectivityDiagnostics diagnosticsManager = appComponent.diagnosticsManagerProvider.get();
        DiagnosticsHelper diagnosticsHelper = new DiagnosticsHelper(diagnosticsManager);
        ConnectivityDiagnosticsSource connectivityDiagnosticsManager = this.connectivityDiagnosticsManagerProvider.get();

        // The tweak wins; without it the latest diagnostic result decides
        Object tweakState = tweakRepository.getTweak(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).value;
        // A null tweak value means the tweak is unset. In that case the latest diagnostic result
        // decides, and if there is no result at all the feature is disabled.
        if (tweakState == null) {
            DiagnosticResult latestDiagnostic = diagnosticsHelper.latestResult();
            tweakState = latestDiagnostic != null ? latestDiagnostic.enabled : false;
        }
        // When the feature is disabled, a no-op source is injected in place of the real manager,
        // so callers never need a null check.
        ConnectivityDiagnosticsSource connectivityDiagnosticsSource = !((Boolean) tweakState).booleanValue() ? new NoOpDiagnostics() : connectivityDiagnosticsManager;
        typedActivity.connectivityDiagnosticsHolder = new ContentHolder(connectivityDiagnosticsSource);

        typedActivity.browserLauncher = appComponent.browserLauncherProvider.get();
        typedActivity.linkOpener = appComponent.linkOpenerProvider.get();
        typedActivity.appConfig = appComponent.appConfig();

        Context context = appComponent.appContextProvider.get();
        typedActivity.contextProviderHelper = new ContextProviderHelper(context, 0);
        LoginComponentImpl module = this.activityModule;
        LoginFlowCoordinator loginFlowCoordinator = module.loginFlowCoordinatorProvider.get();
        // The context provider is cached, so every contextProvider.get() in this method returns
        // the same instance.
        Context base = this.contextProvider.get();
        Context holderContext = this.contextProvider.get();
        ActivityHolder activityHolder = new ActivityHolder(holderContext);

        FeedbackFactory feedbackFactory = createFeedbackFactory();
        LoginFlowCoordinator loginFlowCoordinator2 = module.loginFlowCoordinatorProvider.get();
        LoggedAccountProvider loggedAccountProvider = appComponent.loggedAccountProvider();
        LoginStateProvider loginStateProvider2 = appComponent.loginStateProvider();
        LoginTracker loginTracker = appComponent.loginTrackerProvider.get();
        Context browserContext = appComponent.browserContextProvider.get();
        NullableWrapper nullableHolder = new NullableWrapper();
        ExecutorProvider customTabsExecutor = new ExecutorProvider(0);
        ListenerHolder intentListenerHolder = new ListenerHolder();
        EventBus2 loadEventBus = new EventBus2();
        // Each injection gets its own browser helper, with a fresh executor, listener holder and
        // event bus.
        ChromeBrowserHelper browserHelper = new ChromeBrowserHelper(browserContext, nullableHolder, customTabsExecutor, intentListenerHolder, loadEventBus);
        BrowserRouter browserRouter = new BrowserRouter(browserHelper);

        LoginFlowCoordinator loginFlowCoordinatorForHolder = module.loginFlowCoordinatorProvider.get();
        LoginRepositoryHolder loginRepositoryHolder = new LoginRepositoryHolder(loginFlowCoordinatorForHolder);
        LoginFlowCoordinator loginFlowCoordinatorForSource = module.loginFlowCoordinatorProvider.get();
        OpenIdFlowSource openIdFlowSource = new OpenIdFlowSource(loginFlowCoordinatorForSource);
        DeferredFactory deferredFactory = appComponent.deferredFactory();
        Preconditions2 preconditions2 = appComponent.preconditions;
        Context deepLinkContext = this.contextProvider.get();
        LoginStateChecker loginStateChecker3 = appComponent.loginStateChecker();
        ContactsCache contactsCache = appComponent.contactsCache();
        DeepLinkHandler deepLinkHandler = new DeepLinkHandler(deepLinkContext, loginStateChecker3, contactsCache);

        Context recoveryContext = this.contextProvider.get();
        LoginNavigator2 loginNavigator = createLoginNavigator();
        AccountRecoveryDeepLinkHandler recoveryHandler = new AccountRecoveryDeepLinkHandler(recoveryContext, loginNavigator);

        ResourceProvider chatResourceProvider = this.resourceProvider.get();
        Context chatContext = this.contextProvider.get();
        Context contactContext = appComponent.appContextProvider.get();
        ContactLookup contactLookup = new ContactLookup(contactContext);
        ResourceProvider formatterResourceProvider = this.resourceProvider.get();
        ResourceLinkFormatter resourceLinkFormatter = new ResourceLinkFormatter(formatterResourceProvider);
        ChatLinkResolver chatLinkResolver = new ChatLinkResolver(chatContext, contactLookup, resourceLinkFormatter);
        ChatLinkHandler chatLinkHandler = new ChatLinkHandler(chatResourceProvider, chatLinkResolver);

        ResourceProvider settingsResourceProvider = this.resourceProvider.get();
        Context settingsContext = this.contextProvider.get();
        SystemSettingsIntents systemSettingsIntents = new SystemSettingsIntents(appComponent.appContextProvider.get());
        SettingsLinkResolver settingsLinkResolver = new SettingsLinkResolver(settingsContext, systemSettingsIntents);
        SettingsLinkHandler settingsLinkHandler = new SettingsLinkHandler(settingsResourceProvider, settingsLinkResolver);

        ResourceProvider webResourceProvider = this.resourceProvider.get();
        WebLinkConfig webLinkConfig = appComponent.webLinkConfig();
        WebLinkMatcher webLinkMatcher = new WebLinkMatcher(webLinkConfig);
        // The web link navigator is resolved lazily because its delegate may form a cycle back to
        // the router being built here.
        LazyValue webLinkNavigator = EventFactory.lazy(this.webLinkNavigatorDelegate);
        WebLinkHandler webLinkHandler = new WebLinkHandler(webResourceProvider, webLinkMatcher, webLinkNavigator);

        Context trackingContext = this.contextProvider.get();
        EventTracker eventTracker = appComponent.eventTrackerProvider.get();
        TrackingLinkLogger trackingLinkLogger = new TrackingLinkLogger(eventTracker);
        LinkPatternSet linkPatternSet = new LinkPatternSet();
        LinkPatternMatcher linkPatternMatcher = new LinkPatternMatcher(linkPatternSet);
        TweakRepository trackingTweakRepository = appComponent.tweakRepositoryProvider.get();
        TweakedLinkMatcher tweakedLinkMatcher = new TweakedLinkMatcher(linkPatternMatcher, trackingTweakRepository);
        TrackingLinkHandler trackingLinkHandler = new TrackingLinkHandler(trackingContext, trackingLinkLogger, tweakedLinkMatcher);

        ResourceProvider profileResourceProvider = this.resourceProvider.get();
        LoginNavigator2 profileLoginNavigator = createLoginNavigator();
        ProfileLinkHandler profileLinkHandler = new ProfileLinkHandler(profileResourceProvider, profileLoginNavigator);

        Context accountContext = this.contextProvider.get();
        AccountLinkRules accountLinkRules = appComponent.accountLinkRules();
        AccountLinkValidator accountLinkValidator = new AccountLinkValidator(accountLinkRules);
        AccountLinkParser accountLinkParser = new AccountLinkParser(accountLinkValidator);
        LoginNavigator2 accountLoginNavigator = createLoginNavigator();
        AccountLinkTracker accountLinkTracker = appComponent.accountLinkTracker();
        AccountLinkRouter accountLinkRouter = new AccountLinkRouter(accountLinkParser, accountLoginNavigator, accountLinkTracker);
        Context accountIntentContext = this.contextProvider.get();
        AccountIntentFactory accountIntentFactory = new AccountIntentFactory(accountIntentContext);
        Context phoneIntentContext = this.contextProvider.get();
        PhoneIntentFactory phoneIntentFactory = new PhoneIntentFactory(phoneIntentContext);
        LoggedAccountProvider accountLoggedAccountProvider = appComponent.loggedAccountProvider();
        Context emailIntentContext = this.contextProvider.get();
        EmailIntentFactory emailIntentFactory = new EmailIntentFactory(emailIntentContext);
        LinkFeatureFlags linkFeatureFlags = appComponent.linkFeatureFlags();
        Context permissionIntentContext = this.contextProvider.get();
        PermissionIntentFactory permissionIntentFactory = new PermissionIntentFactory(permissionIntentContext);
        AccountLinkHandler accountLinkHandler = new AccountLinkHandler(accountContext, accountLinkRouter, accountIntentFactory, phoneIntentFactory, accountLoggedAccountProvider, emailIntentFactory, linkFeatureFlags, permissionIntentFactory);

        Context helpContext = this.contextProvider.get();
        HelpLinkHandler helpLinkHandler = new HelpLinkHandler(helpContext);

        ResourceProvider invoiceResourceProvider = this.resourceProvider.get();
        Context invoiceContext = this.contextProvider.get();
        InvoiceRepository invoiceRepository = appComponent.invoiceRepository();
        InvoiceLinkResolver invoiceLinkResolver = new InvoiceLinkResolver(invoiceContext, invoiceRepository);
        InvoiceLinkHandler invoiceLinkHandler = new InvoiceLinkHandler(invoiceResourceProvider, invoiceLinkResolver);

        NotificationLinkParser notificationLinkParser = new NotificationLinkParser();
        // Notification and support routers are also wrapped lazily, so they are resolved only when
        // first used.
        LazyValue notificationRouter = EventFactory.lazy(this.notificationRouterFactory);
        NotificationSettings notificationSettings = appComponent.notificationSettings();
        NotificationLinkHandler notificationLinkHandler = new NotificationLinkHandler(notificationLinkParser, notificationRouter, notificationSettings);

        ResourceProvider shopResourceProvider = this.resourceProvider.get();
        Context shopContext = this.contextProvider.get();
        ShopIntentFactory shopIntentFactory = new ShopIntentFactory(shopContext);
        ShopLinkParser shopLinkParser = new ShopLinkParser();
        ShopLinkHandler shopLinkHandler = new ShopLinkHandler(shopResourceProvider, shopIntentFactory, shopLinkParser);

        Context tweaksContext = this.contextProvider.get();
        Context tweaksResolverContext = this.contextProvider.get();
        TweakRepository tweaksTweakRepository = appComponent.tweakRepositoryProvider.get();
        TweaksLinkResolver tweaksLinkResolver = new TweaksLinkResolver(tweaksResolverContext, tweaksTweakRepository);
        TweaksLinkHandler tweaksLinkHandler = new TweaksLinkHandler(tweaksContext, tweaksLinkResolver);

        ResourceProvider consumptionResourceProvider = this.resourceProvider.get();
        Context consumptionContext = this.contextProvider.get();
        ConsumptionLinkParser consumptionLinkParser = new ConsumptionLinkParser();
        ConsumptionLinkHandler consumptionLinkHandler = new ConsumptionLinkHandler(consumptionResourceProvider, consumptionContext, consumptionLinkParser);

        // The repository comes from a delegate and is cast; the delegate must already be filled
        // with a SupportChatRepository, or the cast fails.
        SupportChatRepository supportChatRepository = (SupportChatRepository) appComponent.supportChatRepositoryDelegate.get();
        Context supportChatContext = this.contextProvider.get();
        SupportChatConfig supportChatConfig = appComponent.supportChatConfigProvider.get();
        SupportChatIntentFactory supportChatIntentFactory = new SupportChatIntentFactory(supportChatConfig);
        LazyValue supportChatRouter = EventFactory.lazy(this.supportRouterFactory);
        SupportChatLinkHandler supportChatLinkHandler = new SupportChatLinkHandler(supportChatRepository, supportChatContext, supportChatIntentFactory, supportChatRouter);
        SupportChatRepository supportTicketRepository = (SupportChatRepository) appComponent.supportChatRepositoryDelegate.get();
        Context supportTicketContext = this.contextProvider.get();
        LazyValue supportTicketRouter = EventFactory.lazy(this.supportRouterFactory);
        SupportTicketLinkHandler supportTicketLinkHandler = new SupportTicketLinkHandler(supportTicketRepository, supportTicketContext, supportTicketRouter);
        SupportChatRepository supportCallRepository = (SupportChatRepository) appComponent.supportChatRepositoryDelegate.get();
        Context supportCallContext = this.contextProvider.get();
        LazyValue supportCallRouter = EventFactory.lazy(this.supportRouterFactory);
        SupportCallLinkHandler supportCallLinkHandler = new SupportCallLinkHandler(supportCallRepository, supportCallContext, supportCallRouter);
        SupportLinkHandlers supportLinkHandlers = new SupportLinkHandlers(supportChatLinkHandler, supportTicketLinkHandler, supportCallLinkHandler);

        ResourceProvider permissionResourceProvider = this.resourceProvider.get();
        Activity permissionActivity = this.activityProvider.get();
        PermissionCallback permissionRequestCallback = new PermissionCallback();
        PermissionRequester permissionRequester = new PermissionRequester(permissionActivity, permissionRequestCallback);
        PermissionCallback permissionLinkCallback = new PermissionCallback();
        PermissionLinkHandler permissionLinkHandler = new PermissionLinkHandler(permissionResourceProvider, permissionRequester, permissionLinkCallback);
        ResourceProvider permissionSettingsResourceProvider = this.resourceProvider.get();
        Activity permissionSettingsActivity = this.activityProvider.get();
        PermissionCallback permissionSettingsRequestCallback = new PermissionCallback();
        PermissionRequester permissionSettingsRequester = new PermissionRequester(permissionSettingsActivity, permissionSettingsRequestCallback);
        PermissionCallback permissionSettingsCallback = new PermissionCallback();
        PermissionSettingsLinkHandler permissionSettingsLinkHandler = new PermissionSettingsLinkHandler(permissionSettingsResourceProvider, permissionSettingsRequester, permissionSettingsCallback);

        Context bottomNavContext = this.contextProvider.get();
        EventBus2 bottomNavEventBus = new EventBus2();
        com.elrefen.messenger.bottomnavbar.domain.NavigationBarRepository navigationBarRepository = appComponent.navigationBarRepositoryProvider.get();
        BottomNavTabLookup bottomNavTabLookup = new BottomNavTabLookup(navigationBarRepository);
        BottomNavConfig bottomNavConfig = appComponent.bottomNavConfig();
        com.elrefen.messenger.bottomnavbar.domain.NavigationBarRepository selectorRepository = appComponent.navigationBarRepositoryProvider.get();
        BottomNavTabSelector bottomNavTabSelector = new BottomNavTabSelector(selectorRepository);
        BottomNavSelectionCheck bottomNavSelectionCheck = new BottomNavSelectionCheck(bottomNavTabSelector);
        BottomNavConfig tabsConfig = appComponent.bottomNavConfig();
        com.elrefen.messenger.bottomnavbar.domain.NavigationBarTabsProvider navigationBarTabsProvider = new com.elrefen.messenger.bottomnavbar.domain.NavigationBarTabsProvider(tabsConfig);
        com.elrefen.messenger.bottomnavbar.domain.NavigationBarTabsSelector navigationBarTabsSelector = new com.elrefen.messenger.bottomnavbar.domain.NavigationBarTabsSelector(navigationBarTabsProvider);
        BottomNavLinkHandler bottomNavLinkHandler = new BottomNavLinkHandler(bottomNavContext, bottomNavEventBus, bottomNavTabLookup, bottomNavConfig, bottomNavSelectionCheck, navigationBarTabsSelector);

        Context onboardingContext = this.contextProvider.get();
        OnboardingLinkHandler onboardingLinkHandler = new OnboardingLinkHandler(onboardingContext);

        ResourceProvider roamingResourceProvider = this.resourceProvider.get();
        RoamingRepository roamingRepository = appComponent.roamingRepository();
        SettingSectionActionProvider roamingActionProvider = createSettingSectionActionProvider();
        Context roamingIntentContext = this.contextProvider.get();
        RoamingIntentFactory roamingIntentFactory = new RoamingIntentFactory(roamingIntentContext);
        RoamingLinkHandler roamingLinkHandler = new RoamingLinkHandler(roamingResourceProvider, roamingRepository, roamingActionProvider, roamingIntentFactory);
        ResourceProvider servicesResourceProvider = this.resourceProvider.get();
        SettingSectionActionProvider servicesActionProvider = createSettingSectionActionProvider();
        ServicesLinkHandler servicesLinkHandler = new ServicesLinkHandler(servicesResourceProvider, servicesActionProvider);
        ResourceProvider subscriptionsResourceProvider = this.resourceProvider.get();
        SettingSectionActionProvider subscriptionsActionProvider = createSettingSectionActionProvider();
        SubscriptionsLinkHandler subscriptionsLinkHandler = new SubscriptionsLinkHandler(subscriptionsResourceProvider, subscriptionsActionProvider);

        Context messagesContext = this.contextProvider.get();
        Context messagesIntentContext = this.contextProvider.get();
        MessagesIntentFactory messagesIntentFactory = new MessagesIntentFactory(messagesIntentContext);
        // The order must match the order used in the constructor's DeepLinkHandlers wiring. The
        // dispatcher receives the handlers in this sequence.
        ArrayList handlers = DeepLinkHandlers.list(preconditions2, deepLinkHandler, recoveryHandler, chatLinkHandler, settingsLinkHandler, webLinkHandler, trackingLinkHandler, profileLinkHandler, accountLinkHandler, helpLinkHandler, invoiceLinkHandler, notificationLinkHandler, shopLinkHandler, tweaksLinkHandler, consumptionLinkHandler, supportLinkHandlers, permissionLinkHandler, permissionSettingsLinkHandler, bottomNavLinkHandler, onboardingLinkHandler, roamingLinkHandler, servicesLinkHandler,
                subscriptionsLinkHandler, new MessagesLinkHandler(messagesContext, messagesIntentFactory));

        LoggedAccountProvider dispatcherLoggedAccountProvider = appComponent.loggedAccountProvider();
        DeepLinkLogger deepLinkLogger = appComponent.deepLinkLogger();
        ResourceProvider fallbackResourceProvider = this.resourceProvider.get();
        DeepLinkFallback deepLinkFallback = new DeepLinkFallback(fallbackResourceProvider);
        ContactsCache dispatcherContactsCache = appComponent.contactsCache();
        Context openerContext = this.contextProvider.get();
        ExternalLinkOpener externalLinkOpener = new ExternalLinkOpener(openerContext);
        EventTracker dispatcherEventTracker = appComponent.eventTrackerProvider.get();
        DeepLinkTracker deepLinkTracker = new DeepLinkTracker(dispatcherEventTracker);
        Resources resources = appComponent.resourcesProvider.get();
        LinkFeatureFlags dispatcherFeatureFlags = appComponent.linkFeatureFlags();
        Context dispatcherPermissionContext = this.contextProvider.get();
        PermissionIntentFactory dispatcherPermissionIntentFactory = new PermissionIntentFactory(dispatcherPermissionContext);
        DeepLinkDispatcher deepLinkDispatcher = new DeepLinkDispatcher(handlers, dispatcherLoggedAccountProvider, deepLinkLogger, deepLinkFallback, dispatcherContactsCache, externalLinkOpener, deepLinkTracker, resources, dispatcherFeatureFlags, dispatcherPermissionIntentFactory);

        LoginStateChecker routerLoginStateChecker = appComponent.loginStateChecker();
        ContactsCache routerContactsCache = appComponent.contactsCache();
        Activity webViewActivity = this.activityProvider.get();
        WebWindowFactory webWindowFactory = createWebWindowFactory();
        WebViewOpener webViewOpener = new WebViewOpener(webViewActivity, webWindowFactory);
        UrlClassifier urlClassifier = appComponent.urlClassifier();
        UserSessionRepository userSessionRepository = appComponent.userSessionRepository();
        UserSession userSession = appComponent.userSessionProvider.get();
        UrlSessionDecorator urlSessionDecorator = new UrlSessionDecorator(userSessionRepository, userSession);
        CookieStore cookieStore = appComponent.cookieStoreProvider.get();
        CookieInjector cookieInjector = new CookieInjector(cookieStore);
        ExternalAppLauncher externalAppLauncher = appComponent.externalAppLauncher();
        DeepLinkRouter deepLinkRouter = new DeepLinkRouter(deepLinkDispatcher, routerLoginStateChecker, routerContactsCache, webViewOpener, urlClassifier, urlSessionDecorator, cookieInjector, externalAppLauncher);
        EventBus2 controllerEventBus = new EventBus2();
        OpenIdLoginController loginController = new OpenIdLoginController(base, activityHolder, feedbackFactory, loginFlowCoordinator2, loggedAccountProvider, loginStateProvider2, loginTracker, browserRouter, loginRepositoryHolder, openIdFlowSource, deferredFactory, deepLinkRouter, controllerEventBus);

        FeedbackFactory viewModelFeedbackFactory = createFeedbackFactory();
        Context dialogContext = this.contextProvider.get();
        Context activityContext = this.contextProvider.get();
        // The returned factory is discarded; only the construction itself takes place here.
        createWebWindowFactory();
        DialogFactory dialogFactory = new DialogFactory();
        // The cast assumes the cached context is an Activity; if it is any other Context, this
        // throws ClassCastException.
        Activity castActivity = (Activity) activityContext;
        FeedbackFactory dialogFeedbackFactory = createFeedbackFactory();
        ResourceProvider dialogResourceProvider = this.resourceProvider.get();
        com.elrefen.messenger.global.ErrorDialogPresenter errorDialogPresenter = new com.elrefen.messenger.global.ErrorDialogPresenter(dialogContext, dialogFactory, dialogFeedbackFactory, dialogResourceProvider);
        ResourceProvider viewModelResourceProvider = this.resourceProvider.get();
        LoginTracker viewModelLoginTracker = appComponent.loginTrackerProvider.get();
        EventTracker loginEventTrackerSource = appComponent.eventTrackerProvider.get();
        LoginEventTracker loginEventTracker = new LoginEventTracker(loginEventTrackerSource);
        EventBus2 viewModelEventBus = new EventBus2();
        LoginTimer loginTimer = new LoginTimer();
        SessionProvider2 viewModelSession = this.sessionProvider.get();
        // The login flow coordinator passed here is the first one fetched from the module. Other
        // parts of the graph fetched their own instances separately.
        typedActivity.viewModelHolder = new ViewModelHolder(loginFlowCoordinator, loginController, viewModelFeedbackFactory, errorDialogPresenter,
            viewModelResourceProvider, viewModelLoginTracker, loginEventTracker, viewModelEventBus, loginTimer, viewModelSession);
        typedActivity.loginTracker = appComponent.loginTrackerProvider.get();
    }

    /**
     * Builds a new navigator on every call. Used for the recovery, profile and account handlers,
     * which each get their own instance.
     */
    public final LoginNavigator2 createLoginNavigator() {
        return new LoginNavigator2(contextProvider.get(), feedbackProvider.get(), appComponent.loginRouter(), appComponent.phoneGenericNavigatorProvider.get());
    }

    public final SettingSectionActionProvider createSettingSectionActionProvider() {
        return new SettingSectionActionProvider(new RdProviderHelper(contextProvider.get()));
    }

    /**
     * Builds a new web window factory from app-level navigation, profile and deep-link
     * dependencies each time it is called.
     */
    public final WebWindowFactory createWebWindowFactory() {
        AppComponent3 appComponent = this.appComponent;
        return new WebWindowFactory(new WebNavigationDependencyHelper(appComponent.navigationConfig(), new ProfileHelper(appComponent.profileSource(), appComponent.profileFormatter()), appComponent.navigationTracker(), appComponent.navigationPermissions()),
                new UrlHandlerSet(new NfHandler(), new TextHelper(), new TextHelper2(), new DbHelper(1), new DbHelper(0), new IyHandler(), new LeHandler(),
                new HelperList(new LmHelper()), new ContextUrlHandler(contextProvider.get())), appComponent.appContextProvider.get(), appComponent.profileSource(), new ByDeepLinkHandler(appComponent.deepLinkResolver(), appComponent.deepLinkRules()), appComponent.deepLinkResolver());
    }

    /**
     * Each call yields a new FeedbackFactory over the cached context, feedback provider and
     * resource provider.
     */
    public final FeedbackFactory createFeedbackFactory() {
        return new FeedbackFactory(contextProvider.get(), appComponent.deferredFactory(), feedbackProvider.get(), resourceProvider.get());
    }

    public final AppComponent3 appComponent;
    public final LoginComponentImpl activityModule;
    public final Provider6<SessionProvider2> sessionProvider;
    public final Provider6<Context> contextProvider;
    public final Provider6<FeedbackProvider2> feedbackProvider;
    public final Provider6<Activity> activityProvider;
    public final Provider6<ResourceProvider> resourceProvider;
    public final RequestExecutor requestExecutor;
    public final TimerFactory timerFactory;
    public final ProviderFactory9 connectivityProvider;
    public final RdProviderFactory rdProviderFactory;
    public final ContextProviderFactory contextProviderFactory;
    public final Provider6<AirplaneModeCheck> airplaneModeCheckProvider;
    public final NetworkCheckFactory networkCheckFactory;
    public final SwitchingProvider switchingProvider;
    public final ConversationStore conversationStore;
    public final ComponentProvider4 componentProvider4;
    public final SyncStatusCheck syncStatusCheck;
    public final Provider6<SecondSimSlowConnectionFeedback> secondSimFeedbackProvider;
    public final Provider6<ConnectivityDiagnosticsManager> connectivityDiagnosticsManagerProvider;
    public final DeepLinkHandlerFactory deepLinkHandlerFactory;
    public final LoginNavigatorFactory loginNavigatorFactory;
    public final AccountRecoveryDeepLinkHandlerFactory accountRecoveryHandlerFactory;
    public final ConversationStore conversationStore2;
    public final ProviderFactory9 connectivityProvider2;
    public final WebLinkMatcherFactory webLinkMatcherFactory;
    public final DelegateProvider webLinkNavigatorDelegate;
    public final WebLinkHandlerFactory webLinkHandlerFactory;
    public final NetworkCheckFactory trackingLinkHandlerFactory;
    public final ProfileLinkHandlerFactory profileLinkHandlerFactory;
    public final PermissionIntentFactoryProvider permissionIntentFactoryProvider;
    public final AccountLinkHandlerFactory accountLinkHandlerFactory;
    public final HelpLinkHandlerFactory helpLinkHandlerFactory;
    public final LinkHandlerSwitchFactory invoiceLinkHandlerFactory;
    public final DelegateProvider deepLinkRouterDelegate;
    public final NotificationRouterFactory notificationRouterFactory;
    public final SupportRouterFactory supportRouterFactory;
}
