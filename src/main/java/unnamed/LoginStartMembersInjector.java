/*
 * Builds a provider graph for the login start screen once, then uses it to fill the fields of a
 * LoginStartActivity. The constructor combines app-wide providers from the AppComponent with
 * screen-local ones made over the activity module's host. The context, activity, resource and
 * screen transition providers are wrapped by asDoubleChecked. The many connectivity checks are
 * assembled into a single diagnostics provider. accept reads those fields and builds new holders,
 * a view model and a navigator on each call, using feedbackFactory and loginNavigator as helpers.
 * Because accept depends on final fields that only the constructor sets, construction must
 * complete first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.global.novum.ui.action.GatherStartScreenNativeConsentsIfNeeded;
import com.elrefen.messenger.global.novum.ui.view.LoginStartActivity;
import com.elrefen.messenger.ui.ScreenTransitionController;
import com.elrefen.statistics.analytics.LoginAnalyticsTracker;
import com.elrefen.storage.tweaks.domain.TweakId;
import kotlin.jvm.internal.Intrinsics;

public final class LoginStartMembersInjector implements Injector<LoginStartActivity> {
    /**
     * Kept after construction so that accept, feedbackFactory and loginNavigator can read app-wide
     * providers and helpers from it.
     */
    public final AppComponent appComponent;
    /**
     * Read only in loginNavigator, which takes the login flow coordinator from it.
     */
    public final LoginComponentImpl parentModule;
    public final ActivityModule activityModule;
    public final RequestExecutor requestExecutor;
    public final TimerFactory timerFactory;
    public final ContextProviderFactory contextProviderFactory;
    public final Provider6<ScreenTransitionController> sessionProvider;
    public final Provider6<Context> contextProvider;
    public final Provider6<FeedbackProvider2> feedbackProvider;
    public final Provider6<Activity> activityProvider;
    public final Provider6<ResourceProvider> resourceProvider;
    public final ProviderFactory9 providerFactory;
    public final RdProviderFactory trackerProviderFactory;
    public final Provider6<AirplaneModeCheck> airplaneModeCheckProvider;
    public final ServiceProviderFactory3 serviceProviderFactory;
    public final SwitchingProvider switchingProvider;
    public final ConversationStore conversationStore;
    public final ConnectivityIssueCheckerFactory statusCheckFactory;
    public final WebSectionBridge webSectionBridge;
    public final Provider6<SecondSimSlowConnectionFeedback> secondSimFeedbackProvider;
    public final Provider6<ConnectivityDiagnostics> diagnosticsManagerProvider;

    /**
     * Order of assignment matters here: later factories read this.contextProvider,
     * this.feedbackProvider, this.resourceProvider and similar fields. Moving a field's assignment
     * below its first use would pass null into those factories.
     */
    public LoginStartMembersInjector(AppComponent appComponent, LoginComponentImpl parentModule, ActivityModule hostModule) {
        this.appComponent = appComponent;
        this.parentModule = parentModule;
        this.activityModule = hostModule;
        // The screen's providers read the activity the module carries.
        NuWrapper nuWrapper = new NuWrapper((SplashFinishedState) hostModule.host);
        FeedbackModule composeUtils = new FeedbackModule();
        // Used only by DiagnosticsChecks below, where it is the first argument.
        SharedLock lock = new SharedLock(0);
        // One instance is handed to both ObHniConfigFactory and FactoryProvider2, so the two share
        // the same config object.
        DiagnosticsConfig diagnosticsConfig = new DiagnosticsConfig();
        Provider6<AnalyticsTracker3> analyticsTrackerProvider = appComponent.analyticsTrackerProvider;
        Provider6 sessionSourceProvider = appComponent.sessionSourceProvider;
        DualProvider dualProvider = new DualProvider(analyticsTrackerProvider, sessionSourceProvider, 0);
        Object timerProvider = appComponent.sessionScope;
        // The screen transition controller reports screen views through the analytics tracker on
        // dispatched jobs; one per screen graph.
        this.sessionProvider = ProviderFactory4.asDoubleChecked(() -> new ScreenTransitionController(
                new ScreenAnalyticsTracker(analyticsTrackerProvider.get()), new JobResultSink()));
        ActivityContextProvider activityContextProvider = new ActivityContextProvider(nuWrapper, 0);
        this.contextProvider = ProviderFactory4.asDoubleChecked(activityContextProvider);
        // Built over the context provider assigned just above, so feedback is created against the
        // same context source as the rest of the screen.
        this.feedbackProvider = FeedbackProviderFactory.create(composeUtils, this.contextProvider);
        SwitchingProvider14 switchingProvider14 = new SwitchingProvider14(nuWrapper, 0);
        this.activityProvider = ProviderFactory4.asDoubleChecked(switchingProvider14);
        ResourceProviderModule resourceProviderModule = new ResourceProviderModule(nuWrapper, this.activityProvider, 0);
        // Depends on the activity provider, so the activity provider must be assigned before this
        // line.
        Provider6<ResourceProvider> resources = ProviderFactory4.asDoubleChecked(resourceProviderModule);
        this.resourceProvider = resources;
        Provider6 networkInfoSourceProvider = appComponent.networkInfoSourceProvider;
        // Combines the app's network info source with the screen's resources. Through
        // diagnosticsCheckFactory it becomes requestExecutor, the first check passed to
        // DiagnosticsChecks.
        NetworkCheckFactory networkCheckFactory = new NetworkCheckFactory(networkInfoSourceProvider, resources);
        Provider6<DeviceModelUtils> deviceModelUtilsProvider = appComponent.deviceModelUtilsProvider;
        Provider6<ConnectivityDiagnosticsRepository> diagnosticsRepositoryProvider = appComponent.connectivityDiagnosticsRepositoryProvider;
        DiagnosticsCheckFactory diagnosticsCheckFactory = new DiagnosticsCheckFactory(deviceModelUtilsProvider, diagnosticsRepositoryProvider, networkCheckFactory);
        this.requestExecutor = new RequestExecutor(diagnosticsCheckFactory, 2);
        TimerFactory timerFactory = new TimerFactory(diagnosticsRepositoryProvider, 1);
        this.timerFactory = timerFactory;
        // This one instance is also read back later as sharedProviderFactory. It goes to the chat
        // session provider, switching provider, conversation store, status check factory and web
        // section bridge, as well as to the airplane mode check.
        ProviderFactory9 providerFactory = new ProviderFactory9(appComponent.contextProvider, appComponent.telephonyManagerProvider, 1);
        this.providerFactory = providerFactory;
        // Passed to nearly every feedback factory below, so each check reports through the same
        // analytics tracker provider.
        this.trackerProviderFactory = new RdProviderFactory(appComponent.analyticsTrackerProvider, 0);
        this.contextProviderFactory = new ContextProviderFactory(this.contextProvider);
        // The airplane mode check combines providerFactory and the tracker with a feedback
        // factory. That feedback factory is built over the feedback, tracker and context-derived
        // providers.
        this.airplaneModeCheckProvider = TextUtils2.createProvider(providerFactory, this.trackerProviderFactory, new AirplaneModeFeedbackFactory(this.feedbackProvider, this.trackerProviderFactory, new ServiceFactory11(this.contextProvider, this.contextProviderFactory, 1)));
        ProviderWrapper providerWrapper = appComponent.providerWrapper;
        ObHniConfigFactory analyticsTracker = new ObHniConfigFactory(diagnosticsConfig, new WrappedProviderFactory(providerWrapper, 1), 0);
        Provider6<Context> context = this.contextProvider;
        ContextFactory contextFactory = new ContextFactory(context, 3);
        GraphProvider<TelephonyManager> telephonyManagerProvider = appComponent.telephonyManagerProvider;
        Provider6<SubscriptionManager> subscriptionManagerProvider = appComponent.subscriptionManagerProvider;
        // Shared by the chat session provider, the SIM-ready check, the switching provider and the
        // second-SIM check, so all of them read SIM data from the same telephony and subscription
        // managers.
        SimInfoFactory simInfoFactory = new SimInfoFactory(telephonyManagerProvider, subscriptionManagerProvider, 1);
        Provider6<ResourceProvider> resourceProvider = this.resourceProvider;
        EventBus eventBus = new EventBus(resourceProvider, 1);
        FactoryProvider2 factoryProvider2 = new FactoryProvider2(diagnosticsConfig, eventBus, 2);
        ProviderFactory9 sharedProviderFactory = this.providerFactory;
        ChatSessionProvider chatSessionProvider = new ChatSessionProvider(analyticsTracker, contextFactory, simInfoFactory, factoryProvider2, sharedProviderFactory);
        Provider6 simStateSourceProvider = appComponent.simStateSourceProvider;
        // The SIM-ready check is reused by serviceProviderFactory, statusCheckFactory and
        // webSectionBridge. Each of those also receives the same simStateSourceProvider.
        SimReadyCheckerFactory simCheckFactory = new SimReadyCheckerFactory(simStateSourceProvider, chatSessionProvider, simInfoFactory, 0);
        BundleProvider bundleProvider = new BundleProvider(this.feedbackProvider, resourceProvider, this.trackerProviderFactory);
        this.serviceProviderFactory = new ServiceProviderFactory3(simCheckFactory, bundleProvider, simStateSourceProvider, 1);
        WireFactory wireFactory = new WireFactory(context, this.contextProviderFactory, 1);
        PresenceFactory presenceFactory = new PresenceFactory(this.feedbackProvider, resourceProvider, wireFactory, this.trackerProviderFactory);
        this.switchingProvider = new SwitchingProvider(presenceFactory, sharedProviderFactory, simInfoFactory);
        DeviceInfoFactory deviceInfoFactory = new DeviceInfoFactory(context, this.contextProviderFactory, 0);
        GroupFactory groupFactory = new GroupFactory(this.feedbackProvider, resourceProvider, deviceInfoFactory, this.trackerProviderFactory);
        this.conversationStore = new ConversationStore(groupFactory, sharedProviderFactory);
        TimedCheckFactory timedCheckFactory = new TimedCheckFactory(context, timerFactory, 1);
        // This is the same AppComponent field already read as diagnosticsRepositoryProvider and
        // read again below as latestRepositoryProvider.
        Provider6<ConnectivityDiagnosticsRepository> repositoryProvider = appComponent.connectivityDiagnosticsRepositoryProvider;
        ConnectivityFeedbackDependenciesProvider diagnosticsFeedbackFactory = new ConnectivityFeedbackDependenciesProvider(this.feedbackProvider, resourceProvider, timedCheckFactory, repositoryProvider, this.trackerProviderFactory);
        this.statusCheckFactory = new ConnectivityIssueCheckerFactory(diagnosticsFeedbackFactory, sharedProviderFactory, simCheckFactory, repositoryProvider, simStateSourceProvider);
        this.webSectionBridge = new WebSectionBridge(new DataFeedbackFactory(this.feedbackProvider, resourceProvider, this.trackerProviderFactory), sharedProviderFactory, simCheckFactory, simStateSourceProvider, repositoryProvider);
        GraphProvider<NetworkStatus> telephonyConfig = appComponent.telephonyConfig;
        GraphProvider<BooleanCondition> providerFactory28 = appComponent.providerFactory28;
        TelephonyDependencyFactory telephonyDependencyFactory = new TelephonyDependencyFactory(telephonyConfig, providerFactory28, telephonyManagerProvider);
        SecondSimCheckFactory secondSimCheckFactory = new SecondSimCheckFactory(telephonyDependencyFactory, chatSessionProvider, simStateSourceProvider, simInfoFactory);
        SecondSimFeedbackFactory secondSimFeedbackFactory = new SecondSimFeedbackFactory(resourceProvider, this.feedbackProvider, this.trackerProviderFactory);
        // The startup scope is passed both to SecondSimFeedbackProviders.create and to
        // DiagnosticsProviders.create.
        Object conversationInitializerProvider = appComponent.startupScope;
        this.secondSimFeedbackProvider = SecondSimFeedbackProviders.create(conversationInitializerProvider, secondSimCheckFactory, secondSimFeedbackFactory, repositoryProvider);
        // Collects the lock and the nine check sources built above into one object. The argument
        // order must match DiagnosticsChecks' constructor.
        DiagnosticsChecks diagnosticsChecks = new DiagnosticsChecks(lock, this.requestExecutor, this.timerFactory, this.airplaneModeCheckProvider, this.serviceProviderFactory, this.switchingProvider, this.conversationStore, this.statusCheckFactory, this.webSectionBridge, this.secondSimFeedbackProvider);
        Provider6<ConnectivityDiagnosticsRepository> latestRepositoryProvider = appComponent.connectivityDiagnosticsRepositoryProvider;
        DiagnosticsReporterFactory reporterFactory = new DiagnosticsReporterFactory(latestRepositoryProvider, this.trackerProviderFactory);
        TaskFactory storageFactory = new TaskFactory(latestRepositoryProvider, 2);
        // The end of the diagnostics chain: checks, reporter and storage over the repository
        // provider. accept reads this provider and may swap its result for a no-op.
        this.diagnosticsManagerProvider = DiagnosticsProviders.create(conversationInitializerProvider, new TextLayoutProvider(diagnosticsChecks, reporterFactory, storageFactory, latestRepositoryProvider));
    }

    /**
     * A new FeedbackFactory on every call, over the cached context, feedback and resource providers.
     */
    public final FeedbackFactory feedbackFactory() {
        // Calls deferredFactory on the AppComponent on every call, instead of keeping the result.
        return new FeedbackFactory(contextProvider.get(), appComponent.deferredFactory(), feedbackProvider.get(), resourceProvider.get());
    }

    /**
     * A new navigator of the login flow on every call, over the login session's coordinator.
     */
    public final LoginNavigator loginNavigator() {
        AppComponent appComponent = this.appComponent;
        // Fetched once so that the navigator, LoginRepositoryHolder and OpenIdFlowSource all
        // receive the same coordinator instance.
        LoginFlowCoordinator loginFlowCoordinator = this.parentModule.loginFlowCoordinatorProvider.get();
        // Calls feedbackFactory, so each navigator gets its own new FeedbackFactory. Three
        // separate contextProvider.get calls supply the navigator, the ActivityHolder and the
        // CustomTabsIntentFactory.
        return new LoginNavigator(contextProvider.get(), new ActivityHolder(contextProvider.get()), feedbackFactory(), loginFlowCoordinator,
                appComponent.loggedAccountProvider(), new ProviderAdapter(appComponent.accountRepository2()), appComponent.loginModeManager(),
                new CustomTabsIntentFactory(contextProvider.get()), new LoginRepositoryHolder(loginFlowCoordinator), new OpenIdFlowSource(loginFlowCoordinator),
                appComponent.deferredFactory(), appComponent.loginDeepLinkHandler(), new EventBus2());
    }

    /**
     * Fills the fields of the base activities, LocalizedActivity and AuthRequest, in the order they
     * are declared, then the screen's own fields; new holders on every call, only the providers are
     * shared.
     */
    @Override
    public final void accept(LoginStartActivity activity) {
        AppComponent appComponent = this.appComponent;
        // The first three fields are taken directly from providers, while most later ones wrap a
        // provider's result in a new holder.
        activity.localeManager = appComponent.localeManagerProvider.get();
        activity.screenTransitionController = this.sessionProvider.get();
        activity.stateHolder = appComponent.localBroadcastManagerProvider.get();
        activity.handlerFactory = new HandlerFactory();
        FeedbackProvider2 feedbackProvider2 = this.feedbackProvider.get();
        activity.showSimpleFeedbackDialog = new FeedbackProviderHolder(feedbackProvider2);
        Activity hostActivity = this.activityProvider.get();
        // Wraps the activity from activityProvider, which comes from the module's host, not the
        // parameter passed to accept.
        activity.closeAllActivitiesAndRestartActionCommand = new CloseAllActivitiesAction(hostActivity);
        CapturedPhotoState capturedPhotoState = appComponent.capturedPhotoStateProvider.get();
        activity.getCapturedPhotoInternalUri = new ConnectivityDiagnosticsManager(capturedPhotoState);
        // Reads the captured-photo provider again rather than reusing the state above.
        activity.resourceProviderForBaseActivity = HashCombiner.createEmpty(appComponent.capturedPhotoStateProvider.get(), "capturedPhoto");
        activity.progressDialogProviderForBaseActivity = new HexUtils();
        TweakRepository tweakRepository = appComponent.tweakRepositoryProvider.get();
        ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository = appComponent.connectivityDiagnosticsRepositoryProvider.get();
        DiagnosticsSettingsReader settingsReader = new DiagnosticsSettingsReader(connectivityDiagnosticsRepository);
        // Fails fast with Kotlin's parameter null check before the tweak repository is used below.
        Intrinsics.checkNotNullParameter(tweakRepository, "tweakRepository");
        // Resolving the provider can build the whole diagnostics chain, even when the tweak later
        // replaces the result with a no-op.
        ConnectivityDiagnostics diagnostics = this.diagnosticsManagerProvider.get();
        Intrinsics.checkNotNullParameter(diagnostics, "connectivityDiagnosticsManager");
        // The tweak wins; otherwise fall back to the stored diagnostics setting.
        Object enabled = tweakRepository.getTweak(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).value;
        if (enabled == null) {
            DiagnosticsSettings settings = settingsReader.read();
            enabled = Boolean.valueOf(settings != null ? settings.enabled : false);
        }
        // The cast requires the tweak value to be a Boolean; any other type throws
        // ClassCastException at this line.
        if (!((Boolean) enabled).booleanValue()) {
            // When disabled, a no-op stands in for the real manager, so the activity always gets
            // a non-null value.
            diagnostics = new NoOpConnectivityDiagnostics();
        }
        // Whichever manager was chosen, the real one or the no-op, is wrapped here.
        activity.connectivityDiagnosticsManagerForBaseActivity = new ConnectivityDiagnosticsManager(diagnostics);
        activity.homeButtonClickListener = appComponent.homeButtonClickListenerProvider.get();
        activity.systemBackClickListener = appComponent.systemBackClickListenerProvider.get();
        activity.permissionsRequestResultListener = appComponent.permissionsRequestResultListener();
        Context context = appComponent.contextProvider.get();
        // Holds the application context from the AppComponent, not the screen's own context
        // provider.
        activity.getHomeActionContentDescription = new ContextHolder16(context, 0);
        // The consents are gathered in the login start screen's own lifecycle scope.
        GatherStartScreenNativeConsentsIfNeeded gatherConsents = new GatherStartScreenNativeConsentsIfNeeded(activity, appComponent.defaultConsentsManagerProvider.get());
        // One navigator is shared by the view model and activity.loginNavigator, so both drive the
        // same instance.
        LoginNavigator loginNavigator = loginNavigator();
        // The view model receives the gather-consents action and the same navigator.
        // appComponent.analyticsTracker() is called twice here, once for each parameter that takes
        // it.
        activity.viewModel = new LoginStartViewModel(this.resourceProvider.get(), appComponent.applicationScopeProvider.get(), appComponent.analyticsTracker(),
                appComponent.openAreaConfigRepositoryProvider.get(), appComponent.networkStatus(),
                appComponent.analyticsTracker(), gatherConsents, loginNavigator);
        // Jobs such as releasing the background video run on the background pool.
        activity.jobDispatcher = new JobDispatcher(AsyncTask.THREAD_POOL_EXECUTOR);
        activity.loginNavigator = loginNavigator;
        // Sets the same logged-account provider that loginNavigator passes to each navigator.
        activity.hasLoggedAccount = appComponent.loggedAccountProvider();
        // Gets its own call to appComponent.analyticsTracker(), separate from the two passed to
        // the view model.
        activity.loginTracker = new LoginAnalyticsTracker(appComponent.analyticsTracker());
        activity.rootCheck = new RootChecker();
        activity.rootDetectionTask = new RootDetectionTask();
    }
}
