package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarItemsFilter;
import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarRepository;
import com.elrefen.messenger.bottomnavbar.domain.GetBottomNavBarItems;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.global.novum.ui.view.LoginLoaderActivity;
import com.elrefen.storage.tweaks.domain.TweakId;

import java.util.ArrayList;

public final class ActivityMembersInjector implements Injector {

    public final AppComponent3 appComponent;
    public final LoginComponentImpl activityComponent;
    public final Provider6<SessionHandler> sessionProvider;
    public final Provider6<Context> context;
    public final Provider6<FeedbackProvider2> storage;
    public final Provider6<Activity> activityProvider;
    public final Provider6<ResourceProvider> dataSource;
    public final RequestExecutor userRepository;
    public final TimerFactory dispatcher;
    public final ProviderFactory9 telephonyHelper;
    public final SubscriptionHelperFactory subscriptionHelper;
    public final ContextProviderFactory resourceHelper;
    public final Provider6<ConnectivityStateHolder> stateHolder;
    public final EventRouterFactory callRouter;
    public final SwitchingProvider presenceManager;
    public final ConversationStore contactRepository;
    public final ChatManagerFactory chatManager;
    public final WebSectionBridge groupManager;
    public final Provider6<SettingsController> settingsRepository;
    public final Provider6<ConnectivityDiagnostics> diagnosticsManager;
    public final PermissionRequester2 pushRegistrar;
    public final AuthSessionManager connectionHelper;
    public final LoaderManagerFactory loaderFactory;
    public final ConversationStore cacheRepository;
    public final ProviderFactory9 sessionHelper;
    public final RateLimitProvider rateLimiter;
    public final DeferredHolder registry;
    public final CompositeActionDispatcher dispatchHandler;
    public final EventRouterFactory eventRouter;
    public final SwitchingProvider2 callbackHelper;
    public final TrackerFactory analyticsTracker;
    public final ComponentProvider4 feedbackManager;
    public final MultiServiceFactory appInfoProvider;
    public final ProviderFactory20 navigationHelper;
    public final DeferredHolder moduleRegistry;
    public final BottomNavControllerFactory bottomNavController;
    public final LoggerFactory logger;

    /**
     * Builds a new FeedbackFactory on every call from the current context, storage and resource
     * providers. Callers never share an instance.
     */
    public final FeedbackFactory createFeedbackFactory() {
        Context context = this.context.get();
        Deduplicator deduplicator = appComponent.deduplicator();
        FeedbackProvider2 storage = this.storage.get();
        ResourceProvider resources = this.dataSource.get();
        return new FeedbackFactory(context, deduplicator, storage, resources);
    }

    /**
     * A new PreferencesReader is created for each call. Feature, view-holder and action components
     * each receive their own wrapper.
     */
    public final SettingSectionActionProvider createWrappedResources() {
        Context context = this.context.get();
        return new SettingSectionActionProvider(new PreferencesReader(context));
    }

    /**
     * Reads connectionStateRegistryProvider at call time, so each instance reflects the registry
     * value current when it is built.
     */
    public final LoginNavigator2 createConnectivityHelper() {
        Context context = this.context.get();
        FeedbackProvider2 storage = this.storage.get();
        AppComponent3 component = appComponent;
        return new LoginNavigator2(context, storage, component.networkCalculator(), component.connectionStateRegistryProvider.get());
    }

    /**
     * This constructor builds the provider graph once per injector. injectMembers constructs most
     * of the activity's collaborators directly on every call, instead of going through these
     * factories.
     */
    public ActivityMembersInjector(final AppComponent3 appComponent, final LoginComponentImpl activityComponent, NuWrapper nuWrapper) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        final FeedbackModule feedbackModule = new FeedbackModule();
        // The single SharedLock is shared by every check in DiagnosticsChecksFactory below, and is
        // not used anywhere else.
        final SharedLock sharedLock = new SharedLock(0);
        final TelephonyModule telephonyModule = new TelephonyModule();

        // The same rateLimiterProvider instance feeds the session handler here,
        // subscriptionHelper, and the later eventHandler and SettingsEntryFactory.
        final Provider6<RateLimiter> rateLimiterProvider = appComponent.rateLimiterProvider;
        final Provider6<Session> session = appComponent.sessionProvider;
        this.sessionProvider = SessionHandlerProviders.create(new SessionHandlerFactory(rateLimiterProvider, session, 0), appComponent.sessionHandlerModule);

        // The order of the following assignments matters because each final field is read by the
        // next ones. storage is built from this.context, and dataSource from
        // this.activityProvider. Moving a line above the field it reads would pass null, since a
        // final field is still unset at that point.
        this.context = CachedProviders.cached(new ContextFactory(nuWrapper, 0));
        this.storage = FeedbackProviders.create(feedbackModule, this.context);
        this.activityProvider = CachedProviders.cached(new ActivityFactory(nuWrapper, 0));
        this.dataSource = CachedProviders.cached(new ResourceProviderFactory(nuWrapper, this.activityProvider, 0));
        final Provider6<ApplicationContextHolder> applicationContextHolder = appComponent.applicationContextHolderProvider;
        final ResourceRequestFactory resourceRequests = new ResourceRequestFactory(applicationContextHolder, this.dataSource);

        final Provider6<RequestClient> requestClient = appComponent.requestClientProvider;
        final Provider6<ConnectivityConfig> connectivityConfig = appComponent.connectivityConfigProvider;
        final RequestFactory requestFactory = new RequestFactory(requestClient, connectivityConfig, resourceRequests);
        this.userRepository = new RequestExecutor(requestFactory, 2);
        this.dispatcher = new TimerFactory(connectivityConfig, 1);
        final Provider6<TelephonyManager> telephonyManager = appComponent.telephonyManagerProvider;
        this.telephonyHelper = new ProviderFactory9(appComponent.contextProvider, telephonyManager, 1);
        this.subscriptionHelper = new SubscriptionHelperFactory(appComponent.rateLimiterProvider, 0);
        this.resourceHelper = new ContextProviderFactory(this.context);
        final ServiceProviderFactory3 serviceFactory = new ServiceProviderFactory3(this.context, this.resourceHelper, 1);
        // stateHolder combines the telephony helper and the subscription helper with the state
        // factory. The state factory itself also takes subscriptionHelper, so both layers read the
        // same instance.
        this.stateHolder = ConnectivityStateProviders.create(this.telephonyHelper, this.subscriptionHelper, new ConnectivityStateFactory(this.storage, this.subscriptionHelper, serviceFactory));

        final CarrierConfigFactory carrierConfigFactory = new CarrierConfigFactory(appComponent.carrierConfig, 1);
        final AnalyticsTracker simInfo = new AnalyticsTracker(telephonyModule, carrierConfigFactory, 0);
        final ContextServiceFactory contextServices = new ContextServiceFactory(this.context, 3);

        final Provider6<SubscriptionManager> subscriptionManager = appComponent.subscriptionManagerProvider;
        final SubscriptionInfoFactory subscriptionInfo = new SubscriptionInfoFactory(telephonyManager, subscriptionManager, 1);

        final ResourceFactory resourceFactory = new ResourceFactory(this.dataSource, 1);
        final SimStateFactory simState = new SimStateFactory(telephonyModule, resourceFactory, 2);
        final NetworkOperatorFactory networkOperator = new NetworkOperatorFactory(simInfo, contextServices, subscriptionInfo, simState,
                this.telephonyHelper);
        final Provider6<NetworkInfo> networkInfo = appComponent.networkInfoProvider;
        final NetworkManagerFactory networkManager = new NetworkManagerFactory(networkInfo, networkOperator, subscriptionInfo, 0);
        final CallRouteFactory callRoutes = new CallRouteFactory(this.storage, this.dataSource, this.subscriptionHelper);
        this.callRouter = new EventRouterFactory(networkManager, callRoutes, networkInfo, 1);
        this.presenceManager = new SwitchingProvider(new PresenceFactory(this.storage, this.dataSource, new WrappedContextFactory(this.context, this.resourceHelper, 1), this.subscriptionHelper), this.telephonyHelper, subscriptionInfo);
        final ContactRepositoryFactory contactRepositoryFactory = new ContactRepositoryFactory(this.storage, this.dataSource, new ContactFactory(this.context, this.resourceHelper, 0), this.subscriptionHelper);
        // contactRepository and cacheRepository below share the ConversationStore type but are
        // wired with unrelated factories. Keep them apart when rewiring.
        this.contactRepository = new ConversationStore(contactRepositoryFactory, this.telephonyHelper);
        this.chatManager = new ChatManagerFactory(new ChatFactory(this.storage, this.dataSource, new TimerContextFactory(this.context, this.dispatcher, 1), connectivityConfig, this.subscriptionHelper), this.telephonyHelper, networkManager, connectivityConfig, networkInfo);
        this.groupManager = new WebSectionBridge(new GroupFactory(this.storage, this.dataSource, this.subscriptionHelper), this.telephonyHelper, networkManager, networkInfo, connectivityConfig);
        this.settingsRepository = SettingsControllerProviders.create(appComponent.backgroundScope, new SettingsFactory(new SettingsSourceFactory(appComponent.operatorSource, appComponent.deviceInfoSource, telephonyManager), networkOperator, networkInfo, subscriptionInfo), new SettingsLocalFactory(this.dataSource, this.storage, this.subscriptionHelper), connectivityConfig);
        // Every connectivity check built above is handed over in this one list. A new check must
        // be created before this line and passed here, or diagnosticsManager will not run it.
        final DiagnosticsChecksFactory diagnosticsChecks = new DiagnosticsChecksFactory(sharedLock, this.userRepository, this.dispatcher, this.stateHolder, this.callRouter, this.presenceManager, this.contactRepository, this.chatManager, this.groupManager, this.settingsRepository);

        this.diagnosticsManager = DiagnosticsManagerProviders.create(appComponent.backgroundScope,
                new TextLayoutProvider(diagnosticsChecks, new DiagnosticsReporterFactory(connectivityConfig, this.subscriptionHelper), new ConfigFactory(connectivityConfig, 2), connectivityConfig));

        this.pushRegistrar = new PermissionRequester2(this.context, appComponent.permissionChecker, appComponent.mappedProvider);
        this.connectionHelper = new AuthSessionManager(this.context, this.storage, appComponent.sessionStore, appComponent.connectionStateRegistryProvider);
        this.loaderFactory = new LoaderManagerFactory(this.context, this.connectionHelper, 0);
        this.cacheRepository = new ConversationStore(this.dataSource, new CacheFactory(new ResourceLoaderFactory(this.dataSource, 1), this.context, new PackageInfoFactory(appComponent.contextProvider, 2)));
        this.sessionHelper = new ProviderFactory9(this.dataSource, new WrappedContextFactory(this.context, new InstanceFactory(appComponent.contextProvider, 0), 2), 0);
        this.rateLimiter = new RateLimitProvider(appComponent.dispatchConfig, 1);
        this.registry = new DeferredHolder<>();
        this.dispatchHandler = new CompositeActionDispatcher(this.dataSource, this.rateLimiter, this.registry);

        final ContextServiceFactory eventHandler = new ContextServiceFactory(appComponent.rateLimiterProvider, 1);
        this.eventRouter = new EventRouterFactory(this.context, eventHandler, new TweakReaderFactory(new TweakFactory(appComponent.tweakSource, 1), appComponent.tweakRepositoryProvider, 1), 0);
        this.callbackHelper = new SwitchingProvider2(this.dataSource, this.connectionHelper, 0);

        final ProviderWrapper args = new ProviderWrapper(appComponent.argsSource, 4);
        final ActivityFactory workingDirectory = new ActivityFactory(args, 1);
        final SchedulerFactory scheduler = new SchedulerFactory(workingDirectory, this.connectionHelper, appComponent.schedulerSource);

        // h is only a shorter alias of this.context. Everything built from h shares the same
        // cached context provider as the fields above.
        final Provider6<Context> h = this.context;
        final ViewFactory canvass = new ViewFactory(h, 4);
        final LogFactory nlog = new LogFactory(h, 3);
        final EventLogFactory qlog = new EventLogFactory(h, 2);
        this.analyticsTracker = new TrackerFactory(h, 4);
        final DeferredHolder loggingRegistry = appComponent.loggingRegistry;
        final LogSink logSink = appComponent.logSink;

        this.feedbackManager = new ComponentProvider4(h, scheduler, canvass, nlog, loggingRegistry, qlog, logSink, this.analyticsTracker);
        this.appInfoProvider = new MultiServiceFactory(h, 0);
        this.navigationHelper = new ProviderFactory20(this.dataSource, new AppInfoFactory(h, appComponent.appInfoSource, 1), 2);
        this.moduleRegistry = new DeferredHolder<>();
        final Navigator navigator = appComponent.navigator;
        this.bottomNavController = new BottomNavControllerFactory(h,
                new NavigationFactory(navigator, this.moduleRegistry),
                appComponent.bottomNavConfig,
                new RouteFactory(navigator, new FragmentFactory(h, 0), 2));

        final BottomNavRouterFactory bottomNavRouter = new BottomNavRouterFactory(this.bottomNavController, appComponent.bottomNavSource);
        final MenuItemFactory menuItems = new MenuItemFactory(this.dataSource, new MenuFactory(h, 2), appComponent.menuConfig);
        final WrappedContextFactory wrappedTweakContext = new WrappedContextFactory(h, new TweakContextFactory(h, appComponent.tweakRepositoryProvider, 1), 0);
        final LegacyNavigatorFactory legacyNavigator = new LegacyNavigatorFactory(this.dataSource, h, appComponent.legacyNavigationSource);
        final TrackerFactory mediaStoreTracker = new TrackerFactory(appComponent.mediaStoreProvider, 1);
        this.logger = new LoggerFactory(appComponent.loggerSource, this.moduleRegistry, 1);
        final DeferredHolder mediaRegistry = appComponent.mediaRegistry;
        final MediaFactory media = new MediaFactory(
                new MediaItemFactory(mediaRegistry, h, mediaStoreTracker, this.logger, 1),
                new MediaPreviewFactory(mediaRegistry, h, this.logger),
                new MediaPickerFactory(mediaRegistry, h, this.logger));

        final ActivityCreatorFactory activityCreator = new ActivityCreatorFactory(this.activityProvider, 2);
        final ProviderFactory20 destinations = new ProviderFactory20(this.dataSource, activityCreator, 0);
        final DestinationFactory destinationRoutes = new DestinationFactory(this.dataSource, activityCreator, 2);

        final Provider6<BottomNavBarRepository> bottomNavBarRepository = appComponent.bottomNavBarRepositoryProvider;
        final BottomNavItemFactory bottomNavItems = new BottomNavItemFactory(bottomNavBarRepository, 0);
        final BottomNavMapperFactory bottomNavMapper = new BottomNavMapperFactory(new BottomNavStateFactory(bottomNavBarRepository), 2);
        final MappedProvider bottomNavMappedProvider = appComponent.bottomNavMappedProvider;
        final LogSink bottomNavLogSink = new LogSink(new InstanceFactory(bottomNavMappedProvider, 1), 0);
        final BottomNavPresenterFactory bottomNavPresenter = new BottomNavPresenterFactory(h, bottomNavItems, bottomNavMappedProvider, bottomNavMapper, bottomNavLogSink);

        final ConfigFactory config = new ConfigFactory(h, 0);
        final PreferencesWrapperFactory wrappedPreferences = new PreferencesWrapperFactory(new PreferencesFactory(h, 0), 1);
        final NotificationFactory notifications = new NotificationFactory(h, 4);
        final FeatureFactory features = new FeatureFactory(this.dataSource, appComponent.featureSource, wrappedPreferences, notifications);
        final ViewHolderFactory viewHolders = new ViewHolderFactory(this.dataSource, wrappedPreferences, 6);
        final ActionFactory actions = new ActionFactory(this.dataSource, wrappedPreferences, 1);
        final DestinationFactory contentRoutes = new DestinationFactory(h, new ContentFactory(h), 3);

        // The argument order here must match what ModuleListFactory expects. Several arguments
        // share a type, for example the two DestinationFactory values and the two
        // ProviderFactory20 values, so a swap still compiles.
        final ModuleListFactory moduleList = new ModuleListFactory(appComponent.homeEntry, this.pushRegistrar, this.loaderFactory,
                this.cacheRepository, this.sessionHelper, this.dispatchHandler, this.eventRouter, this.callbackHelper,
                this.feedbackManager, this.appInfoProvider, this.navigationHelper, bottomNavRouter, menuItems,
                wrappedTweakContext, legacyNavigator, media, destinations, destinationRoutes, bottomNavPresenter,
                config, features, viewHolders, actions, contentRoutes);

        final Provider6<Resources> resourcesProvider = appComponent.resourcesProvider;
        final ModuleContainerFactory moduleContainer = new ModuleContainerFactory(moduleList, appComponent.loggingRegistry,
                appComponent.moduleConfig, new ModuleHeaderFactory(this.dataSource, 0), appComponent.mappedProvider,
                new UserFactory(h, 2), new SettingsEntryFactory(appComponent.rateLimiterProvider, 1), resourcesProvider,
                appComponent.logSink, this.analyticsTracker);

        final ChatConfig chatConfig = appComponent.chatConfig;
        final ChatTrackerFactory chatTracker = new ChatTrackerFactory(chatConfig, appComponent.chatSource);
        final ConversationTrackerFactory conversationTracker = new ConversationTrackerFactory(appComponent.trackSource, chatTracker, appComponent.bubbleTrackerHolder, appComponent.trackManager);
        final ConversationFactory conversations = new ConversationFactory(new ContactLookupFactory(appComponent.contactSource, 2), new PhotoFactory(h, 1));

        final PreviewConfig previewConfig = appComponent.previewConfig;
        final PreviewScoreFactory previewScore = new PreviewScoreFactory(previewConfig, appComponent.mediaScoreAdjuster);

        final ConversationPreviewFactory conversationPreview = new ConversationPreviewFactory(conversationTracker,
                conversations,
                appComponent.contextProvider,
                chatConfig,
                previewScore,
                previewConfig);

        final ViewHolderFactory previewViewHandler = new ViewHolderFactory(this.activityProvider, conversationPreview, 5);
        final ProfileFactory profiles = new ProfileFactory(appComponent.statusSource, appComponent.profileStoreProvider);
        final MappedProvider countries = new MappedProvider(appComponent.countryStoreProvider, 6);

        // The deferred holders were handed out above; their real factories are set now that everything exists.
        DeferredHolder.setDelegate(this.moduleRegistry, new ModuleRegistryFactory(moduleContainer, appComponent.permissionChecker,
                appComponent.mappedProvider, previewViewHandler, appComponent.sessionHandlerFactory, profiles, countries,
                appComponent.notificationFactory));
        // DispatchFactory receives the moduleRegistry holder itself, not its value. That holder
        // already has its delegate from the previous call, so this ordering keeps both holders
        // complete when the constructor returns.
        DeferredHolder.setDelegate(this.registry, new DispatchFactory(
                appComponent.appConfig,
                this.moduleRegistry,
                appComponent.settingsEntryFactory
        ));
    }

    @Override
    public final void injectMembers(Object instance) {
        // The injector only serves LoginLoaderActivity. Any other instance fails here with a
        // ClassCastException before any field is assigned, so a partly injected activity is never
        // left behind.
        LoginLoaderActivity activity = (LoginLoaderActivity) instance;
        AppComponent3 appComponent = this.appComponent;
        activity.loginState = appComponent.loginStateProvider.get();
        // Each injection creates a new SessionPresenter around the current session handler.
        // Nothing from an earlier activity instance is reused here.
        activity.sessionPresenter = new SessionPresenter(this.sessionProvider.get());
        activity.activityFinisher = appComponent.activityFinisherProvider.get();
        activity.loaderViewState = new LoaderViewState();
        activity.feedbackPresenter = new FeedbackPresenter(this.storage.get());
        activity.activityStarter = new ActivityStarter(this.activityProvider.get());
        // photoCapturerProvider is read twice, once here and once for capturedPhoto. Whether both
        // reads return the same capturer depends on that provider's scope.
        activity.photoCapturer = new LazyWrapper(appComponent.photoCapturerProvider.get());
        // "capturedPhoto" is the name this value is registered under, so it must stay in step with
        // whatever reads it back.
        activity.capturedPhoto = PhotoCaptureProviders.create(appComponent.photoCapturerProvider.get(), "capturedPhoto");
        activity.dialogHelper = new DialogHelper();

        TweakRepository tweakRepository = appComponent.tweakRepositoryProvider.get();
        ConnectivityConfig env = appComponent.connectivityConfigProvider.get();
        DiagnosticsFlagReader enabledProvider = new DiagnosticsFlagReader(env);
        // This check runs after getTweak's receiver has already been fetched, but before it is
        // used. A null repository stops injection with the name "tweakRepository" rather than with
        // a bare NullPointerException.
        NullChecks.checkNotNull(tweakRepository, "tweakRepository");
        ConnectivityDiagnostics diagnosticsManager = this.diagnosticsManager.get();
        NullChecks.checkNotNull(diagnosticsManager, "connectivityDiagnosticsManager");

        // The tweak wins; without it the remote flag decides.
        Object result = tweakRepository.getTweak(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).value;
        if (result == null) {
            DiagnosticsFlag enabledTweakHolder = enabledProvider.read();
            result = enabledTweakHolder != null ? enabledTweakHolder.enabled : false;
        }
        // The tweak value is cast, not parsed. A tweak holding anything other than a Boolean
        // throws ClassCastException here. The fallback branch always assigns a Boolean.
        boolean isConnectivityDiagnosticsEnabled = ((Boolean) result).booleanValue();
        // When diagnostics are off, the activity gets a NoOpConnectivityDiagnostics instead of the
        // real manager. The manager has still been obtained and null-checked above, so a null from
        // this.diagnosticsManager fails injection even when the feature is disabled.
        ConnectivityDiagnostics filtered = !isConnectivityDiagnosticsEnabled ? new NoOpConnectivityDiagnostics() : diagnosticsManager;
        activity.connectivityDiagnostics = new LazyWrapper(filtered);

        activity.loginTracker = appComponent.loginTrackerProvider.get();
        activity.loginAnalytics = appComponent.loginAnalyticsProvider.get();
        activity.loginOptions = appComponent.loginOptions();
        activity.contextHelper = new ContextHelper(appComponent.contextProvider.get(), 0);

        final LoginComponentImpl activityComponent = this.activityComponent;
        // loginFlowProvider is read once for each collaborator: adapter, flow, navigator, two
        // handlers, observer and listener. They all share a flow only if the activity module
        // scopes that provider.
        final LoginFlowAdapter loginFlowAdapter = new LoginFlowAdapter(activityComponent.loginFlowProvider.get());

        final Context context1 = this.context.get();
        final ConnectionChecker connectionChecker = new ConnectionChecker(this.context.get());
        // createFeedbackFactory is called again for the presenter further down. LoginComponent and
        // LoginPresenter therefore hold two separate FeedbackFactory instances built from the same
        // providers.
        final FeedbackFactory feedbackFactory = createFeedbackFactory();
        final LoginFlow loginFlow = activityComponent.loginFlowProvider.get();
        final SessionRepository sessionRepository = appComponent.sessionRepository();
        final ErrorParser errorParser = appComponent.errorParser();
        final EventBus eventBus = appComponent.eventBusProvider.get();
        final DeviceStatusReporter deviceStatusReporter = new DeviceStatusReporter(
                new DeviceStatus(
                        appComponent.appContextProvider.get(),
                        new VersionFormatter(),
                        new NumberFormatter(0),
                        new DebugLogService(),
                        new Clock()
                )
        );
        final LoginFlowNavigator loginFlowNavigator = new LoginFlowNavigator(activityComponent.loginFlowProvider.get());
        final LoginFlowHandler loginFlowHandler = new LoginFlowHandler(activityComponent.loginFlowProvider.get());
        final Deduplicator deduplicator = appComponent.deduplicator();
        final HomeEntry homeEntry = appComponent.homeEntry;

        final PermissionRequester permissionRequester = new PermissionRequester(this.context.get(), appComponent.accountStore(), appComponent.accountInfo());
        // Each call to createConnectivityHelper builds a new LoginNavigator2. menuBinder,
        // connectionSwitcher and the network status component each get their own instance.
        final MenuBinder menuBinder = new MenuBinder(this.context.get(), createConnectivityHelper());
        final ConversationCache conversationCache = new ConversationCache(
                this.dataSource.get(),
                new Cache(
                        this.context.get(),
                        new ServiceInstance(appComponent.contextProvider.get()),
                        new CacheReader(this.dataSource.get())));
        final SessionHelper sessionItem = new SessionHelper(
                this.dataSource.get(),
                new SessionContextHolder(
                        this.context.get(),
                        new SessionContext(appComponent.contextProvider.get())
                )
        );
        // The registry is passed lazily. Its value is looked up only when the dispatcher needs it,
        // not while this list is being built.
        final CompositeDispatcher compositeDispatcher = new CompositeDispatcher(
                this.dataSource.get(),
                new DispatchReader(appComponent.dispatchSource()),
                CachedProviders.lazy(this.registry));
        final EventRouter eventRouter = new EventRouter(
                this.context.get(),
                new RateLimitedHandler(appComponent.rateLimiterProvider.get()),
                new TweakBinder(new TweakWatcher(new TweakDefaults()), appComponent.tweakRepositoryProvider.get()));
        final ConnectionSwitcher connectionSwitcher = new ConnectionSwitcher(this.dataSource.get(), createConnectivityHelper());
        final Context feedbackContext = this.context.get();
        final FeedbackComponent feedbackComponent = new FeedbackComponent(
                feedbackContext,
                new NetworkStatusComponent(
                        new NetworkStatsFactory(
                                new NetworkStatsReader(
                                        appComponent.networkStats())),
                        createConnectivityHelper(),
                        appComponent.notificationSettings()),
                new EventLogger(this.context.get()),
                new ShareHelper(this.context.get()),
                appComponent.sessionRepository(),
                new EventLog(this.context.get()),
                appComponent.eventQueue(),
                new ClipboardHelper(this.context.get()));
        final MultiService multiService = new MultiService(this.context.get());
        final AppInfoComponent appInfoComponent = new AppInfoComponent(this.dataSource.get(), new AppInfoReader(this.context.get(), appComponent.appInfoStore()));
        // The bottom nav controller is also passed lazily, so it is not created unless navigation
        // actually uses it.
        final NavigationComponent navigationComponent = new NavigationComponent(new Navigation(), CachedProviders.lazy(this.bottomNavController), appComponent.bottomNavStore());
        final ExternalNavigator externalNavigator = new ExternalNavigator(this.dataSource.get(), new ExternalContent(this.context.get()), new ExternalBrowser());
        final WrappedContext wrappedContext = new WrappedContext(this.context.get(), new TweakContext(this.context.get(), appComponent.tweakRepositoryProvider.get()));
        final LegacyNavigator legacyNavigator = new LegacyNavigator(this.dataSource.get(), this.context.get(), new LegacyRoute());
        // The media registry is cast to MediaRepository on each of these three reads. A registry
        // holding a different type fails injection at the first read.
        final MediaItem mediaItem = new MediaItem((MediaRepository) appComponent.mediaRegistry.get(), this.context.get(), new MediaStoreReader(appComponent.mediaStoreProvider.get()), CachedProviders.lazy(this.logger));
        final MediaPreview mediaPreview = new MediaPreview((MediaRepository) appComponent.mediaRegistry.get(), this.context.get(), CachedProviders.lazy(this.logger));
        final MediaPicker mediaPicker = new MediaPicker((MediaRepository) appComponent.mediaRegistry.get(), this.context.get(), CachedProviders.lazy(this.logger));
        final MediaComponent mediaComponent = new MediaComponent(mediaItem, mediaPreview, mediaPicker);
        // The launcher and the opener each get their own ActivityLauncher and two separate
        // HistoryTracker instances, so no history is shared between them.
        final DestinationLauncher destinationLauncher = new DestinationLauncher(this.dataSource.get(), new ActivityLauncher(this.activityProvider.get(), new HistoryTracker()), new HistoryTracker());
        final DestinationOpener destinationOpener = new DestinationOpener(this.dataSource.get(), new ActivityLauncher(this.activityProvider.get(), new HistoryTracker()), new HistoryTracker());
        final BottomNavPresenter bottomNavPresenter = new BottomNavPresenter(this.context.get(), new Clock(), new BottomNavItemReader(appComponent.bottomNavBarRepositoryProvider.get()), appComponent.bottomNavItems(), new BadgeCounter(new BottomNavBadge(appComponent.bottomNavBarRepositoryProvider.get())), new BottomNavBarItemsFilter(new GetBottomNavBarItems(appComponent.bottomNavItems())));
        final ScreenConfig screenConfig = new ScreenConfig(this.context.get());
        final FeatureComponent featureComponent = new FeatureComponent(this.dataSource.get(), appComponent.preferenceStore(), createWrappedResources(), new Preferences(this.context.get()));
        final ViewHolderComponent viewHolderComponent = new ViewHolderComponent(this.dataSource.get(), createWrappedResources());
        final ActionComponent actionComponent = new ActionComponent(this.dataSource.get(), createWrappedResources());
        final Context contentContext = this.context.get();
        final ContentLoader contentLoader = new ContentLoader(this.context.get());

        // The list order follows the ModuleListFactory.list parameters, the same sequence the
        // constructor gives to ModuleListFactory. Keep the two in step when a module is added or
        // removed.
        ArrayList list = ModuleListFactory.list(homeEntry, permissionRequester, menuBinder, conversationCache, sessionItem,
                compositeDispatcher, eventRouter, connectionSwitcher, feedbackComponent, multiService, appInfoComponent,
                navigationComponent, externalNavigator, wrappedContext, legacyNavigator, mediaComponent, destinationLauncher,
                destinationOpener, bottomNavPresenter, screenConfig, featureComponent, viewHolderComponent, actionComponent,
                new ContentComponent(contentContext, contentLoader));

        final ModuleContainer moduleContainer = new ModuleContainer(
                list,
                appComponent.sessionRepository(),
                appComponent.moduleSettings(),
                new ModuleHeader(this.dataSource.get()),
                appComponent.accountInfo(),
                new UserInfo(this.context.get()),
                new SettingsEntry(appComponent.rateLimiterProvider.get()),
                appComponent.resourcesProvider.get(),
                appComponent.eventQueue(),
                new ClipboardHelper(this.context.get()));

        final AccountStore accountStore = appComponent.accountStore();
        final AccountInfo accountInfo = appComponent.accountInfo();
        final Activity previewActivity = this.activityProvider.get();
        final ConversationTracker conversationTracker = new ConversationTracker(
                appComponent.chatStore(),
                new ChatTracker(appComponent.chatSettings(),
                        appComponent.chatPolicy()),
                appComponent.chatRouter(),
                appComponent.chatHistory());
        // The two DateFormatter arguments differ only in their flag, 1 and then 0. The renderer
        // tells them apart by position, so swapping them changes which formatter is used for what.
        final PreviewRenderer previewRenderer = new PreviewRenderer(
                new TextFormatter(),
                new WidthCalculator(),
                new ViewMeasurer(),
                new DateFormatter(1),
                new DateFormatter(0),
                new ImageSizer(),
                new LinkExtractor(),
                new MentionFormatter(new MentionParser()),
                new HtmlRenderer(this.context.get())
        );
        final ConversationPreviewComponent previewComponent = new ConversationPreviewComponent(
                previewActivity,
                new ConversationPreview(
                        conversationTracker,
                        previewRenderer,
                        appComponent.contextProvider.get(),
                        appComponent.chatSettings(),
                        new FeatureChecker(appComponent.chatFeatures(), appComponent.featureStore()),
                        appComponent.chatFeatures()
                )
        );
        final ProfileReader profileReader = appComponent.profileReader();
        final ProfileComponent profileComponent = new ProfileComponent(appComponent.profileSource(),
                appComponent.profileStoreProvider.get());
        final CountryComponent countryComponent = new CountryComponent(
                appComponent.countryStoreProvider.get()
        );
        final NotificationComponent notificationComponent = appComponent.notificationComponent();
        final ModuleRegistry moduleRegistryComponent = new ModuleRegistry(moduleContainer, accountStore, accountInfo,
                previewComponent, profileReader, profileComponent, countryComponent, notificationComponent);

        // LoginComponent gathers the objects built since loginFlowAdapter, together with the
        // module registry assembled just above. The registry must be complete before this call.
        final LoginComponent loginComponent = new LoginComponent(
                context1,
                connectionChecker,
                feedbackFactory,
                loginFlow,
                sessionRepository,
                errorParser,
                eventBus,
                deviceStatusReporter,
                loginFlowNavigator,
                loginFlowHandler,
                deduplicator,
                moduleRegistryComponent,
                new Clock());

        final FeedbackFactory feedbackFactory1 = createFeedbackFactory();
        final LoginFlowHandler loginFlowHandler1 = new LoginFlowHandler(activityComponent.loginFlowProvider.get());
        final LoginFlowObserver loginFlowObserver = new LoginFlowObserver(activityComponent.loginFlowProvider.get());
        final LoginFlowListener loginFlowListener = new LoginFlowListener(activityComponent.loginFlowProvider.get());
        final Context context3 = this.context.get();
        final VideoClipDataExtractor videoClipDataExtractor = new VideoClipDataExtractor(new Clock());
        final MediaTransitionDecider mediaTransitionDecider = appComponent.mediaTransitionDeciderProvider.get();
        // The presenter is assigned last. Every field it depends on, including
        // connectivityDiagnostics, has already been set on the activity.
        activity.presenter = new LoginPresenter(
                loginFlowAdapter,
                loginComponent,
                feedbackFactory1,
                loginFlowHandler1,
                loginFlowObserver,
                loginFlowListener,
                context3,
                videoClipDataExtractor,
                mediaTransitionDecider
        );
    }

}
