package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.elrefen.commons.coroutines.MainCoroutineLauncher;
import com.elrefen.consentsgathering.domain.ConsentsGatheringStatus;
import com.elrefen.core.adapter.explore.AccountChangesAdapter;
import com.elrefen.core.navigation.presenter.MainNavigationPresenter;
import com.elrefen.liveperson.LivePerson;
import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarSelector;
import com.elrefen.messenger.bottomnavbar.domain.SectionChangesNotifier;
import com.elrefen.messenger.deeplinking.domain.DeepLinkNavigator;
import com.elrefen.messenger.inappmessages.domain.ShowInAppMessageByLocationIfPresent;
import com.elrefen.messenger.permissions.pendingtasks.PendingPermissionTasks;
import com.elrefen.nativecontacts.domain.usecases.NormalizeNativeContacts;
import com.elrefen.pendingtasks.domain.ExecutePendingTasks;
import com.elrefen.pendingtasks.domain.IsAccessGranted;
import com.elrefen.statistics.analytics.MainNavigationTracker;
import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarBL;
import com.elrefen.messenger.bottomnavbar.domain.GetWebTabs;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.ui.fragment.WebNavigationFragment;
import com.elrefen.messenger.permissions.pendingtasks.InitialPermissionsTask;
import com.elrefen.messenger.websection.view.WebSectionFragment;
import com.elrefen.storage.tweaks.domain.TweakId;

/**
 * Generated DI composition for this screen.
 */
public final class MainComponent implements Injector, WebNavigationFragment.InjectionComponentFactory, WebSectionFragment.InjectionComponentProvider {
    /**
     * Child components get this reference so that they share this component's providers instead of
     * building their own.
     */
    public final MainComponent self = this;
    public final AppComponent appComponent;
    public final SharedLock sharedLock;
    public final ActivityModule activityModule;
    public final DualProvider localeSettings;
    public final Provider6<StateRepository> presenceTracker2;
    public final Provider6<Context> appContext;
    public final Provider6<ResourceAccessor> chatRepository;
    public final Provider6<Activity> activityProvider;
    public final Provider6<ConnectionManager> connectionManagerProvider;
    public final CacheFactory inboxSettingsDataSource;
    public final NetworkInfoHolder errorStrategyBundle;
    public final ProviderFactory9 deviceInfoProvider;
    public final PreferencesStore dispatchers;
    public final ContextWrapperFactory contextWrapperFactory;
    public final Provider6<FeatureCheck> featureCheckProvider;
    public final CacheLoader messageStore;
    public final PromptCheck promptCheck;
    public final EntryCheck entryCheck;
    public final TopicCheck topicCheck;
    public final ViewCheck viewCheck;
    public final Provider6<StartupRule> startupRuleProvider;
    public final Provider6<ConnectivityDiagnosticsManager> diagnosticsManagerProvider;
    public final HomeBannerFactory homeBannerFactory;
    public final ScreenLayoutFactory screenLayoutFactory;
    public final LayoutActionFactory layoutActionFactory;
    public final EntryCheck openerEntryCheck;
    public final ProviderFactory9 connectivityChecker;
    public final RemoteConfigFactory remoteConfigFactory;
    public final DelegateProvider settingsDelegate;
    public final SettingsEntryFactory settingsEntryFactory;
    public final CacheLoader cacheItemLoader;
    public final ContactEntryFactory contactEntryFactory;
    public final QueueFactory queueFactory;
    public final UpdateEntryFactory updateEntryFactory;
    public final InfoEntryFactory infoEntryFactory;
    public final NoticeFactory noticeFactory;
    public final DelegateProvider tabViewDelegate;
    public final JobFactory jobFactory;
    public final OfferFactory offerFactory;
    public final KeyIndexFactory keyIndexFactory;
    public final CrashReporterFactory crashReporterFactory;
    public final ZoneFactory zoneFactory;
    public final DelegateProvider keyLoaderDelegate;
    public final ContextWrapperFactory scopedContextFactory;
    public final AnalyticsTracker scopedAnalyticsTracker;
    public final TourFactory tourFactory;
    public final FilterFactory filterFactory;
    public final GuideFactory guideFactory;
    public final NoteFactory noteFactory;
    public final OptionFactory optionFactory;
    public final NavigatorFactory navigatorFactory;
    // The screen-level bindings that the web navigation fragments' components read.
    public final GraphProvider<Context> activityContextProvider;
    public GraphProvider<FeedbackProvider> feedbackProviderProvider;
    public final GraphProvider<SnackbarPresenter> snackbarPresenterProvider;
    public final GraphProvider<ScreenTracker> screenTrackerProvider;
    public final ToolbarConfigFactory toolbarConfigFactory;
    public final ActionBarFactory actionBarFactory;
    public final ScreenInfoFactory screenInfoFactory;
    public Logger2 logger;
    public final JourneyFactory journeyFactory;
    public final HintFactory hintFactory;
    public final WalkthroughFactory walkthroughFactory;
    public final DetailFactory detailFactory;
    public final PermissionHandlerFactory permissionHandlerFactory;
    public final OnboardingFactory onboardingFactory;
    public final AccessFactory accessFactory;
    public final DelegateProvider rootFrameDelegate;
    public final Provider6<InitialPermissionsTask> initialPermissionsTaskProvider;
    public final IntroFactory introFactory;
    public final BadgeFactory badgeFactory;
    public final LegalFactory legalFactory;
    public final MessageFactory messageFactory;
    public final JumpFactory jumpFactory;
    public final Provider6<ActivityHost> activityHostProvider;
    public final BootLoaderFactory bootLoaderFactory;
    public final Provider6<SplashFinishedMonitor> splashFinishedMonitorProvider;
    public final WindowFactory windowFactory;
    public final ChannelFactory channelFactory;

    /**
     * Builds the provider graph for one MainActivity screen. The order of statements matters: a
     * factory may only be constructed from providers already assigned above it. The four
     * DelegateProvider fields (settingsDelegate, tabViewDelegate, keyLoaderDelegate,
     * rootFrameDelegate) are created empty and filled later, so factories can be wired to them
     * before their targets exist. Every setDelegate call must run before anything calls get() on
     * that delegate, so accept() must not run until this constructor has returned.
     */
    public MainComponent(AppComponent appComponent, ActivityModule activityModule) {
        this.appComponent = appComponent;
        ComposeUtils composeUtils = new ComposeUtils();
        this.sharedLock = new SharedLock(0);
        DispatcherHolder dispatcherHolder = new DispatcherHolder();
        ScopeHolder scopeHolder = new ScopeHolder();
        ActivityHolder activityHolder = new ActivityHolder((Context) activityModule.host);
        this.activityModule = activityModule;
        this.localeSettings = new DualProvider(appComponent.analyticsClientProvider, appComponent.localeConfigProvider, 0);
        presenceTracker2 = MemoizedProviders.memoized(this.localeSettings, appComponent.webHostProvider);
        // Wrapped with ProviderFactory4.scoped, unlike most factories here, which are plain
        // factory objects handed to their consumers.
        this.appContext = ProviderFactory4.asDoubleChecked(new AppContextFactory(activityModule, 0));
        this.chatRepository = ServiceFactory.create(composeUtils, this.appContext);
        activityProvider = ProviderFactory4.asDoubleChecked(new ServiceFactory2(activityModule, 0));
        this.connectionManagerProvider = ProviderFactory4.asDoubleChecked(new ServiceFactory3(activityModule, activityProvider, 0));
        NetworkStateFactory networkState = new NetworkStateFactory(appComponent.networkMonitorProvider, this.connectionManagerProvider);
        DataSourceProvider dataSource = new DataSourceProvider(appComponent.workSchedulerProvider, appComponent.diagnosticsStoreProvider, networkState);
        this.inboxSettingsDataSource = new CacheFactory(dataSource, 2);
        this.errorStrategyBundle = new NetworkInfoHolder(appComponent.diagnosticsStoreProvider, 1);
        this.deviceInfoProvider = new ProviderFactory9(appComponent.contextProvider, appComponent.telephonyManagerProvider, 1);
        this.dispatchers = new PreferencesStore(appComponent.analyticsClientProvider, 0);
        this.contextWrapperFactory = new ContextWrapperFactory(this.appContext);
        WorkerProvider worker = new WorkerProvider(this.appContext, this.contextWrapperFactory, 1);
        this.featureCheckProvider = CheckProviders.create(this.deviceInfoProvider, this.dispatchers, new CheckRuleFactory(this.chatRepository, this.dispatchers, worker));
        ConfigFactory configFactory = new ConfigFactory(appComponent.userConfig, 1);
        AnalyticsTracker dispatcherTracker = new AnalyticsTracker(dispatcherHolder, configFactory, 0);
        BroadcastFactory broadcastFactory = new BroadcastFactory(this.appContext, 3);
        SimInfoFactory simInfo = new SimInfoFactory(appComponent.telephonyManagerProvider, appComponent.subscriptionManagerProvider, 1);
        NavigatorFactory navigator = new NavigatorFactory(this.connectionManagerProvider, 1);
        DispatchingFactory dispatching = new DispatchingFactory(dispatcherHolder, navigator, 2);
        SimStateFactory simState = new SimStateFactory(dispatcherTracker, broadcastFactory, simInfo, dispatching, this.deviceInfoProvider);
        Provider6<AccountStore> accountStores = appComponent.accountStoreProvider;
        SimCheckFactory simCheck = new SimCheckFactory(accountStores, simState, simInfo, 0);
        ActionFactory actions = new ActionFactory(this.chatRepository, this.connectionManagerProvider, this.dispatchers);
        this.messageStore = new CacheLoader(simCheck, actions, accountStores, 1);
        WidgetFactory promptWidget = new WidgetFactory(this.appContext, this.contextWrapperFactory, 1);
        PromptFactory prompt = new PromptFactory(this.chatRepository, this.connectionManagerProvider, promptWidget, this.dispatchers);
        this.promptCheck = new PromptCheck(prompt, this.deviceInfoProvider, simInfo);
        OverlayFactory overlay = new OverlayFactory(this.appContext, this.contextWrapperFactory, 0);
        BannerFactory banner = new BannerFactory(this.chatRepository, this.connectionManagerProvider, overlay, this.dispatchers);
        this.entryCheck = new EntryCheck(banner, this.deviceInfoProvider);
        GrantFactory grant = new GrantFactory(this.appContext, this.errorStrategyBundle, 1);
        Provider6<DiagnosticsStore> diagnosticsStores = appComponent.diagnosticsStoreProvider;
        BannerActionFactory bannerAction = new BannerActionFactory(this.chatRepository, this.connectionManagerProvider, grant, diagnosticsStores, this.dispatchers);
        this.topicCheck = new TopicCheck(bannerAction, this.deviceInfoProvider, simCheck, diagnosticsStores, accountStores);
        DialogActionFactory dialogAction = new DialogActionFactory(this.chatRepository, this.connectionManagerProvider, this.dispatchers);
        this.viewCheck = new ViewCheck(dialogAction, this.deviceInfoProvider, simCheck, accountStores, diagnosticsStores);
        CarrierCheckFactory carrierCheck = new CarrierCheckFactory(appComponent.geoResolver, appComponent.usageData, appComponent.telephonyManagerProvider);
        BillingEligibility billing = new BillingEligibility(carrierCheck, simState, accountStores, simInfo);
        LauncherFactory launcher = new LauncherFactory(this.connectionManagerProvider, this.chatRepository, this.dispatchers);
        startupRuleProvider = RuleProviders.create(appComponent.startupScope, billing, launcher, diagnosticsStores);
        // The rule set combines every diagnostics check built above. Any new check must be
        // constructed before this line to be included.
        DiagnosticsRuleSet ruleSet = new DiagnosticsRuleSet(this.sharedLock, this.inboxSettingsDataSource, this.errorStrategyBundle, this.featureCheckProvider, this.messageStore, this.promptCheck, this.entryCheck, this.topicCheck, this.viewCheck, startupRuleProvider);
        DiagnosticsPreferences diagnosticsPreferences = new DiagnosticsPreferences(appComponent.diagnosticsStoreProvider, this.dispatchers);
        TaskFactory diagnosticsTasks = new TaskFactory(appComponent.diagnosticsStoreProvider, 2);
        TextLayoutProvider managerFactory = new TextLayoutProvider(ruleSet, diagnosticsPreferences, diagnosticsTasks, appComponent.diagnosticsStoreProvider);
        diagnosticsManagerProvider = DiagnosticsProviders.create(appComponent.startupScope, managerFactory);
        homeBannerFactory = new HomeBannerFactory(this.appContext, appComponent.appSettings, appComponent.eventSource);
        screenLayoutFactory = new ScreenLayoutFactory(this.appContext, this.chatRepository, appComponent.themeSource, appComponent.displaySettingsProvider);
        layoutActionFactory = new LayoutActionFactory(this.appContext, screenLayoutFactory, 0);
        PackageQueryFactory packageQuery = new PackageQueryFactory(appComponent.contextProvider, 2);
        DeviceFactory device = new DeviceFactory(this.connectionManagerProvider, 1);
        OpenerFactory opener = new OpenerFactory(device, this.appContext, packageQuery);
        openerEntryCheck = new EntryCheck(this.connectionManagerProvider, opener);
        KeyIndexFactory keyIndex = new KeyIndexFactory(appComponent.contextProvider, 0);
        WidgetFactory keyIndexWidget = new WidgetFactory(this.appContext, keyIndex, 2);
        connectivityChecker = new ProviderFactory9(this.connectionManagerProvider, keyIndexWidget, 0);
        remoteConfigFactory = new RemoteConfigFactory(appComponent.remoteConfigSource, 1);
        // Empty until line 234. settingsEntryFactory below holds it as a placeholder, because the
        // settings screen factory in turn depends on tabViewDelegate, which is itself not ready
        // yet.
        settingsDelegate = new DelegateProvider<>();
        settingsEntryFactory = new SettingsEntryFactory(this.connectionManagerProvider, remoteConfigFactory, settingsDelegate);
        BroadcastFactory analyticsBroadcast = new BroadcastFactory(appComponent.analyticsClientProvider, 1);
        KeyNameFactory keyName = new KeyNameFactory(appComponent.localeSource, 1);
        DrawerFactory drawer = new DrawerFactory(keyName, appComponent.tweakRepositoryProvider, 1);
        cacheItemLoader = new CacheLoader(this.appContext, analyticsBroadcast, drawer, 0);
        contactEntryFactory = new ContactEntryFactory(this.connectionManagerProvider, screenLayoutFactory, 0);
        GalleryFactory gallery = new GalleryFactory(appComponent.remoteImages, 4);
        ServiceFactory2 galleryService = new ServiceFactory2(gallery, 1);
        UpdateCheckFactory updateCheck = new UpdateCheckFactory(galleryService, screenLayoutFactory, appComponent.gateSource);
        WindowFactory window = new WindowFactory(this.appContext, 4);
        ZoneFactory zone = new ZoneFactory(this.appContext, 3);
        EmailFactory email = new EmailFactory(this.appContext, 2);
        queueFactory = new QueueFactory(this.appContext, 4);
        updateEntryFactory = new UpdateEntryFactory(this.appContext, updateCheck, window, zone, appComponent.sharedDelegate, email, appComponent.linkSource, queueFactory);
        infoEntryFactory = new InfoEntryFactory(this.appContext, 0);
        InfoWindowFactory infoWindow = new InfoWindowFactory(this.appContext, appComponent.alertSource, 1);
        noticeFactory = new NoticeFactory(this.connectionManagerProvider, infoWindow, 2);
        // Empty until line 233. OrderFactory and OfferFactory capture it now, and the
        // TabViewFactory it later points to is built from the catalog that contains them. The
        // delegate breaks that cycle.
        tabViewDelegate = new DelegateProvider<>();
        OrderFactory order = new OrderFactory(appComponent.globalState, tabViewDelegate);
        FileHandleFactory fileHandle = new FileHandleFactory(this.appContext, 0);
        QualityFactory quality = new QualityFactory(appComponent.globalState, fileHandle, 2);
        jobFactory = new JobFactory(this.appContext, order, appComponent.countrySource, quality);
        AccountEntryFactory accountEntry = new AccountEntryFactory(jobFactory, appComponent.planSource);
        MapFactory map = new MapFactory(this.appContext, 2);
        ExtraEntryFactory extraEntry = new ExtraEntryFactory(this.connectionManagerProvider, map, appComponent.currencySource);
        ExportFactory exporter = new ExportFactory(this.appContext, appComponent.tweakRepositoryProvider, 1);
        WidgetFactory exportWidget = new WidgetFactory(this.appContext, exporter, 0);
        ShareEntryFactory shareEntry = new ShareEntryFactory(this.connectionManagerProvider, this.appContext, appComponent.shareSource);
        QueueFactory inboxQueue = new QueueFactory(appComponent.inboxStoreProvider, 1);
        offerFactory = new OfferFactory(appComponent.jobDispatcher, tabViewDelegate, 1);
        DelegateProvider jobBridges = appComponent.jobBridgeDelegate;
        JobBridgeFactory jobBridge = new JobBridgeFactory(jobBridges, this.appContext, inboxQueue, offerFactory, 1);
        GroupJobFactory groupJob = new GroupJobFactory(jobBridges, this.appContext, offerFactory);
        PageJobFactory pageJob = new PageJobFactory(jobBridges, this.appContext, offerFactory);
        EntryJobFactory entryJob = new EntryJobFactory(jobBridge, groupJob, pageJob);
        MirrorFactory mirror = new MirrorFactory(activityProvider, 2);
        NoticeFactory noticePrompt = new NoticeFactory(this.connectionManagerProvider, mirror, 0);
        DividerFactory noticeDialog = new DividerFactory(this.connectionManagerProvider, mirror, 2);
        Provider6<BottomNavBarBL> bottomNavBars = appComponent.bottomNavBarBLProvider;
        GuideKeyFactory guideKey = new GuideKeyFactory(bottomNavBars, 0);
        MenuKeyFactory menuKey = new MenuKeyFactory(bottomNavBars);
        UnitFactory menuUnit = new UnitFactory(menuKey, 2);
        EventSource tabEvents = appComponent.tabEventSource;
        keyIndexFactory = new KeyIndexFactory(tabEvents, 1);
        LinkSource keyLinks = new LinkSource(keyIndexFactory, 0);
        LayoutWidgetFactory layoutWidget = new LayoutWidgetFactory(this.appContext, guideKey, tabEvents, menuUnit, keyLinks);
        TaskFactory taskItem = new TaskFactory(this.appContext, 0);
        SectionFactory section = new SectionFactory(this.appContext, 0);
        QuickFactory quick = new QuickFactory(section, 1);
        NumberFactory number = new NumberFactory(this.appContext, 4);
        EventEntryFactory eventEntry = new EventEntryFactory(this.connectionManagerProvider, appComponent.writerSource, quick, number);
        ViewHolderFactory viewHolder = new ViewHolderFactory(this.connectionManagerProvider, quick, 6);
        AboutFactory about = new AboutFactory(this.connectionManagerProvider, quick, 1);
        CopyFactory copy = new CopyFactory(this.appContext);
        DividerFactory copyEntry = new DividerFactory(this.appContext, copy, 3);
        // The catalog takes every entry factory built above as a separate argument. An entry left
        // out here never reaches uiComposerFactory or the tab views.
        ComponentCatalogFactory catalog = new ComponentCatalogFactory(appComponent.extensionSource, homeBannerFactory, layoutActionFactory, openerEntryCheck, connectivityChecker, settingsEntryFactory, cacheItemLoader, contactEntryFactory, updateEntryFactory, infoEntryFactory, noticeFactory, accountEntry, extraEntry, exportWidget, shareEntry, entryJob, noticePrompt, noticeDialog, layoutWidget, taskItem, eventEntry, viewHolder, about, copyEntry);
        AwarenessFactory awareness = new AwarenessFactory(this.connectionManagerProvider, 0);
        UserFactory user = new UserFactory(this.appContext, 2);
        WatcherFactory analyticsWatcher = new WatcherFactory(appComponent.analyticsClientProvider, 1);
        EventSource eventSource = appComponent.eventSource;
        UiComposerFactory uiComposerFactory = new UiComposerFactory(catalog, appComponent.sharedDelegate, appComponent.visibilitySource, awareness, eventSource, user, analyticsWatcher, appComponent.resourcesProvider, appComponent.linkSource, queueFactory);
        KeyChainSource keyChain = appComponent.keyChainSource;
        JsonFactory json = new JsonFactory(keyChain, appComponent.headerSource);
        ReportFactory report = new ReportFactory(appComponent.verificationSource, json, appComponent.requestSource, appComponent.deviceConfig);
        QueryDiagnosticsFactory queryDiagnostics = new QueryDiagnosticsFactory(appComponent.targetSource, 2);
        PayloadFactory payload = new PayloadFactory(this.appContext, 1);
        JavaScriptFactory javaScript = new JavaScriptFactory(queryDiagnostics, payload);
        FlowSource flows = appComponent.flowSource;
        crashReporterFactory = new CrashReporterFactory(flows, appComponent.crashSource);
        ThemeFactory theme = new ThemeFactory(report, javaScript, appComponent.contextProvider, keyChain, crashReporterFactory, flows);
        ViewHolderFactory themedView = new ViewHolderFactory(activityProvider, theme, 5);
        QuotaFactory quota = new QuotaFactory(appComponent.deviceSource, appComponent.sessionStateProvider);
        EventSource cookieEvents = new EventSource(appComponent.cookieStoreProvider, 6);
        // Fills tabViewDelegate. Everything that captured it earlier (order, offerFactory, zoom,
        // the settings screen) resolves through it only after this point.
        DelegateProvider.setDelegate(tabViewDelegate, new TabViewFactory(uiComposerFactory, appComponent.appSettings, eventSource, themedView, appComponent.sessionLocaleFactory, quota, cookieEvents, appComponent.numberFactory));
        // Must follow line 233, because SettingsScreenFactory is given tabViewDelegate.
        DelegateProvider.setDelegate(settingsDelegate, new SettingsScreenFactory(appComponent.logRouter, tabViewDelegate, appComponent.settingsWatcher));
        zoneFactory = new ZoneFactory(appComponent.appStateDelegate, 2);
        // Empty until line 286. keyLoaderUnit and navigatorFactory capture it now, and the
        // KeyLoaderFactory it points to needs bootLoader, which is built from them.
        keyLoaderDelegate = new DelegateProvider<>();
        UnitFactory keyLoaderUnit = new UnitFactory(keyLoaderDelegate, 3);
        scopedContextFactory = new ContextWrapperFactory(scopeHolder, keyLoaderUnit, 1);
        ZoomFactory zoom = new ZoomFactory(scopeHolder, tabViewDelegate, 3);
        scopedAnalyticsTracker = new AnalyticsTracker(this.appContext, zoom, 1);
        tourFactory = new TourFactory(this.appContext, scopedContextFactory, scopedAnalyticsTracker);
        DelegateProvider appState = appComponent.appStateDelegate;
        filterFactory = new FilterFactory(appState, 3);
        Provider6<ExperimentStore> experiments = appComponent.experimentStoreProvider;
        CampaignFactory campaign = new CampaignFactory(experiments, 4);
        LegalFactory experimentLegal = new LegalFactory(experiments, 1);
        this.guideFactory = new GuideFactory(jobFactory, scopedAnalyticsTracker, experimentLegal);
        noteFactory = new NoteFactory(experiments, 1);
        GuideFactory guide = this.guideFactory;
        optionFactory = new OptionFactory(experiments, appComponent.tweakRepositoryProvider);
        navigatorFactory = new NavigatorFactory(keyLoaderDelegate, 0);
        journeyFactory = new JourneyFactory(campaign, scopedContextFactory, guide, noteFactory, optionFactory, navigatorFactory);
        hintFactory = new HintFactory(appState, 1);
        ImportFactory importFactory = new ImportFactory(experiments, 4);
        this.walkthroughFactory = new WalkthroughFactory(importFactory, scopedContextFactory, guide, noteFactory, optionFactory, navigatorFactory);
        detailFactory = new DetailFactory(appState, 4);
        DeepLinkFactory deepLink = new DeepLinkFactory(this.chatRepository, 4);
        AppContextFactory deepLinkContext = new AppContextFactory(activityHolder, deepLink);
        Provider6<AccountStore> accounts = appComponent.accountStoreProvider;
        RouteFactory route = new RouteFactory(this.chatRepository, accounts);
        VoiceFactory voice = new VoiceFactory(activityHolder, route);
        permissionHandlerFactory = new PermissionHandlerFactory(appComponent.phonebookStoreProvider, accounts, appComponent.queueSourceProvider, deepLinkContext, voice, appComponent.backgroundTasksProvider);
        onboardingFactory = new OnboardingFactory(activityProvider, permissionHandlerFactory);
        TransferFactory transfer = new TransferFactory(permissionHandlerFactory, 0);
        accessFactory = new AccessFactory(activityHolder, transfer, 2);
        // Empty until line 291. InitialPermissionsTaskFactory captures it on the next lines, and
        // the RootFrameFactory that fills it depends on bootLoaderFactory, which in turn depends
        // on that task provider.
        rootFrameDelegate = new DelegateProvider<>();
        DetailFactory backgroundDetail = new DetailFactory(appComponent.backgroundTasksProvider, 0);
        Provider6<InitialTasks> initialTasks = appComponent.initialTasksProvider;
        ZoomFactory initialZoom = new ZoomFactory(initialTasks, 5);
        PermissionFactory permission = new PermissionFactory(initialTasks, 0);
        PowerFactory power = new PowerFactory(permissionHandlerFactory, 2);
        initialPermissionsTaskProvider = ProviderFactory4.asDoubleChecked(new InitialPermissionsTaskFactory(onboardingFactory, accessFactory, scopedContextFactory, rootFrameDelegate, backgroundDetail, initialZoom, permission, power, this.appContext, appComponent.linkSource));
        introFactory = new IntroFactory(appState);
        badgeFactory = new BadgeFactory(noteFactory, scopedContextFactory, this.guideFactory, optionFactory, navigatorFactory);
        legalFactory = new LegalFactory(appState, 0);
        Provider6<GroupEngine> groupEngines = appComponent.groupEngineProvider;
        HistoryFactory history = new HistoryFactory(groupEngines);
        ListFactory list = new ListFactory(groupEngines, 2);
        messageFactory = new MessageFactory(scopedContextFactory, scopedAnalyticsTracker, history, list, 0);
        jumpFactory = new JumpFactory(appState, 1);
        activityHostProvider = ProviderFactory4.asDoubleChecked(new HostFactory(activityModule, 0));
        WebWindowFactory webWindow = new WebWindowFactory(scopedContextFactory, appComponent.shareSource, activityHostProvider);
        BootLoaderFactory bootLoader = new BootLoaderFactory(scopeHolder, zoneFactory, tourFactory, filterFactory, journeyFactory, hintFactory, this.walkthroughFactory, detailFactory, initialPermissionsTaskProvider, introFactory, badgeFactory, legalFactory, messageFactory, jumpFactory, webWindow);
        bootLoaderFactory = bootLoader;
        SectionFactory linkSection = new SectionFactory(scopeHolder, appComponent.linkSource);
        // Closes the key loader cycle. This is only possible once bootLoader (line 283) exists.
        DelegateProvider.setDelegate(keyLoaderDelegate, new KeyLoaderFactory(appComponent.mediaLibraryProvider, appComponent.webHostProvider, appState, appComponent.albumSource, bootLoader, linkSection));
        ExitFactory exit = new ExitFactory(keyLoaderDelegate, appState, appComponent.accessKeys);
        Provider6<MediaLibrary> mediaLibraries = appComponent.mediaLibraryProvider;
        WatcherFactory mediaWatcher = new WatcherFactory(mediaLibraries, 3);
        GestureFactory gesture = new GestureFactory(mediaLibraries, 1);
        // The delegate target is itself wrapped in ProviderFactory4.scoped. accept() reads it
        // twice (for rootFrame and welcomeFrame) and casts the result to RootFrame.
        DelegateProvider.setDelegate(rootFrameDelegate, ProviderFactory4.asDoubleChecked(new RootFrameFactory(exit, mediaWatcher, gesture, bootLoaderFactory)));
        this.splashFinishedMonitorProvider = ProviderFactory4.asDoubleChecked(SplashFinishedMonitorFactory.Holder.INSTANCE);
        windowFactory = new WindowFactory(this.appContext, 3);
        channelFactory = new ChannelFactory(appComponent.accountStoreProvider, 0);
        // The screen-level bindings that the web navigation fragments' components read.
        this.activityContextProvider = () -> activityProvider.get();
        SnackbarPresenter snackbarPresenter = new SnackbarPresenter();
        this.snackbarPresenterProvider = () -> snackbarPresenter;
        this.screenTrackerProvider = () -> appComponent.screenTrackerProvider.get();
        this.toolbarConfigFactory = new ToolbarConfigFactory(this.activityContextProvider, 0);
        this.actionBarFactory = new ActionBarFactory();
        this.screenInfoFactory = new ScreenInfoFactory();
    }

    public final WebWindowFactory urlNavigator() {
        return this.appComponent.webWindowFactory();
    }

    public final IntentFactory intentFactory() {
        return new MainActivityIntentFactory();
    }

    /**
     * A new handler on every call, over the URL handlers of other apps: phone links, store links
     * and external app links.
     */
    public final ExternalUrlHandler errorPageProvider() {
        return new ExternalUrlHandler(this.activityContextProvider.get(), new TelLinkHandler(), new PlayStoreUrlHandler(),
                new ExternalAppLinkHandler());
    }

    public final SslErrorPolicy sslErrorPolicy() {
        return new SslErrorPolicy();
    }

    public final PermissionsRequester permissionsRequester() {
        return new PermissionsRequester();
    }

    /**
     * Returns a new WebSectionComponent on every call. It shares appComponent and this component,
     * so only its own bindings are fresh.
     */
    @Override
    public final WebSectionComponent getComponent() {
        return new WebSectionComponent(appComponent, self);
    }

    /**
     * Returns a new WebNavigationComponent per call, bound to the given navigation arguments.
     */
    @Override
    public final WebNavigationFragment.InjectionComponent createComponent(NavigationArgs navigationArgs) {
        return new WebNavigationComponent(appComponent, self, navigationArgs);
    }

    /**
     * Only MainActivity is supported. Any other target fails the cast with ClassCastException.
     * This relies on the constructor having already set all delegates, because
     * rootFrameDelegate.get() is called below.
     */
    @Override
    public final void accept(Object target) {
        MainActivity activity = (MainActivity) target;
        AppComponent app = this.appComponent;
        activity.lifecycleMonitor = app.lifecycleMonitorProvider.get();
        // The cast holds because stateRepositoryPort() always constructs a StateRepositoryAdapter.
        activity.stateRepository = (StateRepositoryAdapter) stateRepositoryPort();
        activity.imageLoader = app.imageLoaderProvider.get();
        activity.fragmentRouter = new FragmentRouter();
        ResourceAccessor resources = this.chatRepository.get();
        activity.resourceHelper = new ResourceHelper(resources);
        Activity hostActivity = activityProvider.get();
        activity.activityLauncher = new ActivityLauncher(hostActivity);
        PhotoStorage photoStorage = app.photoStorageProvider.get();
        activity.photoStorage = new ValueHolder(photoStorage);
        // The file is created from its own photoStorageProvider.get() call, separate from the one
        // wrapped in photoStorage above.
        activity.capturedPhotoFile = FileProviders.create(app.photoStorageProvider.get(), "capturedPhoto");
        activity.dialogController = new DialogController();
        // Evaluated at inject time. The tweak and stored settings read then decide whether the
        // activity gets the real manager or the disabled stub.
        ConnectivityDiagnostics diagnostics = connectivityDiagnostics();
        activity.connectivityDiagnostics = new ValueHolder(diagnostics);
        activity.notificationManager = app.notificationManagerProvider.get();
        activity.shortcutManager = app.shortcutManagerProvider.get();
        activity.localeHelper = app.localeHelper();
        Context context = app.contextProvider.get();
        activity.viewGroupHelper = new ViewGroupHelper(context, 0);
        activity.webHost = app.webHostProvider.get();
        // The main screen's presenter. The parts shared across the app (session, deep link and
        // permission stores, maintenance, settings, analytics) come from the application graph;
        // the ones of this screen alone are made here.
        BootState loginState = app.bootStateProvider.get();
        AppRatingNotificationHandler appRatingNotificationHandler = app.appRatingNotificationHandlerProvider.get();
        IsAccessGranted isAccessGranted = app.isAccessGrantedProvider.get();
        BottomNavBarBL bottomNavBar = app.bottomNavBarBLProvider.get();
        TabRepository tabRepository = app.tabRepositoryProvider.get();
        TabsStateProvider tabsStateProvider = app.tabsStateProvider.get();
        SplashFinishedMonitor presenterSplashMonitor = splashFinishedMonitorProvider.get();
        GetPendingDeepLink pendingDeepLink = app.pendingDeepLinkProvider.get();
        GetPendingCommTrackingData pendingCommTrackingData = app.pendingCommTrackingDataProvider.get();
        DeepLinkNavigator deepLinkNavigator = app.deepLinkNavigatorProvider.get();
        LoggedInProvider loggedInProvider = app.loggedInProvider.get();
        ExecutePendingTasks executePendingTasks = app.executePendingTasksProvider.get();
        BugSnagWrapper bugSnagWrapper = app.bugSnagWrapperProvider.get();
        ShowInAppMessageByLocationIfPresent inAppMessageShower = app.showInAppMessageProvider.get();
        NormalizeNativeContacts normalizeNativeContacts = app.normalizeNativeContactsProvider.get();
        LoadSupportArea loadSupportArea = app.loadSupportAreaProvider.get();
        AppStartListener appStartListener = app.appStartListenerProvider.get();
        MaintenanceStatusRepository maintenanceStatusRepository = app.maintenanceStatusRepositoryProvider.get();
        MaintenanceRouter maintenanceRouter = app.maintenanceRouterProvider.get();
        SettingsSynchronizerHolder settingsSynchronizerHolder = app.settingsSynchronizerHolderProvider.get();
        PermissionsResultProcessor permissionsResultProcessor = app.permissionsResultProcessorProvider.get();
        CallInterceptorGate callInterceptorGate = app.callInterceptorGateProvider.get();
        MainRefresher mainRefresher = app.mainRefresherProvider.get();
        PendingPermissionTasks pendingPermissionTasks = app.pendingPermissionTasksProvider.get();
        AxirosWrapper axirosWrapper = app.axirosWrapperProvider.get();
        TabBarAdapter tabBarAdapter = app.tabBarAdapterProvider.get();
        AccountChangesAdapter accountChanges = app.accountChangesAdapterProvider.get();
        ConsentsGatheringStatus consentsGatheringStatus = app.consentsGatheringStatusProvider.get();
        LaunchConsentsGatheringFlow launchConsentsGatheringFlow = app.launchConsentsGatheringFlowProvider.get();
        ContactsFeatureStatus contactsFeatureStatus = app.contactsFeatureStatusProvider.get();
        LivePerson livePerson = app.livePersonProvider.get();
        TabChangeTracker tabChangeTracker = app.tabChangeTrackerProvider.get();
        MainNavigationTracker mainNavigationTracker = app.mainNavigationTrackerProvider.get();
        activity.mainNavigationPresenter = new MainNavigationPresenter(loginState, appRatingNotificationHandler, isAccessGranted, new DefaultMainView(), tabsStateProvider,
                new BottomNavBarSelector(bottomNavBar), tabRepository, new SectionChangesNotifier(bottomNavBar), presenterSplashMonitor, pendingDeepLink, pendingCommTrackingData,
                deepLinkNavigator, loggedInProvider, executePendingTasks, bugSnagWrapper, inAppMessageShower, normalizeNativeContacts, new NavigationConfig(), loadSupportArea,
                appStartListener, maintenanceStatusRepository, maintenanceRouter, settingsSynchronizerHolder, permissionsResultProcessor, callInterceptorGate, mainRefresher,
                pendingPermissionTasks, axirosWrapper, tabBarAdapter, new MainCoroutineLauncher(), accountChanges, consentsGatheringStatus, launchConsentsGatheringFlow,
                contactsFeatureStatus, livePerson, tabChangeTracker, new BottomNavBarBLProvider(bottomNavBar), new AssistantTabChecker(tabRepository), mainNavigationTracker,
                new NavigationBridge());
        this.chatRepository.get();
        activity.screenLayout = screenLayout();
        bridgeJob();
        app.consentState();
        Context debugContext = this.appContext.get();
        TweakRepository tweakRepository = app.tweakRepositoryProvider.get();
        activity.debugSettings = new DebugSettings(debugContext, tweakRepository);
        activity.appInfo = app.appInfoProvider.get();
        // The splash monitor provider is read twice. One value feeds splashGate and the other is
        // stored directly on the activity.
        SplashFinishedMonitor splashFinishedMonitor = splashFinishedMonitorProvider.get();
        new StartupMarker();
        NullChecks.checkParameter(splashFinishedMonitor, "splashFinishedMonitor");
        activity.splashGate = new ReadyGate(splashFinishedMonitor);
        AnalyticsClient reporterClient = app.analyticsClientProvider.get();
        activity.analyticsReporter = new AnalyticsReporter(reporterClient);
        activity.splashFinishedMonitor = splashFinishedMonitorProvider.get();
        activity.requestQueue = app.requestQueue();
        activity.uiHelper = new UiHelper();
        activity.featureConfig = app.featureConfigProvider.get();
        activity.tabController = tabController();
        PushRegistry pushRegistry = app.pushRegistryProvider.get();
        ObserverBag observerBag = app.observerBag();
        activity.pushFlow = new PushFlow(pushRegistry, observerBag);
        VersionInfo versionInfo = app.versionInfo();
        HistoryStore historyStore = new HistoryStore(versionInfo);
        TimelineFactory timeline = new TimelineFactory(historyStore);
        ScreenLayout sessionLayout = screenLayout();
        OfflineState offlineState = app.offlineState();
        activity.sessionJoiner = new SessionJoiner(timeline, sessionLayout, offlineState);
        NavigationGuard journeyGuard = navigationGuard();
        activity.journeyEntry = new JourneyEntry(journeyGuard);
        NavigationGuard overlayGuard = navigationGuard();
        activity.overlayQueue = new OverlayQueue(overlayGuard);
        MediaWatcher bannerWatcher = app.mediaWatcherProvider.get();
        ReadyGate mediaGate = new ReadyGate(bannerWatcher);
        OutageMonitor bannerOutages = app.outageMonitor();
        OutageBanner outageBanner = new OutageBanner(bannerOutages);
        TabController registryTabs = tabController();
        AnalyticsClient keysClient = app.analyticsClientProvider.get();
        SessionKeys sessionKeys = new SessionKeys(keysClient);
        VersionChecker versionChecker = app.versionCheckerProvider.get();
        MaintenanceViewModel policyMaintenance = app.maintenanceBLProvider.get();
        PolicyHelper policyHelper = new PolicyHelper(policyMaintenance);
        Context registryContext = this.appContext.get();
        FormatSettings registryFormat = app.formatSettings();
        TextFormatter registryFormatter = new TextFormatter(registryContext, registryFormat);
        WebFeatures webFeatures = app.webFeatures();
        KeyedRegistry keyedRegistry = new KeyedRegistry(registryTabs, sessionKeys, versionChecker, policyHelper, registryFormatter, webFeatures);
        LocaleContext localeContext = localeContext();
        DispatcherHandle dispatcherHandle = app.dispatcherHandle();
        DispatcherConfig dispatcherConfig = app.dispatcherConfig;
        // DispatcherProviders.from(dispatcherConfig) is called separately for the banner, the
        // header and the activity field. Each consumer gets its own result alongside the handle
        // from app.dispatcherHandle().
        DispatcherHandle configuredHandle = DispatcherProviders.from(dispatcherConfig);
        BannerBuilder bannerBuilder = new BannerBuilder(mediaGate, outageBanner, keyedRegistry, localeContext, dispatcherHandle, configuredHandle);
        Context sizeContext = this.appContext.get();
        LocaleContext sizeLocale = localeContext();
        SizeDetector sizeDetector = new SizeDetector(sizeContext, sizeLocale);
        DispatcherHandle headerHandle = app.dispatcherHandle();
        DispatcherHandle headerConfiguredHandle = DispatcherProviders.from(dispatcherConfig);
        HeaderBuilder headerBuilder = new HeaderBuilder(bannerBuilder, sizeDetector, headerHandle, headerConfiguredHandle);
        ValueBox headerBox = new ValueBox(headerBuilder);
        GreetingBuilder firstGreeting = new GreetingBuilder();
        GreetingBuilder secondGreeting = new GreetingBuilder();
        Context messagesContext = this.appContext.get();
        TextStyler textStyler = new TextStyler();
        activity.inAppMessages = new InAppMessages(headerBox, firstGreeting, secondGreeting, messagesContext, textStyler);
        activity.localeContext = localeContext();
        activity.uiDispatcher = DispatcherProviders.from(dispatcherConfig);
        activity.errorReporter = app.errorReporter();
        activity.queryRunner = app.queryRunner();
        activity.routeResolver = app.routeResolver();
    }

    /**
     * Decides on each call whether diagnostics are active. A tweak value of
     * IS_CONNECTIVITY_DIAGNOSTICS takes precedence over the stored settings. The manager is
     * fetched and null-checked even when the stub is returned, so a null manager fails either way.
     */
    public final ConnectivityDiagnostics connectivityDiagnostics() {
        AppComponent app = this.appComponent;
        ConnectivityDiagnosticsToggle toggle = new ConnectivityDiagnosticsToggle(app.tweakRepositoryProvider.get(), new DiagnosticsSettingsReader(app.diagnosticsStoreProvider.get()));
        ConnectivityDiagnostics manager = (ConnectivityDiagnosticsManager) diagnosticsManagerProvider.get();
        sharedLock.getClass();
        NullChecks.checkParameter(manager, "connectivityDiagnosticsManager");
        Object enabled = toggle.tweakRepository.getTweak(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).value;
        // Without a tweak value, the stored diagnostics settings decide; missing settings mean disabled.
        if (enabled == null) {
            DiagnosticsSettings settings = toggle.settingsReader.read();
            enabled = settings != null ? settings.enabled : false;
        }
        // The value is cast to Boolean, so a tweak holding any other type throws
        // ClassCastException. False from either source returns a DisabledConnectivityDiagnostics
        // in place of the manager.
        return !((Boolean) enabled).booleanValue() ? new NoOpConnectivityDiagnostics() : manager;
    }

    public final AccountReader accountReader() {
        return new AccountReader(appComponent.accountStoreProvider.get());
    }

    /**
     * Builds a complete new UiComposer on every call, with fresh catalog entries each time. Only
     * the providers and lazy delegates it reads from are shared. Each call to tabController() and
     * themeHolder() repeats this work.
     */
    public final UiComposer uiComposer() {
        AppComponent app = this.appComponent;
        UiComposer composer;
        // The entry order must match the ComponentCatalogFactory.newInstance parameters, which
        // follow the same sequence as the catalog built in the constructor.
        composer = new UiComposer(ComponentCatalogFactory.newInstance(app.extensionSource, new HomeBanner(appContext.get(), app.routeResolver(), app.screenHistory()), new LayoutAction(appContext.get(), screenLayout()),
                new EntryItem(connectionManagerProvider.get(), new Opener(appContext.get(), new KeyIndex(app.contextProvider.get()), new DeviceWatcher(connectionManagerProvider.get()))),
                new ConnectivityItem(connectionManagerProvider.get(), new SettingsRow(appContext.get(), new FileHelper(app.contextProvider.get()))), new SettingsEntry(connectionManagerProvider.get(), new IntegrationConfig(app.integrationSettings()), ProviderFactory4.lazy(settingsDelegate)),
                new CacheItem(appContext.get(), new AnalyticsEntry(app.analyticsClientProvider.get()), new BroadcastConfig(new WorkKey(new VersionKey()), app.tweakRepositoryProvider.get())), new ContactEntry(connectionManagerProvider.get(), screenLayout()),
                new UpdateEntry(appContext.get(), new SessionJoiner(new TimelineFactory(new HistoryStore(app.versionInfo())), screenLayout(), app.offlineState()), new UpdateTitle(appContext.get()), new BrowserPrompt(appContext.get()),
                app.requestQueue(), new EmailEntry(appContext.get()), app.consentSettings(), new ConsentPrompt(appContext.get())), new InfoEntry(appContext.get()),
                new NoticeEntry(connectionManagerProvider.get(), new KeyNotice(appContext.get(), app.keyNoticeSettings())), new AccountEntry(new GroupPolicy(), ProviderFactory4.lazy(jobFactory), app.accountPolicy()),
                new ExtraEntry(connectionManagerProvider.get(), new EventCounter(appContext.get()), new EmptyBanner()), new ExportEntry(appContext.get(), new DebugSettings(appContext.get(), app.tweakRepositoryProvider.get())),
                new ShareEntry(connectionManagerProvider.get(), appContext.get(), new ShareExtras()),
                new EntryJob(new LinkJob((JobBridge) app.jobBridgeDelegate.get(), appContext.get(), new InboxHint(app.inboxStoreProvider.get()), ProviderFactory4.lazy(offerFactory)),
                new GroupJob((JobBridge) app.jobBridgeDelegate.get(), appContext.get(), ProviderFactory4.lazy(offerFactory)), new PageJob((JobBridge) app.jobBridgeDelegate.get(), appContext.get(), ProviderFactory4.lazy(offerFactory))),
                new NoticePrompt(connectionManagerProvider.get(), new ActivityBinder(activityProvider.get(), new HostTracker()), new HostTracker()),
                new NoticeDialog(connectionManagerProvider.get(), new ActivityBinder(activityProvider.get(), new HostTracker()), new HostTracker()),
                new LayoutWidget(appContext.get(), new MessageHandler(), new TabKeys(app.bottomNavBarBLProvider.get()), app.viewHierarchy(), new JourneyEntry(navigationGuard()),
                new GetWebTabs(new BottomNavTabsProvider(app.bottomNavBarBLProvider.get()))),
                new TaskItem(appContext.get()), new EventEntry(connectionManagerProvider.get(), app.permissionChecker(), metricsCollector(), new SectionData(appContext.get())), new ViewHolderItem(connectionManagerProvider.get(), metricsCollector()),
                new AboutEntry(connectionManagerProvider.get(), metricsCollector()), new CopyEntry(appContext.get(), new OverlayQueue(appContext.get()))), app.requestQueue(), app.catalogExtras(), new VisibilityEntry(connectionManagerProvider.get()), app.screenHistory(),
                new HistoryItem(appContext.get()), new BlockWatcher(app.analyticsClientProvider.get()), app.resourcesProvider.get(), app.consentSettings(), new ConsentPrompt(appContext.get()));
        return composer;
    }

    public final InputValidator inputValidator() {
        NameFilter nameFilter = new NameFilter();
        WhitespaceFilter whitespaceFilter = new WhitespaceFilter();
        ViewFilter viewFilter = new ViewFilter();
        // The two DigitFilter instances differ only in their constructor flag, 1 here and 0 on the
        // next line, and are passed to InputValidator in that order.
        DigitFilter strictDigits = new DigitFilter(1);
        DigitFilter digits = new DigitFilter(0);
        InputFormatter inputFormatter = new InputFormatter();
        LengthFilter lengthFilter = new LengthFilter();
        appComponent.getClass();
        LimitPolicy limitPolicy = new LimitPolicy();
        LimitAdapter limitAdapter = new LimitAdapter(limitPolicy);
        Context context = appContext.get();
        ContactHelper contactHelper = new ContactHelper(context);
        return new InputValidator(nameFilter, whitespaceFilter, viewFilter, strictDigits, digits, inputFormatter, lengthFilter, limitAdapter, contactHelper);
    }

    public final NavigationGuard navigationGuard() {
        return new NavigationGuard(appComponent.bottomNavBarBLProvider.get());
    }

    public final LocaleContext localeContext() {
        return new LocaleContext(appContext.get());
    }

    /**
     * Returns a new ScreenLayout per call. The activity's screenLayout and the one inside
     * sessionJoiner are therefore distinct objects.
     */
    public final ScreenLayout screenLayout() {
        AppComponent app = this.appComponent;
        return new ScreenLayout(appContext.get(), chatRepository.get(), app.layoutConfig(), app.displaySettingsProvider.get());
    }

    public final MetricsCollector metricsCollector() {
        return new MetricsCollector(new ReportData(appContext.get()));
    }

    public final TabController tabController() {
        AppComponent app = this.appComponent;
        return new TabController(uiComposer(), app.routeResolver(), app.screenHistory(), new ObserverBinding(activityProvider.get(), themeHolder()), app.tabPolicy(), new QuotaLimits(app.quotaSettings(), app.sessionStateProvider.get()),
                new CookieSync(app.cookieStoreProvider.get()), app.queryRunner());
    }

    /**
     * Always constructs a StateRepositoryAdapter, which is what allows the cast in accept().
     */
    public final StateRepositoryPort stateRepositoryPort() {
        return new StateRepositoryAdapter(presenceTracker2.get());
    }

    public final ThemeHolder themeHolder() {
        AppComponent app = this.appComponent;
        return new ThemeHolder(new ThemeDesigner(app.themeDefaults(), new ImageSettings(app.imageConfig(), app.imageCache()), app.themePalette(), app.themeFonts()), inputValidator(), app.contextProvider.get(), app.imageConfig(),
                new ByteCounter(app.byteLimits(), app.byteCounterSettings()), app.byteLimits());
    }

    /**
     * The Handler is bound to the main looper explicitly, so it posts to the main thread whichever
     * thread builds the job.
     */
    public final BridgeJob bridgeJob() {
        AppComponent app = this.appComponent;
        return new BridgeJob(activityProvider.get(), app.bridgeConfig(), app.bridgeSettings(), app.offlineState(), app.bridgeLogger(), new Handler(Looper.getMainLooper()),
                app.bridgeStateProvider.get(), screenLayout(), app.bridgeHandler(), new GuideGate(app.analyticsClientProvider.get()), connectionManagerProvider.get(), app.consentState(), new ClipboardService(appContext.get()));
    }
}
