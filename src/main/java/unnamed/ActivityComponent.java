/*
 * Builds the object graph for the maintenance screen and fills a MaintenanceActivity's fields from
 * it. The constructor runs once and stores the final provider and factory fields; each later step
 * can only use fields stored before it. accept() and createDeepLinkHandler() read those fields
 * together with the application-wide providers of appComponent. accept() has to receive a
 * MaintenanceActivity, and it builds the activity's presenter, diagnostics and navigation commands
 * in one pass. Everything except the final fields is created per call, so calling accept() twice
 * gives each activity its own helpers.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.elrefen.maintenance.ui.MaintenanceActivity;
import com.elrefen.messenger.ui.ScreenTransitionController;
import com.elrefen.storage.tweaks.domain.TweakId;
import kotlin.jvm.internal.Intrinsics;

/**
 * Activity-scoped dependency graph for the maintenance screen. The constructor wires the
 * providers of the base activity's diagnostics; accept() builds the screen's objects from them and
 * the application graph and injects them into a MaintenanceActivity.
 */
public final class ActivityComponent implements ValueSink {
    /**
     * Source of every application-wide provider and accessor used here; both accept() and
     * createDeepLinkHandler() read it through a local copy.
     */
    public final AppComponent appComponent;
    /**
     * Supplies the activity-scoped context and activity providers in the constructor; in accept()
     * its target field is cast to SplashFinishedState for the presenter.
     */
    public final LoginContextHolder appModule;
    /**
     * A method reference, so each get() is delegated to the application's provider at call time
     * instead of being resolved here.
     */
    public final Provider6<ScreenTransitionController> sessionMonitorProvider;
    /**
     * Wrapped with asDoubleChecked, like activityProvider and navigatorProvider, and passed to the
     * feedback, context-provider, wifi-state, network-type and timed-check factories below.
     */
    public final Provider6<Context> contextProvider;
    public final Provider6<FeedbackProvider2> feedbackProvider;
    public final Provider6<Activity> activityProvider;
    public final Provider6<ResourceProvider> navigatorProvider;
    public final RequestExecutor requestCheck;
    public final TimerFactory timerCheck;
    public final ProviderFactory9 telephonyFactory;
    public final RdProviderFactory analyticsStateFactory;
    public final ContextProviderFactory contextProviderFactory;
    public final Provider6<AirplaneModeCheck> airplaneModeCheckProvider;
    public final ServiceProviderFactory3 lineCheck;
    public final SwitchingProvider wifiCheck;
    public final ConversationStore networkCheck;
    public final ConnectivityIssueCheckerFactory roamingCheck;
    public final WebSectionBridge dataCheck;
    public final Provider6<SecondSimSlowConnectionFeedback> carrierCheckProvider;
    /**
     * Built last because it depends, through the checks and manager factories, on every check
     * field above it.
     */
    public final Provider6<ConnectivityDiagnostics> diagnosticsManagerProvider;

    /**
     * Construction order matters: each factory can only take factories created before it, so a
     * factory moved above one of its inputs will not compile.
     */
    public ActivityComponent(AppComponent component, LoginContextHolder module) {
        appComponent = component;
        // These three modules are created fresh for each component and are not stored; only the
        // factories that take them keep them.
        FeedbackModule uiModule = new FeedbackModule();
        SharedLock checksModule = new SharedLock(0);
        DiagnosticsConfig connectivityModule = new DiagnosticsConfig();
        appModule = module;
        // The screen transitions go to the application's screen transition controller, so it shares
        // the application's lifetime rather than this activity's.
        this.sessionMonitorProvider = component.screenTransitionControllerProvider::get;
        this.contextProvider = ProviderFactory4.asDoubleChecked(new ActivityContextProvider(module, 0));
        this.feedbackProvider = FeedbackProviderFactory.create(uiModule, this.contextProvider);
        this.activityProvider = ProviderFactory4.asDoubleChecked(new SwitchingProvider14(module, 0));
        this.navigatorProvider = ProviderFactory4.asDoubleChecked(new ResourceProviderModule(module, this.activityProvider, 0));
        // Mixes an application provider with the activity-scoped navigatorProvider, so it has to
        // come after the navigator is built.
        NetworkCheckFactory permissionCheckFactory = new NetworkCheckFactory(component.networkInfoSourceProvider, this.navigatorProvider);
        DiagnosticsCheckFactory requestFactory = new DiagnosticsCheckFactory(
                component.deviceModelUtilsProvider, component.diagnosticsRepositoryProvider, permissionCheckFactory);
        this.requestCheck = new RequestExecutor(requestFactory, 2);
        this.timerCheck = new TimerFactory(component.diagnosticsRepositoryProvider, 1);
        this.telephonyFactory = new ProviderFactory9(component.contextProvider, component.telephonyManagerProvider, 1);
        this.analyticsStateFactory = new RdProviderFactory(component.analyticsTrackerProvider, 0);
        this.contextProviderFactory = new ContextProviderFactory(this.contextProvider);
        ServiceFactory11 contextStateFactory = new ServiceFactory11(this.contextProvider, this.contextProviderFactory, 1);
        // The feedback factory passed in also takes analyticsStateFactory, so airplane-mode
        // analytics and its feedback view share the same analytics state factory.
        this.airplaneModeCheckProvider = TextUtils2.createProvider(this.telephonyFactory, this.analyticsStateFactory,
                new AirplaneModeFeedbackFactory(this.feedbackProvider, this.analyticsStateFactory, contextStateFactory));
        WrappedProviderFactory timeSourceFactory = new WrappedProviderFactory(component.providerWrapper, 1);
        ObHniConfigFactory connectivityStateFactory = new ObHniConfigFactory(connectivityModule, timeSourceFactory, 0);
        ContextFactory contextFactory = new ContextFactory(this.contextProvider, 3);
        SimInfoFactory subscriptionFactory = new SimInfoFactory(
                component.telephonyManagerProvider, component.subscriptionManagerProvider, 1);
        EventBus navigatorFactory = new EventBus(this.navigatorProvider, 1);
        FactoryProvider2 moduleBoundFactory = new FactoryProvider2(connectivityModule, navigatorFactory, 2);
        // One line-status factory is shared by the line diagnostic factory and the second-SIM
        // diagnostic factory, so both derive line status from the same connectivity, context,
        // SIM-info and navigator inputs.
        ChatSessionProvider lineStatusFactory = new ChatSessionProvider(
                connectivityStateFactory, contextFactory, subscriptionFactory, moduleBoundFactory, this.telephonyFactory);
        // Reused by lineCheck, roamingCheck and dataCheck, which all judge SIM readiness through
        // this one factory.
        SimReadyCheckerFactory lineDiagnosticFactory = new SimReadyCheckerFactory(
                component.simStateSourceProvider, lineStatusFactory, subscriptionFactory, 0);
        // Each check below pairs a view factory, built from feedbackProvider, navigatorProvider
        // and analyticsStateFactory, with the state sources it reports on.
        BundleProvider lineViewFactory = new BundleProvider(
                this.feedbackProvider, this.navigatorProvider, this.analyticsStateFactory);
        this.lineCheck = new ServiceProviderFactory3(lineDiagnosticFactory, lineViewFactory, component.simStateSourceProvider, 1);
        WireFactory wifiStateFactory = new WireFactory(this.contextProvider, this.contextProviderFactory, 1);
        PresenceFactory wifiViewFactory = new PresenceFactory(
                this.feedbackProvider, this.navigatorProvider, wifiStateFactory, this.analyticsStateFactory);
        this.wifiCheck = new SwitchingProvider(wifiViewFactory, this.telephonyFactory, subscriptionFactory);
        DeviceInfoFactory networkTypeFactory = new DeviceInfoFactory(this.contextProvider, this.contextProviderFactory, 0);
        GroupFactory networkViewFactory = new GroupFactory(
                this.feedbackProvider, this.navigatorProvider, networkTypeFactory, this.analyticsStateFactory);
        networkCheck = new ConversationStore(networkViewFactory, this.telephonyFactory);
        TimedCheckFactory stateViewFactory = new TimedCheckFactory(this.contextProvider, this.timerCheck, 1);
        ConnectivityFeedbackDependenciesProvider roamingViewFactory = new ConnectivityFeedbackDependenciesProvider(this.feedbackProvider, this.navigatorProvider,
                stateViewFactory, component.diagnosticsRepositoryProvider, this.analyticsStateFactory);
        this.roamingCheck = new ConnectivityIssueCheckerFactory(roamingViewFactory, this.telephonyFactory, lineDiagnosticFactory,
                component.diagnosticsRepositoryProvider, component.simStateSourceProvider);
        DataFeedbackFactory dataViewFactory = new DataFeedbackFactory(
                this.feedbackProvider, this.navigatorProvider, this.analyticsStateFactory);
        this.dataCheck = new WebSectionBridge(dataViewFactory, this.telephonyFactory, lineDiagnosticFactory,
                component.simStateSourceProvider, component.diagnosticsRepositoryProvider);
        TelephonyDependencyFactory carrierInfoFactory = new TelephonyDependencyFactory(
                component.telephonyConfig, component.providerFactory28, component.telephonyManagerProvider);
        SecondSimCheckFactory carrierDiagnosticFactory = new SecondSimCheckFactory(
                carrierInfoFactory, lineStatusFactory, component.simStateSourceProvider, subscriptionFactory);
        SecondSimFeedbackFactory carrierViewFactory = new SecondSimFeedbackFactory(
                this.navigatorProvider, this.feedbackProvider, this.analyticsStateFactory);
        // Scoped by the application's startupScope, as diagnosticsManagerProvider is.
        this.carrierCheckProvider = SecondSimFeedbackProviders.create(
                component.startupScope, carrierDiagnosticFactory, carrierViewFactory, component.diagnosticsRepositoryProvider);
        // The order of these arguments must match the constructor of DiagnosticsChecks. The
        // checks pass positionally and several of them share provider types.
        DiagnosticsChecks checksFactory = new DiagnosticsChecks(checksModule, this.requestCheck, this.timerCheck,
                this.airplaneModeCheckProvider, this.lineCheck, this.wifiCheck, networkCheck, this.roamingCheck, this.dataCheck,
                this.carrierCheckProvider);
        // The manager factory combines the checks with this reporter, a task factory and the
        // diagnostics repository before it is scoped into diagnosticsManagerProvider.
        DiagnosticsReporterFactory statusFactory = new DiagnosticsReporterFactory(
                component.diagnosticsRepositoryProvider, this.analyticsStateFactory);
        TaskFactory repositorySelector = new TaskFactory(component.diagnosticsRepositoryProvider, 2);
        TextLayoutProvider managerFactory = new TextLayoutProvider(
                checksFactory, statusFactory, repositorySelector, component.diagnosticsRepositoryProvider);
        this.diagnosticsManagerProvider = DiagnosticsProviders.create(component.startupScope, managerFactory);
    }

    /**
     * Each call creates a new deep link handler over the activity: links open in the app where a
     * route exists and fall back to a web view otherwise.
     */
    public final DeepLinkHandler3 createDeepLinkHandler() {
        AppComponent component = appComponent;
        // Each call also calls activityProvider.get() and builds its own LoginStateChecker,
        // separate from the one accept() passes to the presenter.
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
    public final void accept(Object injected) {
        // A value of any other type throws ClassCastException here, before any field is assigned.
        MaintenanceActivity activity = (MaintenanceActivity) injected;
        AppComponent component = appComponent;
        activity.localeManager = component.localeManagerProvider.get();
        activity.screenTransitionController = sessionMonitorProvider.get();
        activity.stateHolder = component.localBroadcastManagerProvider.get();
        activity.handlerFactory = new HandlerFactory();
        activity.showSimpleFeedbackDialog = new FeedbackProviderHolder(feedbackProvider.get());
        activity.closeAllActivitiesAndRestartActionCommand = new CloseAllActivitiesAction(activityProvider.get());
        activity.getCapturedPhotoInternalUri = new ConnectivityDiagnosticsManager(component.capturedPhotoStateProvider.get());
        // Reads the captured-photo state under the "capturedPhoto" key, from the provider again.
        activity.resourceProviderForBaseActivity = HashCombiner.createEmpty(component.capturedPhotoStateProvider.get(), "capturedPhoto");
        activity.progressDialogProviderForBaseActivity = new HexUtils();
        TweakRepository tweakRepository = component.tweakRepositoryProvider.get();
        ConnectivityDiagnosticsRepository diagnosticsRepository = component.diagnosticsRepositoryProvider.get();
        DiagnosticsSettingsReader toggle = new DiagnosticsSettingsReader(diagnosticsRepository);
        // Throws NullPointerException with this name if the repository is null; the diagnostics
        // repository and toggle have already been fetched by then.
        Intrinsics.checkNotNull(tweakRepository, "tweakRepository");
        // The scoped manager is fetched and null-checked even when the toggle below turns
        // diagnostics off.
        ConnectivityDiagnostics manager = this.diagnosticsManagerProvider.get();
        Intrinsics.checkNotNull(manager, "connectivityDiagnosticsManager");
        // The tweak wins; without one the stored toggle decides, and diagnostics stay off by default.
        Object enabled = tweakRepository.getTweak(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).value;
        if (enabled == null) {
            DiagnosticsSettings result = toggle.read();
            enabled = result != null ? result.enabled : false;
        }
        ConnectivityDiagnostics diagnostics = !((Boolean) enabled).booleanValue() ? new NoOpConnectivityDiagnostics() : manager;
        // Both outcomes are wrapped the same way, so the activity field does not change shape with
        // the toggle.
        activity.connectivityDiagnosticsManagerForBaseActivity = new ConnectivityDiagnosticsManager(diagnostics);
        activity.homeButtonClickListener = component.homeButtonClickListenerProvider.get();
        activity.systemBackClickListener = component.systemBackClickListenerProvider.get();
        activity.permissionsRequestResultListener = component.permissionsRequestResultListener();
        activity.getHomeActionContentDescription = new ContextHolder16(component.contextProvider.get(), 0);
        // The presenter's analytics and feature flags both read the application's maintenance state;
        // its storage is the one that state already holds.
        MaintenanceViewModel maintenanceBL = component.maintenanceBLProvider.get();
        // The same checker goes to the presenter and to the return-to-main command, so both apply
        // one login check.
        LoginStateChecker loginStateChecker =
                new LoginStateChecker(component.loggedAccountProvider(), component.anonymousAccessChecker());
        // Arguments are positional; appModule.target must be a SplashFinishedState or the cast
        // throws ClassCastException.
        activity.presenter = new MaintenancePresenter(
                new RequestExecutor2((SplashFinishedState) appModule.target),
                component.dispatcherProvider.getScope(),
                new ProviderAdapter(maintenanceBL),
                new AnalyticsTrackerHolder7(component.analyticsTrackerProvider.get()),
                new PermissionChecker(component.permissionRequesterProvider.get()),
                component.screenTracker(),
                new DependencyHolder5(maintenanceBL),
                new PhotoViewFragmentInjector(createDeepLinkHandler(), activityProvider.get()),
                loginStateChecker,
                new RepositoryHolder7(maintenanceBL.maintenanceRepository),
                new CoroutineIntrinsics());
        activity.feedbackProvider = feedbackProvider.get();
        // A second PermissionChecker, separate from the presenter's, built over another call to
        // the permission requester provider.
        activity.permissionsManager = new PermissionChecker(component.permissionRequesterProvider.get());
        activity.closeAllActivitiesAndReturnToMainActionCommand =
                new TypeAllocationCodeResponder(activityProvider.get(), loginStateChecker);
    }
}
