package unnamed;

import com.elrefen.messenger.ui.ScreenTransitionController;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarBL;
import com.elrefen.messenger.bottomnavbar.domain.GetWebTabs;
import com.elrefen.messenger.bottomnavbar.domain.WebTabsHolder;
import com.elrefen.notificationmanagement.ui.activity.NotificationManagementActivity;
import com.elrefen.storage.tweaks.domain.TweakId;

import java.util.ArrayList;

/**
 * Builds the object graph for NotificationManagementActivity. The constructor wires factories
 * once, and accept() fills one activity instance with fresh objects on each call.
 */
@SuppressWarnings("all")
public final class NotificationManagementInjector implements ValueSink {
  public final Provider6<Context> contextProvider;

  public final Provider6<ScreenTransitionController> sessionProvider;

  public final Provider6<FeedbackProvider2> feedbackProvider;

  public final Provider6<Activity> activityProvider;

  public final Provider6<ResourceProvider> resourceProvider;

  public final AppComponent3 appComponent;

  /**
   * Every local wired here is only reachable through the factories that capture it. The statement
   * order matters: each factory must exist before it is passed on, and the final fields must all
   * be set before the constructor returns.
   */
  public NotificationManagementInjector(final AppComponent3 appComponent, final LoginContextHolder loginContext) {
    this.appComponent = appComponent;
    ComposeUtils composeUtils = new ComposeUtils();
    // One lock instance is shared by all the diagnostics checks built below.
    SharedLock lock = new SharedLock(0);
    DiagnosticsConfig diagnosticsConfig = new DiagnosticsConfig();
    Provider6<AnalyticsTracker3> analyticsTrackerProvider = appComponent.analyticsTrackerProvider;
    Provider6<ScreenStateBL> sessionSourceProvider = appComponent.sessionSourceProvider;
    DualProvider dualProvider = new DualProvider(analyticsTrackerProvider, sessionSourceProvider, 0);
    // The session provider is memoized over the analytics and session sources in the session scope.
    this.sessionProvider = MemoizedProviders.memoized(dualProvider, appComponent.sessionScope);
    ActivityContextProvider activityContextProvider = new ActivityContextProvider(loginContext, 0);
    // Context and activity are singletons, so every factory below built on them sees the same
    // instance.
    this.contextProvider = ProviderFactory4.asDoubleChecked(activityContextProvider);
    this.feedbackProvider = FeedbackProviderFactory.create(composeUtils, this.contextProvider);
    SwitchingProvider14 switchingProvider14 = new SwitchingProvider14(loginContext, 0);
    this.activityProvider = ProviderFactory4.asDoubleChecked(switchingProvider14);
    ResourceProviderModule resourceProviderModule = new ResourceProviderModule(loginContext, this.activityProvider, 0);
    // Resources depend on the activity provider, so it must be set up before this line.
    Provider6<ResourceProvider> resources = ProviderFactory4.asDoubleChecked(resourceProviderModule);
    this.resourceProvider = resources;
    Provider6 networkInfoSourceProvider = appComponent.networkInfoSourceProvider;
    NetworkCheckFactory networkCheckFactory = new NetworkCheckFactory(networkInfoSourceProvider, resources);
    Provider6<DeviceModelUtils> deviceModelUtilsProvider = appComponent.deviceModelUtilsProvider;
    Provider6<ConnectivityDiagnosticsRepository> diagnosticsRepositoryProvider = appComponent.connectivityDiagnosticsRepositoryProvider;
    DiagnosticsCheckFactory diagnosticsCheckFactory = new DiagnosticsCheckFactory(deviceModelUtilsProvider, diagnosticsRepositoryProvider, networkCheckFactory);
    // The request executor and timer factory are fields because DiagnosticsChecks takes them
    // again below.
    this.eventDispatcher = new RequestExecutor(diagnosticsCheckFactory, 2);
    TimerFactory timerFactory = new TimerFactory(diagnosticsRepositoryProvider, 1);
    this.diagnosticsHelper = timerFactory;
    ProviderFactory9 providerFactory = new ProviderFactory9(appComponent.contextProvider, appComponent.telephonyManagerProvider, 1);
    this.networkMonitor = providerFactory;
    this.connectivityHelper = new RdProviderFactory(appComponent.analyticsTrackerProvider, 0);
    this.contextHelper = new ContextProviderFactory(this.contextProvider);
    // Airplane-mode check combines the telephony provider, tracker and a feedback factory that
    // shares the context provider.
    this.statusProvider = TextUtils2.createProvider(providerFactory, this.connectivityHelper, new AirplaneModeFeedbackFactory(this.feedbackProvider, this.connectivityHelper, new ServiceFactory11(this.contextProvider, this.contextHelper, 1)));
    ProviderWrapper providerWrapper = appComponent.providerWrapper;
    AnalyticsTracker analyticsTracker = new AnalyticsTracker(diagnosticsConfig, new WrappedProviderFactory(providerWrapper, 1), 0);
    Provider6<Context> context = this.contextProvider;
    ContextFactory contextFactory = new ContextFactory(context, 3);
    Provider4<TelephonyManager> telephonyManagerProvider = appComponent.telephonyManagerProvider;
    Provider6<SubscriptionManager> subscriptionManagerProvider = appComponent.subscriptionManagerProvider;
    SimInfoFactory simInfoFactory = new SimInfoFactory(telephonyManagerProvider, subscriptionManagerProvider, 1);
    Provider6<ResourceProvider> resourceProvider = this.resourceProvider;
    EventBus eventBus = new EventBus(resourceProvider, 1);
    FactoryProvider2 factoryProvider2 = new FactoryProvider2(diagnosticsConfig, eventBus, 2);
    ProviderFactory9 sharedProviderFactory = this.networkMonitor;
    // The chat session provider is shared by the SIM check and the second SIM check, so both
    // see the same SIM info.
    ChatSessionProvider chatSessionProvider = new ChatSessionProvider(analyticsTracker, contextFactory, simInfoFactory, factoryProvider2, sharedProviderFactory);
    Provider6<PermissionRequester> simStateSourceProvider = appComponent.simStateSourceProvider;
    // This SIM check instance is reused by the service, status, web section and diagnostics
    // wiring.
    SimReadyCheckerFactory simCheckFactory = new SimReadyCheckerFactory(simStateSourceProvider, chatSessionProvider, simInfoFactory, 0);
    BundleProvider bundleProvider = new BundleProvider(this.feedbackProvider, resourceProvider, this.connectivityHelper);
    this.cacheLoader = new ServiceProviderFactory3(simCheckFactory, bundleProvider, simStateSourceProvider, 1);
    WireFactory wireFactory = new WireFactory(context, this.contextHelper, 1);
    PresenceFactory presenceFactory = new PresenceFactory(this.feedbackProvider, resourceProvider, wireFactory, this.connectivityHelper);
    this.settingsSaver = new SwitchingProvider(presenceFactory, sharedProviderFactory, simInfoFactory);
    DeviceInfoFactory deviceInfoCheckFactory = new DeviceInfoFactory(context, this.contextHelper, 0);
    GroupFactory groupFactory = new GroupFactory(this.feedbackProvider, resourceProvider, deviceInfoCheckFactory, this.connectivityHelper);
    this.pageLoader = new ConversationStore(groupFactory, sharedProviderFactory);
    TimedCheckFactory timedCheckFactory = new TimedCheckFactory(context, timerFactory, 1);
    Provider6<ConnectivityDiagnosticsRepository> repositoryProvider = appComponent.connectivityDiagnosticsRepositoryProvider;
    ConnectivityFeedbackDependenciesProvider diagnosticsFeedbackFactory = new ConnectivityFeedbackDependenciesProvider(this.feedbackProvider, resourceProvider, timedCheckFactory, repositoryProvider, this.connectivityHelper);
    // The status check and web bridge take the same repository and SIM state sources, in
    // different argument orders; keep each order as the constructors expect.
    this.tweakPolicy = new ConnectivityIssueCheckerFactory(diagnosticsFeedbackFactory, sharedProviderFactory, simCheckFactory, repositoryProvider, simStateSourceProvider);
    this.deviceInfoStore = new WebSectionBridge(new DataFeedbackFactory(this.feedbackProvider, resourceProvider, this.connectivityHelper), sharedProviderFactory, simCheckFactory, simStateSourceProvider, repositoryProvider);
    Provider4<NetworkStatus> telephonyConfig = appComponent.telephonyConfig;
    Provider4<BooleanCondition> providerFactory28 = appComponent.providerFactory28;
    TelephonyDependencyFactory telephonyDependencyFactory = new TelephonyDependencyFactory(telephonyConfig, providerFactory28, telephonyManagerProvider);
    SecondSimCheckFactory secondSimCheckFactory = new SecondSimCheckFactory(telephonyDependencyFactory, chatSessionProvider, simStateSourceProvider, simInfoFactory);
    SecondSimFeedbackFactory secondSimFeedbackFactory = new SecondSimFeedbackFactory(resourceProvider, this.feedbackProvider, this.connectivityHelper);
    Object conversationInitializerProvider = appComponent.startupScope;
    // Second SIM feedback is gated by the conversation initializer provider.
    this.receiverRegistryProvider = SecondSimFeedbackProviders.create(conversationInitializerProvider, secondSimCheckFactory, secondSimFeedbackFactory, repositoryProvider);
    // Argument order sets the order of the checks handed to DiagnosticsChecks.
    DiagnosticsChecks diagnosticsChecks = new DiagnosticsChecks(lock, this.eventDispatcher, this.diagnosticsHelper, this.statusProvider, this.cacheLoader, this.settingsSaver, this.pageLoader, this.tweakPolicy, this.deviceInfoStore, this.receiverRegistryProvider);
    Provider6<ConnectivityDiagnosticsRepository> latestRepositoryProvider = appComponent.connectivityDiagnosticsRepositoryProvider;
    DiagnosticsReporterFactory reporterFactory = new DiagnosticsReporterFactory(latestRepositoryProvider, this.connectivityHelper);
    TaskFactory storageFactory = new TaskFactory(latestRepositoryProvider, 2);
    // The manager factory combines the checks, reporter and storage over one repository
    // provider.
    this.connectivityDiagnostics = DiagnosticsProviders.create(conversationInitializerProvider, new TextLayoutProvider(diagnosticsChecks, reporterFactory, storageFactory, latestRepositoryProvider));
    Provider6<Context> gatewayContexts = this.contextProvider;
    GatewayConfigFactory gatewayConfigFactory = appComponent.gatewayConfigFactory;
    IndexedFactory accountStateFactory = appComponent.accountStateFactory;
    this.gatewayHelperFactory = new GatewayHelperFactory(gatewayContexts, gatewayConfigFactory, accountStateFactory);
    UserDataSource userDataSource = appComponent.userDataSource;
    Provider6<ModuleDescriptor> moduleDescriptors = appComponent.moduleDescriptorProvider;
    this.authSessionManagerFactory = new AuthSessionManagerFactory(gatewayContexts, this.feedbackProvider, userDataSource, moduleDescriptors);
    // Depends on authSessionManagerFactory, so the assignment on the previous line must stay above
    // it.
    accountRecoveryFactory = new AccountRecoveryFactory(gatewayContexts, this.authSessionManagerFactory, 0);
    Provider6<Context> navigatorContexts = appComponent.applicationContextProvider;
    ContextScopedFactory contextScopedFactory = new ContextScopedFactory(navigatorContexts, 2);
    Provider6<ResourceProvider> detailResources = this.resourceProvider;
    ProviderSourceFactory providerSourceFactory = new ProviderSourceFactory(detailResources, 1);
    SettingsDetailNavigatorFactory detailNavigatorFactory = new SettingsDetailNavigatorFactory(providerSourceFactory, gatewayContexts, contextScopedFactory);
    detailNavigationFactory = new ConversationStore(detailResources, detailNavigatorFactory);
    ContextHolderFactory contextHolderFactory = new ContextHolderFactory(navigatorContexts, 0);
    ServiceFactory10 pushSettingsFactory = new ServiceFactory10(gatewayContexts, contextHolderFactory, 2);
    connectivityCheckerFactory = new ProviderFactory9(detailResources, pushSettingsFactory, 0);
    ToolbarConfigSource toolbarConfigSource = appComponent.toolbarConfigSource;
    toolbarConfigFactory = new ToolbarConfigFactory(toolbarConfigSource, 1);
    // This is an empty holder at this point. Its delegate is only set at the end of the
    // constructor, after flowDelegate, because the toolbar delegate itself needs flowDelegate.
    toolbarDelegate = new DeferredHolder<>();
    Provider6<ResourceProvider> toolbarResources = this.resourceProvider;
    toolbarHandlerFactory = new ToolbarHandlerFactory(toolbarResources, toolbarConfigFactory, toolbarDelegate);
    Provider6<AnalyticsTracker3> screenTrackers = appComponent.analyticsTrackerProvider;
    ContextHelper screenSourceFactory = new ContextHelper(screenTrackers, 1);
    KeyDefaultsFactory keyDefaultsFactory = appComponent.keyDefaultsFactory;
    BridgeKeysFactory bridgeKeysFactory = new BridgeKeysFactory(keyDefaultsFactory, 1);
    Provider6<TweakRepository> settingsTweaks = appComponent.tweakRepositoryProvider;
    SettingsRepositoryFactory settingsRepositoryFactory = new SettingsRepositoryFactory(bridgeKeysFactory, settingsTweaks, 1);
    Provider6<Context> handlerContexts = this.contextProvider;
    messageStateHandlerFactory = new ServiceProviderFactory3(handlerContexts, screenSourceFactory, settingsRepositoryFactory, 0);
    AuthSessionManagerFactory authFactory = this.authSessionManagerFactory;
    sessionListerFactory = new SessionListerFactory(toolbarResources, authFactory, 0);
    SimRepository simRepository = appComponent.simRepository;
    SecondSimHelperFactory secondSimHelperFactory = new SecondSimHelperFactory(simRepository, 4);
    LoginContextHolderFactory loginContextFactory = new LoginContextHolderFactory(secondSimHelperFactory, 1);
    LoginConfigSource loginConfigSource = appComponent.loginConfigSource;
    LoginFlowHelperFactory loginFlowFactory = new LoginFlowHelperFactory(loginContextFactory, authFactory, loginConfigSource);
    ParserFactory parserFactory = new ParserFactory(handlerContexts, 4);
    ChatHelperFactory chatHelperFactory = new ChatHelperFactory(handlerContexts, 3);
    DeviceInfoFactory deviceInfoFactory = new DeviceInfoFactory(handlerContexts, 2);
    simProviderFactory = new SimProviderFactory(handlerContexts, 4);
    DeferredHolder deepLinkRegistryHolder = appComponent.deepLinkRegistryHolder;
    ConfigHolderFactory webViewConfigFactory = appComponent.webViewConfigFactory;
    deepLinkHandlerFactory = new DeepLinkHandler4Factory(handlerContexts, loginFlowFactory, parserFactory, chatHelperFactory, deepLinkRegistryHolder, deviceInfoFactory, webViewConfigFactory, simProviderFactory);
    tweakStoreFactory = new TweakStoreFactory(handlerContexts, 0);
    UserSettingsSourceFactory userSettingsSourceFactory = appComponent.userSettingsSourceFactory;
    UserSettingsHolderFactory userSettingsHolderFactory = new UserSettingsHolderFactory(handlerContexts, userSettingsSourceFactory, 1);
    resourceHandleFactory = new ResourceHandleFactory(toolbarResources, userSettingsHolderFactory, 2);
    // Also empty here. configBridgeFactory and spatialBuzzClientFactory capture it before the flow
    // factory exists, which is what lets the cycle be closed later.
    flowDelegate = new DeferredHolder<>();
    AppConfigSource appConfigSource = appComponent.appConfigSource;
    ConfigBridgeFactory configBridgeFactory = new ConfigBridgeFactory(appConfigSource, flowDelegate);
    Provider6<Context> tabContexts = this.contextProvider;
    ContextReaderFactory contextReaderFactory = new ContextReaderFactory(tabContexts, 0);
    ConfigReaderFactory configReaderFactory = new ConfigReaderFactory(appConfigSource, contextReaderFactory, 2);
    TokenConfigSource tokenConfigSource = appComponent.tokenConfigSource;
    tokenProviderFactory = new TokenProviderFactory(tabContexts, configBridgeFactory, tokenConfigSource, configReaderFactory);
    TokenSettingsFactory tokenSettingsFactory = appComponent.tokenSettingsFactory;
    TokenSourceFactory tokenSourceFactory = new TokenSourceFactory(tokenProviderFactory, tokenSettingsFactory);
    NetworkStatusFactory networkStatusFactory = new NetworkStatusFactory(tabContexts, 2);
    Provider6<ResourceProvider> tabResources = this.resourceProvider;
    SessionCheckFactory sessionCheckFactory = appComponent.sessionCheckFactory;
    DeviceStatusFactory deviceStatusFactory = new DeviceStatusFactory(tabResources, networkStatusFactory, sessionCheckFactory);
    Provider6<TweakRepository> usageTweaks = appComponent.tweakRepositoryProvider;
    UsageHelperFactory usageHelperFactory = new UsageHelperFactory(tabContexts, usageTweaks, 1);
    ServiceFactory10 versionHelperFactory = new ServiceFactory10(tabContexts, usageHelperFactory, 0);
    EmptyStorageFactory emptyStorageFactory = appComponent.emptyStorageFactory;
    ProviderFactory27Source providerFactory27Source = new ProviderFactory27Source(tabResources, tabContexts, emptyStorageFactory);
    Provider6<SpatialBuzzConfig> spatialBuzzConfigs = appComponent.spatialBuzzConfigProvider;
    SimProviderFactory spatialBuzzHolderFactory = new SimProviderFactory(spatialBuzzConfigs, 1);
    HttpClientSource httpClientSource = appComponent.httpClientSource;
    spatialBuzzClientFactory = new SpatialBuzzClientFactory(httpClientSource, flowDelegate, 1);
    DeferredHolder spatialBuzzRepositoryHolder = appComponent.spatialBuzzRepositoryHolder;
    SpatialBuzzLinkHandlerFactory linkHandlerFactory = new SpatialBuzzLinkHandlerFactory(spatialBuzzRepositoryHolder, tabContexts, spatialBuzzHolderFactory, spatialBuzzClientFactory, 1);
    SpatialBuzzUriHandlerFactory uriHandlerFactory = new SpatialBuzzUriHandlerFactory(spatialBuzzRepositoryHolder, tabContexts, spatialBuzzClientFactory);
    SpatialBuzzLinkHandler2Factory linkHandler2Factory = new SpatialBuzzLinkHandler2Factory(spatialBuzzRepositoryHolder, tabContexts, spatialBuzzClientFactory);
    BottomNavTabsProviderFactory bottomNavTabsFactory = new BottomNavTabsProviderFactory(linkHandlerFactory, uriHandlerFactory, linkHandler2Factory);
    Provider6<Activity> activities = this.activityProvider;
    ItemSelectorFactory itemSelectorFactory = new ItemSelectorFactory(activities, 2);
    ResourceHandleFactory kindredDeepLinkFactory = new ResourceHandleFactory(tabResources, itemSelectorFactory, 0);
    KindredNavigatorFactory kindredNavigatorFactory = new KindredNavigatorFactory(tabResources, itemSelectorFactory, 2);
    Provider6<BottomNavBarBL> bottomNavBars = appComponent.bottomNavBarProvider;
    BottomNavStorageFactory bottomNavStorageFactory = new BottomNavStorageFactory(bottomNavBars, 0);
    UserSessionFactory userSessionFactory = new UserSessionFactory(bottomNavBars);
    UserSessionRepositoryFactory userSessionRepositoryFactory = new UserSessionRepositoryFactory(userSessionFactory, 2);
    IndexedFactory bottomNavConfigFactory = appComponent.bottomNavConfigFactory;
    ContextHolderFactory getWebTabsFactory = new ContextHolderFactory(bottomNavConfigFactory, 1);
    ConfigHolderFactory webTabsHolderFactory = new ConfigHolderFactory(getWebTabsFactory, 0);
    WebNavigationSourceFactory webNavigationFactory = new WebNavigationSourceFactory(tabContexts, bottomNavStorageFactory, bottomNavConfigFactory, userSessionRepositoryFactory, webTabsHolderFactory);
    SelectorFactory urlHandlerHelperFactory = new SelectorFactory(tabContexts, 0);
    RequestSenderFactory requestSenderFactory = new RequestSenderFactory(tabContexts, 0);
    ProviderFactory10Factory providerFactory10Factory = new ProviderFactory10Factory(requestSenderFactory, 1);
    PermissionCheckerFactory permissionCheckerFactory = new PermissionCheckerFactory(tabContexts, 4);
    DeepLinkSettingsFactory deepLinkSettingsFactory = appComponent.deepLinkSettingsFactory;
    DeepLinkPolicyFactory deepLinkPolicyFactory = new DeepLinkPolicyFactory(tabResources, deepLinkSettingsFactory, providerFactory10Factory, permissionCheckerFactory);
    SettingSectionHandlerFactory settingSectionFactory = new SettingSectionHandlerFactory(tabResources, providerFactory10Factory, 6);
    ScreenCaptureHandlerFactory screenCaptureFactory = new ScreenCaptureHandlerFactory(tabResources, providerFactory10Factory, 1);
    PhoneCallHelperFactory phoneCallHelperFactory = new PhoneCallHelperFactory(tabContexts);
    KindredNavigatorFactory providerFactory30Factory = new KindredNavigatorFactory(tabContexts, phoneCallHelperFactory, 3);
    HandlerRegistry handlerRegistry = appComponent.handlerRegistry;
    // The argument order here must stay in step with the ComposeHost.buildHandlers call in
    // accept(), which lists the same handlers in the same order.
    ComposeHost composeHost = new ComposeHost(handlerRegistry, this.gatewayHelperFactory, accountRecoveryFactory, detailNavigationFactory, connectivityCheckerFactory, toolbarHandlerFactory, messageStateHandlerFactory, sessionListerFactory, deepLinkHandlerFactory, tweakStoreFactory, resourceHandleFactory, tokenSourceFactory, deviceStatusFactory, versionHelperFactory, providerFactory27Source, bottomNavTabsFactory, kindredDeepLinkFactory, kindredNavigatorFactory, webNavigationFactory, urlHandlerHelperFactory, deepLinkPolicyFactory, settingSectionFactory, screenCaptureFactory,
        providerFactory30Factory);
    ProviderFactory22Factory providerFactory22Factory = new ProviderFactory22Factory(tabResources, 0);
    UrlAllowlistFactory urlAllowlistFactory = new UrlAllowlistFactory(tabContexts, 2);
    Provider6<AnalyticsTracker3> tabTrackers = appComponent.analyticsTrackerProvider;
    ScreenTrackerFactory screenTrackerFactory = new ScreenTrackerFactory(tabTrackers, 1);
    DeferredHolder tabRegistryHolder = appComponent.deepLinkRegistryHolder;
    TabConfigFactory tabConfigFactory = appComponent.tabConfigFactory;
    IndexedFactory tabAccountStateFactory = appComponent.accountStateFactory;
    Provider6<Resources> resourcesProvider = appComponent.resourcesProvider;
    ConfigHolderFactory tabWebViewConfigFactory = appComponent.webViewConfigFactory;
    // Takes composeHost, so every handler factory above has to be built before this line.
    TabListProviderFactory tabListFactory = new TabListProviderFactory(composeHost, tabRegistryHolder, tabConfigFactory, providerFactory22Factory, tabAccountStateFactory, urlAllowlistFactory, screenTrackerFactory, resourcesProvider, tabWebViewConfigFactory, simProviderFactory);
    UrlRulesFactory urlRulesFactory = appComponent.urlRulesFactory;
    UrlPolicyFactory urlPolicyFactory = appComponent.urlPolicyFactory;
    TokenStoreFactory tokenStoreFactory = new TokenStoreFactory(urlRulesFactory, urlPolicyFactory);
    SearchSourceFactory searchSourceFactory = appComponent.searchSourceFactory;
    SearchConfigFactory searchConfigFactory = appComponent.searchConfigFactory;
    SearchHistoryFactory searchHistoryFactory = appComponent.searchHistoryFactory;
    SearchPresenterFactory searchPresenterFactory = new SearchPresenterFactory(searchSourceFactory, tokenStoreFactory, searchConfigFactory, searchHistoryFactory);
    ContentHandlersSource contentHandlersSource = appComponent.contentHandlersSource;
    ContentHandlersFactory contentHandlersFactory = new ContentHandlersFactory(contentHandlersSource, 2);
    ChannelHelperFactory channelHelperFactory = new ChannelHelperFactory(tabContexts, 1);
    UrlHandlerHolderFactory urlHandlerHolderFactory = new UrlHandlerHolderFactory(contentHandlersFactory, channelHelperFactory);
    FeatureConfigFactory featureConfigFactory = appComponent.featureConfigFactory;
    FeatureRulesFactory featureRulesFactory = appComponent.featureRulesFactory;
    FeatureGateFactory featureGateFactory = new FeatureGateFactory(featureConfigFactory, featureRulesFactory);
    Provider6<Context> openUrlContexts = appComponent.applicationContextProvider;
    OpenUrlHandlerFactory openUrlHandlerFactory = new OpenUrlHandlerFactory(searchPresenterFactory, urlHandlerHolderFactory, openUrlContexts, urlRulesFactory, featureGateFactory, featureConfigFactory);
    SettingSectionHandlerFactory mainActivityHelperFactory = new SettingSectionHandlerFactory(activities, openUrlHandlerFactory, 5);
    ContextSettingsFactory contextSettingsFactory = appComponent.contextSettingsFactory;
    Provider6<ContextStore> contextStores = appComponent.contextStoreProvider;
    ContextFactorySource contextFactorySource = new ContextFactorySource(contextSettingsFactory, contextStores);
    Provider6<ContactDatabase> contactDatabases = appComponent.contactDatabaseProvider;
    IndexedFactory contactDaoFactory = new IndexedFactory(contactDatabases, 6);
    GatewayConfigFactory flowGatewayConfigFactory = appComponent.gatewayConfigFactory;
    DualProvider routeInfoFactory = appComponent.routeInfoFactory;
    PermissionCheckerFactory permissionStateFactory = appComponent.permissionStateFactory;
    // Close the dependency cycles now that both sides of the graph exist.
    DeferredHolder.setDelegate(flowDelegate, new FlowProviderFactory(tabListFactory, flowGatewayConfigFactory, accountStateFactory, mainActivityHelperFactory, routeInfoFactory, contextFactorySource, contactDaoFactory, permissionStateFactory));
    ToolbarSettingsSource toolbarSettingsSource = appComponent.toolbarSettingsSource;
    ScreenTrackerFactory toolbarScreenTrackerFactory = appComponent.screenTrackerFactory;
    // This must come after the flowDelegate delegate is set, because ToolbarDelegateFactory
    // receives flowDelegate. Both holders have to be filled before any accept() call resolves
    // them.
    DeferredHolder.setDelegate(toolbarDelegate, new ToolbarDelegateFactory(toolbarSettingsSource, flowDelegate, toolbarScreenTrackerFactory));
  }

  public final RequestExecutor eventDispatcher;

  public final TimerFactory diagnosticsHelper;

  public final ProviderFactory9 networkMonitor;

  public final RdProviderFactory connectivityHelper;

  public final ContextProviderFactory contextHelper;

  public final Provider6<AirplaneModeCheck> statusProvider;

  public final ServiceProviderFactory3 cacheLoader;

  public final SwitchingProvider settingsSaver;

  public final ConversationStore pageLoader;

  public final ConnectivityIssueCheckerFactory tweakPolicy;

  public final WebSectionBridge deviceInfoStore;

  public final Provider6<SecondSimSlowConnectionFeedback> receiverRegistryProvider;

  public final Provider6<ConnectivityDiagnostics> connectivityDiagnostics;

  public final GatewayHelperFactory gatewayHelperFactory;

  public final AuthSessionManagerFactory authSessionManagerFactory;

  public final AccountRecoveryFactory accountRecoveryFactory;

  public final ConversationStore detailNavigationFactory;

  public final ProviderFactory9 connectivityCheckerFactory;

  public final ToolbarConfigFactory toolbarConfigFactory;

  public final DeferredHolder toolbarDelegate;

  public final ToolbarHandlerFactory toolbarHandlerFactory;

  public final ServiceProviderFactory3 messageStateHandlerFactory;

  public final SessionListerFactory sessionListerFactory;

  public final SimProviderFactory simProviderFactory;

  public final DeepLinkHandler4Factory deepLinkHandlerFactory;

  public final TweakStoreFactory tweakStoreFactory;

  public final ResourceHandleFactory resourceHandleFactory;

  public final DeferredHolder flowDelegate;

  public final TokenProviderFactory tokenProviderFactory;

  public final SpatialBuzzClientFactory spatialBuzzClientFactory;

  /**
   * Fills an activity's fields. The cast throws ClassCastException if anything other than a
   * NotificationManagementActivity is passed. Most collaborators are newly created on each call,
   * so two activities do not share them.
   */
  @Override
  public final void accept(Object obj) {
    NotificationManagementActivity activity = (NotificationManagementActivity) obj;
    AppComponent3 component = appComponent;
    activity.localeManager = component.localeManagerProvider.get();
    activity.screenTransitionController = sessionProvider.get();
    activity.stateHolder = component.localBroadcastManagerProvider.get();
    activity.handlerFactory = new HandlerFactory();
    FeedbackProvider2 feedback = this.feedbackProvider.get();
    activity.showSimpleFeedbackDialog = new FeedbackProviderHolder(feedback);
    Activity hostActivity = activityProvider.get();
    activity.closeAllActivitiesAndRestartActionCommand = new CloseAllActivitiesAction(hostActivity);
    CapturedPhotoState capturedPhotoState = component.capturedPhotoStateProvider.get();
    activity.getCapturedPhotoInternalUri = new ConnectivityDiagnosticsManager(capturedPhotoState);
    // The captured-photo provider is queried a second time here instead of reusing the state from
    // above.
    activity.resourceProviderForBaseActivity = HashCombiner.createEmpty(component.capturedPhotoStateProvider.get(), "capturedPhoto");
    activity.progressDialogProviderForBaseActivity = new HexUtils();
    TweakRepository tweakRepository = component.tweakRepositoryProvider.get();
    ConnectivityDiagnosticsRepository diagnosticsRepository = component.connectivityDiagnosticsRepositoryProvider.get();
    DiagnosticsSettingsReader settingsReader = new DiagnosticsSettingsReader(diagnosticsRepository);
    // Both null checks run before the tweak is read, so a missing repository or manager fails here
    // with the given name rather than later.
    NullChecks.checkNotNull(tweakRepository, "tweakRepository");
    ConnectivityDiagnostics diagnosticsManager = this.connectivityDiagnostics.get();
    NullChecks.checkNotNull(diagnosticsManager, "connectivityDiagnosticsManager");
    // The tweak wins; without it the stored setting decides, and diagnostics stay off by default.
    Object enabled = tweakRepository.getTweak(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).value;
    if (enabled == null) {
      DiagnosticsSettings storedValue = settingsReader.read();
      enabled = storedValue != null ? storedValue.enabled : false;
    }
    // If the tweak value is not null, it must be a Boolean, or this cast throws. When diagnostics
    // are off, a no-op replaces the real manager.
    ConnectivityDiagnostics diagnostics = !((Boolean) enabled).booleanValue() ? new NoOpConnectivityDiagnostics() : diagnosticsManager;
    activity.connectivityDiagnosticsManagerForBaseActivity = new ConnectivityDiagnosticsManager(diagnostics);
    activity.homeButtonClickListener = component.homeButtonClickListenerProvider.get();
    activity.systemBackClickListener = component.systemBackClickListenerProvider.get();
    activity.permissionsRequestResultListener = component.permissionsRequestResultListener();
    Context appContext = component.contextProvider.get();
    activity.getHomeActionContentDescription = new ContextHolder16(appContext, 0);
    HandlerRegistry handlerRegistry = component.handlerRegistry;
    Context gatewayContext = contextProvider.get();
    GatewayConfig gatewayConfig = component.gatewayConfig();
    AccountState accountState = component.accountState();
    GatewayHelper gatewayHelper = new GatewayHelper(gatewayContext, gatewayConfig, accountState);
    Context recoveryContext = contextProvider.get();
    // A new AuthSessionManager is created on each call. The recovery handler, the session lister
    // and the login flow each get their own instance.
    AuthSessionManager recoverySessionManager = authSessionManager();
    AccountRecoveryDeepLinkHandler accountRecoveryHandler = new AccountRecoveryDeepLinkHandler(recoveryContext, recoverySessionManager);
    ResourceProvider detailResources = resourceProvider.get();
    Context detailContext = contextProvider.get();
    Context holderContext = component.applicationContextProvider.get();
    ContextHolder7 contextHolder = new ContextHolder7(holderContext);
    ResourceProvider sourceResources = resourceProvider.get();
    ProviderSource providerSource = new ProviderSource(sourceResources);
    SettingsDetailNavigator detailNavigator = new SettingsDetailNavigator(detailContext, contextHolder, providerSource);
    DetailNavigation detailNavigation = new DetailNavigation(detailResources, detailNavigator);
    ResourceProvider connectivityResources = resourceProvider.get();
    Context pushContext = contextProvider.get();
    SettingsHolder settingsHolder = new SettingsHolder(component.applicationContextProvider.get());
    PushSettings pushSettings = new PushSettings(pushContext, settingsHolder);
    ConnectivityChecker connectivityChecker = new ConnectivityChecker(connectivityResources, pushSettings);
    ResourceProvider toolbarResources = resourceProvider.get();
    ToolbarConfig toolbarConfig = component.toolbarConfig();
    NetworkHolder networkHolder = new NetworkHolder(toolbarConfig);
    // Wrapped lazily so the handler does not resolve the deferred toolbar delegate during
    // injection.
    LazyValue toolbarDelegateLazy = LazyFactory.lazy(toolbarDelegate);
    ToolbarHandler toolbarHandler = new ToolbarHandler(toolbarResources, networkHolder, toolbarDelegateLazy);
    Context messageContext = contextProvider.get();
    AnalyticsTracker3 tracker = component.analyticsTrackerProvider.get();
    ScreenSource screenSource = new ScreenSource(tracker);
    KeyDefaults keyDefaults = new KeyDefaults();
    BridgeKeys bridgeKeys = new BridgeKeys(keyDefaults);
    TweakRepository settingsTweaks = component.tweakRepositoryProvider.get();
    SettingsRepositoryHolder settingsRepositoryHolder = new SettingsRepositoryHolder(bridgeKeys, settingsTweaks);
    MessageStateHandler messageStateHandler = new MessageStateHandler(messageContext, screenSource, settingsRepositoryHolder);
    ResourceProvider sessionResources = resourceProvider.get();
    AuthSessionManager listerSessionManager = authSessionManager();
    SessionLister sessionLister = new SessionLister(sessionResources, listerSessionManager);
    Context deepLinkContext = contextProvider.get();
    SimInfo simInfo = component.simInfo();
    SecondSimHelper secondSimHelper = new SecondSimHelper(simInfo);
    LoginContextHolder loginContext = new LoginContextHolder(secondSimHelper);
    AuthSessionManager loginSessionManager = authSessionManager();
    LoginConfig loginConfig = component.loginConfig();
    LoginFlowHelper loginFlowHelper = new LoginFlowHelper(loginContext, loginSessionManager, loginConfig);
    Context parserContext = contextProvider.get();
    Parser parser = new Parser(parserContext);
    Context chatContext = contextProvider.get();
    ChatHelper chatHelper = new ChatHelper(chatContext);
    DeepLinkRegistry deepLinkRegistry = component.deepLinkRegistry();
    Context deviceContext = contextProvider.get();
    DeviceInfo deviceInfo = new DeviceInfo(deviceContext);
    WebViewConfig webViewConfig = component.webViewConfig();
    Context simContext = contextProvider.get();
    SimProvider simProvider = new SimProvider(simContext);
    DeepLinkHandler4 deepLinkHandler = new DeepLinkHandler4(deepLinkContext, loginFlowHelper, parser, chatHelper, deepLinkRegistry, deviceInfo, webViewConfig, simProvider);
    Context tweakContext = contextProvider.get();
    TweakStore tweakStore = new TweakStore(tweakContext);
    ResourceProvider handleResources = resourceProvider.get();
    Context userSettingsContext = contextProvider.get();
    UserSettingsSource userSettingsSource = component.userSettingsSource();
    UserSettingsHolder userSettingsHolder = new UserSettingsHolder(userSettingsContext, userSettingsSource);
    ResourceHandle resourceHandle = new ResourceHandle(handleResources, userSettingsHolder);
    SettingsGroup settingsGroup = new SettingsGroup();
    // The token provider is likewise wrapped lazily rather than resolved here.
    LazyValue tokenProviderLazy = LazyFactory.lazy(tokenProviderFactory);
    TokenSettings tokenSettings = component.tokenSettings();
    TokenSource tokenSource = new TokenSource(settingsGroup, tokenProviderLazy, tokenSettings);
    ResourceProvider statusResources = resourceProvider.get();
    Context statusContext = contextProvider.get();
    NetworkStatus networkStatus = new NetworkStatus(statusContext);
    SessionCheck sessionCheck = new SessionCheck();
    DeviceStatus deviceStatus = new DeviceStatus(statusResources, networkStatus, sessionCheck);
    Context versionContext = contextProvider.get();
    Context usageContext = contextProvider.get();
    TweakRepository usageTweaks = component.tweakRepositoryProvider.get();
    UsageHelper usageHelper = new UsageHelper(usageContext, usageTweaks);
    VersionHelper versionHelper = new VersionHelper(versionContext, usageHelper);
    ResourceProvider storageResources = resourceProvider.get();
    Context storageContext = contextProvider.get();
    EmptyStorage emptyStorage = new EmptyStorage();
    ProviderFactory27 providerFactory27 = new ProviderFactory27(storageResources, storageContext, emptyStorage);
    // The holder's value is cast to SpatialBuzzRepository. A value of any other type throws
    // ClassCastException. The holder is read separately for each of the three handlers below.
    SpatialBuzzRepository linkRepository = (SpatialBuzzRepository) component.spatialBuzzRepositoryHolder.get();
    Context linkContext = contextProvider.get();
    SpatialBuzzConfig spatialBuzzConfig = component.spatialBuzzConfigProvider.get();
    SpatialBuzzHolder spatialBuzzHolder = new SpatialBuzzHolder(spatialBuzzConfig);
    LazyValue linkClient = LazyFactory.lazy(spatialBuzzClientFactory);
    SpatialBuzzLinkHandler linkHandler = new SpatialBuzzLinkHandler(linkRepository, linkContext, spatialBuzzHolder, linkClient);
    SpatialBuzzRepository uriRepository = (SpatialBuzzRepository) component.spatialBuzzRepositoryHolder.get();
    Context uriContext = contextProvider.get();
    LazyValue uriClient = LazyFactory.lazy(spatialBuzzClientFactory);
    SpatialBuzzUriHandler uriHandler = new SpatialBuzzUriHandler(uriRepository, uriContext, uriClient);
    SpatialBuzzRepository secondLinkRepository = (SpatialBuzzRepository) component.spatialBuzzRepositoryHolder.get();
    Context secondLinkContext = contextProvider.get();
    LazyValue secondLinkClient = LazyFactory.lazy(spatialBuzzClientFactory);
    SpatialBuzzLinkHandler2 linkHandler2 = new SpatialBuzzLinkHandler2(secondLinkRepository, secondLinkContext, secondLinkClient);
    BottomNavTabsProvider bottomNavTabsProvider = new BottomNavTabsProvider(linkHandler, uriHandler, linkHandler2);
    ResourceProvider kindredResources = resourceProvider.get();
    Activity kindredActivity = activityProvider.get();
    ActivityAction selectorAction = new ActivityAction();
    ItemSelector itemSelector = new ItemSelector(kindredActivity, selectorAction);
    ActivityAction kindredAction = new ActivityAction();
    KindredDeepLinkHandler kindredDeepLinkHandler = new KindredDeepLinkHandler(kindredResources, itemSelector, kindredAction);
    ResourceProvider navigatorResources = resourceProvider.get();
    Activity navigatorActivity = activityProvider.get();
    ActivityAction navigatorSelectorAction = new ActivityAction();
    ItemSelector navigatorSelector = new ItemSelector(navigatorActivity, navigatorSelectorAction);
    ActivityAction navigatorAction = new ActivityAction();
    KindredNavigator kindredNavigator = new KindredNavigator(navigatorResources, navigatorSelector, navigatorAction);
    Context webContext = contextProvider.get();
    Logger2 webLogger = new Logger2();
    BottomNavBarBL storageNavBar = component.bottomNavBarProvider.get();
    BottomNavStorage bottomNavStorage = new BottomNavStorage(storageNavBar);
    BottomNavConfig bottomNavConfig = component.bottomNavConfig();
    BottomNavBarBL sessionNavBar = component.bottomNavBarProvider.get();
    UserSession userSession = new UserSession(sessionNavBar);
    UserSessionRepository userSessionRepository = new UserSessionRepository(userSession);
    BottomNavConfig tabsConfig = component.bottomNavConfig();
    GetWebTabs getWebTabs = new GetWebTabs(tabsConfig);
    WebTabsHolder webTabsHolder = new WebTabsHolder(getWebTabs);
    WebNavigationSource webNavigationSource = new WebNavigationSource(webContext, webLogger, bottomNavStorage, bottomNavConfig, userSessionRepository, webTabsHolder);
    Context urlContext = contextProvider.get();
    UrlHandlerHelper urlHandlerHelper = new UrlHandlerHelper(urlContext);
    ResourceProvider policyResources = resourceProvider.get();
    DeepLinkSettings deepLinkSettings = component.deepLinkSettings();
    // Each of the three handlers below gets its own ProviderFactory10 from
    // requestSenderProvider().
    ProviderFactory10 policySender = requestSenderProvider();
    Context permissionContext = contextProvider.get();
    PermissionChecker permissionChecker = new PermissionChecker(permissionContext);
    DeepLinkPolicy deepLinkPolicy = new DeepLinkPolicy(policyResources, deepLinkSettings, policySender, permissionChecker);
    ResourceProvider sectionResources = resourceProvider.get();
    ProviderFactory10 sectionSender = requestSenderProvider();
    SettingSectionHandler settingSectionHandler = new SettingSectionHandler(sectionResources, sectionSender);
    ResourceProvider captureResources = resourceProvider.get();
    ProviderFactory10 captureSender = requestSenderProvider();
    ScreenCaptureHandler screenCaptureHandler = new ScreenCaptureHandler(captureResources, captureSender);
    Context callContext = contextProvider.get();
    Context callHelperContext = contextProvider.get();
    PhoneCallHelper phoneCallHelper = new PhoneCallHelper(callHelperContext);
    // The handler order must match the ComposeHost arguments in the constructor. ProviderFactory30
    // is created inline, so it is the last element.
    ArrayList handlers = ComposeHost.buildHandlers(handlerRegistry, gatewayHelper, accountRecoveryHandler, detailNavigation, connectivityChecker, toolbarHandler, messageStateHandler, sessionLister, deepLinkHandler, tweakStore, resourceHandle, tokenSource, deviceStatus, versionHelper, providerFactory27, bottomNavTabsProvider, kindredDeepLinkHandler, kindredNavigator, webNavigationSource, urlHandlerHelper, deepLinkPolicy, settingSectionHandler,
        screenCaptureHandler, new ProviderFactory30(callContext, phoneCallHelper));
    DeepLinkRegistry tabRegistry = component.deepLinkRegistry();
    TabConfig tabConfig = component.tabConfig();
    ResourceProvider tabResources = resourceProvider.get();
    ProviderFactory22 providerFactory22 = new ProviderFactory22(tabResources);
    AccountState tabAccountState = component.accountState();
    Context allowlistContext = contextProvider.get();
    UrlAllowlist urlAllowlist = new UrlAllowlist(allowlistContext);
    AnalyticsTracker3 tabTracker = component.analyticsTrackerProvider.get();
    ScreenTracker screenTracker = new ScreenTracker(tabTracker);
    Resources resources = component.resourcesProvider.get();
    WebViewConfig tabWebViewConfig = component.webViewConfig();
    Context tabSimContext = contextProvider.get();
    SimProvider tabSimProvider = new SimProvider(tabSimContext);
    TabListProvider tabListProvider = new TabListProvider(handlers, tabRegistry, tabConfig, providerFactory22, tabAccountState, urlAllowlist, screenTracker, resources, tabWebViewConfig, tabSimProvider);
    GatewayConfig flowGatewayConfig = component.gatewayConfig();
    AccountState flowAccountState = component.accountState();
    Activity mainActivity = activityProvider.get();
    SearchSource searchSource = component.searchSource();
    UrlRules tokenRules = component.urlRules();
    UrlPolicy urlPolicy = component.urlPolicy();
    TokenStore tokenStore = new TokenStore(tokenRules, urlPolicy);
    SearchConfig searchConfig = component.searchConfig();
    SearchHistory searchHistory = component.searchHistory();
    SearchPresenter searchPresenter = new SearchPresenter(searchSource, tokenStore, searchConfig, searchHistory);
    ArgumentHolder argumentHolder = new ArgumentHolder();
    ScreenTracker2 screenTracker2 = new ScreenTracker2();
    CallbackHolder callbackHolder = new CallbackHolder();
    // The two PhoneSettings differ only in their 1 and 0 flags. The order matters because
    // UrlHandlerHolder takes them positionally.
    PhoneSettings primaryPhoneSettings = new PhoneSettings(1);
    PhoneSettings secondaryPhoneSettings = new PhoneSettings(0);
    Callback callback = new Callback();
    Analytics2 analytics = new Analytics2();
    CarrierHelper carrierHelper = new CarrierHelper();
    DeepLinkHelper deepLinkHelper = new DeepLinkHelper(carrierHelper);
    Context channelContext = contextProvider.get();
    ChannelHelper channelHelper = new ChannelHelper(channelContext);
    UrlHandlerHolder urlHandlerHolder = new UrlHandlerHolder(argumentHolder, screenTracker2, callbackHolder, primaryPhoneSettings, secondaryPhoneSettings, callback, analytics, deepLinkHelper, channelHelper);
    Context openUrlContext = component.applicationContextProvider.get();
    UrlRules urlRules = component.urlRules();
    FeatureConfig gateConfig = component.featureConfig();
    FeatureRules featureRules = component.featureRules();
    FeatureGate featureGate = new FeatureGate(gateConfig, featureRules);
    FeatureConfig featureConfig = component.featureConfig();
    OpenUrlHandler openUrlHandler = new OpenUrlHandler(searchPresenter, urlHandlerHolder, openUrlContext, urlRules, featureGate, featureConfig);
    MainActivityHelper mainActivityHelper = new MainActivityHelper(mainActivity, openUrlHandler);
    RouteInfo routeInfo = component.routeInfo();
    ContextSettings contextSettings = component.contextSettings();
    ContextStore contextStore = component.contextStoreProvider.get();
    ContextFactory contextFactory = new ContextFactory(contextSettings, contextStore);
    ContactDatabase contactDatabase = component.contactDatabaseProvider.get();
    ContactDao contactDao = new ContactDao(contactDatabase);
    PermissionState permissionState = component.permissionState();
    Flow flow = new Flow(tabListProvider, flowGatewayConfig, flowAccountState, mainActivityHelper, routeInfo, contextFactory, contactDao, permissionState);
    Logger2 flowLogger = new Logger2();
    activity.processDeepLinkWithFallbackOnWebView = new DeepLinkLogic(flow, flowLogger);
    AnalyticsService analyticsService = component.analyticsServiceProvider.get();
    ScreenTracker serviceTracker = new ScreenTracker(analyticsService);
    ServiceHelper serviceHelper = new ServiceHelper(serviceTracker);
    ClickHandler clickHandler = new ClickHandler(serviceHelper);
    ClickSettings clickSettings = component.clickSettings();
    ResourceProvider screenResources = component.appResourceProvider.get();
    activity.getNotificationManagementUrl = new ScreenHelper(clickHandler, clickSettings, screenResources);
  }

  /**
   * Builds a fresh manager on every call from the current context, feedback and user data. It is
   * not cached.
   */
  public final AuthSessionManager authSessionManager() {
    return new AuthSessionManager(contextProvider.get(), this.feedbackProvider.get(), appComponent.userData(), appComponent.moduleDescriptorProvider.get());
  }

  /**
   * Builds a fresh RequestSender over the current context on every call.
   */
  public final ProviderFactory10 requestSenderProvider() {
    return new ProviderFactory10(new RequestSender(this.contextProvider.get()));
  }
}
