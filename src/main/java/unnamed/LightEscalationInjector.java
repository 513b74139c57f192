package unnamed;

import com.elrefen.messenger.ui.ScreenTransitionController;

import okhttp3.OkHttpClient;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarManager;
import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarTabsSource;
import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarTabsUseCase;
import com.elrefen.messenger.lightescalation.view.LightEscalationActivity;
import com.elrefen.storage.tweaks.domain.TweakId;

import java.util.ArrayList;

/**
 * Hand-wired dependency graph for LightEscalationActivity. The constructor builds long-lived
 * providers and factories once, and inject() builds per-activity objects each time it runs.
 */
public final class LightEscalationInjector implements Injector {
    public final AppComponent component;
    public final Provider6<ScreenTransitionController> sessionProvider;
    public final Provider6<Context> contextProvider;
    public final Provider6<FeedbackProvider2> repository;
    public final Provider6<Activity> activityProvider;
    public final Provider6<ResourceProvider> userProvider;
    public final RequestExecutor escalationSource;
    public final TimerFactory queueSource;
    public final ProviderFactory9 networkMonitor;
    public final RdProviderFactory sessionSource;
    public final ContextProviderFactory storageSource;
    public final Provider6<AirplaneModeCheck> settingsProvider;
    public final ServiceProviderFactory3 messageSource;
    public final SwitchingProvider presenceSource;
    public final ConversationStore notificationSource;
    public final ConnectivityIssueCheckerFactory chatSource;
    public final WebSectionBridge contactSource;
    public final Provider6<SecondSimSlowConnectionFeedback> callSource;
    public final Provider6<ConnectivityDiagnostics> diagnosticsProvider;
    public final ShortcutMenuItemFactory shortcutSource;
    public final CompositeProvider3 premiumAnalyticsSource;
    public final AnalyticsTracker2 telemetryTracker;
    public final ContactSyncer coordinator;
    public final ProviderFactory9 cacheSource;
    public final ClockProvider tokenSource;
    public final DeferredHolder listenerRegistry;
    public final EventDispatcher photoSource;
    public final CacheLoader mediaSource;
    public final SharingMenuItemFactory sharingSource;
    public final SessionLister logSource;
    public final MenuBuilder2 dialogPresenter;
    public final FileStorage viewModelSource;
    public final MessageSender2 sendSource;
    public final DeferredHolder resultRegistry;
    public final OverlayManager tweakSource;
    public final ImageCompressor deviceSource;

    /**
     * Every field is final and assigned here in dependency order. A provider can only be passed to
     * a later constructor once its own field has been assigned, so moving a line above the
     * assignment it reads from would pass null along.
     */
    public LightEscalationInjector(AppComponent component, LoginContextHolder module) {
        this.component = component;
        // These three modules are local and used only while the graph is built. Only the objects
        // derived from them are kept in fields.
        ComposeUtils composeUtils = new ComposeUtils();
        // One lock instance is shared by all the diagnostics checks built below.
        SharedLock lock = new SharedLock(0);
        DiagnosticsConfig diagnosticsConfig = new DiagnosticsConfig();
        Provider6<AnalyticsTracker3> analyticsTrackerProvider = component.analyticsTrackerProvider;
        Provider6<TrackingSettings> sessionSourceProvider = component.sessionSourceProvider;
        DualProvider dualProvider = new DualProvider(analyticsTrackerProvider, sessionSourceProvider, 0);
        // The session provider is memoized over the analytics and session sources in the session scope.
        this.sessionProvider = MemoizedProviders.memoized(dualProvider, component.sessionScope);
        ActivityContextProvider activityContextProvider = new ActivityContextProvider(module, 0);
        // Context and activity are singletons, so every factory below built on them sees the same
        // instance.
        this.contextProvider = ProviderFactory4.asDoubleChecked(activityContextProvider);
        this.repository = FeedbackProviderFactory.create(composeUtils, this.contextProvider);
        SwitchingProvider14 switchingProvider14 = new SwitchingProvider14(module, 0);
        this.activityProvider = ProviderFactory4.asDoubleChecked(switchingProvider14);
        ResourceProviderModule resourceProviderModule = new ResourceProviderModule(module, this.activityProvider, 0);
        // Resources depend on the activity provider, so it must be set up before this line.
        Provider6<ResourceProvider> resources = ProviderFactory4.asDoubleChecked(resourceProviderModule);
        this.userProvider = resources;
        Provider6 networkInfoSourceProvider = component.networkInfoSourceProvider;
        NetworkCheckFactory networkCheckFactory = new NetworkCheckFactory(networkInfoSourceProvider, resources);
        Provider6<DeviceModelUtils> deviceModelUtilsProvider = component.deviceModelUtilsProvider;
        Provider6<ConnectivityDiagnosticsRepository> diagnosticsRepositoryProvider = component.connectivityDiagnosticsRepositoryProvider;
        DiagnosticsCheckFactory diagnosticsCheckFactory = new DiagnosticsCheckFactory(deviceModelUtilsProvider, diagnosticsRepositoryProvider, networkCheckFactory);
        // The request executor and timer factory are fields because DiagnosticsChecks takes them
        // again below.
        this.escalationSource = new RequestExecutor(diagnosticsCheckFactory, 2);
        TimerFactory timerFactory = new TimerFactory(diagnosticsRepositoryProvider, 1);
        this.queueSource = timerFactory;
        ProviderFactory9 providerFactory = new ProviderFactory9(component.contextProvider, component.telephonyManagerProvider, 1);
        this.networkMonitor = providerFactory;
        this.sessionSource = new RdProviderFactory(component.analyticsTrackerProvider, 0);
        this.storageSource = new ContextProviderFactory(this.contextProvider);
        // Airplane-mode check combines the telephony provider, tracker and a feedback factory that
        // shares the context provider.
        this.settingsProvider = TextUtils2.createProvider(providerFactory, this.sessionSource, new AirplaneModeFeedbackFactory(this.repository, this.sessionSource, new ServiceFactory11(this.contextProvider, this.storageSource, 1)));
        ProviderWrapper providerWrapper = component.providerWrapper;
        AnalyticsTracker analyticsTracker = new AnalyticsTracker(diagnosticsConfig, new WrappedProviderFactory(providerWrapper, 1), 0);
        Provider6<Context> context = this.contextProvider;
        ContextFactory contextFactory = new ContextFactory(context, 3);
        Provider4<TelephonyManager> telephonyManagerProvider = component.telephonyManagerProvider;
        Provider6<SubscriptionManager> subscriptionManagerProvider = component.subscriptionManagerProvider;
        SimInfoFactory simInfoFactory = new SimInfoFactory(telephonyManagerProvider, subscriptionManagerProvider, 1);
        Provider6<ResourceProvider> resourceProvider = this.userProvider;
        EventBus resourceEvents = new EventBus(resourceProvider, 1);
        FactoryProvider2 factoryProvider2 = new FactoryProvider2(diagnosticsConfig, resourceEvents, 2);
        ProviderFactory9 sharedProviderFactory = this.networkMonitor;
        // The chat session provider is shared by the SIM check and the second SIM check, so both
        // see the same SIM info.
        ChatSessionProvider chatSessionProvider = new ChatSessionProvider(analyticsTracker, contextFactory, simInfoFactory, factoryProvider2, sharedProviderFactory);
        Provider6<PermissionRequester> simStateSourceProvider = component.simStateSourceProvider;
        // This SIM check instance is reused by the service, status, web section and diagnostics
        // wiring.
        SimReadyCheckerFactory simCheckFactory = new SimReadyCheckerFactory(simStateSourceProvider, chatSessionProvider, simInfoFactory, 0);
        BundleProvider bundleProvider = new BundleProvider(this.repository, resourceProvider, this.sessionSource);
        this.messageSource = new ServiceProviderFactory3(simCheckFactory, bundleProvider, simStateSourceProvider, 1);
        WireFactory wireFactory = new WireFactory(context, this.storageSource, 1);
        PresenceFactory presenceFactory = new PresenceFactory(this.repository, resourceProvider, wireFactory, this.sessionSource);
        this.presenceSource = new SwitchingProvider(presenceFactory, sharedProviderFactory, simInfoFactory);
        DeviceInfoFactory deviceInfoFactory = new DeviceInfoFactory(context, this.storageSource, 0);
        GroupFactory groupFactory = new GroupFactory(this.repository, resourceProvider, deviceInfoFactory, this.sessionSource);
        this.notificationSource = new ConversationStore(groupFactory, sharedProviderFactory);
        TimedCheckFactory timedCheckFactory = new TimedCheckFactory(context, timerFactory, 1);
        Provider6<ConnectivityDiagnosticsRepository> repositoryProvider = component.connectivityDiagnosticsRepositoryProvider;
        ConnectivityFeedbackDependenciesProvider diagnosticsFeedbackFactory = new ConnectivityFeedbackDependenciesProvider(this.repository, resourceProvider, timedCheckFactory, repositoryProvider, this.sessionSource);
        // The status check and web bridge take the same repository and SIM state sources, in
        // different argument orders; keep each order as the constructors expect.
        this.chatSource = new ConnectivityIssueCheckerFactory(diagnosticsFeedbackFactory, sharedProviderFactory, simCheckFactory, repositoryProvider, simStateSourceProvider);
        this.contactSource = new WebSectionBridge(new DataFeedbackFactory(this.repository, resourceProvider, this.sessionSource), sharedProviderFactory, simCheckFactory, simStateSourceProvider, repositoryProvider);
        Provider4<NetworkStatus> telephonyConfig = component.telephonyConfig;
        Provider4<BooleanCondition> providerFactory28 = component.providerFactory28;
        TelephonyDependencyFactory telephonyDependencyFactory = new TelephonyDependencyFactory(telephonyConfig, providerFactory28, telephonyManagerProvider);
        SecondSimCheckFactory secondSimCheckFactory = new SecondSimCheckFactory(telephonyDependencyFactory, chatSessionProvider, simStateSourceProvider, simInfoFactory);
        SecondSimFeedbackFactory secondSimFeedbackFactory = new SecondSimFeedbackFactory(resourceProvider, this.repository, this.sessionSource);
        Object conversationInitializerProvider = component.startupScope;
        // Second SIM feedback is gated by the conversation initializer provider.
        this.callSource = SecondSimFeedbackProviders.create(conversationInitializerProvider, secondSimCheckFactory, secondSimFeedbackFactory, repositoryProvider);
        // Argument order sets the order of the checks handed to DiagnosticsChecks.
        DiagnosticsChecks diagnosticsChecks = new DiagnosticsChecks(lock, this.escalationSource, this.queueSource, this.settingsProvider, this.messageSource, this.presenceSource, this.notificationSource, this.chatSource, this.contactSource, this.callSource);
        Provider6<ConnectivityDiagnosticsRepository> latestRepositoryProvider = component.connectivityDiagnosticsRepositoryProvider;
        DiagnosticsReporterFactory reporterFactory = new DiagnosticsReporterFactory(latestRepositoryProvider, this.sessionSource);
        TaskFactory storageFactory = new TaskFactory(latestRepositoryProvider, 2);
        // The manager factory combines the checks, reporter and storage over one repository
        // provider.
        this.diagnosticsProvider = DiagnosticsProviders.create(conversationInitializerProvider, new TextLayoutProvider(diagnosticsChecks, reporterFactory, storageFactory, latestRepositoryProvider));
        Provider6<Context> context3 = this.contextProvider;
        NavigationConfig navigationConfig = component.navigationConfig;
        FlagSource flagSource = component.flagSource;
        this.shortcutSource = new ShortcutMenuItemFactory(context3, navigationConfig, flagSource);
        PhoneNumberFormatter phoneNumberFormatter = component.phoneNumberFormatter;
        Provider4<UserProfile> userProfile = component.userProfileProvider;
        // premiumAnalyticsSource is shared by the analytics tracker, the sharing menu factory and
        // the support menu factory.
        this.premiumAnalyticsSource = new CompositeProvider3(context3, this.repository, phoneNumberFormatter, userProfile);
        telemetryTracker = new AnalyticsTracker2(context3, this.premiumAnalyticsSource, 0);
        Provider4<Context> applicationContext1 = component.applicationContextProvider;
        SettingsDefaults settingsDefaults = new SettingsDefaults(applicationContext1, 2);
        Provider6<ResourceProvider> resources1 = this.userProvider;
        ResourceLookup resourceLookup = new ResourceLookup(resources1, 1);
        ContextServiceFactory contextServiceFactory = new ContextServiceFactory(resourceLookup, context3, settingsDefaults);
        coordinator = new ContactSyncer(resources1, contextServiceFactory);
        LocaleSource localeSource = new LocaleSource(applicationContext1, 0);
        ContextWrapperFactory contextWrapperFactory1 = new ContextWrapperFactory(context3, localeSource, 2);
        cacheSource = new ProviderFactory9(resources1, contextWrapperFactory1, 0);
        Clock clock = component.clock;
        tokenSource = new ClockProvider(clock, 1);
        // listenerRegistry is created empty here. Its delegate is only set at the end of the
        // constructor, after photoSource and other users have already captured it.
        listenerRegistry = new DeferredHolder<>();
        Provider6<ResourceProvider> resources2 = this.userProvider;
        photoSource = new EventDispatcher(resources2, tokenSource, listenerRegistry);
        Provider4<KeyValueStore> keyValueStore3 = component.keyValueStoreProvider;
        ContextValueSource contextValueSource1 = new ContextValueSource(keyValueStore3, 1);
        HttpConfig httpConfig = component.httpConfig;
        HttpConfigSource httpConfigSource = new HttpConfigSource(httpConfig, 1);
        Provider4<TweakRepository> tweakRepository = component.tweakRepositoryProvider;
        HttpClientProvider httpClientProvider = new HttpClientProvider(httpConfigSource, tweakRepository, 1);
        Provider6<Context> context4 = this.contextProvider;
        // This CacheLoader is the media cache entry and is separate from messageSource. It uses an
        // HTTP client that is configured from the tweak repository.
        mediaSource = new CacheLoader(context4, contextValueSource1, httpClientProvider, 0);
        CompositeProvider3 compositeProvider = this.premiumAnalyticsSource;
        sharingSource = new SharingMenuItemFactory(resources2, compositeProvider, 0);
        HelpRepository helpRepository = component.helpRepository;
        HelpContentSource helpContentSource = new HelpContentSource(helpRepository, 4);
        ActivityBinding activityBinding = new ActivityBinding(helpContentSource, 1);
        SupportConfig supportConfig = component.supportConfig;
        SupportMenuFactory supportMenuFactory = new SupportMenuFactory(activityBinding, compositeProvider, supportConfig);
        ContactOptionSource contactOptionSource = new ContactOptionSource(context4, 4);
        ShareOptionSource shareOptionSource = new ShareOptionSource(context4, 3);
        EmailOptionSource emailOptionSource = new EmailOptionSource(context4, 2);
        logSource = new SessionLister(context4, 4);
        DeferredHolder menuItemRegistry = component.menuItemRegistry;
        OptionFilter optionFilter = component.optionFilter;
        dialogPresenter = new MenuBuilder2(context4, supportMenuFactory, contactOptionSource, shareOptionSource, menuItemRegistry, emailOptionSource, optionFilter, logSource);
        viewModelSource = new FileStorage(context4, 0);
        AppLinks appLinks = component.appLinks;
        LinkOptionSource linkOptionSource = new LinkOptionSource(context4, appLinks, 1);
        sendSource = new MessageSender2(resources2, linkOptionSource, 2);
        // resultRegistry is also created empty. The overlay, the image compressor and the event
        // dispatcher factory capture it before its delegate is set at the very end.
        resultRegistry = new DeferredHolder<>();
        TweakClient tweakClient = component.tweakClient;
        TweakOverlaySource tweakOverlaySource = new TweakOverlaySource(tweakClient, resultRegistry);
        Provider6<Context> context8 = this.contextProvider;
        ResourceProviderGetter resourceProviderGetter = new ResourceProviderGetter(context8, 0);
        TweakMenuSource tweakMenuSource = new TweakMenuSource(tweakClient, resourceProviderGetter, 2);
        OverlayConfig overlayConfig = component.overlayConfig;
        tweakSource = new OverlayManager(context8, tweakOverlaySource, overlayConfig, tweakMenuSource);
        OverlayRepository overlayRepository = component.overlayRepository;
        OverlayActionFactory overlayActionFactory = new OverlayActionFactory(tweakSource, overlayRepository);
        ContextMenuSource contextMenuSource = new ContextMenuSource(context8, 2);
        Provider6<ResourceProvider> resources3 = this.userProvider;
        DispatcherConfig dispatcherConfig = component.dispatcherConfig;
        ActionFactory actionFactory = new ActionFactory(resources3, contextMenuSource, dispatcherConfig);
        Provider4<TweakRepository> tweakRepository1 = component.tweakRepositoryProvider;
        TweakValueSource tweakValueSource = new TweakValueSource(context8, tweakRepository1, 1);
        ContextWrapperFactory contextWrapperFactory2 = new ContextWrapperFactory(context8, tweakValueSource, 0);
        AccountConfig accountConfig = component.accountConfig;
        AccountOptionFactory accountOptionFactory = new AccountOptionFactory(resources3, context8, accountConfig);
        Provider4<CameraSettings> cameraSettings = component.cameraSettingsProvider;
        SessionLister cameraSettingsSource = new SessionLister(cameraSettings, 1);
        ImageConfig imageConfig = component.imageConfig;
        deviceSource = new ImageCompressor(imageConfig, resultRegistry, 1);
        DeferredHolder photoRepositoryRegistry = component.photoRepositoryRegistry;
        PhotoCaptureOptionFactory photoCaptureOptionFactory = new PhotoCaptureOptionFactory(photoRepositoryRegistry, context8, cameraSettingsSource, deviceSource, 1);
        GalleryOptionFactory galleryOptionFactory = new GalleryOptionFactory(photoRepositoryRegistry, context8, deviceSource);
        PhotoPickOptionFactory photoPickOptionFactory = new PhotoPickOptionFactory(photoRepositoryRegistry, context8, deviceSource);
        PhotoOptionsFactory photoOptionsFactory = new PhotoOptionsFactory(photoCaptureOptionFactory, galleryOptionFactory, photoPickOptionFactory);
        Provider6<Activity> activity = this.activityProvider;
        ActivityResultSource activityResultSource = new ActivityResultSource(activity, 2);
        MessageSender2 activityOptionFactory = new MessageSender2(resources3, activityResultSource, 0);
        NavigationActionFactory navigationActionFactory = new NavigationActionFactory(resources3, activityResultSource, 2);
        Provider4<BottomNavBarManager> bottomNavBarManager = component.bottomNavBarManagerProvider;
        BottomNavItemSource bottomNavItemSource = new BottomNavItemSource(bottomNavBarManager, 0);
        BottomNavStateSource bottomNavStateSource = new BottomNavStateSource(bottomNavBarManager);
        BottomNavStateMapper bottomNavStateMapper = new BottomNavStateMapper(bottomNavStateSource, 2);
        FlagSource bottomNavFlagSource = component.bottomNavFlagSource;
        LocaleSource localeSource1 = new LocaleSource(bottomNavFlagSource, 1);
        OptionFilter optionFilter1 = new OptionFilter(localeSource1, 0);
        BottomNavOptionFactory bottomNavOptionFactory = new BottomNavOptionFactory(context8, bottomNavItemSource, bottomNavFlagSource, bottomNavStateMapper, optionFilter1);
        DiagnosticsReporter reportOptionFactory = new DiagnosticsReporter(context8, 0);
        ShareIntentSource shareIntentSource = new ShareIntentSource(context8, 0);
        ShareActionSource shareActionSource = new ShareActionSource(shareIntentSource, 1);
        IntentLauncher intentLauncher = new IntentLauncher(context8, 4);
        ShareConfig shareConfig = component.shareConfig;
        ShareOptionFactory shareOptionFactory = new ShareOptionFactory(resources3, shareConfig, shareActionSource, intentLauncher);
        ActionBinding actionBinding = new ActionBinding(resources3, shareActionSource, 6);
        CopyOptionFactory copyOptionFactory = new CopyOptionFactory(resources3, shareActionSource, 1);
        AboutSource aboutSource = new AboutSource(context8);
        NavigationActionFactory aboutOptionFactory = new NavigationActionFactory(context8, aboutSource, 3);
        MenuConfig menuConfig = component.menuConfig;
        // The menu section factory takes every menu entry in this fixed order. It is the provider
        // counterpart of the list that inject() passes to buildSections.
        MenuSectionFactory menuSectionFactory = new MenuSectionFactory(menuConfig, this.shortcutSource, telemetryTracker, coordinator, cacheSource, photoSource, mediaSource, sharingSource, dialogPresenter, viewModelSource, sendSource, overlayActionFactory, actionFactory, contextWrapperFactory2, accountOptionFactory, photoOptionsFactory, activityOptionFactory, navigationActionFactory, bottomNavOptionFactory, reportOptionFactory, shareOptionFactory, actionBinding, copyOptionFactory,
                aboutOptionFactory);
        MenuHeaderSource menuHeaderSource = new MenuHeaderSource(resources3, 0);
        VersionSource versionSource = new VersionSource(context8, 2);
        Provider4<KeyValueStore> keyValueStore4 = component.keyValueStoreProvider;
        AnalyticsBinding analyticsBinding = new AnalyticsBinding(keyValueStore4, 1);
        DeferredHolder menuItemRegistry1 = component.menuItemRegistry;
        MenuTracker menuTracker = component.menuTracker;
        FlagSource flagSource1 = component.flagSource;
        Provider4<Resources> resourcesProvider = component.resourcesProvider;
        OptionFilter optionFilter2 = component.optionFilter;
        // The menu presenter factory pulls the fully built section factory together with analytics
        // and version sources. logSource is reused here from the support menu graph.
        MenuPresenterFactory menuPresenterFactory = new MenuPresenterFactory(menuSectionFactory, menuItemRegistry1, menuTracker, menuHeaderSource, flagSource1, versionSource, analyticsBinding, resourcesProvider, optionFilter2, logSource);
        ScreenRouter screenRouter = component.screenRouter;
        ScreenTracker screenTracker = component.screenTracker;
        ScreenNavigator screenNavigator = new ScreenNavigator(screenRouter, screenTracker);
        ScreenRegistry screenRegistry = component.screenRegistry;
        DialogRouter dialogRouter = component.dialogRouter;
        DeepLinkRouter deepLinkRouter = component.deepLinkRouter;
        DeepLinkNavigator deepLinkNavigator = new DeepLinkNavigator(screenRegistry, screenNavigator, dialogRouter, deepLinkRouter);
        WebConfig webConfig = component.webConfig;
        WebUrlSource webUrlSource = new WebUrlSource(webConfig, 2);
        ContextIntentSource contextIntentSource = new ContextIntentSource(context8, 1);
        WebNavigator webNavigator = new WebNavigator(webUrlSource, contextIntentSource);
        InAppBrowser inAppBrowser = component.inAppBrowser;
        BrowserConfig browserConfig = component.browserConfig;
        BrowserLauncher browserLauncher = new BrowserLauncher(inAppBrowser, browserConfig);
        Provider4<Context> applicationContext2 = component.applicationContextProvider;
        // The navigator chooses between deep-link, web and in-app browser routes. Each of these
        // has been built just above.
        NavigatorFactory navigatorFactory = new NavigatorFactory(deepLinkNavigator, webNavigator, applicationContext2, screenRouter, browserLauncher, inAppBrowser);
        ActionBinding navigationBinding = new ActionBinding(activity, navigatorFactory, 5);
        PermissionRepository permissionRepository = component.permissionRepository;
        Provider4<PermissionState> permissionState = component.permissionStateProvider;
        PermissionRequestSource permissionRequestSource = new PermissionRequestSource(permissionRepository, permissionState);
        Provider4<CallManager> callManager = component.callManagerProvider;
        FlagSource callFlagSource = new FlagSource(callManager, 6);
        NavigationConfig navigationConfig1 = component.navigationConfig;
        SessionFactory sessionFactory = component.sessionFactory;
        IntentLauncher intentLauncher1 = component.intentLauncher;
        // The delegate registries are bound only after the rest of the graph exists
        DeferredHolder.setDelegate(resultRegistry, new EscalationViewModelFactory(menuPresenterFactory, navigationConfig1, flagSource1, navigationBinding, sessionFactory, permissionRequestSource, callFlagSource, intentLauncher1));
        EventBus eventBus = component.eventBus;
        AnalyticsBinding analyticsBinding1 = component.analyticsBinding;
        // The event dispatcher factory itself holds resultRegistry, so it can only be bound after
        // resultRegistry's own delegate exists.
        DeferredHolder.setDelegate(listenerRegistry, new EventDispatcherFactory(eventBus, resultRegistry, analyticsBinding1));
    }

    /**
     * Builds a new AuthSessionManager on every call. Each caller in inject() gets its own
     * instance, not a shared one.
     */
    public final AuthSessionManager createAuthSessionManager() {
        AppComponent component;
        // The inline assignment only caches this.component in a local for the two component reads.
        return new AuthSessionManager(contextProvider.get(), repository.get(), (component = this.component).userSessionManager(), component.userProfileProvider.get());
    }

    /**
     * Returns a new helper each call. Share, action and copy items each receive a separate
     * instance.
     */
    public final ShareIntentHelper createShareIntentHelper() {
        return new ShareIntentHelper(new ShareIntentReader(contextProvider.get()));
    }

    @Override
    public final void accept(Object instance) {
        LightEscalationActivity activity = (LightEscalationActivity) instance;
        AppComponent component = this.component;
        AppConfig appConfig = component.appConfig;
        activity.localeManager = component.localeManagerProvider.get();
        activity.screenTransitionController = sessionProvider.get();
        activity.stateHolder = component.localBroadcastManagerProvider.get();
        activity.handlerFactory = new HandlerFactory();
        FeedbackProvider2 feedbackProvider = this.repository.get();
        activity.showSimpleFeedbackDialog = new FeedbackProviderHolder(feedbackProvider);
        Activity hostActivity = activityProvider.get();
        activity.closeAllActivitiesAndRestartActionCommand = new CloseAllActivitiesAction(hostActivity);
        CapturedPhotoState capturedPhotoState = component.capturedPhotoStateProvider.get();
        activity.getCapturedPhotoInternalUri = new ConnectivityDiagnosticsManager(capturedPhotoState);
        // The captured-photo state is keyed by the fixed name "capturedPhoto". Changing the key
        // would stop reading photos saved under the old one.
        activity.resourceProviderForBaseActivity = HashCombiner.createEmpty(component.capturedPhotoStateProvider.get(), "capturedPhoto");
        activity.progressDialogProviderForBaseActivity = new HexUtils();
        TweakRepository tweakRepository = component.tweakRepositoryProvider.get();
        ConnectivityDiagnosticsRepository diagnosticsRepository = component.connectivityDiagnosticsRepositoryProvider.get();
        DiagnosticsSettingsReader tweakReader = new DiagnosticsSettingsReader(diagnosticsRepository);
        ConnectivityDiagnostics diagnosticsManager = this.diagnosticsProvider.get();
        // Without a tweak value, the stored diagnostics setting decides; a no-op manager is used when disabled
        Object enabled = tweakRepository.getTweak(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).value;
        if (enabled == null) {
            DiagnosticsSettings setting = tweakReader.read();
            enabled = setting != null ? setting.enabled : false;
        }
        // The cast assumes any tweak value is a Boolean. A non-null value of another type throws
        // ClassCastException.
        ConnectivityDiagnostics activeManager = !((Boolean) enabled).booleanValue() ? new NoOpConnectivityDiagnostics() : diagnosticsManager;
        activity.connectivityDiagnosticsManagerForBaseActivity = new ConnectivityDiagnosticsManager(activeManager);
        activity.homeButtonClickListener = component.homeButtonClickListenerProvider.get();
        activity.systemBackClickListener = component.systemBackClickListenerProvider.get();
        activity.permissionsRequestResultListener = component.permissionsRequestResultListener();
        Context context = component.contextProvider.get();
        activity.getHomeActionContentDescription = new ContextHolder16(context, 0);
        // The content setter is the graph's binding number 6.
        activity.setContentWithNovumTheme = new RequestCodeGenerator(6);
        RemoteConfig remoteConfig = (RemoteConfig) component.remoteConfigProvider.get();
        RemoteConfigReader configReader = new RemoteConfigReader(remoteConfig);
        DiagnosticsSettingsSource settingsSource = new DiagnosticsSettingsSource(configReader);
        DiagnosticsClock diagnosticsClock = new DiagnosticsClock();
        DispatcherProvider dispatcher = DispatcherConfig.from(appConfig);
        ResultScheduler resultScheduler = new ResultScheduler(dispatcher);
        ResultFormatter resultFormatter = component.resultFormatterProvider.get();
        ResultPresenterHelper presenterHelper = new ResultPresenterHelper(resultScheduler, resultFormatter);
        // The loader and the refresher each get their own remote-config reader, scheduler and
        // formatter. None of these objects is shared between the two.
        ResultLoader resultLoader = new ResultLoader(settingsSource, diagnosticsClock, presenterHelper);
        RemoteConfig remoteConfig1 = (RemoteConfig) component.remoteConfigProvider.get();
        RemoteConfigReader configReader1 = new RemoteConfigReader(remoteConfig1);
        DiagnosticsSettingsSource settingsSource1 = new DiagnosticsSettingsSource(configReader1);
        DispatcherProvider dispatcher1 = DispatcherConfig.from(appConfig);
        ResultScheduler resultScheduler1 = new ResultScheduler(dispatcher1);
        ResultFormatter resultFormatter1 = component.resultFormatterProvider.get();
        ResultPresenterHelper presenterHelper1 = new ResultPresenterHelper(resultScheduler1, resultFormatter1);
        ResultRefresher resultRefresher = new ResultRefresher(settingsSource1, presenterHelper1);
        activity.helper = new DiagnosticsResultPresenter(resultLoader, resultRefresher);
        Context themedContext = component.themedContextProvider.get();
        StatusFormatter statusFormatter = new StatusFormatter();
        StatusIconMapper iconMapper = new StatusIconMapper(0);
        StatusColorMapper colorMapper = new StatusColorMapper();
        TextFormatter textFormatter = new TextFormatter();
        ConnectionStatusMapper statusMapper = new ConnectionStatusMapper(themedContext, statusFormatter, iconMapper, colorMapper, textFormatter);
        activity.navigationHost = new ConnectionStatusRenderer(statusMapper);
        Context context2 = contextProvider.get();
        activity.dialogHost = new ConnectivityDialogFactory(context2);
        MenuConfig menuConfig = component.menuConfig;
        Context context3 = contextProvider.get();
        NavigationHelper navigationHelper = component.navigationHelper();
        MenuAnalytics menuAnalytics = component.menuAnalytics();
        ShortcutMenuItem shortcutItem = new ShortcutMenuItem(context3, navigationHelper, menuAnalytics);
        Context context4 = contextProvider.get();
        AuthSessionManager authSessionManager = createAuthSessionManager();
        AnalyticsMenuItem analyticsItem = new AnalyticsMenuItem(context4, authSessionManager);
        ResourceProvider resourceProvider = userProvider.get();
        Context context5 = contextProvider.get();
        Context context6 = component.applicationContextProvider.get();
        LocaleReader localeReader = new LocaleReader(context6);
        ResourceProvider resourceProvider1 = userProvider.get();
        ResourceResolver resourceResolver = new ResourceResolver(resourceProvider1);
        ContextService contextService = new ContextService(context5, localeReader, resourceResolver);
        ContactSyncMenuItem contactSyncItem = new ContactSyncMenuItem(resourceProvider, contextService);
        ResourceProvider resourceProvider2 = userProvider.get();
        Context context7 = contextProvider.get();
        StorageReader storageReader = new StorageReader(component.applicationContextProvider.get());
        ConnectivityInfoReader connectivityInfoReader = new ConnectivityInfoReader(context7, storageReader);
        ConnectivityMenuItem connectivityItem = new ConnectivityMenuItem(resourceProvider2, connectivityInfoReader);
        ResourceProvider resourceProvider3 = userProvider.get();
        EventTracker eventTracker = component.eventTracker();
        EventTrackerAdapter eventTrackerAdapter = new EventTrackerAdapter(eventTracker);
        // The event menu item gets a lazy handle to listenerRegistry, so the dispatcher is
        // resolved only on first use, by which point its delegate has been set.
        Lazy eventDispatcherLazy = ProviderFactory4.lazy(listenerRegistry);
        EventMenuItem eventItem = new EventMenuItem(resourceProvider3, eventTrackerAdapter, eventDispatcherLazy);
        Context context8 = contextProvider.get();
        KeyValueStore keyValueStore = component.keyValueStoreProvider.get();
        CacheStore cacheStore = new CacheStore(keyValueStore);
        HttpClientBuilder httpClientBuilder = new HttpClientBuilder();
        HttpClientHolder httpClientHolder = new HttpClientHolder(httpClientBuilder);
        TweakRepository tweakRepository1 = component.tweakRepositoryProvider.get();
        HttpClientFactory httpClientFactory = new HttpClientFactory(httpClientHolder, tweakRepository1);
        CacheMenuItem cacheItem = new CacheMenuItem(context8, cacheStore, httpClientFactory);
        ResourceProvider resourceProvider4 = userProvider.get();
        AuthSessionManager authSessionManager1 = createAuthSessionManager();
        SharingMenuItem sharingItem = new SharingMenuItem(resourceProvider4, authSessionManager1);
        Context context9 = contextProvider.get();
        SupportSettingsRepository supportSettingsRepository = component.supportSettingsRepository();
        SupportSettingsReader supportSettingsReader = new SupportSettingsReader(supportSettingsRepository);
        SupportAction supportAction = new SupportAction(supportSettingsReader);
        AuthSessionManager authSessionManager2 = createAuthSessionManager();
        IntentFactory intentFactory = component.intentFactory();
        SupportOptions supportOptions = new SupportOptions(supportAction, authSessionManager2, intentFactory);
        Context context10 = contextProvider.get();
        EmailLauncher emailLauncher = new EmailLauncher(context10);
        Context context11 = contextProvider.get();
        ShareLauncher shareLauncher = new ShareLauncher(context11);
        LinkOpener linkOpener = component.linkOpener();
        Context context12 = contextProvider.get();
        EmailComposer emailComposer = new EmailComposer(context12);
        FeatureChecker featureChecker = component.featureChecker();
        Context context13 = contextProvider.get();
        ClipboardHelper clipboardHelper = new ClipboardHelper(context13);
        SupportMenuItem supportItem = new SupportMenuItem(context9, supportOptions, emailLauncher, shareLauncher, linkOpener, emailComposer, featureChecker, clipboardHelper);
        Context context14 = contextProvider.get();
        FileMenuItem fileItem = new FileMenuItem(context14);
        ResourceProvider resourceProvider5 = userProvider.get();
        Context context15 = contextProvider.get();
        LocaleProvider localeProvider = component.localeProvider();
        ResultLoader localeLoader = new ResultLoader(context15, localeProvider);
        LocaleMenuItem localeItem = new LocaleMenuItem(resourceProvider5, localeLoader);
        OverlayState overlayState = new OverlayState();
        // The tweak overlay manager is also handed over lazily, deferring use of OverlayManager
        // and its resultRegistry-backed overlay source.
        Lazy overlayManagerLazy = ProviderFactory4.lazy(tweakSource);
        OverlayStore overlayStore = component.overlayStore();
        TweakMenuItem tweakItem = new TweakMenuItem(overlayState, overlayManagerLazy, overlayStore);
        ResourceProvider resourceProvider6 = userProvider.get();
        Context context16 = contextProvider.get();
        StorageStats storageStats = new StorageStats(context16);
        DispatcherProvider dispatcher2 = new DispatcherProvider();
        StorageMenuItem storageItem = new StorageMenuItem(resourceProvider6, storageStats, dispatcher2);
        Context context17 = contextProvider.get();
        Context context18 = contextProvider.get();
        TweakRepository tweakRepository2 = component.tweakRepositoryProvider.get();
        TweakValueReader tweakValueReader = new TweakValueReader(context18, tweakRepository2);
        TweakValueMenuItem tweakValueItem = new TweakValueMenuItem(context17, tweakValueReader);
        ResourceProvider resourceProvider8 = userProvider.get();
        Context context19 = contextProvider.get();
        AccountFormatter accountFormatter = new AccountFormatter();
        AccountMenuItem accountItem = new AccountMenuItem(resourceProvider8, context19, accountFormatter);
        PhotoRepository photoRepository = (PhotoRepository) component.photoRepositoryRegistry.get();
        Context context20 = contextProvider.get();
        CameraSettings cameraSettings = component.cameraSettingsProvider.get();
        CameraSettingsReader cameraSettingsReader = new CameraSettingsReader(cameraSettings);
        // Each photo option gets its own lazy wrapper around the same deviceSource compressor.
        Lazy imageCompressorLazy = ProviderFactory4.lazy(deviceSource);
        PhotoCaptureOption photoCaptureOption = new PhotoCaptureOption(photoRepository, context20, cameraSettingsReader, imageCompressorLazy);
        PhotoRepository photoRepository1 = (PhotoRepository) component.photoRepositoryRegistry.get();
        Context context21 = contextProvider.get();
        Lazy imageCompressorLazy1 = ProviderFactory4.lazy(deviceSource);
        GalleryOption galleryOption = new GalleryOption(photoRepository1, context21, imageCompressorLazy1);
        PhotoRepository photoRepository2 = (PhotoRepository) component.photoRepositoryRegistry.get();
        Context context22 = contextProvider.get();
        Lazy imageCompressorLazy2 = ProviderFactory4.lazy(deviceSource);
        PhotoPickOption photoPickOption = new PhotoPickOption(photoRepository2, context22, imageCompressorLazy2);
        PhotoMenuItem photoItem = new PhotoMenuItem(photoCaptureOption, galleryOption, photoPickOption);
        ResourceProvider resourceProvider9 = userProvider.get();
        Activity activity2 = activityProvider.get();
        // The starter and the menu item each get a separate ResultCallbackRegistry. They do not
        // share registered callbacks.
        ResultCallbackRegistry callbackRegistry = new ResultCallbackRegistry();
        ActivityStarter activityStarter = new ActivityStarter(activity2, callbackRegistry);
        ResultCallbackRegistry callbackRegistry2 = new ResultCallbackRegistry();
        ActivityMenuItem activityItem = new ActivityMenuItem(resourceProvider9, activityStarter, callbackRegistry2);
        ResourceProvider resourceProvider10 = userProvider.get();
        Activity activity3 = activityProvider.get();
        ResultCallbackRegistry callbackRegistry3 = new ResultCallbackRegistry();
        ActivityStarter activityStarter1 = new ActivityStarter(activity3, callbackRegistry3);
        ResultCallbackRegistry callbackRegistry4 = new ResultCallbackRegistry();
        NavigationMenuItem navigationItem = new NavigationMenuItem(resourceProvider10, activityStarter1, callbackRegistry4);
        Context context23 = contextProvider.get();
        TextFormatter textFormatter1 = new TextFormatter();
        BottomNavBarManager bottomNavBarManager = component.bottomNavBarManagerProvider.get();
        BottomNavItemReader bottomNavItemReader = new BottomNavItemReader(bottomNavBarManager);
        BottomNavSettings bottomNavSettings = component.bottomNavSettings();
        BottomNavBarManager bottomNavBarManager1 = component.bottomNavBarManagerProvider.get();
        BottomNavStateReader bottomNavStateReader = new BottomNavStateReader(bottomNavBarManager1);
        BottomNavStateFormatter bottomNavStateFormatter = new BottomNavStateFormatter(bottomNavStateReader);
        BottomNavSettings bottomNavSettings1 = component.bottomNavSettings();
        BottomNavBarTabsSource tabsSource = new BottomNavBarTabsSource(bottomNavSettings1);
        BottomNavBarTabsUseCase tabsUseCase = new BottomNavBarTabsUseCase(tabsSource);
        BottomNavMenuItem bottomNavItem = new BottomNavMenuItem(context23, textFormatter1, bottomNavItemReader, bottomNavSettings, bottomNavStateFormatter, tabsUseCase);
        Context context24 = contextProvider.get();
        ReportMenuItem reportItem = new ReportMenuItem(context24);
        ResourceProvider resourceProvider11 = userProvider.get();
        ShareHelper shareHelper = component.shareHelper();
        ShareIntentHelper shareIntentHelper = createShareIntentHelper();
        Context context25 = contextProvider.get();
        ShareIntentBuilder shareIntentBuilder = new ShareIntentBuilder(context25);
        ShareMenuItem shareItem = new ShareMenuItem(resourceProvider11, shareHelper, shareIntentHelper, shareIntentBuilder);
        ResourceProvider resourceProvider12 = userProvider.get();
        ShareIntentHelper shareIntentHelper1 = createShareIntentHelper();
        ActionMenuItem actionItem = new ActionMenuItem(resourceProvider12, shareIntentHelper1);
        ResourceProvider resourceProvider13 = userProvider.get();
        ShareIntentHelper shareIntentHelper2 = createShareIntentHelper();
        CopyMenuItem copyItem = new CopyMenuItem(resourceProvider13, shareIntentHelper2);
        Context context26 = contextProvider.get();
        Context context27 = contextProvider.get();
        AboutInfoReader aboutInfoReader = new AboutInfoReader(context27);
        // The argument order sets section placement and must match the buildSections parameters.
        // The About item is built inline as the last entry.
        ArrayList list = MenuSectionFactory.buildSections(menuConfig, shortcutItem, analyticsItem, contactSyncItem, connectivityItem, eventItem, cacheItem, sharingItem, supportItem, fileItem, localeItem, tweakItem, storageItem, tweakValueItem, accountItem, photoItem, activityItem, navigationItem, bottomNavItem, reportItem, shareItem, actionItem,
                copyItem, new AboutMenuItem(context26, aboutInfoReader));
        LinkOpener linkOpener1 = component.linkOpener();
        MenuItemsProvider menuItemsProvider = component.menuItemsProvider();
        ResourceProvider resourceProvider14 = userProvider.get();
        MenuHeaderBuilder menuHeaderBuilder = new MenuHeaderBuilder(resourceProvider14);
        MenuAnalytics menuAnalytics1 = component.menuAnalytics();
        Context context28 = contextProvider.get();
        VersionReader versionReader = new VersionReader(context28);
        KeyValueStore keyValueStore1 = component.keyValueStoreProvider.get();
        AnalyticsReporter analyticsReporter = new AnalyticsReporter(keyValueStore1);
        Resources resources = component.resourcesProvider.get();
        FeatureChecker featureChecker1 = component.featureChecker();
        Context context29 = contextProvider.get();
        ClipboardHelper clipboardHelper1 = new ClipboardHelper(context29);
        MenuPresenter menuPresenter = new MenuPresenter(list, linkOpener1, menuItemsProvider, menuHeaderBuilder, menuAnalytics1, versionReader, analyticsReporter, resources, featureChecker1, clipboardHelper1);
        NavigationHelper navigationHelper1 = component.navigationHelper();
        MenuAnalytics menuAnalytics2 = component.menuAnalytics();
        Activity activity4 = activityProvider.get();
        ScreenLinks screenLinks = component.screenLinks();
        LinkResolver linkResolver = component.linkResolver();
        LinkValidator linkValidator = component.linkValidator();
        LinkChecker linkChecker = new LinkChecker(linkResolver, linkValidator);
        LinkMatcher linkMatcher = component.linkMatcher();
        LinkHandler linkHandler = component.linkHandler();
        DeepLinkDispatcher deepLinkDispatcher = new DeepLinkDispatcher(screenLinks, linkChecker, linkMatcher, linkHandler);
        BrowserIntentMapper browserIntentMapper = new BrowserIntentMapper();
        WebIntentMapper webIntentMapper = new WebIntentMapper();
        WebViewIntentMapper webViewIntentMapper = new WebViewIntentMapper();
        ExternalIntentMapper externalIntentMapper = new ExternalIntentMapper(1);
        ExternalIntentMapper externalIntentMapper1 = new ExternalIntentMapper(0);
        MarketIntentMapper marketIntentMapper = new MarketIntentMapper();
        PhoneIntentMapper phoneIntentMapper = new PhoneIntentMapper();
        LinkTypeReader linkTypeReader = new LinkTypeReader();
        LinkTypeMapper linkTypeMapper = new LinkTypeMapper(linkTypeReader);
        Context context30 = contextProvider.get();
        AppIntentMapper appIntentMapper = new AppIntentMapper(context30);
        // Both ExternalIntentMapper variants are included, one created with 1 and one with 0. The
        // set is passed in this fixed order.
        IntentMapperSet intentMappers = new IntentMapperSet(browserIntentMapper, webIntentMapper, webViewIntentMapper, externalIntentMapper, externalIntentMapper1, marketIntentMapper, phoneIntentMapper, linkTypeMapper, appIntentMapper);
        Context context31 = component.applicationContextProvider.get();
        LinkResolver linkResolver1 = component.linkResolver();
        LinkParser linkParser = component.linkParser();
        FeatureToggles featureToggles = component.featureToggles();
        LinkFeatureFilter linkFeatureFilter = new LinkFeatureFilter(linkParser, featureToggles);
        LinkParser linkParser1 = component.linkParser();
        Navigator navigator = new Navigator(deepLinkDispatcher, intentMappers, context31, linkResolver1, linkFeatureFilter, linkParser1);
        NavigationController navigationController = new NavigationController(activity4, navigator);
        PermissionChecker permissionChecker = component.permissionChecker();
        PermissionRequester permissionRequester = component.permissionRequester();
        PermissionState permissionState = component.permissionStateProvider.get();
        PermissionFlow permissionFlow = new PermissionFlow(permissionRequester, permissionState);
        CallManager callManager = component.callManagerProvider.get();
        CallLauncher callLauncher = new CallLauncher(callManager);
        IntentHandler intentHandler = component.intentHandler();
        // The view model is assigned last, after every other activity field has been set.
        activity.viewModel = new EscalationViewModel(menuPresenter, navigationHelper1, menuAnalytics2, navigationController, permissionChecker, permissionFlow, callLauncher, intentHandler);
    }
}
