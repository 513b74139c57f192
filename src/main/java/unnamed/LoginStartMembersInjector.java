package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarRepository;
import com.elrefen.messenger.bottomnavbar.domain.TabConfigReader;
import com.elrefen.messenger.bottomnavbar.domain.TabVisibilityUseCase;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.global.novum.ui.view.LoginStartActivity;
import com.elrefen.storage.tweaks.domain.TweakId;

/**
 * Builds the object graph for the login start screen and injects it into a LoginStartActivity;
 * factories built once here are shared by every later call on this instance.
 */
public final class LoginStartMembersInjector implements Injector {
    public final AppComponent3 component;
    public final LoginComponentImpl parentModule;
    public final ActivityModule activityModule;
    public final Provider6<SessionProvider2> sessionProvider;
    public final Provider6<Context> context;
    public final Provider6<FeedbackProvider2> userProvider;
    public final Provider6<Activity> activityProvider;
    public final Provider6<ResourceProvider> dataSourceProvider;
    public final ServiceStatusCheckFactory serviceStatusCheckFactory;
    public final BackendStatusFactory backendStatusFactory;
    public final ConnectivityChecker networkInfoProvider;
    public final PreferencesStore telephonyHelper;
    public final NetworkInfoHolder connectivityHelper;
    public final Provider6<AirplaneModeCheck> cacheProvider;
    public final CompositeFactory simCheckFactory;
    public final MobileDataCheckFactory mobileDataCheckFactory;
    public final FeedbackPairFactory roamingCheckFactory;
    public final BackendCheckFactory backendCheckFactory;
    public final DnsCheckFactory dnsCheckFactory;
    public final Provider6<WifiCheck> wifiCheckProvider;
    public final Provider6<ConnectivityDiagnosticsManager> connectivityDiagnosticsProvider;
    public final ExternalLinkHandlerFactory externalLinkHandlerFactory;
    public final LinkOpenerFactory linkOpenerFactory;
    public final LinkOpenerHandlerFactory linkOpenerHandlerFactory;
    public final FeedbackPairFactory settingsRouteFactory;
    public final ConnectivityChecker shareRouteFactory;
    public final ChatLinkFactory chatLinkFactory;
    public final DelegateProvider chatRouteDelegate;
    public final ChatRouteFactory chatRouteFactory;
    public final CompositeFactory updateRouteFactory;
    public final LinkRouteFactory linkRouteFactory;
    public final ContextHelperFactory clipboardHelperFactory;
    public final ContactRouteFactory contactRouteFactory;
    public final HelpRouteFactory helpRouteFactory;
    public final RouteFactory storeRouteFactory;
    public final DelegateProvider deepLinkResolverDelegate;
    public final WebLauncherFactory webLauncherFactory;
    public final PaymentsLinkFactory paymentsLinkFactory;
    public final Provider6<ActivityHost> activityHostProvider;

    /**
     * All factories are wired eagerly here, but most objects are only created when a provider's
     * get() is called, so construction itself does not touch the activity.
     */
    public LoginStartMembersInjector(AppComponent3 appComponent, LoginComponentImpl activityModule2, ActivityModule hostModule) {
        this.component = appComponent;
        this.parentModule = activityModule2;
        FeedbackModule feedbackModule = new FeedbackModule();
        DiagnosticsModule diagnosticsModule = new DiagnosticsModule(0);
        SimCheckModule simCheckModule = new SimCheckModule();
        this.activityModule = hostModule;
        // Memoized against the app dispatcher, so repeated get() calls return the same session
        // provider instead of building a new one each time.
        this.sessionProvider = MemoizedProviders.memoized(new SwitchingProvider13(appComponent.analytics, appComponent.sessionState, 0), appComponent.dispatcher);
        // Cached providers hand out one instance per injector, so context, activity and resource
        // lookups used below all see the same object.
        this.context = ProviderFactory2.cached(new SwitchingProvider(hostModule, 0));
        this.userProvider = FeedbackProviderFactory.create(feedbackModule, this.context);
        this.activityProvider = ProviderFactory2.cached(new SwitchingProvider14(hostModule, 0));
        this.dataSourceProvider = ProviderFactory2.cached(new SwitchingProvider15(hostModule, this.activityProvider, 0));
        LocalizedMessageFactory messageFactory = new LocalizedMessageFactory(appComponent.messageFormatter, this.dataSourceProvider);
        Provider6<DiagnosticsConfigRepository> diagnosticsConfig = appComponent.diagnosticsConfigRepository;
        ServiceStatusCheckBuilder statusCheckBuilder = new ServiceStatusCheckBuilder(appComponent.serviceStatusRepository, diagnosticsConfig, messageFactory);
        this.serviceStatusCheckFactory = new ServiceStatusCheckFactory(statusCheckBuilder, 2);
        this.backendStatusFactory = new BackendStatusFactory(diagnosticsConfig, 1);
        Provider6<TelephonyManager> telephonyManager = appComponent.telephonyManager;
        this.networkInfoProvider = new ConnectivityChecker(appComponent.context, telephonyManager, 1);
        this.telephonyHelper = new PreferencesStore(appComponent.analytics, 0);
        this.connectivityHelper = new NetworkInfoHolder(this.context);
        NetworkInfoMessageFactory networkInfoMessages = new NetworkInfoMessageFactory(this.context, this.connectivityHelper, 1);
        // The airplane mode check shares networkInfoProvider and telephonyHelper with the SIM,
        // mobile data, roaming, backend and DNS checks built below.
        this.cacheProvider = AirplaneModeCheckFactory.create(this.networkInfoProvider, this.telephonyHelper, new NetworkCheckFeedback(this.userProvider, this.telephonyHelper, networkInfoMessages));
        SimStateFactory simStateFactory = new SimStateFactory(appComponent.simStateSource, 1);
        SimPresenceStep simPresenceStep = new SimPresenceStep(simCheckModule, simStateFactory, 0);
        ContextBoundFactory contextFactory = new ContextBoundFactory(this.context, 3);
        Provider6<SubscriptionManager> subscriptionManager = appComponent.subscriptionManager;
        SubscriptionInfoFactory subscriptionInfoFactory = new SubscriptionInfoFactory(telephonyManager, subscriptionManager, 1);
        ResourceLookupFactory resourceLookupFactory = new ResourceLookupFactory(this.dataSourceProvider, 1);
        SimMessageFactory simMessageFactory = new SimMessageFactory(simCheckModule, resourceLookupFactory, 2);
        SimStatusEvaluator simStatusEvaluator = new SimStatusEvaluator(simPresenceStep, contextFactory, subscriptionInfoFactory, simMessageFactory, this.networkInfoProvider);
        Provider6<SimStatusRepository> simStatusRepository = appComponent.simStatusRepository;
        // One simStatusChecker is passed to the SIM composite, backend and DNS checks, so all of
        // them judge SIM state with the same evaluator and repository.
        SimStatusChecker simStatusChecker = new SimStatusChecker(simStatusRepository, simStatusEvaluator, subscriptionInfoFactory, 0);
        SimCheckFeedback simCheckFeedback = new SimCheckFeedback(this.userProvider, this.dataSourceProvider, this.telephonyHelper);
        this.simCheckFactory = new CompositeFactory(simStatusChecker, simCheckFeedback, simStatusRepository, 1);
        PairedFactory settingsIntentFactory = new PairedFactory(this.context, this.connectivityHelper, 1);
        MobileDataFeedback mobileDataFeedback = new MobileDataFeedback(this.userProvider, this.dataSourceProvider, settingsIntentFactory, this.telephonyHelper);
        this.mobileDataCheckFactory = new MobileDataCheckFactory(mobileDataFeedback, this.networkInfoProvider, subscriptionInfoFactory);
        NetworkSettingsFactory networkSettingsFactory = new NetworkSettingsFactory(this.context, this.connectivityHelper, 0);
        RoamingFeedback roamingFeedback = new RoamingFeedback(this.userProvider, this.dataSourceProvider, networkSettingsFactory, this.telephonyHelper);
        this.roamingCheckFactory = new FeedbackPairFactory(roamingFeedback, this.networkInfoProvider);
        BackendMessageFactory backendMessageFactory = new BackendMessageFactory(this.context, this.backendStatusFactory, 1);
        BackendFeedback backendFeedback = new BackendFeedback(this.userProvider, this.dataSourceProvider, backendMessageFactory, diagnosticsConfig, this.telephonyHelper);
        this.backendCheckFactory = new BackendCheckFactory(backendFeedback, this.networkInfoProvider, simStatusChecker, diagnosticsConfig, simStatusRepository);
        DnsFeedback dnsFeedback = new DnsFeedback(this.userProvider, this.dataSourceProvider, this.telephonyHelper);
        this.dnsCheckFactory = new DnsCheckFactory(dnsFeedback, this.networkInfoProvider, simStatusChecker, simStatusRepository, diagnosticsConfig);
        WifiStateReader wifiStateReader = new WifiStateReader(appComponent.networkStateSource, appComponent.wifiStateSource, telephonyManager);
        WifiStatusEvaluator wifiStatusEvaluator = new WifiStatusEvaluator(wifiStateReader, simStatusEvaluator, simStatusRepository, subscriptionInfoFactory);
        WifiFeedback wifiFeedback = new WifiFeedback(this.dataSourceProvider, this.userProvider, this.telephonyHelper);
        this.wifiCheckProvider = WifiCheckProviderFactory.create(appComponent.diagnosticsScope, wifiStatusEvaluator, wifiFeedback, diagnosticsConfig);
        // Every connectivity check must exist before this line, because the checks factory takes
        // all of them at once.
        DiagnosticChecksFactory checksFactory = new DiagnosticChecksFactory(diagnosticsModule, this.serviceStatusCheckFactory, this.backendStatusFactory, this.cacheProvider, this.simCheckFactory, this.mobileDataCheckFactory, this.roamingCheckFactory, this.backendCheckFactory, this.dnsCheckFactory, this.wifiCheckProvider);
        DiagnosticsTrackerFactory trackerFactory = new DiagnosticsTrackerFactory(diagnosticsConfig, this.telephonyHelper);
        SimpleFactory configFactory = new SimpleFactory(diagnosticsConfig, 2);
        DiagnosticsRunnerFactory runnerFactory = new DiagnosticsRunnerFactory(checksFactory, trackerFactory, configFactory, diagnosticsConfig);
        // The diagnostics manager is scoped to diagnosticsScope; inject() only uses it when the
        // connectivity diagnostics switch turns out to be true.
        this.connectivityDiagnosticsProvider = DiagnosticsManagerProviderFactory.create(appComponent.diagnosticsScope, runnerFactory);
        this.externalLinkHandlerFactory = new ExternalLinkHandlerFactory(this.context, appComponent.routerSettingsFactory, appComponent.linkSettingsFactory);
        this.linkOpenerFactory = new LinkOpenerFactory(this.context, this.userProvider, appComponent.linkConfigFactory, appComponent.linkPreferences);
        this.linkOpenerHandlerFactory = new LinkOpenerHandlerFactory(this.context, this.linkOpenerFactory, 0);
        ContextScopedFactory contextScopedFactory = new ContextScopedFactory(appComponent.context, 2);
        ResourceScopedFactory resourceScopedFactory = new ResourceScopedFactory(this.dataSourceProvider, 1);
        SettingsHandlerFactory settingsHandlerFactory = new SettingsHandlerFactory(resourceScopedFactory, this.context, contextScopedFactory);
        this.settingsRouteFactory = new FeedbackPairFactory(this.dataSourceProvider, settingsHandlerFactory);
        ContextInfoFactory contextInfoFactory = new ContextInfoFactory(appComponent.context, 0);
        PairedFactory shareTargetFactory = new PairedFactory(this.context, contextInfoFactory, 2);
        this.shareRouteFactory = new ConnectivityChecker(this.dataSourceProvider, shareTargetFactory, 0);
        this.chatLinkFactory = new ChatLinkFactory(appComponent.chatLinkSource, 1);
        // Created empty so the chat route can hold a reference now; its real target is set near
        // the end of the constructor, after the deep link resolver exists.
        this.chatRouteDelegate = new DelegateProvider<>();
        this.chatRouteFactory = new ChatRouteFactory(this.dataSourceProvider, this.chatLinkFactory, this.chatRouteDelegate);
        ContextBoundFactory updateTrackerFactory = new ContextBoundFactory(appComponent.analytics, 1);
        VersionComparatorFactory versionComparatorFactory = new VersionComparatorFactory(appComponent.versionParserFactory, 1);
        TweakCheckFactory tweakCheckFactory = new TweakCheckFactory(versionComparatorFactory, appComponent.tweakRepository, 1);
        this.updateRouteFactory = new CompositeFactory(this.context, updateTrackerFactory, tweakCheckFactory, 0);
        this.linkRouteFactory = new LinkRouteFactory(this.dataSourceProvider, this.linkOpenerFactory, 0);
        SessionInfoFactory sessionInfoFactory = new SessionInfoFactory(appComponent.sessionInfoSource, 4);
        SwitchingProvider14 sessionInfoReaderFactory = new SwitchingProvider14(sessionInfoFactory, 1);
        AccountLinkHelperFactory accountLinkHelperFactory = new AccountLinkHelperFactory(sessionInfoReaderFactory, this.linkOpenerFactory, appComponent.accountSourceFactory);
        CallIntentFactory callIntentFactory = new CallIntentFactory(this.context, 4);
        SmsIntentFactory smsIntentFactory = new SmsIntentFactory(this.context, 3);
        EmailIntentFactory emailIntentFactory = new EmailIntentFactory(this.context, 2);
        this.clipboardHelperFactory = new ContextHelperFactory(this.context, 4);
        this.contactRouteFactory = new ContactRouteFactory(this.context, accountLinkHelperFactory, callIntentFactory, smsIntentFactory, appComponent.errorReporterProvider, emailIntentFactory, appComponent.contactConfigFactory, this.clipboardHelperFactory);
        this.helpRouteFactory = new HelpRouteFactory(this.context, 0);
        StoreLinkFactory storeLinkFactory = new StoreLinkFactory(this.context, appComponent.storeConfigFactory, 1);
        this.storeRouteFactory = new RouteFactory(this.dataSourceProvider, storeLinkFactory, 2);
        // Also created empty, because the web view and payments factories need the resolver before
        // the resolver's own dependencies, the route handlers, can be built.
        this.deepLinkResolverDelegate = new DelegateProvider<>();
        WebConfigSource webConfigSource = appComponent.webConfigSource;
        WebViewFactory webViewFactory = new WebViewFactory(webConfigSource, this.deepLinkResolverDelegate);
        CustomTabsFactory customTabsFactory = new CustomTabsFactory(this.context, 0);
        BrowserSelectorFactory browserSelectorFactory = new BrowserSelectorFactory(webConfigSource, customTabsFactory, 2);
        this.webLauncherFactory = new WebLauncherFactory(this.context, webViewFactory, appComponent.webLauncherConfig, browserSelectorFactory);
        WebRouteFactory webRouteFactory = new WebRouteFactory(this.webLauncherFactory, appComponent.webSettingsFactory);
        MediaHelperFactory mediaHelperFactory = new MediaHelperFactory(this.context, 2);
        MediaRouteFactory mediaRouteFactory = new MediaRouteFactory(this.dataSourceProvider, mediaHelperFactory, appComponent.cameraSource);
        TweakContextFactory tweakContextFactory = new TweakContextFactory(this.context, appComponent.tweakRepository, 1);
        PairedFactory tweakRouteFactory = new PairedFactory(this.context, tweakContextFactory, 0);
        FeedbackRouteFactory feedbackRouteFactory = new FeedbackRouteFactory(this.dataSourceProvider, this.context, appComponent.feedbackSource);
        ContextHelperFactory paymentsHelperFactory = new ContextHelperFactory(appComponent.paymentsRepository, 1);
        this.paymentsLinkFactory = new PaymentsLinkFactory(appComponent.paymentsConfig, this.deepLinkResolverDelegate, 1);
        DelegateProvider paymentsService = appComponent.paymentsService;
        PaymentsRouteFactory paymentsRouteFactory = new PaymentsRouteFactory(paymentsService, this.context, paymentsHelperFactory, this.paymentsLinkFactory, 1);
        TopUpRouteFactory topUpRouteFactory = new TopUpRouteFactory(paymentsService, this.context, this.paymentsLinkFactory);
        BillRouteFactory billRouteFactory = new BillRouteFactory(paymentsService, this.context, this.paymentsLinkFactory);
        PaymentsRoutesFactory paymentsRoutesFactory = new PaymentsRoutesFactory(paymentsRouteFactory, topUpRouteFactory, billRouteFactory);
        ActivityHelperFactory activityHelperFactory = new ActivityHelperFactory(this.activityProvider, 2);
        RouteFactory permissionRouteFactory = new RouteFactory(this.dataSourceProvider, activityHelperFactory, 0);
        ActivityRouteFactory settingsPermissionRouteFactory = new ActivityRouteFactory(this.dataSourceProvider, activityHelperFactory, 2);
        Provider6<BottomNavBarRepository> bottomNavBarRepository = appComponent.bottomNavBarRepository;
        TabSelectorFactory tabSelectorFactory = new TabSelectorFactory(bottomNavBarRepository, 0);
        TabStateFactory tabStateFactory = new TabStateFactory(bottomNavBarRepository);
        TabStateMapperFactory tabStateMapperFactory = new TabStateMapperFactory(tabStateFactory, 2);
        ProviderAdapter tabConfigFactory = appComponent.tabConfigFactory;
        ContextInfoFactory tabConfigReaderFactory = new ContextInfoFactory(tabConfigFactory, 1);
        ConfigAdapter tabVisibilityFactory = new ConfigAdapter(tabConfigReaderFactory, 0);
        TabRouteFactory tabRouteFactory = new TabRouteFactory(this.context, tabSelectorFactory, tabConfigFactory, tabStateMapperFactory, tabVisibilityFactory);
        SimpleFactory shareSheetRouteFactory = new SimpleFactory(this.context, 0);
        PhotoStorageFactory photoStorageFactory = new PhotoStorageFactory(this.context, 0);
        PhotoPickerFactory photoPickerFactory = new PhotoPickerFactory(photoStorageFactory, 1);
        CameraIntentFactory cameraIntentFactory = new CameraIntentFactory(this.context, 4);
        ProfilePhotoRouteFactory profilePhotoRouteFactory = new ProfilePhotoRouteFactory(this.dataSourceProvider, appComponent.profileSourceFactory, photoPickerFactory, cameraIntentFactory);
        PhotoRouteFactory photoRouteFactory = new PhotoRouteFactory(this.dataSourceProvider, photoPickerFactory, 6);
        GalleryRouteFactory galleryRouteFactory = new GalleryRouteFactory(this.dataSourceProvider, photoPickerFactory, 1);
        LegalHelperFactory legalHelperFactory = new LegalHelperFactory(this.context);
        ActivityRouteFactory legalRouteFactory = new ActivityRouteFactory(this.context, legalHelperFactory, 3);
        // The route handlers are passed in this fixed order; swapping two arguments of the same
        // type would still compile but wire the wrong route.
        RouteListFactory routeListFactory = new RouteListFactory(appComponent.routeConfig, this.externalLinkHandlerFactory, this.linkOpenerHandlerFactory, this.settingsRouteFactory, this.shareRouteFactory, this.chatRouteFactory, this.updateRouteFactory, this.linkRouteFactory, this.contactRouteFactory, this.helpRouteFactory, this.storeRouteFactory, webRouteFactory, mediaRouteFactory, tweakRouteFactory, feedbackRouteFactory, paymentsRoutesFactory, permissionRouteFactory, settingsPermissionRouteFactory, tabRouteFactory, shareSheetRouteFactory, profilePhotoRouteFactory, photoRouteFactory, galleryRouteFactory, legalRouteFactory);
        AppRouteFactory appRouteFactory = new AppRouteFactory(this.dataSourceProvider, 0);
        ContextRouteFactory contextRouteFactory = new ContextRouteFactory(this.context, 2);
        AnalyticsRouteFactory trackingHelperFactory = new AnalyticsRouteFactory(appComponent.analytics, 1);
        ProviderAdapter linkSettingsFactory = appComponent.linkSettingsFactory;
        Provider6<Resources> resources = appComponent.resources;
        RouteHandlersFactory routeHandlersFactory = new RouteHandlersFactory(routeListFactory, appComponent.errorReporterProvider, appComponent.routerDefaultsFactory, appRouteFactory, linkSettingsFactory, contextRouteFactory, trackingHelperFactory, resources, appComponent.contactConfigFactory, this.clipboardHelperFactory);
        PartnerConfigFactory partnerConfigFactory = appComponent.partnerConfigFactory;
        PartnerSettingsFactory partnerSettingsFactory = new PartnerSettingsFactory(partnerConfigFactory, appComponent.partnerFlagsFactory);
        PartnerRepositoryFactory partnerRepositoryFactory = new PartnerRepositoryFactory(appComponent.partnerSourceFactory, partnerSettingsFactory, appComponent.partnerAnalyticsFactory, appComponent.partnerTrackerFactory);
        ChannelFactory channelFactory = new ChannelFactory(appComponent.channelSource, 2);
        ChannelHelperFactory channelHelperFactory = new ChannelHelperFactory(this.context, 1);
        ParserSetFactory parserSetFactory = new ParserSetFactory(channelFactory, channelHelperFactory);
        PartnerEndpointFactory partnerEndpointFactory = appComponent.partnerEndpointFactory;
        PartnerSessionFactory partnerSessionFactory = new PartnerSessionFactory(partnerEndpointFactory, appComponent.partnerClockFactory);
        PartnerLauncherFactory partnerLauncherFactory = new PartnerLauncherFactory(partnerRepositoryFactory, parserSetFactory, appComponent.context, partnerConfigFactory, partnerSessionFactory, partnerEndpointFactory);
        PhotoRouteFactory partnerRouteFactory = new PhotoRouteFactory(this.activityProvider, partnerLauncherFactory, 5);
        OnboardingFactory onboardingFactory = new OnboardingFactory(appComponent.onboardingSourceFactory, appComponent.onboardingState);
        ProviderAdapter countryHelperFactory = new ProviderAdapter(appComponent.countryRepository, 6);
        // Closes the cycle: the resolver depends on the route list, which reaches back to it
        // through the web and payments factories. Calling get() on this delegate before this line
        // would have no target to use.
        DelegateProvider.setDelegate(this.deepLinkResolverDelegate, new DeepLinkResolverFactory(routeHandlersFactory, appComponent.routerSettingsFactory, linkSettingsFactory, partnerRouteFactory, appComponent.deepLinkParserFactory, onboardingFactory, countryHelperFactory, appComponent.cameraIntentConfigFactory));
        // Set after the resolver delegate because the chat route provider reads
        // deepLinkResolverDelegate.
        DelegateProvider.setDelegate(this.chatRouteDelegate, new ChatRouteProviderFactory(appComponent.deepLinkSource, this.deepLinkResolverDelegate, appComponent.trackingFactory));
        this.activityHostProvider = ProviderFactory2.cached(new ActivityHostFactory(hostModule, 0));
    }

    /**
     * Builds a new FeedbackFactory on every call; the context, user and data source arguments come
     * from cached providers, so they are shared.
     */
    public final FeedbackFactory feedbackFactory() {
        return new FeedbackFactory(context.get(), component.stringProvider(), userProvider.get(), dataSourceProvider.get());
    }

    /**
     * Builds a whole new navigator and deep link resolver graph by hand on every call. inject()
     * calls this twice, so the presenter and activity.navigator get separate instances.
     */
    public final LoginNavigator loginNavigator() {
        LoginComponentImpl module = this.parentModule;
        AppComponent3 appComponent = component;
        // The login flow is read three times from the parent module; the router and navigation
        // helper each get their own reference to it.
        return new LoginNavigator(context.get(), new LoginErrorHandler(context.get()), feedbackFactory(), module.loginFlowProvider.get(), appComponent.errorReporter(), appComponent.loginSettings(), appComponent.loginConfig.get(),
                new AppInfoProvider(new DeviceInfo(appComponent.appContext.get(), new BuildInfo(), new VersionInfo(0), new DisplayInfo(), new MainThreadExecutor())), new LoginRouter(module.loginFlowProvider.get()),
                new LoginNavigationHelper(module.loginFlowProvider.get()), appComponent.stringProvider(),
                new DeepLinkResolver(new RouteHandlers(RouteListFactory.newInstance(appComponent.routeConfig, new ExternalLinkHandler(context.get(), appComponent.routerSettings(), appComponent.linkSettings()), new LinkOpenerHandler(context.get(), linkOpener()),
                new SettingsRoute(dataSourceProvider.get(), new SettingsHandler(context.get(), new ContextWrapperHelper(appComponent.context.get()), new ResourceHelper(dataSourceProvider.get()))),
                new ShareRoute(dataSourceProvider.get(), new ShareIntentBuilder(context.get(), new ShareTargetResolver(appComponent.context.get()))), new ChatRoute(dataSourceProvider.get(), new ChatLinkParser(appComponent.chatLinkConfig()), ProviderFactory2.lazy(chatRouteDelegate)),
                new UpdateRoute(context.get(), new UpdateTracker(appComponent.analytics.get()), new TweakCheck(new VersionComparator(new VersionParser()), appComponent.tweakRepository.get())), new LinkRoute(dataSourceProvider.get(), linkOpener()),
                new ContactRoute(context.get(), new AccountLinkHelper(new SessionInfoReader(new SessionInfoMapper(appComponent.sessionInfo())), linkOpener(), appComponent.accountSource()), new CallIntentBuilder(context.get()), new SmsIntentBuilder(context.get()),
                appComponent.errorReporter(), new EmailIntentBuilder(context.get()), appComponent.contactConfig(), new ClipboardHelper(context.get())), new HelpRoute(context.get()),
                new StoreRoute(dataSourceProvider.get(), new StoreLinkBuilder(context.get(), appComponent.storeConfig())), new WebRoute(new UrlSanitizer(), ProviderFactory2.lazy(webLauncherFactory), appComponent.webSettings()),
                new MediaRoute(dataSourceProvider.get(), new MediaPicker(context.get()), new FileHelper()), new TweakRoute(context.get(), new TweakContext(context.get(), appComponent.tweakRepository.get())),
                new FeedbackRoute(dataSourceProvider.get(), context.get(), new TimeProvider()),
                new PaymentsRoutes(new PaymentsRoute((PaymentsService) appComponent.paymentsService.get(), context.get(), new PaymentsHelper(appComponent.paymentsRepository.get()), ProviderFactory2.lazy(paymentsLinkFactory)),
                new TopUpRoute((PaymentsService) appComponent.paymentsService.get(), context.get(), ProviderFactory2.lazy(paymentsLinkFactory)), new BillRoute((PaymentsService) appComponent.paymentsService.get(), context.get(), ProviderFactory2.lazy(paymentsLinkFactory))),
                new PermissionRoute(dataSourceProvider.get(), new ActivityLauncher(activityProvider.get(), new IntentFlags()), new IntentFlags()),
                new SettingsPermissionRoute(dataSourceProvider.get(), new ActivityLauncher(activityProvider.get(), new IntentFlags()), new IntentFlags()),
                new TabRoute(context.get(), new MainThreadExecutor(), new TabSelector(appComponent.bottomNavBarRepository.get()), appComponent.tabConfig(), new TabStateMapper(new TabStateReader(appComponent.bottomNavBarRepository.get())),
                new TabVisibilityUseCase(new TabConfigReader(appComponent.tabConfig()))),
                new ShareSheetRoute(context.get()), new ProfilePhotoRoute(dataSourceProvider.get(), appComponent.profileSource(), photoPicker(), new CameraIntentBuilder(context.get())), new PhotoRoute(dataSourceProvider.get(), photoPicker()),
                new GalleryRoute(dataSourceProvider.get(), photoPicker()), new LegalRoute(context.get(), new LegalHelper(context.get()))), appComponent.errorReporter(), appComponent.routerDefaults(), new AppRoute(dataSourceProvider.get()), appComponent.linkSettings(),
                new ContextRoute(context.get()), new TrackingHelper(appComponent.analytics.get()), appComponent.resources.get(), appComponent.contactConfig(), new ClipboardHelper(context.get())), appComponent.routerSettings(), appComponent.linkSettings(),
                new PartnerRoute(activityProvider.get(),
                new PartnerLauncher(new PartnerRepository(appComponent.partnerSource(), new PartnerSettings(appComponent.partnerConfig(), appComponent.partnerFlags()), appComponent.partnerAnalytics(), appComponent.partnerTracker()),
                new ParserSet(new NotificationParser(), new WebParser(), new VoiceParser(), new NumberParser(1), new NumberParser(0), new TextParser(), new LinkParser(),
                new PlanParser(new PlanMapper()), new LocaleParser(context.get())), appComponent.context.get(), appComponent.partnerConfig(), new PartnerSession(appComponent.partnerEndpoint(), appComponent.partnerClock()), appComponent.partnerEndpoint())),
                appComponent.deepLinkParser(), new Onboarding(appComponent.onboardingSource(), appComponent.onboardingState.get()), new CountryHelper(appComponent.countryRepository.get()), appComponent.cameraIntentConfig()), new MainThreadExecutor());
    }

    /**
     * Fills every injected field of the activity. The cast throws ClassCastException for any
     * target that is not a LoginStartActivity.
     */
    @Override
    public final void accept(Object target) {
        LoginStartActivity activity = (LoginStartActivity) target;
        AppComponent3 appComponent = component;
        activity.appStateProvider = appComponent.appStateProvider.get();
        SessionProvider2 session = sessionProvider.get();
        activity.sessionObserver = new SessionObserver(session);
        activity.imageLoader = appComponent.imageLoader.get();
        activity.textFormatter = new TextFormatter();
        FeedbackProvider2 feedback = userProvider.get();
        activity.feedbackPresenter = new FeedbackPresenter(feedback);
        Activity currentActivity = this.activityProvider.get();
        activity.activityStarter = new ActivityStarter(currentActivity);
        FileStore fileStore = appComponent.fileStore.get();
        activity.fileStoreHolder = new InstanceHolder(fileStore);
        // Photos taken with the camera are stored in the shared file store under the
        // "capturedPhoto" key.
        activity.capturedPhotoStore = PhotoStoreFactory.create(appComponent.fileStore.get(), "capturedPhoto");
        activity.screenStateHolder = new ScreenStateHolder();
        TweakRepository tweakRepository = appComponent.tweakRepository.get();
        DiagnosticsConfigRepository configRepository = appComponent.diagnosticsConfigRepository.get();
        DiagnosticsConfigReader configReader = new DiagnosticsConfigReader(configRepository);
        ConnectivityDiagnostics diagnosticsManager = connectivityDiagnosticsProvider.get();
        // A value set on the tweak wins over the stored diagnostics config, which is only read
        // when the tweak has no value.
        Object enabled = tweakRepository.getTweak(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).value;
        if (enabled == null) {
            // Tweak unset: fall back to the stored diagnostics config
            DiagnosticsConfig config = configReader.read();
            // If the config is missing, diagnostics stay off, so the cast below always sees a
            // Boolean as long as the tweak holds Boolean or null.
            enabled = config != null ? config.enabled : false;
        }
        // When disabled, a no-op implementation is used so the activity can call diagnostics
        // without checking a flag each time.
        ConnectivityDiagnostics diagnostics = !((Boolean) enabled).booleanValue() ? new NoOpConnectivityDiagnostics() : diagnosticsManager;
        activity.connectivityDiagnostics = new InstanceHolder(diagnostics);
        activity.localeProvider = appComponent.localeProvider.get();
        activity.themeProvider = appComponent.themeProvider.get();
        activity.appUpdater = appComponent.appUpdater();
        Context appContext = appComponent.context.get();
        activity.keyboardHelper = new KeyboardHelper(appContext, 0);
        // The presenter gets its own navigator and feedback factory; activity.navigator below is a
        // second, separate navigator.
        LoginNavigator navigator = loginNavigator();
        FeedbackFactory factory = feedbackFactory();
        FeedbackProvider2 feedbackProvider = userProvider.get();
        LoginFlow loginFlow = this.parentModule.loginFlowProvider.get();
        LoginFlowAdapter loginFlowAdapter = new LoginFlowAdapter(loginFlow);
        Analytics analytics = appComponent.analytics.get();
        LoginAnalytics loginAnalytics = new LoginAnalytics(analytics);
        NotificationSettings notificationSettings = appComponent.notificationSettings();
        ResourceProvider resourceProvider = this.dataSourceProvider.get();
        SessionProvider2 sessionForStatus = sessionProvider.get();
        SessionStatusReader sessionStatusReader = new SessionStatusReader(sessionForStatus);
        AccountStore accountStore = appComponent.accountStore.get();
        AccountHelper accountHelper = new AccountHelper(accountStore);
        Context activityContext = context.get();
        DeviceSettings deviceSettings = appComponent.deviceSettings();
        DeviceSettingsReader deviceSettingsReader = new DeviceSettingsReader(activityContext, deviceSettings);
        ConnectionMonitor monitor = appComponent.connectionMonitor();
        ActivityHost activityHost = activityHostProvider.get();
        TimeProvider timeProvider = new TimeProvider();
        HostAdapter hostAdapter = new HostAdapter(activityHost, timeProvider);
        // Uses the module's host field directly, not the cached activityHostProvider used for
        // hostAdapter just above.
        ActivityHost host = (ActivityHost) activityModule.host;
        HostNavigator hostNavigator = new HostNavigator(host);
        MainThreadExecutor executor = new MainThreadExecutor();
        DispatcherWrapper dispatcherWrapper = new DispatcherWrapper(executor);
        SmsRetriever smsRetriever = appComponent.smsRetriever.get();
        CodeExtractor codeExtractor = new CodeExtractor();
        CodeParser codeParser = new CodeParser(codeExtractor);
        Context localeContext = context.get();
        LocaleHelper localeHelper = new LocaleHelper(localeContext);
        new CodeExtractor();
        PhoneValidator phoneValidator = new PhoneValidator();
        CountryCodeFormatter countryCodeFormatter = new CountryCodeFormatter();
        PhoneFormatter phoneFormatter = new PhoneFormatter(countryCodeFormatter);
        OtpRepository otpRepository = appComponent.otpRepository.get();
        HostAdapter otpAdapter = new HostAdapter(otpRepository);
        TrackingConfig trackingConfig = appComponent.trackingConfig.get();
        TrackingHelper trackingHelper = new TrackingHelper(trackingConfig);
        // The argument order must match the presenter constructor; several arguments share types
        // such as HostAdapter.
        activity.presenter = new LoginStartPresenter(navigator, factory, feedbackProvider, loginFlowAdapter, loginAnalytics, notificationSettings, resourceProvider, sessionStatusReader, accountHelper, deviceSettingsReader, monitor, hostAdapter, hostNavigator, dispatcherWrapper, smsRetriever, codeParser, localeHelper, phoneValidator, phoneFormatter, otpAdapter,
                trackingHelper);
        activity.dispatcher = appComponent.dispatcher.get();
        activity.navigator = loginNavigator();
        activity.errorReporter = appComponent.errorReporter();
        appComponent.loginConfig.get();
        Context settingsContext = context.get();
        SettingsOpener settingsOpener = new SettingsOpener(settingsContext);
        Object startupState = StartupTimer.DEFAULT;
        new SettingsOpenerReference(0, settingsOpener, SettingsOpener.class, "invoke", "invoke()V", 0);
        StartupTimer startupTimer = new StartupTimer();
        System.currentTimeMillis();
        activity.startupTimer = startupTimer;
        activity.remoteConfig = appComponent.remoteConfig.get();
        appComponent.preferences.get();
        appComponent.tweakRepository.get();
        appComponent.appContext.get();
        appComponent.appContext.get();
        appComponent.preferences.get();
        Activity orientationActivity = this.activityProvider.get();
        new OrientationHelper(orientationActivity);
        activity.orientationLocker = new OrientationLocker();
    }

    public final LinkOpener linkOpener() {
        AppComponent3 appComponent = component;
        return new LinkOpener(context.get(), userProvider.get(), appComponent.linkConfig(), appComponent.linkPreferences.get());
    }

    public final PhotoPicker photoPicker() {
        return new PhotoPicker(new PhotoStorage(context.get()));
    }
}
