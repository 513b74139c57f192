/*
 * Wires one deep linking activity screen: the constructor builds the screen's providers and a
 * chain of connectivity checks from the application graph, and accept() injects them into the
 * activity. Values flow one way, from the graph and the login context holder through nested
 * factories into providers that accept() and createDeepLinkHandler() read. The constructor assigns
 * some fields that later steps read, so its statements must keep their order. accept() decides
 * whether the diagnostics chain or a no-op stands in for it, first from a tweak and then from a
 * stored setting.
 */
package unnamed;

import com.elrefen.messenger.ui.ScreenTransitionController;

import android.app.Activity;
import android.content.Context;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.elrefen.adjust.AdjustDeepLinkingActivity;
import com.elrefen.storage.tweaks.domain.TweakId;
import kotlin.jvm.internal.Intrinsics;

/**
 * Injector for AdjustDeepLinkingActivity. The constructor builds the screen's providers (context,
 * activity, feedback, resources and the connectivity diagnostics chain every screen shares), and
 * accept() fills the base activity's fields and the deep link resolver from them and the
 * application graph.
 */
public final class ChatInjectorComponent implements Injector {
  /**
   * Application graph; every shared binding read by the constructor, createDeepLinkHandler() and
   * accept() comes from it.
   */
  public final AppComponent component;
  public final Provider6<ScreenTransitionController> sessionManager;
  public final Provider6<Context> contextProvider;
  public final Provider6<FeedbackProvider2> chatRepository;
  public final Provider6<Activity> activityProvider;
  public final Provider6<ResourceProvider> userProvider;
  public final Provider6<ConnectivityDiagnostics> diagnosticsProvider;

  /**
   * Later steps read this.contextProvider and this.activityProvider, so those two fields must be
   * assigned before the feedback and resource providers that use them.
   */
  public ChatInjectorComponent(AppComponent component, LoginContextHolder loginContextHolder) {
    this.component = component;
    FeedbackModule composeUtils = new FeedbackModule();
    // The lock is passed only to DiagnosticsChecks.
    SharedLock lock = new SharedLock(0);
    // The same config instance goes to both ObHniConfigFactory and FactoryProvider2, so the two
    // share it.
    DiagnosticsConfig diagnosticsConfig = new DiagnosticsConfig();
    DualProvider dualProvider = new DualProvider(component.analyticsTrackerProvider, component.sessionSourceProvider, 0);
    // The session provider is memoized over the analytics and session sources in the session scope.
    this.sessionManager = MemoizedProviders.memoized(dualProvider, component.sessionScope);
    // Both the context and activity providers come from the same login context holder and go
    // through asDoubleChecked.
    this.contextProvider = ProviderFactory4.asDoubleChecked(new ActivityContextProvider(loginContextHolder, 0));
    // Reads this.contextProvider, so it must stay after the line above.
    this.chatRepository = FeedbackProviderFactory.create(composeUtils, this.contextProvider);
    this.activityProvider = ProviderFactory4.asDoubleChecked(new SwitchingProvider14(loginContextHolder, 0));
    // Reads this.activityProvider, so it must follow its assignment; the same provider then backs
    // userProvider and every feedback factory below.
    Provider6<ResourceProvider> resourceProvider = ProviderFactory4.asDoubleChecked(
            new ResourceProviderModule(loginContextHolder, this.activityProvider, 0));
    this.userProvider = resourceProvider;
    // Local aliases of the fields are used throughout the diagnostics wiring that follows.
    Provider6<Context> context = this.contextProvider;
    Provider6<FeedbackProvider2> feedbackProvider = this.chatRepository;
    NetworkCheckFactory networkCheckFactory = new NetworkCheckFactory(component.networkInfoSourceProvider, resourceProvider);
    // The diagnostics repository from the graph feeds the timer, the status, web section and
    // second SIM checks, and the reporter and task factories.
    Provider6<ConnectivityDiagnosticsRepository> repositoryProvider = component.connectivityDiagnosticsRepositoryProvider;
    DiagnosticsCheckFactory diagnosticsCheckFactory = new DiagnosticsCheckFactory(component.deviceModelUtilsProvider,
            repositoryProvider, networkCheckFactory);
    RequestExecutor requestExecutor = new RequestExecutor(diagnosticsCheckFactory, 2);
    TimerFactory timerFactory = new TimerFactory(repositoryProvider, 1);
    // The telephony-backed factory built over the graph's context and telephony manager is shared
    // by the airplane mode, mobile data, mobile network, status and web section checks and by the
    // chat session provider.
    ProviderFactory9 providerFactory = new ProviderFactory9(component.contextProvider, component.telephonyManagerProvider, 1);
    // This analytics tracker factory is passed to every feedback factory below, so all checks
    // report through one tracker source.
    RdProviderFactory trackerProviderFactory = new RdProviderFactory(component.analyticsTrackerProvider, 0);
    ContextProviderFactory contextProviderFactory = new ContextProviderFactory(context);
    Provider6<AirplaneModeCheck> airplaneModeCheckProvider = TextUtils2.createProvider(providerFactory, trackerProviderFactory,
            new AirplaneModeFeedbackFactory(feedbackProvider, trackerProviderFactory,
                    new ServiceFactory11(context, contextProviderFactory, 1)));
    ObHniConfigFactory analyticsTracker = new ObHniConfigFactory(diagnosticsConfig,
            new WrappedProviderFactory(component.providerWrapper, 1), 0);
    ContextFactory contextFactory = new ContextFactory(context, 3);
    Provider4<TelephonyManager> telephonyManagerProvider = component.telephonyManagerProvider;
    Provider6<SubscriptionManager> subscriptionManagerProvider = component.subscriptionManagerProvider;
    // SIM info from the telephony and subscription managers is reused by the chat session
    // provider, the SIM readiness checker, the mobile data check and the second SIM check.
    SimInfoFactory simInfoFactory = new SimInfoFactory(telephonyManagerProvider, subscriptionManagerProvider, 1);
    FactoryProvider2 factoryProvider2 = new FactoryProvider2(diagnosticsConfig, new EventBus(resourceProvider, 1), 2);
    ChatSessionProvider chatSessionProvider = new ChatSessionProvider(analyticsTracker, contextFactory, simInfoFactory,
            factoryProvider2, providerFactory);
    Provider6<PermissionRequester> simStateSourceProvider = component.simStateSourceProvider;
    // The SIM readiness checker is shared by the SIM absent, status and web section checks, so
    // they all judge SIM state the same way.
    SimReadyCheckerFactory simCheckFactory = new SimReadyCheckerFactory(simStateSourceProvider, chatSessionProvider, simInfoFactory, 0);
    ServiceProviderFactory3 simAbsentCheck = new ServiceProviderFactory3(simCheckFactory,
            new BundleProvider(feedbackProvider, resourceProvider, trackerProviderFactory), simStateSourceProvider, 1);
    SwitchingProvider mobileDataCheck = new SwitchingProvider(new PresenceFactory(feedbackProvider, resourceProvider,
            new WireFactory(context, contextProviderFactory, 1), trackerProviderFactory), providerFactory, simInfoFactory);
    ConversationStore mobileNetworkCheck = new ConversationStore(new GroupFactory(feedbackProvider, resourceProvider,
            new DeviceInfoFactory(context, contextProviderFactory, 0), trackerProviderFactory), providerFactory);
    ConnectivityFeedbackDependenciesProvider diagnosticsFeedbackFactory = new ConnectivityFeedbackDependenciesProvider(
            feedbackProvider, resourceProvider, new TimedCheckFactory(context, timerFactory, 1), repositoryProvider,
            trackerProviderFactory);
    ConnectivityIssueCheckerFactory statusCheckFactory = new ConnectivityIssueCheckerFactory(diagnosticsFeedbackFactory,
            providerFactory, simCheckFactory, repositoryProvider, simStateSourceProvider);
    WebSectionBridge webSectionBridge = new WebSectionBridge(new DataFeedbackFactory(feedbackProvider, resourceProvider,
            trackerProviderFactory), providerFactory, simCheckFactory, simStateSourceProvider, repositoryProvider);
    TelephonyDependencyFactory telephonyDependencyFactory = new TelephonyDependencyFactory(component.telephonyConfig,
            component.providerFactory28, telephonyManagerProvider);
    // The startup scope is read as a plain Object and passed to both
    // SecondSimFeedbackProviders.create and DiagnosticsProviders.create.
    Object conversationInitializerProvider = component.startupScope;
    Provider6<SecondSimSlowConnectionFeedback> secondSimFeedbackProvider = SecondSimFeedbackProviders.create(
            conversationInitializerProvider,
            new SecondSimCheckFactory(telephonyDependencyFactory, chatSessionProvider, simStateSourceProvider, simInfoFactory),
            new SecondSimFeedbackFactory(resourceProvider, feedbackProvider, trackerProviderFactory), repositoryProvider);
    // Gathers the lock, the executor, the timer and each check built above into one collection for
    // the diagnostics provider.
    DiagnosticsChecks diagnosticsChecks = new DiagnosticsChecks(lock, requestExecutor, timerFactory,
            airplaneModeCheckProvider, simAbsentCheck, mobileDataCheck, mobileNetworkCheck, statusCheckFactory,
            webSectionBridge, secondSimFeedbackProvider);
    // Built last because it wraps every check; accept() reads this provider and then decides
    // whether to use it.
    this.diagnosticsProvider = DiagnosticsProviders.create(conversationInitializerProvider,
            new TextLayoutProvider(diagnosticsChecks, new DiagnosticsReporterFactory(repositoryProvider, trackerProviderFactory),
                    new TaskFactory(repositoryProvider, 2), repositoryProvider));
  }

  /**
   * Each call creates a new deep link handler over the activity: links open in the app where a
   * route exists and fall back to a web view otherwise.
   */
  public final DeepLinkHandler3 createDeepLinkHandler() {
    // The web navigator takes activityProvider.get(), so web fallbacks open from this screen's
    // activity rather than the application context.
    return new DeepLinkHandler3(component.deepLinkLogic(),
            new LoginStateChecker(component.loggedAccountProvider(), component.anonymousAccessChecker()),
            component.deferDeepLinkAction(),
            new WebNavigator(activityProvider.get(), component.webWindowFactory()),
            component.trackMvnoCommOpenedAction(),
            component.trackMvnoCommDeferredOpenedAction(),
            new CampaignModeHolder(component.campaignModeRepository()),
            component.disableCampaignModeAction());
  }

  @Override
  public final void accept(Object o) {
    // The argument must be the deep linking activity; any other object fails the cast with a
    // ClassCastException.
    AdjustDeepLinkingActivity activity = (AdjustDeepLinkingActivity) o;
    activity.localeManager = component.localeManagerProvider.get();
    activity.screenTransitionController = component.screenTransitionControllerProvider.get();
    activity.stateHolder = component.localBroadcastManagerProvider.get();
    // A new handler factory is created on every accept call.
    activity.handlerFactory = new HandlerFactory();
    // The feedback dialog and the close-and-restart action use the screen's own feedback provider
    // and activity, not application-wide ones.
    FeedbackProvider2 feedbackProvider = chatRepository.get();
    activity.showSimpleFeedbackDialog = new FeedbackProviderHolder(feedbackProvider);
    Activity hostActivity = activityProvider.get();
    activity.closeAllActivitiesAndRestartActionCommand = new CloseAllActivitiesAction(hostActivity);
    activity.getCapturedPhotoInternalUri = new ConnectivityDiagnosticsManager(component.capturedPhotoStateProvider.get());
    activity.resourceProviderForBaseActivity = HashCombiner.createEmpty(component.capturedPhotoStateProvider.get(), "capturedPhoto");
    activity.progressDialogProviderForBaseActivity = new HexUtils();

    // The tweak repository is checked for null just after the settings reader is built.
    TweakRepository tweakRepository = component.tweakRepositoryProvider.get();
    // The settings reader is built before the tweak lookup but read only when the tweak has no value.
    DiagnosticsSettingsReader diagnosticsSettings = new DiagnosticsSettingsReader(component.connectivityDiagnosticsRepositoryProvider.get());
    Intrinsics.checkNotNullParameter(tweakRepository, "tweakRepository");
    // The full diagnostics chain is fetched before the enable decision, so it is built even when
    // diagnostics end up disabled.
    ConnectivityDiagnostics diagnosticsManager = diagnosticsProvider.get();
    Intrinsics.checkNotNullParameter(diagnosticsManager, "connectivityDiagnosticsManager");
    // A tweak value overrides the stored setting; with neither set, diagnostics stay disabled
    Object diagnosticsEnabled = tweakRepository.getTweak(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).value;
    // A null tweak value means no tweak is set, so the stored setting decides instead. A missing
    // setting counts as false, which leaves diagnostics disabled.
    if (diagnosticsEnabled == null) {
      DiagnosticsSettings setting = diagnosticsSettings.read();
      diagnosticsEnabled = setting != null ? setting.enabled : false;
    }
    // The chosen value must be a Boolean or the cast fails. For example, a tweak of false gives
    // the no-op even if the stored setting is true; a null tweak with a stored true uses the real
    // diagnostics manager.
    ConnectivityDiagnostics activeDiagnosticsManager = !((Boolean) diagnosticsEnabled).booleanValue()
            ? new NoOpConnectivityDiagnostics() : diagnosticsManager;
    // Either way the activity gets a ConnectivityDiagnosticsManager wrapper, so it never needs a
    // null check for diagnostics.
    activity.connectivityDiagnosticsManagerForBaseActivity = new ConnectivityDiagnosticsManager(activeDiagnosticsManager);

    activity.homeButtonClickListener = component.homeButtonClickListenerProvider.get();
    activity.systemBackClickListener = component.systemBackClickListenerProvider.get();
    activity.permissionsRequestResultListener = component.permissionsRequestResultListener();
    // The content description holder uses the application context from the graph, not the screen's
    // contextProvider.
    Context applicationContext = component.contextProvider.get();
    activity.getHomeActionContentDescription = new ContextHolder16(applicationContext, 0);

    // The resolver records campaign parameters through the analytics tracker and hands the link,
    // rewritten onto the app's own host, to the deep link handler.
    activity.onDeepLink = new AdjustDeepLinkResolver(
            new DeepLinkActionFactory(createDeepLinkHandler()), userProvider.get(),
            new AnalyticsDecorator(new AnalyticsProvider(component.analyticsTrackerProvider.get())));
  }
}
