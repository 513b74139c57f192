/*
 * Builds the dependencies of LightEscalationActivity and injects them into it. The constructor
 * assembles a chain of factories that ends in diagnosticsProvider. A shared feedback repository,
 * analytics source and network factory feed nine check sources. DiagnosticsChecks gathers these
 * sources together with a SharedLock, and DiagnosticsProviders wraps them with a reporter and the
 * diagnostics repository. accept() casts the given object to the activity and fills its fields
 * from this graph and from the app component. It installs either the real diagnostics manager or a
 * no-op one, and ends by building a deep link handler through createDeepLinkHandler().
 */
package unnamed;

import com.elrefen.messenger.ui.ScreenTransitionController;


import android.app.Activity;
import android.content.Context;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.elrefen.messenger.lightescalation.view.LightEscalationActivity;
import com.elrefen.storage.tweaks.domain.TweakId;


/**
 * Hand-wired dependency graph for LightEscalationActivity. The constructor builds long-lived
 * providers and factories once, and accept() builds per-activity objects each time it runs.
 */
public final class LightEscalationInjector implements Injector {
    /**
     * App-wide graph; accept() and createDeepLinkHandler() take everything not built here from its
     * providers and accessor methods.
     */
    public final AppComponent component;
    public final Provider6<ScreenTransitionController> sessionProvider;
    public final Provider6<Context> contextProvider;
    /**
     * Feedback repository built over the activity context. The same provider goes to every
     * feedback factory below (airplane mode, bundle, presence, group, connectivity, data, second
     * SIM), so it must be assigned before any of them.
     */
    public final Provider6<FeedbackProvider2> repository;
    public final Provider6<Activity> activityProvider;
    public final Provider6<ResourceProvider> userProvider;
    public final RequestExecutor escalationSource;
    public final TimerFactory queueSource;
    public final ProviderFactory9 networkMonitor;
    /**
     * Built from the app analytics tracker; passed to each feedback factory and to the diagnostics
     * reporter.
     */
    public final RdProviderFactory sessionSource;
    public final ContextProviderFactory storageSource;
    public final Provider6<AirplaneModeCheck> settingsProvider;
    public final ServiceProviderFactory3 messageSource;
    public final SwitchingProvider presenceSource;
    public final ConversationStore notificationSource;
    public final ConnectivityIssueCheckerFactory chatSource;
    public final WebSectionBridge contactSource;
    public final Provider6<SecondSimSlowConnectionFeedback> callSource;
    /**
     * End of the check chain. accept() reads it on every call but installs it only when
     * diagnostics are enabled.
     */
    public final Provider6<ConnectivityDiagnostics> diagnosticsProvider;

    /**
     * module supplies both the activity and its context. Every field is final and assigned here in
     * dependency order, so a field must be set before any later line that reads it through this.
     */
    public LightEscalationInjector(AppComponent component, LoginContextHolder module) {
        this.component = component;
        FeedbackModule composeUtils = new FeedbackModule();
        // One lock instance, handed only to DiagnosticsChecks.
        SharedLock lock = new SharedLock(0);
        // A single config object shared by ObHniConfigFactory and FactoryProvider2.
        DiagnosticsConfig diagnosticsConfig = new DiagnosticsConfig();
        Provider6<AnalyticsTracker3> analyticsTrackerProvider = component.analyticsTrackerProvider;
        Provider6<ScreenStateBL> sessionSourceProvider = component.sessionSourceProvider;
        DualProvider dualProvider = new DualProvider(analyticsTrackerProvider, sessionSourceProvider, 0);
        // The screen transition controller reports screen views through the analytics tracker on
        // dispatched jobs; one per screen graph.
        this.sessionProvider = ProviderFactory4.asDoubleChecked(() -> new ScreenTransitionController(
                new ScreenAnalyticsTracker(analyticsTrackerProvider.get()), new JobResultSink()));
        // The activity context is read from module and wrapped the same way as sessionProvider;
        // the repository, the storage source and several factories below depend on it.
        ActivityContextProvider activityContextProvider = new ActivityContextProvider(module, 0);
        this.contextProvider = ProviderFactory4.asDoubleChecked(activityContextProvider);
        this.repository = FeedbackProviderFactory.create(composeUtils, this.contextProvider);
        SwitchingProvider14 switchingProvider14 = new SwitchingProvider14(module, 0);
        this.activityProvider = ProviderFactory4.asDoubleChecked(switchingProvider14);
        ResourceProviderModule resourceProviderModule = new ResourceProviderModule(module, this.activityProvider, 0);
        Provider6<ResourceProvider> resources = ProviderFactory4.asDoubleChecked(resourceProviderModule);
        this.userProvider = resources;
        Provider6 networkInfoSourceProvider = component.networkInfoSourceProvider;
        // Combines the app network info source with the activity resources, and is nested inside
        // the diagnostics check factory behind escalationSource.
        NetworkCheckFactory networkCheckFactory = new NetworkCheckFactory(networkInfoSourceProvider, resources);
        Provider6<DeviceModelUtils> deviceModelUtilsProvider = component.deviceModelUtilsProvider;
        Provider6<ConnectivityDiagnosticsRepository> diagnosticsRepositoryProvider = component.connectivityDiagnosticsRepositoryProvider;
        DiagnosticsCheckFactory diagnosticsCheckFactory = new DiagnosticsCheckFactory(deviceModelUtilsProvider, diagnosticsRepositoryProvider, networkCheckFactory);
        this.escalationSource = new RequestExecutor(diagnosticsCheckFactory, 2);
        // Kept in a local as well as in queueSource because TimedCheckFactory further down takes
        // this same instance.
        TimerFactory timerFactory = new TimerFactory(diagnosticsRepositoryProvider, 1);
        this.queueSource = timerFactory;
        ProviderFactory9 providerFactory = new ProviderFactory9(component.contextProvider, component.telephonyManagerProvider, 1);
        // Read back later as sharedProviderFactory, so this assignment must come first. That one
        // instance then goes to the chat session provider and to the presence, notification, chat
        // and contact sources.
        this.networkMonitor = providerFactory;
        this.sessionSource = new RdProviderFactory(component.analyticsTrackerProvider, 0);
        this.storageSource = new ContextProviderFactory(this.contextProvider);
        // The airplane-mode provider combines the network factory, the analytics source and a
        // feedback factory built over the repository, the context and the storage source.
        this.settingsProvider = TextUtils2.createProvider(providerFactory, this.sessionSource, new AirplaneModeFeedbackFactory(this.repository, this.sessionSource, new ServiceFactory11(this.contextProvider, this.storageSource, 1)));
        ProviderWrapper providerWrapper = component.providerWrapper;
        ObHniConfigFactory analyticsTracker = new ObHniConfigFactory(diagnosticsConfig, new WrappedProviderFactory(providerWrapper, 1), 0);
        Provider6<Context> context = this.contextProvider;
        ContextFactory contextFactory = new ContextFactory(context, 3);
        Provider4<TelephonyManager> telephonyManagerProvider = component.telephonyManagerProvider;
        Provider6<SubscriptionManager> subscriptionManagerProvider = component.subscriptionManagerProvider;
        // One SIM info factory feeds the chat session provider, the SIM-ready check, the presence
        // source and the second-SIM check.
        SimInfoFactory simInfoFactory = new SimInfoFactory(telephonyManagerProvider, subscriptionManagerProvider, 1);
        Provider6<ResourceProvider> resourceProvider = this.userProvider;
        EventBus resourceEvents = new EventBus(resourceProvider, 1);
        FactoryProvider2 factoryProvider2 = new FactoryProvider2(diagnosticsConfig, resourceEvents, 2);
        ProviderFactory9 sharedProviderFactory = this.networkMonitor;
        ChatSessionProvider chatSessionProvider = new ChatSessionProvider(analyticsTracker, contextFactory, simInfoFactory, factoryProvider2, sharedProviderFactory);
        Provider6<PermissionRequester> simStateSourceProvider = component.simStateSourceProvider;
        // Reused by messageSource, chatSource and contactSource, so those three share one
        // SIM-ready check factory.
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
        // Same component field as diagnosticsRepositoryProvider and latestRepositoryProvider, read
        // again under a new local name.
        Provider6<ConnectivityDiagnosticsRepository> repositoryProvider = component.connectivityDiagnosticsRepositoryProvider;
        ConnectivityFeedbackDependenciesProvider diagnosticsFeedbackFactory = new ConnectivityFeedbackDependenciesProvider(this.repository, resourceProvider, timedCheckFactory, repositoryProvider, this.sessionSource);
        this.chatSource = new ConnectivityIssueCheckerFactory(diagnosticsFeedbackFactory, sharedProviderFactory, simCheckFactory, repositoryProvider, simStateSourceProvider);
        this.contactSource = new WebSectionBridge(new DataFeedbackFactory(this.repository, resourceProvider, this.sessionSource), sharedProviderFactory, simCheckFactory, simStateSourceProvider, repositoryProvider);
        Provider4<NetworkStatus> telephonyConfig = component.telephonyConfig;
        Provider4<BooleanCondition> providerFactory28 = component.providerFactory28;
        TelephonyDependencyFactory telephonyDependencyFactory = new TelephonyDependencyFactory(telephonyConfig, providerFactory28, telephonyManagerProvider);
        SecondSimCheckFactory secondSimCheckFactory = new SecondSimCheckFactory(telephonyDependencyFactory, chatSessionProvider, simStateSourceProvider, simInfoFactory);
        SecondSimFeedbackFactory secondSimFeedbackFactory = new SecondSimFeedbackFactory(resourceProvider, this.repository, this.sessionSource);
        // Typed Object and passed unchanged to both SecondSimFeedbackProviders.create and
        // DiagnosticsProviders.create.
        Object conversationInitializerProvider = component.startupScope;
        this.callSource = SecondSimFeedbackProviders.create(conversationInitializerProvider, secondSimCheckFactory, secondSimFeedbackFactory, repositoryProvider);
        // Needs every check field assigned first, which is why it comes only after callSource.
        DiagnosticsChecks diagnosticsChecks = new DiagnosticsChecks(lock, this.escalationSource, this.queueSource, this.settingsProvider, this.messageSource, this.presenceSource, this.notificationSource, this.chatSource, this.contactSource, this.callSource);
        Provider6<ConnectivityDiagnosticsRepository> latestRepositoryProvider = component.connectivityDiagnosticsRepositoryProvider;
        DiagnosticsReporterFactory reporterFactory = new DiagnosticsReporterFactory(latestRepositoryProvider, this.sessionSource);
        TaskFactory storageFactory = new TaskFactory(latestRepositoryProvider, 2);
        // The checks, a reporter over the repository and the analytics source, and a task factory
        // are bundled by TextLayoutProvider.
        this.diagnosticsProvider = DiagnosticsProviders.create(conversationInitializerProvider, new TextLayoutProvider(diagnosticsChecks, reporterFactory, storageFactory, latestRepositoryProvider));
    }

    @Override
    public final void accept(Object instance) {
        // Any other type fails this cast with ClassCastException.
        LightEscalationActivity activity = (LightEscalationActivity) instance;
        AppComponent component = this.component;
        activity.localeManager = component.localeManagerProvider.get();
        activity.screenTransitionController = sessionProvider.get();
        activity.stateHolder = component.localBroadcastManagerProvider.get();
        activity.handlerFactory = new HandlerFactory();
        FeedbackProvider2 feedbackProvider = this.repository.get();
        activity.showSimpleFeedbackDialog = new FeedbackProviderHolder(feedbackProvider);
        // The close-all action, like createDeepLinkHandler(), takes the activity from module's
        // provider rather than the cast instance.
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
        // Fetched before the enabled check, so the diagnostics provider is read even when the
        // no-op manager ends up installed.
        ConnectivityDiagnostics diagnosticsManager = this.diagnosticsProvider.get();
        // Without a tweak value, the stored diagnostics setting decides; a no-op manager is used when disabled
        Object enabled = tweakRepository.getTweak(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).value;
        // Example: with no tweak value and no stored setting, enabled becomes false and the no-op
        // manager is installed. A tweak of true skips the stored setting and installs
        // diagnosticsManager. A non-null tweak value must be a Boolean for the cast below.
        if (enabled == null) {
            DiagnosticsSettings setting = tweakReader.read();
            enabled = setting != null ? setting.enabled : false;
        }
        ConnectivityDiagnostics activeManager = !((Boolean) enabled).booleanValue() ? new NoOpConnectivityDiagnostics() : diagnosticsManager;
        activity.connectivityDiagnosticsManagerForBaseActivity = new ConnectivityDiagnosticsManager(activeManager);
        activity.homeButtonClickListener = component.homeButtonClickListenerProvider.get();
        activity.systemBackClickListener = component.systemBackClickListenerProvider.get();
        activity.permissionsRequestResultListener = component.permissionsRequestResultListener();
        // Uses the app-wide context, while dialogHost below gets the activity context from
        // contextProvider.
        Context context = component.contextProvider.get();
        activity.getHomeActionContentDescription = new ContextHolder16(context, 0);
        activity.setContentWithNovumTheme = new ThemedContentSetter();
        activity.helper = new EscalationHelper();
        activity.dialogHost = new ValueHolder2(contextProvider.get());
        // Builds a new deep link handler on each injection.
        activity.navigationHost = createDeepLinkHandler();
        // The view model gets its own API session from the component.
        activity.viewModel = new LightEscalationViewModel(component.lightEscalationApiSession());
    }

    /**
     * Each call creates a new deep link handler over the activity: links open in the app where a
     * route exists and fall back to a web view otherwise.
     */
    public final DeepLinkHandler3 createDeepLinkHandler() {
        AppComponent component = this.component;
        // Every component accessor runs on each call. WebNavigator pairs the module's activity
        // with the component's web window factory.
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
