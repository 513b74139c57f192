/*
 * Builds and injects the dependencies of the notification management screen. The constructor turns
 * the app component and the login context into a graph of providers and factories. Shared nodes
 * are kept in fields so that later factories and the injection methods reuse the same instances.
 * At the top of the graph sits one connectivity diagnostics provider that gathers every check.
 * accept then copies app-wide services, fresh helpers and that diagnostics manager into the
 * activity, and createDeepLinkHandler builds the link handling it needs.
 */
package unnamed;

import com.elrefen.messenger.ui.ScreenTransitionController;

import android.app.Activity;
import android.content.Context;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.elrefen.notificationmanagement.ui.activity.NotificationManagementActivity;
import com.elrefen.storage.tweaks.domain.TweakId;
import kotlin.jvm.internal.Intrinsics;


/**
 * A ValueSink whose accept casts its argument to NotificationManagementActivity, so any other
 * object makes accept throw a ClassCastException.
 */
@SuppressWarnings("all")
public final class NotificationManagementInjector implements ValueSink {
  /**
   * A double-checked wrapper around the login-context provider, so the feedback provider, the
   * context helper and the other factories built from it share a single provider.
   */
  public final Provider6<Context> contextProvider;

  public final Provider6<ScreenTransitionController> sessionProvider;

  /**
   * Built from a FeedbackModule and the context provider; accept reads it, and so does every
   * feedback factory built in the constructor.
   */
  public final Provider6<FeedbackProvider2> feedbackProvider;

  /**
   * Also feeds the resource provider module, the close-all action in accept and the web navigator
   * in createDeepLinkHandler.
   */
  public final Provider6<Activity> activityProvider;

  public final Provider6<ResourceProvider> resourceProvider;

  /**
   * Kept so that accept and createDeepLinkHandler can fetch app-wide providers after construction.
   */
  public final AppComponent appComponent;

  /**
   * Steps run in dependency order: contextProvider must be set before feedbackProvider, and
   * activityProvider before the resource module, because later factories receive these fields as
   * arguments.
   */
  public NotificationManagementInjector(final AppComponent appComponent, final LoginContextHolder loginContext) {
    this.appComponent = appComponent;
    FeedbackModule composeUtils = new FeedbackModule();
    // The same lock object goes only to DiagnosticsChecks below.
    SharedLock lock = new SharedLock(0);
    // A single instance, shared by the ObHniConfigFactory and FactoryProvider2 built further down.
    DiagnosticsConfig diagnosticsConfig = new DiagnosticsConfig();
    Provider6<AnalyticsTracker3> analyticsTrackerProvider = appComponent.analyticsTrackerProvider;
    Provider6<ScreenStateBL> sessionSourceProvider = appComponent.sessionSourceProvider;
    DualProvider dualProvider = new DualProvider(analyticsTrackerProvider, sessionSourceProvider, 0);
    // The session provider is memoized over the analytics and session sources in the session scope.
    this.sessionProvider = MemoizedProviders.memoized(dualProvider, appComponent.sessionScope);
    ActivityContextProvider activityContextProvider = new ActivityContextProvider(loginContext, 0);
    this.contextProvider = ProviderFactory4.asDoubleChecked(activityContextProvider);
    this.feedbackProvider = FeedbackProviderFactory.create(composeUtils, this.contextProvider);
    SwitchingProvider14 switchingProvider14 = new SwitchingProvider14(loginContext, 0);
    this.activityProvider = ProviderFactory4.asDoubleChecked(switchingProvider14);
    // The local resources variable and the resourceProvider field hold the same provider, so the
    // network check and the later feedback factories all use it.
    ResourceProviderModule resourceProviderModule = new ResourceProviderModule(loginContext, this.activityProvider, 0);
    Provider6<ResourceProvider> resources = ProviderFactory4.asDoubleChecked(resourceProviderModule);
    this.resourceProvider = resources;
    Provider6 networkInfoSourceProvider = appComponent.networkInfoSourceProvider;
    NetworkCheckFactory networkCheckFactory = new NetworkCheckFactory(networkInfoSourceProvider, resources);
    Provider6<DeviceModelUtils> deviceModelUtilsProvider = appComponent.deviceModelUtilsProvider;
    Provider6<ConnectivityDiagnosticsRepository> diagnosticsRepositoryProvider = appComponent.connectivityDiagnosticsRepositoryProvider;
    // Chain: the network check feeds the diagnostics check, which is wrapped as eventDispatcher,
    // the first check handed to DiagnosticsChecks.
    DiagnosticsCheckFactory diagnosticsCheckFactory = new DiagnosticsCheckFactory(deviceModelUtilsProvider, diagnosticsRepositoryProvider, networkCheckFactory);
    this.eventDispatcher = new RequestExecutor(diagnosticsCheckFactory, 2);
    // The same timer factory is also the input of the TimedCheckFactory built for the connectivity
    // feedback.
    TimerFactory timerFactory = new TimerFactory(diagnosticsRepositoryProvider, 1);
    this.diagnosticsHelper = timerFactory;
    // Built from the app context and telephony manager providers, and reused as
    // sharedProviderFactory by the SIM, presence, group, issue and data checks and by
    // statusProvider.
    ProviderFactory9 providerFactory = new ProviderFactory9(appComponent.contextProvider, appComponent.telephonyManagerProvider, 1);
    this.networkMonitor = providerFactory;
    // Wraps the analytics tracker provider; every feedback factory here and the diagnostics
    // reporter also receive it.
    this.connectivityHelper = new RdProviderFactory(appComponent.analyticsTrackerProvider, 0);
    this.contextHelper = new ContextProviderFactory(this.contextProvider);
    // The airplane mode check combines the shared provider factory, the analytics wrapper and a
    // feedback factory over the context and context helper.
    this.statusProvider = TextUtils2.createProvider(providerFactory, this.connectivityHelper, new AirplaneModeFeedbackFactory(this.feedbackProvider, this.connectivityHelper, new ServiceFactory11(this.contextProvider, this.contextHelper, 1)));
    ProviderWrapper providerWrapper = appComponent.providerWrapper;
    ObHniConfigFactory analyticsTracker = new ObHniConfigFactory(diagnosticsConfig, new WrappedProviderFactory(providerWrapper, 1), 0);
    Provider6<Context> context = this.contextProvider;
    ContextFactory contextFactory = new ContextFactory(context, 3);
    Provider4<TelephonyManager> telephonyManagerProvider = appComponent.telephonyManagerProvider;
    Provider6<SubscriptionManager> subscriptionManagerProvider = appComponent.subscriptionManagerProvider;
    // One SIM info factory, shared by the chat session provider, the SIM ready check,
    // settingsSaver and the second SIM check.
    SimInfoFactory simInfoFactory = new SimInfoFactory(telephonyManagerProvider, subscriptionManagerProvider, 1);
    Provider6<ResourceProvider> resourceProvider = this.resourceProvider;
    EventBus eventBus = new EventBus(resourceProvider, 1);
    FactoryProvider2 factoryProvider2 = new FactoryProvider2(diagnosticsConfig, eventBus, 2);
    ProviderFactory9 sharedProviderFactory = this.networkMonitor;
    // Combines config, context, SIM info, resource events and the shared provider factory into one
    // input for the SIM checks.
    ChatSessionProvider chatSessionProvider = new ChatSessionProvider(analyticsTracker, contextFactory, simInfoFactory, factoryProvider2, sharedProviderFactory);
    Provider6<PermissionRequester> simStateSourceProvider = appComponent.simStateSourceProvider;
    // The SIM ready check built here is reused by cacheLoader, tweakPolicy and deviceInfoStore.
    SimReadyCheckerFactory simCheckFactory = new SimReadyCheckerFactory(simStateSourceProvider, chatSessionProvider, simInfoFactory, 0);
    BundleProvider bundleProvider = new BundleProvider(this.feedbackProvider, resourceProvider, this.connectivityHelper);
    // Each of the following checks pairs a feedback factory, built from feedbackProvider,
    // resources and the analytics wrapper, with the inputs that detect its condition.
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
    this.tweakPolicy = new ConnectivityIssueCheckerFactory(diagnosticsFeedbackFactory, sharedProviderFactory, simCheckFactory, repositoryProvider, simStateSourceProvider);
    this.deviceInfoStore = new WebSectionBridge(new DataFeedbackFactory(this.feedbackProvider, resourceProvider, this.connectivityHelper), sharedProviderFactory, simCheckFactory, simStateSourceProvider, repositoryProvider);
    Provider4<NetworkStatus> telephonyConfig = appComponent.telephonyConfig;
    Provider4<BooleanCondition> providerFactory28 = appComponent.providerFactory28;
    TelephonyDependencyFactory telephonyDependencyFactory = new TelephonyDependencyFactory(telephonyConfig, providerFactory28, telephonyManagerProvider);
    SecondSimCheckFactory secondSimCheckFactory = new SecondSimCheckFactory(telephonyDependencyFactory, chatSessionProvider, simStateSourceProvider, simInfoFactory);
    SecondSimFeedbackFactory secondSimFeedbackFactory = new SecondSimFeedbackFactory(resourceProvider, this.feedbackProvider, this.connectivityHelper);
    // The startup scope, typed as Object, is the scope for both the second SIM feedback provider
    // and the final diagnostics provider.
    Object conversationInitializerProvider = appComponent.startupScope;
    this.receiverRegistryProvider = SecondSimFeedbackProviders.create(conversationInitializerProvider, secondSimCheckFactory, secondSimFeedbackFactory, repositoryProvider);
    // Gathers the lock and the nine checks built above, in the order the DiagnosticsChecks
    // constructor takes them.
    DiagnosticsChecks diagnosticsChecks = new DiagnosticsChecks(lock, this.eventDispatcher, this.diagnosticsHelper, this.statusProvider, this.cacheLoader, this.settingsSaver, this.pageLoader, this.tweakPolicy, this.deviceInfoStore, this.receiverRegistryProvider);
    // This reads the same component field as repositoryProvider, so it is the same provider
    // reference.
    Provider6<ConnectivityDiagnosticsRepository> latestRepositoryProvider = appComponent.connectivityDiagnosticsRepositoryProvider;
    DiagnosticsReporterFactory reporterFactory = new DiagnosticsReporterFactory(latestRepositoryProvider, this.connectivityHelper);
    TaskFactory storageFactory = new TaskFactory(latestRepositoryProvider, 2);
    // The root of the graph, scoped to startup; accept fetches it and may replace it with a no-op.
    this.connectivityDiagnostics = DiagnosticsProviders.create(conversationInitializerProvider, new TextLayoutProvider(diagnosticsChecks, reporterFactory, storageFactory, latestRepositoryProvider));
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

  /**
   * Values come from app-wide providers, new helper objects and this injector's own providers;
   * Intrinsics.checkNotNull throws a NullPointerException if the tweak repository or diagnostics
   * manager is null.
   */
  @Override
  public final void accept(Object obj) {
    NotificationManagementActivity activity = (NotificationManagementActivity) obj;
    AppComponent component = appComponent;
    activity.localeManager = component.localeManagerProvider.get();
    activity.screenTransitionController = appComponent.screenTransitionControllerProvider.get();
    activity.stateHolder = component.localBroadcastManagerProvider.get();
    // New helper instances are made on each call; only provider-backed values may be shared
    // between activities.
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
    // The reader wraps the repository and is consulted only when the tweak has no value.
    DiagnosticsSettingsReader settingsReader = new DiagnosticsSettingsReader(diagnosticsRepository);
    Intrinsics.checkNotNull(tweakRepository, "tweakRepository");
    ConnectivityDiagnostics diagnosticsManager = this.connectivityDiagnostics.get();
    Intrinsics.checkNotNull(diagnosticsManager, "connectivityDiagnosticsManager");
    // The tweak wins; without it the stored setting decides, and diagnostics stay off by default.
    Object enabled = tweakRepository.getTweak(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).value;
    // Example: tweak null and stored settings null gives false and the no-op; tweak null and
    // stored enabled true gives the real manager; a tweak of false gives the no-op whatever is
    // stored.
    if (enabled == null) {
      DiagnosticsSettings storedValue = settingsReader.read();
      enabled = storedValue != null ? storedValue.enabled : false;
    }
    // If the tweak value is not null, it must be a Boolean, or this cast throws. When diagnostics
    // are off, a no-op replaces the real manager.
    ConnectivityDiagnostics diagnostics = !((Boolean) enabled).booleanValue() ? new NoOpConnectivityDiagnostics() : diagnosticsManager;
    // Both paths are wrapped in the same manager type, so the activity never sees which one was
    // chosen.
    activity.connectivityDiagnosticsManagerForBaseActivity = new ConnectivityDiagnosticsManager(diagnostics);
    activity.homeButtonClickListener = component.homeButtonClickListenerProvider.get();
    activity.systemBackClickListener = component.systemBackClickListenerProvider.get();
    // Taken from a component method, not a provider field.
    activity.permissionsRequestResultListener = component.permissionsRequestResultListener();
    Context appContext = component.contextProvider.get();
    // Built over the application context from the component, not the login-context provider.
    activity.getHomeActionContentDescription = new ContextHolder16(appContext, 0);
    // Links open in the app where a route exists and fall back to a web view otherwise.
    activity.processDeepLinkWithFallbackOnWebView = new DeepLinkWithFallbackProcessor(createDeepLinkHandler());
    // The configured URL comes from the settings storage; the fallback link is built from the
    // screen's resources and both pass through the deep link URL converter.
    activity.getNotificationManagementUrl = new GetNotificationManagementUrlAdapter(appComponent.keyValueStorageProvider.get(),
        appComponent.deepLinkUrlConverter(), resourceProvider.get());
  }

  /**
   * Each call creates a new deep link handler over the activity: links open in the app where a
   * route exists and fall back to a web view otherwise.
   */
  public final DeepLinkHandler3 createDeepLinkHandler() {
    AppComponent component = this.appComponent;
    // activityProvider.get() runs on each call; the login checker combines the logged account
    // provider with the anonymous access checker, next to campaign mode state and tracking
    // actions.
    return new DeepLinkHandler3(component.deepLinkLogic(),
        new LoginStateChecker(component.loggedAccountProvider(), component.anonymousAccessChecker()),
        component.deferDeepLinkAction(),
        new WebNavigator(activityProvider.get(), component.webWindowFactory()),
        component.trackMvnoCommOpenedAction(),
        component.trackMvnoCommDeferredOpenedAction(),
        new CampaignModeHolder(component.campaignModeRepository()),
        component.disableCampaignModeAction());
  }
}
