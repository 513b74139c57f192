package unnamed;

import android.app.Activity;
import android.content.Context;

import com.elrefen.messenger.ui.activity.AlternativeWebViewActivity;
import com.elrefen.messenger.ui.fragment.WebNavigationFragment;
import com.elrefen.storage.tweaks.domain.TweakId;

/**
 * Dependency graph for AlternativeWebViewActivity and the web navigation fragments it creates. The
 * constructor wires factories and providers once; the accessor methods below build fresh object
 * graphs on every call.
 */
public final class AlternativeWebViewComponent implements ActivityInjector, WebNavigationFragment.ComponentFactory
{
    /**
     * Handed to child components so they can reach this component's scoped providers.
     */
    public final AlternativeWebViewComponent self = this;
    public final AppComponent3 appComponent;
    public final TrackerFactories trackerFactories;
    public final Provider6<ScreenTracker> screenTrackerProvider;
    public final Provider6<Context> contextProvider;
    public final Provider6<PermissionChecker> permissionCheckerProvider;
    public final Provider6<Activity> activityProvider;
    public final Provider6<Navigator> navigatorProvider;
    public final NetworkCheckFactories networkCheckFactories;
    public final DiagnosticsStoreFactories diagnosticsStoreFactories;
    public final ServiceFactories serviceFactories;
    public final TrackingFactories trackingFactories;
    public final ResourceFactory resourceFactory;
    public final Provider6<CellularCheck> cellularCheckProvider;
    public final CombinedFactories mobileDataCheckFactories;
    public final RoamingCheckFactory roamingCheckFactory;
    public final PairedFactories airplaneModeCheckFactories;
    public final DataUsageCheckFactory dataUsageCheckFactory;
    public final ApnCheckFactory apnCheckFactory;
    public final Provider6<OperatorCheck> operatorCheckProvider;
    public final Provider6<DefaultConnectivityDiagnosticsManager> connectivityDiagnosticsManagerProvider;
    public final SessionHandlerFactory sessionHandlerFactory;
    public final FilePickerFactory filePickerFactory;
    public final FilePickerHandlerFactories filePickerHandlerFactories;
    public final PairedFactories shareHandlerFactories;
    public final ServiceFactories settingsHandlerFactories;
    public final ContactsReaderFactories contactsReaderFactories;
    public final DelegatingProvider contactsPickerProvider;
    public final ContactsHandlerFactory contactsHandlerFactory;
    public final CombinedFactories storageHandlerFactories;
    public final FileUploadHandlerFactories fileUploadHandlerFactories;
    public final DialerFactories dialerFactories;
    public final DeviceHandlerFactory deviceHandlerFactory;
    public final IntentHandlerFactories intentHandlerFactories;
    public final NavigatorActionFactories permissionHandlerFactories;
    public final DelegatingProvider webSetupProvider;
    public final MessagingSessionFactory messagingSessionFactory;
    public final PaymentApiFactories paymentApiFactories;
    public final ConfigReaderFactories configReaderFactories;
    public final SessionHeadersFactory sessionHeadersFactory;
    public final ContextOnlyFactories contextOnlyFactories;

    /**
     * Order matters: every factory must be built after the providers it takes, so contextProvider,
     * activityProvider and navigatorProvider come first and most later steps depend on them.
     */
    public AlternativeWebViewComponent(final AppComponent3 appComponent, final NuWrapper nuWrapper) {
        this.appComponent = appComponent;
        final ComposeUtils composeUtils = new ComposeUtils();
        // One lock instance, shared by all diagnostic checks built below through
        // DiagnosticChecksFactory.
        final SharedLock sharedLock = new SharedLock(0);
        final TimeSource timeSource = new TimeSource();
        this.trackerFactories = new TrackerFactories(appComponent.eventTrackerProvider, appComponent.screenRegistryProvider, 0);
        this.screenTrackerProvider = ScreenTrackerModule.provideScreenTracker(this.trackerFactories, appComponent.screenConfigProvider);
        // Scoped, so every get() in this component returns the same Context taken from nuWrapper.
        this.contextProvider = CachedProviders.scoped(new ContextFactories(nuWrapper, 0));
        this.permissionCheckerProvider = PermissionModule.providePermissionChecker(composeUtils, this.contextProvider);
        // Scoped, like contextProvider; navigatorProvider below is built from it and so always
        // sees the same Activity.
        this.activityProvider = CachedProviders.scoped(new SourceFactories(nuWrapper, 0));
        this.navigatorProvider = CachedProviders.scoped(new NavigatorFactories(nuWrapper, this.activityProvider, 0));
        final NetworkStateFactory networkStateFactory = new NetworkStateFactory(appComponent.networkMonitorProvider, this.navigatorProvider);
        final WifiCheckFactory wifiCheckFactory = new WifiCheckFactory(appComponent.wifiStateReaderProvider, appComponent.diagnosticsStoreProvider, networkStateFactory);
        this.networkCheckFactories = new NetworkCheckFactories(wifiCheckFactory, 2);
        this.diagnosticsStoreFactories = new DiagnosticsStoreFactories(appComponent.diagnosticsStoreProvider, 1);
        this.serviceFactories = new ServiceFactories(appComponent.applicationContextProvider, appComponent.telephonyManagerProvider, 1);
        this.trackingFactories = new TrackingFactories(appComponent.eventTrackerProvider, 0);
        this.resourceFactory = new ResourceFactory(this.contextProvider);
        final ContextResourceFactories contextResources = new ContextResourceFactories(this.contextProvider, this.resourceFactory, 1);
        this.cellularCheckProvider = CellularCheckModule.provideCellularCheck(this.serviceFactories, this.trackingFactories, new PermissionCheckFactory(this.permissionCheckerProvider, this.trackingFactories, contextResources));
        final SimStateFactories simStateFactories = new SimStateFactories(appComponent.simStateSource, 1);
        final SimCheckFactories simCheckFactories = new SimCheckFactories(timeSource, simStateFactories, 0);
        final ContextBoundFactories contextBound = new ContextBoundFactories(this.contextProvider, 3);
        final SubscriptionFactories subscriptionFactories = new SubscriptionFactories(appComponent.telephonyManagerProvider, appComponent.subscriptionManagerProvider, 1);
        final NavigatorBoundFactories navigatorBound = new NavigatorBoundFactories(this.navigatorProvider, 1);
        final TimedFactories timedFactories = new TimedFactories(timeSource, navigatorBound, 2);
        final MobileNetworkFactory mobileNetworkFactory = new MobileNetworkFactory(simCheckFactories, contextBound, subscriptionFactories, timedFactories, this.serviceFactories);
        final MobileDataFactories mobileDataFactories = new MobileDataFactories(appComponent.networkSettingsProvider, mobileNetworkFactory, subscriptionFactories, 0);
        final MobileDataActionFactory mobileDataAction = new MobileDataActionFactory(this.permissionCheckerProvider, this.navigatorProvider, this.trackingFactories);
        this.mobileDataCheckFactories = new CombinedFactories(mobileDataFactories, mobileDataAction, appComponent.networkSettingsProvider, 1);
        final ContextPairFactories roamingSource = new ContextPairFactories(this.contextProvider, this.resourceFactory, 1);
        final RoamingActionFactory roamingAction = new RoamingActionFactory(this.permissionCheckerProvider, this.navigatorProvider, roamingSource, this.trackingFactories);
        roamingCheckFactory = new RoamingCheckFactory(roamingAction, this.serviceFactories, subscriptionFactories);
        final AirplaneModeFactories airplaneModeSource = new AirplaneModeFactories(this.contextProvider, this.resourceFactory, 0);
        final AirplaneModeActionFactory airplaneModeAction = new AirplaneModeActionFactory(this.permissionCheckerProvider, this.navigatorProvider, airplaneModeSource, this.trackingFactories);
        this.airplaneModeCheckFactories = new PairedFactories(airplaneModeAction, this.serviceFactories);
        final DiagnosticsContextFactories diagnosticsContext = new DiagnosticsContextFactories(this.contextProvider, this.diagnosticsStoreFactories, 1);
        final DataUsageActionFactory dataUsageAction = new DataUsageActionFactory(this.permissionCheckerProvider, this.navigatorProvider, diagnosticsContext, appComponent.diagnosticsStoreProvider, this.trackingFactories);
        this.dataUsageCheckFactory = new DataUsageCheckFactory(dataUsageAction, this.serviceFactories, mobileDataFactories, appComponent.diagnosticsStoreProvider, appComponent.networkSettingsProvider);
        final ApnActionFactory apnAction = new ApnActionFactory(this.permissionCheckerProvider, this.navigatorProvider, this.trackingFactories);
        this.apnCheckFactory = new ApnCheckFactory(apnAction, this.serviceFactories, mobileDataFactories, appComponent.networkSettingsProvider, appComponent.diagnosticsStoreProvider);
        final OperatorInfoFactory operatorInfo = new OperatorInfoFactory(appComponent.deviceInfo, appComponent.localeSource, appComponent.telephonyManagerProvider);
        final OperatorCheckSource operatorCheckSource = new OperatorCheckSource(operatorInfo, mobileNetworkFactory, appComponent.networkSettingsProvider, subscriptionFactories);
        final OperatorActionFactory operatorAction = new OperatorActionFactory(this.navigatorProvider, this.permissionCheckerProvider, this.trackingFactories);
        this.operatorCheckProvider = OperatorCheckModule.provideOperatorCheck(appComponent.checkScheduler, operatorCheckSource, operatorAction, appComponent.diagnosticsStoreProvider);
        // Gathers every connectivity check wired above. A check added later must be built before
        // this line and passed here, or the diagnostics manager never runs it.
        final DiagnosticChecksFactory checks = new DiagnosticChecksFactory(sharedLock, this.networkCheckFactories, this.diagnosticsStoreFactories, this.cellularCheckProvider, this.mobileDataCheckFactories, roamingCheckFactory, this.airplaneModeCheckFactories, this.dataUsageCheckFactory, this.apnCheckFactory, this.operatorCheckProvider);
        final DiagnosticsReporterFactory reporter = new DiagnosticsReporterFactory(appComponent.diagnosticsStoreProvider, this.trackingFactories);
        final SingleSourceFactories diagnosticsSource = new SingleSourceFactories(appComponent.diagnosticsStoreProvider, 2);
        final TextLayoutProvider managerFactory = new TextLayoutProvider(checks, reporter, diagnosticsSource, appComponent.diagnosticsStoreProvider);
        // Built for every activity, but inject() only hands it out when connectivity diagnostics
        // are enabled.
        this.connectivityDiagnosticsManagerProvider = DiagnosticsModule.provideDiagnosticsManager(appComponent.checkScheduler, managerFactory);
        sessionHandlerFactory = new SessionHandlerFactory(this.contextProvider, appComponent.sessionFactory, appComponent.handlerConfigFactory);
        filePickerFactory = new FilePickerFactory(this.contextProvider, this.permissionCheckerProvider, appComponent.fileStorageFactory, appComponent.mediaRepositoryProvider);
        filePickerHandlerFactories = new FilePickerHandlerFactories(this.contextProvider, filePickerFactory, 0);
        final ApplicationContextFactories applicationContext = new ApplicationContextFactories(appComponent.applicationContextProvider, 2);
        final NavigatorWrapperFactories navigatorWrapper = new NavigatorWrapperFactories(this.navigatorProvider, 1);
        final ShareIntentFactory shareIntent = new ShareIntentFactory(navigatorWrapper, this.contextProvider, applicationContext);
        shareHandlerFactories = new PairedFactories(this.navigatorProvider, shareIntent);
        final ConfigReaderFactories settingsReader = new ConfigReaderFactories(appComponent.applicationContextProvider, 0);
        final ContextPairFactories settingsIntent = new ContextPairFactories(this.contextProvider, settingsReader, 2);
        settingsHandlerFactories = new ServiceFactories(this.navigatorProvider, settingsIntent, 0);
        contactsReaderFactories = new ContactsReaderFactories(appComponent.contactsSourceFactory, 1);
        // Left empty here and filled at the end of the constructor, because the contacts picker
        // needs webSetupProvider, which is built after contactsHandlerFactory.
        contactsPickerProvider = new DelegatingProvider<>();
        contactsHandlerFactory = new ContactsHandlerFactory(this.navigatorProvider, contactsReaderFactories, contactsPickerProvider);
        final ContextBoundFactories eventLogger = new ContextBoundFactories(appComponent.eventTrackerProvider, 1);
        final StorageFactories storage = new StorageFactories(appComponent.storageConfigFactory, 1);
        final StorageTweakFactories storageTweaks = new StorageTweakFactories(storage, appComponent.tweakRepositoryProvider, 1);
        storageHandlerFactories = new CombinedFactories(this.contextProvider, eventLogger, storageTweaks, 0);
        fileUploadHandlerFactories = new FileUploadHandlerFactories(this.navigatorProvider, filePickerFactory, 0);
        final LoginContextFactories loginContext = new LoginContextFactories(appComponent.loginContextFactory, 4);
        final SourceFactories loginContextHolder = new SourceFactories(loginContext, 1);
        final LoginRequestFactory loginRequest = new LoginRequestFactory(loginContextHolder, filePickerFactory, appComponent.loginSettingsFactory);
        final ContextOnlyFactories displayInfo = new ContextOnlyFactories(this.contextProvider, 4);
        final ClipboardFactories clipboard = new ClipboardFactories(this.contextProvider, 3);
        final KeyboardHelperFactories keyboardHelper = new KeyboardHelperFactories(this.contextProvider, 2);
        dialerFactories = new DialerFactories(this.contextProvider, 4);
        deviceHandlerFactory = new DeviceHandlerFactory(this.contextProvider, loginRequest, displayInfo, clipboard, appComponent.deviceCapabilitiesProvider, keyboardHelper, appComponent.appInfoFactory, dialerFactories);
        intentHandlerFactories = new IntentHandlerFactories(this.contextProvider, 0);
        final PermissionRequestFactories permissionRequest = new PermissionRequestFactories(this.contextProvider, appComponent.contactsPermissionFactory, 1);
        permissionHandlerFactories = new NavigatorActionFactories(this.navigatorProvider, permissionRequest, 2);
        // Left empty on purpose: the web setup graph refers back to the messaging and payment
        // factories that take this provider, so its delegate can only be set once those factories
        // exist.
        webSetupProvider = new DelegatingProvider<>();
        final MessagingRegistryFactory messagingRegistry = new MessagingRegistryFactory(appComponent.messagingConfig, webSetupProvider);
        final ThemeFactories theme = new ThemeFactories(this.contextProvider, 0);
        final MessagingThemeFactories messagingTheme = new MessagingThemeFactories(appComponent.messagingConfig, theme, 2);
        messagingSessionFactory = new MessagingSessionFactory(this.contextProvider, messagingRegistry, appComponent.messagingClientFactory, messagingTheme);
        final MessagingHandlerFactory messagingHandler = new MessagingHandlerFactory(messagingSessionFactory, appComponent.messagingSettingsFactory);
        final ExternalAppFactories externalApp = new ExternalAppFactories(this.contextProvider, 2);
        final AppLaunchHandlerFactory appLaunchHandler = new AppLaunchHandlerFactory(this.navigatorProvider, externalApp, appComponent.appLaunchOptionsFactory);
        final TweakContextFactories tweakContext = new TweakContextFactories(this.contextProvider, appComponent.tweakRepositoryProvider, 1);
        final ContextPairFactories tweakHandler = new ContextPairFactories(this.contextProvider, tweakContext, 0);
        final CookieHandlerFactory cookieHandler = new CookieHandlerFactory(this.navigatorProvider, this.contextProvider, appComponent.cookieStoreFactory);
        final DialerFactories paymentSettings = new DialerFactories(appComponent.paymentSettingsProvider, 1);
        paymentApiFactories = new PaymentApiFactories(appComponent.paymentApi, webSetupProvider, 1);
        final PaymentStartFactories paymentStart = new PaymentStartFactories(appComponent.paymentClientProvider, this.contextProvider, paymentSettings, paymentApiFactories, 1);
        final PaymentStatusFactory paymentStatus = new PaymentStatusFactory(appComponent.paymentClientProvider, this.contextProvider, paymentApiFactories);
        final PaymentCancelFactory paymentCancel = new PaymentCancelFactory(appComponent.paymentClientProvider, this.contextProvider, paymentApiFactories);
        final PaymentHandlerFactory paymentHandler = new PaymentHandlerFactory(paymentStart, paymentStatus, paymentCancel);
        final ActivityHelperFactories activityHelper = new ActivityHelperFactories(this.activityProvider, 2);
        final NavigatorActionFactories openScreenHandler = new NavigatorActionFactories(this.navigatorProvider, activityHelper, 0);
        final ActivityActionFactories closeScreenHandler = new ActivityActionFactories(this.navigatorProvider, activityHelper, 2);
        final BottomNavBarFactories bottomNavBar = new BottomNavBarFactories(appComponent.bottomNavBarStoreProvider, 0);
        final BottomNavBarStateFactory bottomNavBarState = new BottomNavBarStateFactory(appComponent.bottomNavBarStoreProvider);
        final BottomNavBarUpdaterFactories bottomNavBarUpdater = new BottomNavBarUpdaterFactories(bottomNavBarState, 2);
        configReaderFactories = new ConfigReaderFactories(appComponent.navigationConfigFactory, 1);
        final AppInfoFactories navigationInfo = new AppInfoFactories(configReaderFactories, 0);
        final BottomNavBarHandlerFactory bottomNavBarHandler = new BottomNavBarHandlerFactory(this.contextProvider, bottomNavBar, appComponent.navigationConfigFactory, bottomNavBarUpdater, navigationInfo);
        final SingleSourceFactories contextAction = new SingleSourceFactories(this.contextProvider, 0);
        final DownloadSourceFactories downloadSource = new DownloadSourceFactories(this.contextProvider, 0);
        final DownloaderFactories downloader = new DownloaderFactories(downloadSource, 1);
        final ContextToolFactories fileNameResolver = new ContextToolFactories(this.contextProvider, 4);
        final DownloadHandlerFactory downloadHandler = new DownloadHandlerFactory(this.navigatorProvider, appComponent.downloadPolicyFactory, downloader, fileNameResolver);
        final BinderFactories openFileHandler = new BinderFactories(this.navigatorProvider, downloader, 6);
        final FilePreviewHandlerFactories filePreviewHandler = new FilePreviewHandlerFactories(this.navigatorProvider, downloader, 1);
        final CalendarIntentFactory calendarIntent = new CalendarIntentFactory(this.contextProvider);
        final ActivityActionFactories calendarHandler = new ActivityActionFactories(this.contextProvider, calendarIntent, 3);
        final WebActionsFactory webActions = new WebActionsFactory(appComponent.handlerRegistryConfig, sessionHandlerFactory, filePickerHandlerFactories, shareHandlerFactories, settingsHandlerFactories, contactsHandlerFactory, storageHandlerFactories, fileUploadHandlerFactories, deviceHandlerFactory, intentHandlerFactories, permissionHandlerFactories, messagingHandler, appLaunchHandler, tweakHandler, cookieHandler, paymentHandler, openScreenHandler, closeScreenHandler, bottomNavBarHandler, contextAction, downloadHandler, openFileHandler, filePreviewHandler, calendarHandler);
        final NavigatorHandlerFactories closeHandler = new NavigatorHandlerFactories(this.navigatorProvider, 0);
        final LinkOpenerFactories linkOpener = new LinkOpenerFactories(this.contextProvider, 2);
        final EventLoggerFactories webEventLogger = new EventLoggerFactories(appComponent.eventTrackerProvider, 1);
        final WebBridgeFactory webBridgeFactory = new WebBridgeFactory(webActions, appComponent.deviceCapabilitiesProvider, appComponent.webConfigFactory, closeHandler, appComponent.handlerConfigFactory, linkOpener, webEventLogger, appComponent.resourcesProvider, appComponent.appInfoFactory, dialerFactories);
        final AuthHeadersFactory authHeaders = new AuthHeadersFactory(appComponent.authTokenFactory, appComponent.authConfigFactory);
        final AuthenticatorFactory authenticator = new AuthenticatorFactory(appComponent.authClientFactory, authHeaders, appComponent.authStoreFactory, appComponent.authLoggerFactory);
        final UrlRulesFactories urlRules = new UrlRulesFactories(appComponent.urlSettings, 2);
        final UrlContextFactories urlContext = new UrlContextFactories(this.contextProvider, 1);
        final UrlMatcherFactory urlMatcher = new UrlMatcherFactory(urlRules, urlContext);
        sessionHeadersFactory = new SessionHeadersFactory(appComponent.sessionTokenFactory, appComponent.sessionRefreshFactory);
        final WebClientFactory webClient = new WebClientFactory(authenticator, urlMatcher, appComponent.applicationContextProvider, appComponent.authTokenFactory, sessionHeadersFactory, appComponent.sessionTokenFactory);
        final BinderFactories webClientBinder = new BinderFactories(this.activityProvider, webClient, 5);
        final ShortcutHelperFactory shortcutHelper = new ShortcutHelperFactory(appComponent.shortcutSourceFactory, appComponent.shortcutRepositoryProvider);
        final ConfigFactories browserSettings = new ConfigFactories(appComponent.browserPreferencesProvider, 6);
        // Closes the cycle. Calling webSetupProvider.get() before this line has no delegate to
        // use, so no factory built above may read it during construction.
        DelegatingProvider.setDelegate(webSetupProvider, new WebSetupFactory(webBridgeFactory, appComponent.sessionFactory, appComponent.handlerConfigFactory, webClientBinder, appComponent.webTrackerFactory, shortcutHelper, browserSettings, appComponent.pageToolFactory));
        // Set after webSetupProvider because the picker factory takes it.
        DelegatingProvider.setDelegate(contactsPickerProvider, new ContactsPickerFactory(appComponent.webViewFactory, webSetupProvider, appComponent.eventLoggerFactory));
        contextOnlyFactories = new ContextOnlyFactories(this.contextProvider, 3);
    }

    /**
     * Builds a new WebBridge with a new set of handlers on each call. Only the context, activity
     * and navigator come from the scoped providers and are shared.
     */
    public final WebBridge webBridge() {
        final AppComponent3 appComponent = this.appComponent;
        return new WebBridge(WebActionsFactory.newInstance(appComponent.handlerRegistryConfig,
                new SessionHandler(contextProvider.get(), appComponent.session(), appComponent.handlerConfig()),
                new FilePickerHandler(contextProvider.get(), filePicker()),
                new ShareHandler(navigatorProvider.get(), new ShareIntentBuilder(contextProvider.get(), new AppInfoReader(appComponent.applicationContextProvider.get()), new NavigatorWrapper(navigatorProvider.get()))),
                new SettingsHandler(navigatorProvider.get(), new SettingsIntentBuilder(contextProvider.get(), new ApplicationSettingsReader(appComponent.applicationContextProvider.get()))),
                new ContactsHandler(navigatorProvider.get(), new ContactsReader(appComponent.contactsSource()), CachedProviders.lazy(contactsPickerProvider)),
                new StorageHandler(contextProvider.get(), new EventLogger(appComponent.eventTrackerProvider.get()), new StorageTweakReader(new StorageReader(new StorageConfig()), appComponent.tweakRepositoryProvider.get())),
                new FileUploadHandler(navigatorProvider.get(), filePicker()),
                new DeviceHandler(contextProvider.get(), new LoginRequester(new LoginContextHolder(new LoginContextSource(appComponent.loginContext())), filePicker(), appComponent.loginSettings()), new DisplayInfoReader(contextProvider.get()), new ClipboardReader(contextProvider.get()),
                        appComponent.deviceCapabilities(), new KeyboardHelper(contextProvider.get()), appComponent.appInfo(), new PhoneDialer(contextProvider.get())),
                new IntentHandler(contextProvider.get()),
                new PermissionHandler(navigatorProvider.get(), new PermissionRequestHelper(contextProvider.get(), appComponent.contactsPermission())),
                new MessagingHandler(new MessagingParser(), CachedProviders.lazy(messagingSessionFactory), appComponent.messagingSettings()),
                new AppLaunchHandler(navigatorProvider.get(), new ExternalAppChecker(contextProvider.get()), new AppLaunchOptions()),
                new TweakHandler(contextProvider.get(), new TweakContextReader(contextProvider.get(), appComponent.tweakRepositoryProvider.get())),
                new CookieHandler(navigatorProvider.get(), contextProvider.get(), new CookieStore()),
                new PaymentHandler(new PaymentStarter((PaymentClient) appComponent.paymentClientProvider.get(), contextProvider.get(), new PaymentSettingsReader(appComponent.paymentSettingsProvider.get()), CachedProviders.lazy(paymentApiFactories)),
                        new PaymentStatusChecker((PaymentClient) appComponent.paymentClientProvider.get(), contextProvider.get(), CachedProviders.lazy(paymentApiFactories)),
                        new PaymentCanceller((PaymentClient) appComponent.paymentClientProvider.get(), contextProvider.get(), CachedProviders.lazy(paymentApiFactories))),
                new OpenScreenHandler(navigatorProvider.get(), new ActivityHelper(activityProvider.get(), new TransitionOptions()), new TransitionOptions()),
                new CloseScreenHandler(navigatorProvider.get(), new ActivityHelper(activityProvider.get(), new TransitionOptions()), new TransitionOptions()),
                new BottomNavBarHandler(contextProvider.get(), new BadgeCounter(), new BottomNavBarReader(appComponent.bottomNavBarStoreProvider.get()), appComponent.navigationConfig(), new BottomNavBarUpdater(new BottomNavBarStateReader(appComponent.bottomNavBarStoreProvider.get())),
                        new com.elrefen.messenger.bottomnavbar.domain.BottomNavBarVisibility(new com.elrefen.messenger.bottomnavbar.domain.BottomNavBarMode(appComponent.navigationConfig()))),
                new ContextActionHandler(contextProvider.get()), new DownloadHandler(navigatorProvider.get(), appComponent.downloadPolicy(), downloader(), new FileNameResolver(contextProvider.get())), new OpenFileHandler(navigatorProvider.get(), downloader()),
                new FilePreviewHandler(navigatorProvider.get(), downloader()), new CalendarHandler(contextProvider.get(), new CalendarIntentBuilder(contextProvider.get()))), appComponent.deviceCapabilities(), appComponent.webConfig(), new CloseHandler(navigatorProvider.get()), appComponent.handlerConfig(),
                new LinkOpener(contextProvider.get()), new WebEventLogger(appComponent.eventTrackerProvider.get()), appComponent.resourcesProvider.get(), appComponent.appInfo(), new PhoneDialer(contextProvider.get()));
    }

    /**
     * Child fragment components get this component so they can reuse its scoped providers.
     */
    @Override
    public final WebNavigationFragment.Component create(final WebNavigationModule module) {
        return new WebNavigationComponentImpl(appComponent, self, module);
    }

    /**
     * Fills the fields of AlternativeWebViewActivity. Any other instance type throws
     * ClassCastException at the cast.
     */
    @Override
    public final void inject(final Object instance) {
        final AlternativeWebViewActivity activity = (AlternativeWebViewActivity) instance;
        final AppComponent3 appComponent = this.appComponent;
        activity.themeManager = appComponent.themeManagerProvider.get();
        final ScreenTracker screenTracker = this.screenTrackerProvider.get();
        activity.screenTrackingObserver = new ScreenTrackingObserver(screenTracker);
        activity.imageLoader = appComponent.imageLoaderProvider.get();
        activity.stateSaver = new StateSaver();
        final PermissionChecker permissionChecker = this.permissionCheckerProvider.get();
        activity.permissionDelegate = new PermissionDelegate(permissionChecker);
        final Activity currentActivity = this.activityProvider.get();
        activity.activityLauncher = new ActivityLauncher(currentActivity);
        final SavedStateStore savedStateStore = appComponent.savedStateStoreProvider.get();
        activity.savedStateStore = new InstanceHolder(savedStateStore);
        // The saved value is looked up under the key "capturedPhoto"; other code reading the same
        // value must use that exact key.
        activity.capturedPhoto = SavedStateModule.provideSavedValue(appComponent.savedStateStoreProvider.get(), "capturedPhoto");
        activity.dialogFactory = new DialogFactory();
        final TweakRepository tweakRepository = appComponent.tweakRepositoryProvider.get();
        final DiagnosticsStore diagnosticsStore = appComponent.diagnosticsStoreProvider.get();
        final DiagnosticsFlagReader flagReader = new DiagnosticsFlagReader(diagnosticsStore);
        final ConnectivityDiagnosticsManager diagnosticsManager = this.connectivityDiagnosticsManagerProvider.get();
        // The tweak wins; the stored flag is only read when the tweak has no value
        Object enabled = tweakRepository.get(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).value;
        // A null tweak value means "not set". If the stored flag is also absent, diagnostics stay
        // off.
        if (enabled == null) {
            final DiagnosticsFlag flag = flagReader.read();
            enabled = flag != null ? flag.enabled : false;
        }
        // When diagnostics are disabled, a no-op manager takes the place of the real one, so the
        // activity never needs a null check.
        final ConnectivityDiagnosticsManager selectedManager = !((Boolean) enabled).booleanValue() ? new NoOpConnectivityDiagnostics() : diagnosticsManager;
        activity.connectivityDiagnosticsManager = new InstanceHolder(selectedManager);
        activity.localeManager = appComponent.localeManagerProvider.get();
        activity.fontScaleManager = appComponent.fontScaleManagerProvider.get();
        activity.appSettings = appComponent.appSettings();
        final Context applicationContext = appComponent.applicationContextProvider.get();
        activity.messageDisplay = new MessageDisplay(applicationContext, 0);
        activity.webFragmentFactory = new com.elrefen.messenger.ui.fragment.WebFragmentFactory();
        activity.crashReporter = appComponent.crashReporter();
        final JsBridgeConfig jsBridgeConfig = appComponent.jsBridgeConfigProvider.get();
        final JsBridgeConfigReader configReader = new JsBridgeConfigReader(jsBridgeConfig);
        final JsInterfaceSource jsInterfaceSource = appComponent.jsInterfaceSource();
        final JsInterfaceReader jsInterfaceReader = new JsInterfaceReader(jsInterfaceSource);
        // Each call to webSetup() also builds a new WebBridge and WebClient, so this activity gets
        // its own handler graph.
        final WebSetup webSetup = webSetup();
        final EventTracker eventTracker = appComponent.eventTrackerProvider.get();
        final EventTrackerAdapter trackerAdapter = new EventTrackerAdapter(eventTracker);
        final ScriptRunner scriptRunner = appComponent.scriptRunnerProvider.get();
        final AccountStore accountStore = appComponent.accountStoreProvider.get();
        final AccountReader accountReader = new AccountReader(accountStore);
        final Context userAgentContext = this.contextProvider.get();
        final UserAgentBuilder userAgentBuilder = appComponent.userAgentBuilder();
        final UserAgentProvider userAgentProvider = new UserAgentProvider(userAgentContext, userAgentBuilder);
        final CookieSyncer cookieSyncer = appComponent.cookieSyncer();
        final WebViewConfigurator configurator = new WebViewConfigurator(webSetup, trackerAdapter, scriptRunner, accountReader, userAgentProvider, cookieSyncer);
        final Context metricsContext = this.contextProvider.get();
        final DisplayMetricsReader displayMetrics = new DisplayMetricsReader(metricsContext);
        final TaskScheduler mainScheduler = appComponent.mainScheduler();
        final SchedulerFactory backgroundSchedulerFactory = appComponent.backgroundSchedulerFactory;
        // The initializer and the loader each get their own scheduler from the same factory.
        final TaskScheduler backgroundScheduler = SchedulerModule.provideScheduler(backgroundSchedulerFactory);
        final WebViewInitializer initializer = new WebViewInitializer(configReader, jsInterfaceReader, configurator, displayMetrics, mainScheduler, backgroundScheduler);
        final Context adapterContext = this.contextProvider.get();
        final Context adapterMetricsContext = this.contextProvider.get();
        final DisplayMetricsReader adapterMetrics = new DisplayMetricsReader(adapterMetricsContext);
        final DisplayAdapter displayAdapter = new DisplayAdapter(adapterContext, adapterMetrics);
        final TaskScheduler loaderMainScheduler = appComponent.mainScheduler();
        final TaskScheduler loaderBackgroundScheduler = SchedulerModule.provideScheduler(backgroundSchedulerFactory);
        final WebViewLoader loader = new WebViewLoader(initializer, displayAdapter, loaderMainScheduler, loaderBackgroundScheduler);
        final WebViewLoaderHolder loaderHolder = new WebViewLoaderHolder(loader);
        final WebViewListener firstListener = new WebViewListener();
        final WebViewListener secondListener = new WebViewListener();
        final Context controllerContext = this.contextProvider.get();
        final ProgressIndicator controllerProgress = new ProgressIndicator();
        activity.webViewController = new WebViewController(loaderHolder, firstListener, secondListener, controllerContext, controllerProgress);
        activity.progressIndicator = new ProgressIndicator();
        // Built and then dropped: nothing keeps this instance.
        new UploadCallbackHolder();
        activity.fileChooserHandler = new FileChooserHandler();
    }

    /**
     * Returns a new matcher with new rules on each call. Only the local-file rule depends on the
     * activity Context.
     */
    public final UrlMatcher urlMatcher() {
        final SchemeRule schemeRule = new SchemeRule();
        final HostRule hostRule = new HostRule();
        final PathRule pathRule = new PathRule();
        // Two QueryRules instances with different arguments, 1 and 0, are passed as separate rule
        // sets.
        final QueryRules strictQueryRules = new QueryRules(1);
        final QueryRules queryRules = new QueryRules(0);
        final FragmentRule fragmentRule = new FragmentRule();
        final PortRule portRule = new PortRule();
        final DomainList domainList = new DomainList();
        final DomainRule domainRule = new DomainRule(domainList);
        final Context context = contextProvider.get();
        final LocalFileRule localFileRule = new LocalFileRule(context);
        return new UrlMatcher(schemeRule, hostRule, pathRule, strictQueryRules, queryRules, fragmentRule, portRule, domainRule, localFileRule);
    }

    public final FilePicker filePicker() {
        final AppComponent3 appComponent = this.appComponent;
        return new FilePicker(contextProvider.get(), permissionCheckerProvider.get(), appComponent.fileStorage(), appComponent.mediaRepositoryProvider.get());
    }

    public final Downloader downloader() {
        return new Downloader(new DownloadSource(contextProvider.get()));
    }

    /**
     * Not cached: every call creates a new WebBridge and WebClient.
     */
    public final WebSetup webSetup() {
        final AppComponent3 appComponent = this.appComponent;
        return new WebSetup(webBridge(), appComponent.session(), appComponent.handlerConfig(), new WebClientBinder(activityProvider.get(), webClient()), appComponent.webTracker(), new ShortcutHelper(appComponent.shortcutSource(), appComponent.shortcutRepositoryProvider.get()),
                new BrowserSettings(appComponent.browserPreferencesProvider.get()), appComponent.pageTool());
    }

    public final WebClient webClient() {
        final AppComponent3 appComponent = this.appComponent;
        return new WebClient(new Authenticator(appComponent.authClient(), new AuthHeaders(appComponent.authToken(), appComponent.authConfig()), appComponent.authStore(), appComponent.authLogger()), urlMatcher(), appComponent.applicationContextProvider.get(), appComponent.authToken(),
                new SessionHeaders(appComponent.sessionToken(), appComponent.sessionRefresh()), appComponent.sessionToken());
    }
}
