/*
 * Builds the object graph for the eSIM flow screen and injects its parts into an EsimFlowActivity.
 * The constructor takes app-wide providers from AppComponent and activity-level ones from
 * ActivityModule, then stacks factories on them in dependency order, storing in fields the pieces
 * that accept or several later factories reuse. Some objects, such as the FeedbackModule,
 * TaskQueue, ConnectivityChecker, ProviderSwitch and SubscriptionHelper, are single instances
 * passed to many factories, so every branch built here shares them. accept runs on a fully built
 * injector: it casts its argument, resolves providers, picks a real or no-op connectivity
 * diagnostics manager and assigns each result to an activity field.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.elrefen.esim.ui.EsimFlowActivity;
import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarRepository;
import com.elrefen.storage.tweaks.domain.TweakId;

/**
 * Injection happens through accept, which only resolves providers and builds small wrappers; all
 * graph building stays in the constructor.
 */
public final class EsimFlowActivityInjector implements Injector {
    /**
     * Kept so accept can read app-wide providers that the constructor did not wrap, such as
     * localization, photo storage and error handling.
     */
    public final AppComponent appComponent;
    /**
     * Wrapped with appComponent.deepLinkBouncerScope; it is read by AnalyticsProvider inside the
     * constructor and again by accept, which wraps its result.
     */
    public final Provider8<DeepLinkBouncer> deepLinkBouncerProvider;
    /**
     * Comes from ActivityModule, unlike appComponent.contextProvider; most screen-level helpers
     * below take this one, while PermissionChecker, IntentFactory, Reporter and
     * connectivityChecker take the app context instead.
     */
    public final Provider8<Context> contextProvider;
    public final Provider8<ChatRepository> chatRepositoryProvider;
    public final Provider8<Activity> activityProvider;
    public final Provider8<ResourceProvider> resourceProvider;
    public final ConversationUseCase conversationUseCase;
    public final DependencyProviderSource dependencySource;
    /**
     * Built from the app context and TelephonyManager; this one instance reaches the airplane-mode
     * provider, chatSessionProvider, presenceTracker, contactSyncer, chatController and
     * chatPresenter.
     */
    public final ConnectivityChecker connectivityChecker;
    public final PreferencesStore preferencesStore;
    public final NetworkInfoHolder networkInfoHolder;
    public final Provider8<AirplaneModeCheck> airplaneModeCheckProvider;
    public final CacheLoader cacheLoader;
    public final PresenceTracker presenceTracker;
    public final ContactSyncer contactSyncer;
    public final ChatController chatController;
    public final ChatPresenter chatPresenter;
    public final Provider8<ViewModelHolder> viewModelHolder;
    /**
     * Supplies the diagnostics manager that accept may replace with a no-op one; it is built over
     * ComponentHolder, which gathers most fields assigned before it.
     */
    public final Provider8<DiagnosticsTool> diagnosticsToolProvider;
    public final ProviderWrapper providerWrapper;
    public final ServiceFactory serviceFactory;
    public final NotificationTapHandler notificationTapHandler;
    public final ScreenFactory screenFactory;
    public final NavigatorFactory navigatorFactory;
    public final DialogFactory dialogFactory;
    /**
     * Separate from contactSyncer: built from resourceProvider and a LinkOpener, and passed only
     * to HandlerRegistry.
     */
    public final ContactSyncer linkSyncer;
    /**
     * A second ConnectivityChecker, built from resourceProvider and an intent-based factory and
     * unrelated to connectivityChecker; only HandlerRegistry receives it.
     */
    public final ConnectivityChecker networkChecker;
    public final ResultMapper resultMapper;
    /**
     * Created empty and handed to ScreenTracker, SettingsReader and WebActionFactory while it is
     * still unbound; setDelegate gives it a target only after ScreenModelFactory and its handlers
     * exist.
     */
    public final DeferredProvider screenProviderDelegate;
    /**
     * Assigned last, since its chain reaches the bound screenProviderDelegate through the eSIM
     * status reader; accept reads it to set esimFlowView.
     */
    public final Provider8<EsimFlowView> esimFlowProvider;

    public EsimFlowActivityInjector(AppComponent appComponent, ActivityModule activityModule) {
        this.appComponent = appComponent;
        // The same FeedbackModule goes to chatRepositoryProvider here and to providerWrapper near
        // the end, so both share one instance.
        FeedbackModule composeUtils = new FeedbackModule();
        // sharedLock reaches only ComponentHolder, taskQueue is shared by analyticsTracker and
        // resourceTaskFactory, and eventHolder is used only by delegateEventBinder near the end.
        SharedLock sharedLock = new SharedLock(0);
        TaskQueue taskQueue = new TaskQueue();
        EventHolder eventHolder = new EventHolder();
        Provider8<AnalyticsStore> analyticsStoreProvider = appComponent.analyticsStoreProvider;
        Provider8<BouncerConfig> bouncerConfigProvider = appComponent.bouncerConfigProvider;
        this.deepLinkBouncerProvider = ScopedProviders.create(new DeepLinkBouncerFactory(analyticsStoreProvider, bouncerConfigProvider, 0), appComponent.deepLinkBouncerScope);
        // activityProvider must be assigned before resourceProvider, which is built from it; a
        // final field cannot be read before its assignment.
        this.contextProvider = ActivityContextProviders.create(activityModule);
        this.chatRepositoryProvider = ChatRepositoryProviders.create(composeUtils, this.contextProvider);
        this.activityProvider = ActivityProviders.create(activityModule);
        this.resourceProvider = ResourceProviders.create(activityModule, this.activityProvider);
        Provider8<MessengerConfig> messengerConfigProvider = appComponent.messengerConfigProvider;
        ProviderPair providerPair = new ProviderPair(messengerConfigProvider, this.resourceProvider);
        Provider8<UserSession> userSessionProvider = appComponent.userSessionProvider;
        Provider8<DiagnosticsSettings> diagnosticsSettingsProvider = appComponent.diagnosticsSettingsProvider;
        FactoryProvider2 conversationFactory = new FactoryProvider2(userSessionProvider, diagnosticsSettingsProvider, providerPair);
        // conversationUseCase and dependencySource are not read by accept; they reach the activity
        // only through ComponentHolder and the diagnostics tool.
        this.conversationUseCase = new ConversationUseCase(conversationFactory, 2);
        this.dependencySource = new DependencyProviderSource(diagnosticsSettingsProvider, 1);
        // The application-level context, distinct from this.contextProvider, which comes from
        // ActivityModule.
        Provider8<Context> appContextProvider = appComponent.contextProvider;
        Provider8<TelephonyManager> telephonyManagerProvider = appComponent.telephonyManagerProvider;
        this.connectivityChecker = new ConnectivityChecker(appContextProvider, telephonyManagerProvider, 1);
        this.preferencesStore = new PreferencesStore(appComponent.analyticsStoreProvider, 0);
        Provider8<Context> activityContextProvider = this.contextProvider;
        this.networkInfoHolder = new NetworkInfoHolder(activityContextProvider);
        ServiceFactory11 networkServiceFactory = new ServiceFactory11(activityContextProvider, this.networkInfoHolder, 1);
        // Combines connectivityChecker and preferencesStore with a triple of chat repository,
        // preferences and networkServiceFactory, so both fields must already be assigned.
        this.airplaneModeCheckProvider = ProviderFactories.createProvider(this.connectivityChecker, this.preferencesStore, new ProviderTriple(this.chatRepositoryProvider, this.preferencesStore, networkServiceFactory));
        ProviderWrapper uiProviderWrapper = appComponent.uiProviderWrapper;
        DelayedProvider delayedProvider = new DelayedProvider(uiProviderWrapper, 1);
        ObHniConfigFactory analyticsTracker = new ObHniConfigFactory(taskQueue, delayedProvider, 0);
        SessionProvider sessionProvider = new SessionProvider(activityContextProvider, 3);
        Provider8<SubscriptionManager> subscriptionManagerProvider = appComponent.subscriptionManagerProvider;
        SubscriptionHelper subscriptionHelper = new SubscriptionHelper(telephonyManagerProvider, subscriptionManagerProvider, 1);
        // This local and the later locals connectivityChecker, chatRepositoryProvider,
        // preferencesStore, networkInfoHolder and activityProvider only alias the same-named
        // fields, so from here on the bare names mean the stored instances.
        Provider8<ResourceProvider> resourceProvider = this.resourceProvider;
        ResourceHolder resourceHolder = new ResourceHolder(resourceProvider, 1);
        ResourceTaskFactory resourceTaskFactory = new ResourceTaskFactory(taskQueue, resourceHolder, 2);
        ConnectivityChecker connectivityChecker = this.connectivityChecker;
        // chatSessionProvider is shared by ProviderSwitch and ConnectionFactory, and
        // subscriptionHelper by four consumers (this one, providerSwitch, presenceTracker and
        // connectionFactory), which therefore all use one SubscriptionHelper.
        ChatSessionProvider chatSessionProvider = new ChatSessionProvider(analyticsTracker, sessionProvider, subscriptionHelper, resourceTaskFactory, connectivityChecker);
        Provider8<SimStatus> simStatusProvider = appComponent.simStatusProvider;
        // providerSwitch is reused by cacheLoader, chatController and chatPresenter, so all three
        // share one switch.
        ProviderSwitch providerSwitch = new ProviderSwitch(simStatusProvider, chatSessionProvider, subscriptionHelper, 0);
        Provider8<ChatRepository> chatRepositoryProvider = this.chatRepositoryProvider;
        PreferencesStore preferencesStore = this.preferencesStore;
        BundleProvider bundleProvider = new BundleProvider(chatRepositoryProvider, resourceProvider, preferencesStore);
        // This CacheLoader is built from providerSwitch and bundleProvider; billingCacheLoader
        // later uses a different constructor and is an independent instance.
        this.cacheLoader = new CacheLoader(providerSwitch, bundleProvider, simStatusProvider, 1);
        NetworkInfoHolder networkInfoHolder = this.networkInfoHolder;
        ServiceFactory10 presenceServiceFactory = new ServiceFactory10(activityContextProvider, networkInfoHolder, 1);
        ChatRepositoryFactory chatRepositoryFactory = new ChatRepositoryFactory(chatRepositoryProvider, resourceProvider, presenceServiceFactory, preferencesStore);
        this.presenceTracker = new PresenceTracker(chatRepositoryFactory, connectivityChecker, subscriptionHelper);
        ContextHelper contextHelper = new ContextHelper(activityContextProvider, networkInfoHolder, 0);
        FbProvider fbProvider = new FbProvider(chatRepositoryProvider, resourceProvider, contextHelper, preferencesStore);
        this.contactSyncer = new ContactSyncer(fbProvider, connectivityChecker);
        DependencyHolder dependencyHolder = new DependencyHolder(activityContextProvider, this.dependencySource, 1);
        ChatControllerFactory chatControllerFactory = new ChatControllerFactory(chatRepositoryProvider, resourceProvider, dependencyHolder, diagnosticsSettingsProvider, preferencesStore);
        this.chatController = new ChatController(chatControllerFactory, connectivityChecker, providerSwitch, diagnosticsSettingsProvider, simStatusProvider);
        ChatPresenterFactory chatPresenterFactory = new ChatPresenterFactory(chatRepositoryProvider, resourceProvider, preferencesStore);
        this.chatPresenter = new ChatPresenter(chatPresenterFactory, connectivityChecker, providerSwitch, simStatusProvider, diagnosticsSettingsProvider);
        TelephonyConfig telephonyConfig = appComponent.telephonyConfig;
        EventBinder eventBinder = appComponent.eventBinder;
        TelephonyDependencyFactory telephonyDependencyFactory = new TelephonyDependencyFactory(telephonyConfig, eventBinder, telephonyManagerProvider);
        ConnectionFactory connectionFactory = new ConnectionFactory(telephonyDependencyFactory, chatSessionProvider, simStatusProvider, subscriptionHelper);
        ChatSessionFactory chatSessionFactory = new ChatSessionFactory(resourceProvider, chatRepositoryProvider, preferencesStore);
        this.viewModelHolder = ViewModelHolderProviders.create(appComponent.sessionScope, connectionFactory, chatSessionFactory, diagnosticsSettingsProvider);
        // ComponentHolder gathers the chat and connectivity pieces built above, so it must follow
        // all of them; it feeds EventPublisher, the source of diagnosticsToolProvider.
        ComponentHolder componentHolder = new ComponentHolder(sharedLock, this.conversationUseCase, this.dependencySource, this.airplaneModeCheckProvider, this.cacheLoader, this.presenceTracker, this.contactSyncer, this.chatController, this.chatPresenter, this.viewModelHolder);
        ProviderPairHelper providerPairHelper = new ProviderPairHelper(diagnosticsSettingsProvider, this.preferencesStore);
        TimerProvider timerProvider = new TimerProvider(diagnosticsSettingsProvider, 2);
        EventPublisher eventPublisher = new EventPublisher(componentHolder, providerPairHelper, timerProvider, diagnosticsSettingsProvider);
        // Like viewModelHolder, the diagnostics tool is wrapped with appComponent.sessionScope
        // rather than built anew in accept.
        this.diagnosticsToolProvider = EventUtils.create(appComponent.sessionScope, eventPublisher);
        AnalyticsProvider analyticsProvider = new AnalyticsProvider(this.deepLinkBouncerProvider, 2);
        this.providerWrapper = new ProviderWrapper(composeUtils, analyticsProvider, 0);
        Provider8<EsimRepository> esimRepositoryProvider = appComponent.esimRepositoryProvider;
        // serviceFactory and notificationTapHandler both draw on esimRepositoryProvider and are
        // stored because EsimFlowDependencies takes them at the end.
        this.serviceFactory = new ServiceFactory(esimRepositoryProvider, 2);
        this.notificationTapHandler = new NotificationTapHandler(esimRepositoryProvider, 2);
        AccountService accountService = appComponent.accountService;
        FeatureToggle featureToggle = appComponent.featureToggle;
        this.screenFactory = new ScreenFactory(activityContextProvider, accountService, featureToggle);
        ImageLoaderFactory imageLoaderFactory = appComponent.imageLoaderFactory;
        Provider8<Navigator> navigatorProvider = appComponent.navigatorProvider;
        this.navigatorFactory = new NavigatorFactory(activityContextProvider, this.chatRepositoryProvider, imageLoaderFactory, navigatorProvider);
        this.dialogFactory = new DialogFactory(activityContextProvider, this.navigatorFactory, 0);
        PermissionChecker permissionChecker = new PermissionChecker(appContextProvider, 2);
        ActivityLauncher activityLauncher = new ActivityLauncher(resourceProvider, 1);
        LinkOpener linkOpener = new LinkOpener(activityLauncher, activityContextProvider, permissionChecker);
        this.linkSyncer = new ContactSyncer(resourceProvider, linkOpener);
        IntentFactory intentFactory = new IntentFactory(appContextProvider, 0);
        ServiceFactory10 intentServiceFactory = new ServiceFactory10(activityContextProvider, intentFactory, 2);
        this.networkChecker = new ConnectivityChecker(resourceProvider, intentServiceFactory, 0);
        ErrorMapper errorMapper = appComponent.errorMapper;
        this.resultMapper = new ResultMapper(errorMapper, 1);
        this.screenProviderDelegate = new DeferredProvider<>();
        DispatcherProvider dispatcherProvider = appComponent.dispatcherProvider;
        SchedulerProvider schedulerProvider = appComponent.schedulerProvider;
        ScreenTracker screenTracker = new ScreenTracker(dispatcherProvider, this.screenProviderDelegate, schedulerProvider);
        ScreenTrackerFactory screenTrackerFactory = new ScreenTrackerFactory(resourceProvider, this.resultMapper, screenTracker);
        // Built on analyticsStoreProvider, and separate from sessionProvider, which took the
        // activity context.
        SessionProvider analyticsSessionProvider = new SessionProvider(analyticsStoreProvider, 1);
        BillingConfig billingConfig = appComponent.billingConfig;
        BillingRepository billingRepository = new BillingRepository(billingConfig, 1);
        Provider8<TweakRepository> tweakRepositoryProvider = appComponent.tweakRepositoryProvider;
        TweakFactory tweakFactory = new TweakFactory(billingRepository, tweakRepositoryProvider, 1);
        // billingCacheLoader combines the activity context and analyticsSessionProvider with
        // tweaks reached through BillingRepository and TweakFactory.
        CacheLoader billingCacheLoader = new CacheLoader(activityContextProvider, analyticsSessionProvider, tweakFactory, 0);
        NavigationHandler navigationHandler = new NavigationHandler(resourceProvider, this.navigatorFactory, 0);
        LocaleProvider localeProvider = appComponent.localeProvider;
        LocaleFormatter localeFormatter = new LocaleFormatter(localeProvider, 4);
        AccountFormatter accountFormatter = new AccountFormatter(localeFormatter, 1);
        AppInfo appInfo = appComponent.appInfo;
        SupportHandler supportHandler = new SupportHandler(accountFormatter, this.navigatorFactory, appInfo);
        // A second NotificationTapHandler, built on the activity context, distinct from the stored
        // field built on the eSIM repository.
        NotificationTapHandler contextTapHandler = new NotificationTapHandler(activityContextProvider, 4);
        ClipboardHelper clipboardHelper = new ClipboardHelper(activityContextProvider, 3);
        ShareHelper shareHelper = new ShareHelper(activityContextProvider, 2);
        VibrationHelper vibrationHelper = new VibrationHelper(activityContextProvider, 4);
        DeferredProvider urlProviderDelegate = appComponent.urlProviderDelegate;
        PhoneNumberHelper phoneNumberHelper = appComponent.phoneNumberHelper;
        // vibrationHelper and phoneNumberHelper go both here and to ScreenModelFactory, so those
        // two consumers share the same instances.
        ContentHandlerFactory contentHandlerFactory = new ContentHandlerFactory(activityContextProvider, supportHandler, contextTapHandler, clipboardHelper, urlProviderDelegate, shareHelper, phoneNumberHelper, vibrationHelper);
        CalendarHelper calendarHelper = new CalendarHelper(activityContextProvider, 0);
        InstallerConfig installerConfig = appComponent.installerConfig;
        InstallerHelper installerHelper = new InstallerHelper(activityContextProvider, installerConfig, 1);
        ActionHandlerFactory installerActionHandler = new ActionHandlerFactory(resourceProvider, installerHelper, 2);
        AppSettings appSettings = appComponent.appSettings;
        SettingsReader settingsReader = new SettingsReader(appSettings, this.screenProviderDelegate);
        FileHelper fileHelper = new FileHelper(activityContextProvider, 0);
        SettingsWriter settingsWriter = new SettingsWriter(appSettings, fileHelper, 2);
        CameraConfig cameraConfig = appComponent.cameraConfig;
        CameraHandler cameraHandler = new CameraHandler(activityContextProvider, settingsReader, cameraConfig, settingsWriter);
        MediaRegistry mediaRegistry = appComponent.mediaRegistry;
        MediaHandler mediaHandler = new MediaHandler(cameraHandler, mediaRegistry);
        DownloadHelper downloadHelper = new DownloadHelper(activityContextProvider, 2);
        DownloadConfig downloadConfig = appComponent.downloadConfig;
        DownloadHandler downloadHandler = new DownloadHandler(resourceProvider, downloadHelper, downloadConfig);
        TweakReader tweakReader = new TweakReader(activityContextProvider, tweakRepositoryProvider, 1);
        ServiceFactory10 tweakServiceFactory = new ServiceFactory10(activityContextProvider, tweakReader, 0);
        LoginConfig loginConfig = appComponent.loginConfig;
        LoginHandler loginHandler = new LoginHandler(resourceProvider, activityContextProvider, loginConfig);
        Provider8<SmsReader> smsReaderProvider = appComponent.smsReaderProvider;
        // Built on smsReaderProvider and given only to webViewHandler, unlike vibrationHelper
        // above.
        VibrationHelper smsVibrationHelper = new VibrationHelper(smsReaderProvider, 1);
        WebConfig webConfig = appComponent.webConfig;
        WebActionFactory webActionFactory = new WebActionFactory(webConfig, this.screenProviderDelegate, 1);
        DeferredProvider webProviderDelegate = appComponent.webProviderDelegate;
        WebViewHandler webViewHandler = new WebViewHandler(webProviderDelegate, activityContextProvider, smsVibrationHelper, webActionFactory, 1);
        WebPageHandler webPageHandler = new WebPageHandler(webProviderDelegate, activityContextProvider, webActionFactory);
        WebPopupHandler webPopupHandler = new WebPopupHandler(webProviderDelegate, activityContextProvider, webActionFactory);
        // The three web handlers share webProviderDelegate, the activity context and one
        // webActionFactory, which itself holds the still-unbound screenProviderDelegate.
        WebHandlerSet webHandlerSet = new WebHandlerSet(webViewHandler, webPageHandler, webPopupHandler);
        Provider8<Activity> activityProvider = this.activityProvider;
        ActivityResultHelper activityResultHelper = new ActivityResultHelper(activityProvider, 2);
        ActionHandlerFactory activityActionHandler = new ActionHandlerFactory(resourceProvider, activityResultHelper, 0);
        DialogHandler dialogHandler = new DialogHandler(resourceProvider, activityResultHelper, 2);
        Provider8<BottomNavBarRepository> bottomNavBarRepositoryProvider = appComponent.bottomNavBarRepositoryProvider;
        BottomNavReader bottomNavReader = new BottomNavReader(bottomNavBarRepositoryProvider, 0);
        BottomNavWatcher bottomNavWatcher = new BottomNavWatcher(bottomNavBarRepositoryProvider);
        BottomNavMapper bottomNavMapper = new BottomNavMapper(bottomNavWatcher, 2);
        FeatureToggle navigationToggle = appComponent.navigationToggle;
        IntentFactory toggleIntentFactory = new IntentFactory(navigationToggle, 1);
        PhoneNumberHelper togglePhoneNumberHelper = new PhoneNumberHelper(toggleIntentFactory, 0);
        // navigationToggle reaches BottomNavHandler twice: directly and through
        // toggleIntentFactory inside togglePhoneNumberHelper.
        BottomNavHandler bottomNavHandler = new BottomNavHandler(activityContextProvider, bottomNavReader, navigationToggle, bottomNavMapper, togglePhoneNumberHelper);
        TimerProvider contextTimerProvider = new TimerProvider(activityContextProvider, 0);
        SettingsStore settingsStore = new SettingsStore(activityContextProvider, 0);
        // One settingsAdapter over settingsStore is shared by emailHandler, settingsIntentHandler
        // and mapHandler.
        SettingsAdapter settingsAdapter = new SettingsAdapter(settingsStore, 1);
        ExportHelper exportHelper = new ExportHelper(activityContextProvider, 4);
        EmailConfig emailConfig = appComponent.emailConfig;
        EmailHandler emailHandler = new EmailHandler(resourceProvider, emailConfig, settingsAdapter, exportHelper);
        IntentHandler settingsIntentHandler = new IntentHandler(resourceProvider, settingsAdapter, 6);
        MapHandler mapHandler = new MapHandler(resourceProvider, settingsAdapter, 1);
        AssetReader assetReader = new AssetReader(activityContextProvider);
        DialogHandler assetDialogHandler = new DialogHandler(activityContextProvider, assetReader, 3);
        ErrorLogger errorLogger = appComponent.errorLogger;
        // Collects the action handlers built above together with the stored screen and dialog
        // factories and the two extra checker fields; screenModelFactory takes this registry, so
        // each entry must be constructed first.
        HandlerRegistry handlerRegistry = new HandlerRegistry(errorLogger, this.screenFactory, this.dialogFactory, this.linkSyncer, this.networkChecker, screenTrackerFactory, billingCacheLoader, navigationHandler, contentHandlerFactory, calendarHelper, installerActionHandler, mediaHandler, downloadHandler, tweakServiceFactory, loginHandler, webHandlerSet, activityActionHandler, dialogHandler, bottomNavHandler, contextTimerProvider, emailHandler, settingsIntentHandler, mapHandler,
                assetDialogHandler);
        DefaultHandler defaultHandler = new DefaultHandler(resourceProvider, 0);
        ToastHelper toastHelper = new ToastHelper(activityContextProvider, 2);
        SchedulerProvider analyticsScheduler = new SchedulerProvider(analyticsStoreProvider, 1);
        HandlerConfig handlerConfig = appComponent.handlerConfig;
        Provider8<Resources> resourcesProvider = appComponent.resourcesProvider;
        // Combines the registry with defaultHandler, toasts and the shared featureToggle, and is
        // the main input of the ScreenFactoryProvider bound into screenProviderDelegate.
        ScreenModelFactory screenModelFactory = new ScreenModelFactory(handlerRegistry, urlProviderDelegate, handlerConfig, defaultHandler, featureToggle, toastHelper, analyticsScheduler, resourcesProvider, phoneNumberHelper, vibrationHelper);
        TrackingConfig trackingConfig = appComponent.trackingConfig;
        TrackingSink trackingSink = appComponent.trackingSink;
        TrackingAdapter trackingAdapter = new TrackingAdapter(trackingConfig, trackingSink);
        EventMapper eventMapper = appComponent.eventMapper;
        EventFilter eventFilter = appComponent.eventFilter;
        EventSink eventSink = appComponent.eventSink;
        EventReporter eventReporter = new EventReporter(eventMapper, trackingAdapter, eventFilter, eventSink);
        UserAgentProvider userAgentProvider = appComponent.userAgentProvider;
        HeaderProvider headerProvider = new HeaderProvider(userAgentProvider, 2);
        DeviceInfoProvider deviceInfoProvider = new DeviceInfoProvider(activityContextProvider, 1);
        HeaderFactory headerFactory = new HeaderFactory(headerProvider, deviceInfoProvider);
        ReportConfig reportConfig = appComponent.reportConfig;
        ReportFilter reportFilter = appComponent.reportFilter;
        ReportBuilder reportBuilder = new ReportBuilder(reportConfig, reportFilter);
        // Reporter chains eventReporter, headerFactory and reportBuilder with the tracking and
        // report configs; reportIntentHandler exposes it through the activity provider to the
        // bound screen provider.
        Reporter reporter = new Reporter(eventReporter, headerFactory, appContextProvider, trackingConfig, reportBuilder, reportConfig);
        IntentHandler reportIntentHandler = new IntentHandler(activityProvider, reporter, 5);
        LinkConfig linkConfig = appComponent.linkConfig;
        Provider8<LinkStore> linkStoreProvider = appComponent.linkStoreProvider;
        LinkResolver linkResolver = new LinkResolver(linkConfig, linkStoreProvider);
        Provider8<CookieStore> cookieStoreProvider = appComponent.cookieStoreProvider;
        // A new FeatureToggle over cookieStoreProvider, separate from appComponent.featureToggle,
        // which is also passed to the bound provider.
        FeatureToggle cookieToggle = new FeatureToggle(cookieStoreProvider, 6);
        DeepLinkBouncerFactory bouncerFactory = appComponent.bouncerFactory;
        ExportHelper appExportHelper = appComponent.exportHelper;
        // The screen provider was handed out before its dependencies existed; bind it now
        DeferredProvider.setDelegate(this.screenProviderDelegate, new ScreenFactoryProvider(screenModelFactory, accountService, featureToggle, reportIntentHandler, bouncerFactory, linkResolver, cookieToggle, appExportHelper));
        // Built after setDelegate, so this helper receives a delegate that already has its target.
        CalendarHelper delegateCalendarHelper = new CalendarHelper(this.screenProviderDelegate, 2);
        EventBinder delegateEventBinder = new EventBinder(eventHolder, delegateCalendarHelper, 3);
        // The eSIM readers, result helper and mapper below all draw on esimRepositoryProvider;
        // only esimStatusReader also takes the delegate-backed event binder.
        EsimStatusReader esimStatusReader = new EsimStatusReader(esimRepositoryProvider, delegateEventBinder, 0);
        EsimProfileReader esimProfileReader = new EsimProfileReader(esimRepositoryProvider, 3);
        ActivityResultHelper esimResultHelper = new ActivityResultHelper(esimRepositoryProvider, 4);
        ResultMapper esimResultMapper = new ResultMapper(esimRepositoryProvider, 0);
        AnalyticsEventFactory analyticsEventFactory = new AnalyticsEventFactory(analyticsStoreProvider, 1);
        // Bundles the stored providerWrapper, serviceFactory and notificationTapHandler with the
        // eSIM readers; EsimFlowViewFactory then adds the chat repository, an activity-backed
        // SettingsWriter and resources.
        EsimFlowDependencies esimFlowDependencies = new EsimFlowDependencies(this.providerWrapper, resourceProvider, this.serviceFactory, this.notificationTapHandler, esimStatusReader, esimProfileReader, esimResultHelper, esimResultMapper, analyticsEventFactory);
        SettingsWriter activitySettingsWriter = new SettingsWriter(this.activityProvider, esimRepositoryProvider, 0);
        this.esimFlowProvider = EsimFlowViewProviders.create(new EsimFlowViewFactory(esimFlowDependencies, this.chatRepositoryProvider, activitySettingsWriter, resourceProvider));
    }

    /**
     * Expects an EsimFlowActivity, and any other argument fails the cast before a field is set;
     * each call builds fresh wrappers such as LaunchActivityRegistry, Logger, the stores and
     * DateFormatter.
     */
    @Override
    public final void accept(Object o) {
        EsimFlowActivity activity = (EsimFlowActivity) o;
        AppComponent appComponent = this.appComponent;
        activity.localizationConfig = appComponent.localizationConfigProvider.get();
        DeepLinkBouncer deepLinkBouncer = deepLinkBouncerProvider.get();
        // The activity receives a new DeepLinkBouncerWrapper around the scoped bouncer, not the
        // bouncer itself.
        activity.deepLinkBouncer = new DeepLinkBouncerWrapper(deepLinkBouncer);
        activity.analyticsTracker = appComponent.analyticsTrackerProvider.get();
        activity.launchActivityRegistry = new LaunchActivityRegistry();
        ChatRepository chatRepository = chatRepositoryProvider.get();
        activity.logger = new Logger(chatRepository);
        Activity hostActivity = activityProvider.get();
        // Built on the host Activity from activityProvider, not on the context provider.
        activity.synchronousPreferencesStore = new SynchronousPreferencesStore(hostActivity);
        PhotoStorage photoStorage = appComponent.photoStorageProvider.get();
        activity.errorDataStore = new EsimFlowErrorDataStore(photoStorage);
        // photoStorageProvider is read twice: once for the error data store and once for the
        // captured-photo store under the key capturedPhoto.
        activity.capturedPhotoStore = CapturedPhotoStores.create(appComponent.photoStorageProvider.get(), "capturedPhoto");
        activity.errorFeedbackProvider = new EsimErrorFeedback();
        TweakRepository tweakRepository = appComponent.tweakRepositoryProvider.get();
        DiagnosticsSettings diagnosticsSettings = appComponent.diagnosticsSettingsProvider.get();
        DiagnosticsSettingsReader settingsReader = new DiagnosticsSettingsReader(diagnosticsSettings);
        // Both inputs are checked before the tweak is read, and diagnosticsToolProvider is
        // resolved even when diagnostics then turn out to be disabled.
        ParameterChecks.checkNotNull(tweakRepository, "tweakRepository");
        ConnectivityDiagnosticsManager diagnosticsManager = diagnosticsToolProvider.get();
        ParameterChecks.checkNotNull(diagnosticsManager, "connectivityDiagnosticsManager");
        // The value is later cast to Boolean; for example, TRUE keeps diagnosticsManager, FALSE
        // selects the no-op manager, and null defers to the stored flag.
        Object enabled = tweakRepository.getTweak(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).value;
        // Without a tweak value, fall back to the stored diagnostics setting
        if (enabled == null) {
            // A missing stored flag counts as disabled: tweak null with flag null gives false and
            // the no-op manager, while tweak null with flag.enabled true keeps the real manager.
            DiagnosticsFlag flag = settingsReader.read();
            enabled = flag != null ? flag.enabled : false;
        }
        // A no-op manager is used while connectivity diagnostics are disabled
        ConnectivityDiagnosticsManager activeManager = !((Boolean) enabled).booleanValue() ? new NoOpConnectivityDiagnostics() : diagnosticsManager;
        activity.errorReporter = new EsimFlowErrorDataStore(activeManager);
        activity.errorHandler = appComponent.errorHandlerProvider.get();
        activity.errorPresenter = appComponent.errorPresenterProvider.get();
        // errorRouter comes from a method on AppComponent rather than from a provider field.
        activity.errorRouter = appComponent.errorRouter();
        Context context = appComponent.contextProvider.get();
        // Uses the application context from AppComponent, not the activity context.
        activity.dateFormat = new DateFormatter(context, 0);
        activity.esimFlowView = esimFlowProvider.get();
    }
}
