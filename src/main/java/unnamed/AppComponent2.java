package unnamed;

import android.app.Activity;
import android.content.Context;

import com.elrefen.aura.view.ErrorLoadingAuraActivity;
import com.elrefen.storage.tweaks.domain.TweakId;

/**
 * Per-screen component: wires diagnostics and session providers from the parent component and the
 * login context, then injects an ErrorLoadingAuraActivity.
 */
public final class AppComponent2 implements ValueSink {
    public final AppComponent3 parent;
    public final Provider6<SessionProvider2> userSessionProvider;
    public final Provider6<Context> contextProvider;
    public final Provider6<FeedbackProvider2> sessionManagerProvider;
    public final Provider6<Activity> activityProvider;
    public final Provider6<NetworkState> networkStateProvider;
    public final RequestExecutor connectivityHandler;
    public final TimerFactory diagnosticsTrigger;
    public final ProviderFactory9 telephonyInfo;
    public final RdProviderFactory subscriptionCache;
    public final ContextProviderFactory contextHelper;
    public final Provider6<DeviceInfo> deviceInfoProvider;
    public final ServiceProviderFactory3 connectivityPresenter;
    public final SwitchingProvider networkMonitor;
    public final ConversationStore errorReporter;
    public final ConnectivityIssueCheckerFactory diagnosticsLoader;
    public final WebSectionBridge diagnosticsFetcher;
    public final Provider6<DiagnosticsSource> diagnosticsRepository;
    public final Provider6<ConnectivityDiagnosticsImpl> connectivityDiagnostics;

    /**
     * The order below matters: every provider must be built before anything that takes it as an
     * argument.
     */
    public AppComponent2(AppComponent3 appComponent, LoginContextHolder loginContextHolder) {
        this.parent = appComponent;
        ComposeUtils composeUtils = new ComposeUtils();
        SharedLock sharedLock = new SharedLock(0);
        ValueCache valueCache = new ValueCache();
        DualProvider dualProvider = new DualProvider(appComponent.trackerProvider, appComponent.sessionStoreProvider, 0);
        Provider6 userProvider = appComponent.userProvider;
        // Memoized, so one session provider instance serves every injection from this component.
        Provider6<SessionProvider2> sessionProvider = MemoizedProviders.of(dualProvider, userProvider);
        this.userSessionProvider = sessionProvider;
        Provider6<Context> contextProvider = ContextProviders.from(loginContextHolder);
        this.contextProvider = contextProvider;
        this.sessionManagerProvider = FeedbackProviders.create(composeUtils, contextProvider);
        Provider6<Activity> activityProvider = FlowFactory.toFlow(loginContextHolder);
        this.activityProvider = activityProvider;
        Provider6<NetworkState> networkStateProvider = NetworkStateProviders.create(loginContextHolder, activityProvider);
        this.networkStateProvider = networkStateProvider;
        NetworkStateFactory networkStateFactory = new NetworkStateFactory(appComponent.networkProvider, networkStateProvider);
        RequestExecutorFactory requestExecutorFactory = new RequestExecutorFactory(appComponent.schedulerProvider, appComponent.diagnosticsRepositoryProvider, networkStateFactory);
        // Several factories below take a trailing int; it selects the factory's variant and must
        // keep its value.
        this.connectivityHandler = new RequestExecutor(requestExecutorFactory, 2);
        this.diagnosticsTrigger = new TimerFactory(appComponent.diagnosticsRepositoryProvider, 1);
        ProviderFactory9 telephonyInfo = new ProviderFactory9(appComponent.contextProvider, appComponent.telephonyManagerProvider, 1);
        this.telephonyInfo = telephonyInfo;
        RdProviderFactory rdProviderFactory = new RdProviderFactory(appComponent.trackerProvider, 0);
        this.subscriptionCache = rdProviderFactory;
        ContextProviderFactory contextProviderFactory = new ContextProviderFactory(contextProvider);
        this.contextHelper = contextProviderFactory;
        ServiceFactory11 serviceFactory11 = new ServiceFactory11(contextProvider, contextProviderFactory, 1);
        // Device info is cached through createProvider, so it is built at most once per component.
        this.deviceInfoProvider = TextUtils2.createProvider(telephonyInfo, rdProviderFactory, new ProviderTriple(this.sessionManagerProvider, rdProviderFactory, serviceFactory11));
        FeatureConfigFactory featureConfigFactory = new FeatureConfigFactory(appComponent.featureConfig, 1);
        AnalyticsTracker analyticsTracker = new AnalyticsTracker(valueCache, featureConfigFactory, 0);
        ContextServiceFactory contextServiceFactory = new ContextServiceFactory(contextProvider, 3);
        SimInfoFactory simInfoFactory = new SimInfoFactory(appComponent.telephonyManagerProvider, appComponent.subscriptionManagerProvider, 1);
        NetworkEventFactory networkEventFactory = new NetworkEventFactory(networkStateProvider, 1);
        FactoryProvider2 factoryProvider2 = new FactoryProvider2(valueCache, networkEventFactory, 2);
        ChatSessionProvider chatSessionProvider = new ChatSessionProvider(analyticsTracker, contextServiceFactory, simInfoFactory, factoryProvider2, telephonyInfo);
        SimStateFactory simStateFactory = new SimStateFactory(appComponent.workerProvider, chatSessionProvider, simInfoFactory, 0);
        BundleProvider bundleProvider = new BundleProvider(this.sessionManagerProvider, networkStateProvider, rdProviderFactory);
        this.connectivityPresenter = new ServiceProviderFactory3(simStateFactory, bundleProvider, appComponent.workerProvider, 1);
        ServiceFactory10 serviceFactory10 = new ServiceFactory10(contextProvider, contextProviderFactory, 1);
        NetworkCheckFactory networkCheckFactory = new NetworkCheckFactory(this.sessionManagerProvider, networkStateProvider, serviceFactory10, rdProviderFactory);
        this.networkMonitor = new SwitchingProvider(networkCheckFactory, telephonyInfo, simInfoFactory);
        ContextCheckFactory contextCheckFactory = new ContextCheckFactory(contextProvider, contextProviderFactory, 0);
        FbProvider fbProvider = new FbProvider(this.sessionManagerProvider, networkStateProvider, contextCheckFactory, rdProviderFactory);
        this.errorReporter = new ConversationStore(fbProvider, telephonyInfo);
        TimedCheckFactory timedCheckFactory = new TimedCheckFactory(contextProvider, this.diagnosticsTrigger, 1);
        DiagnosticsCheckFactory diagnosticsCheckFactory = new DiagnosticsCheckFactory(this.sessionManagerProvider, networkStateProvider, timedCheckFactory, appComponent.diagnosticsRepositoryProvider, rdProviderFactory);
        this.diagnosticsLoader = new ConnectivityIssueCheckerFactory(diagnosticsCheckFactory, telephonyInfo, simStateFactory, appComponent.diagnosticsRepositoryProvider, appComponent.workerProvider);
        SimpleCheckFactory simpleCheckFactory = new SimpleCheckFactory(this.sessionManagerProvider, networkStateProvider, rdProviderFactory);
        this.diagnosticsFetcher = new WebSectionBridge(simpleCheckFactory, telephonyInfo, simStateFactory, appComponent.workerProvider, appComponent.diagnosticsRepositoryProvider);
        TelephonyDependencyFactory telephonyDependencyFactory = new TelephonyDependencyFactory(appComponent.gateway, appComponent.deviceIds, appComponent.telephonyManagerProvider);
        TelephonyCheckFactory telephonyCheckFactory = new TelephonyCheckFactory(telephonyDependencyFactory, chatSessionProvider, appComponent.workerProvider, simInfoFactory);
        StateCheckFactory stateCheckFactory = new StateCheckFactory(networkStateProvider, this.sessionManagerProvider, rdProviderFactory);
        // Bound to the app scope, so this repository outlives the component.
        this.diagnosticsRepository = ScopedProviders.create(appComponent.appScope, telephonyCheckFactory, stateCheckFactory, appComponent.diagnosticsRepositoryProvider);
        // This check list depends on every provider above and has to be built after them.
        DiagnosticsCheckList diagnosticsCheckList = new DiagnosticsCheckList(sharedLock, this.connectivityHandler, this.diagnosticsTrigger, this.deviceInfoProvider, this.connectivityPresenter, this.networkMonitor, this.errorReporter, this.diagnosticsLoader, this.diagnosticsFetcher, this.diagnosticsRepository);
        SubscriptionCheckFactory subscriptionCheckFactory = new SubscriptionCheckFactory(appComponent.diagnosticsRepositoryProvider, this.subscriptionCache);
        RepositoryCheckFactory repositoryCheckFactory = new RepositoryCheckFactory(appComponent.diagnosticsRepositoryProvider, 2);
        TextLayoutProvider diagnosticsManagerFactory = new TextLayoutProvider(diagnosticsCheckList, subscriptionCheckFactory, repositoryCheckFactory, appComponent.diagnosticsRepositoryProvider);
        // Also bound to the app scope; the manager is shared, not rebuilt for each screen.
        this.connectivityDiagnostics = DiagnosticsProviders.create(appComponent.appScope, diagnosticsManagerFactory);
    }

    @Override // unnamed.ValueSink
    public final void accept(Object obj) {
        ErrorLoadingAuraActivity errorLoadingActivity = (ErrorLoadingAuraActivity) obj;
        errorLoadingActivity.appNavigator = this.parent.appNavigatorProvider.get();
        SessionProvider2 provider = this.userSessionProvider.get();
        errorLoadingActivity.sessionPresenter = new SessionPresenter(provider);
        errorLoadingActivity.appTracker = this.parent.appTrackerProvider.get();
        // A new view state holder on every injection, so nothing is shared between activities.
        errorLoadingActivity.viewState = new ViewStateHolder();
        FeedbackProvider2 feedbackProvider = this.sessionManagerProvider.get();
        errorLoadingActivity.feedbackPresenter = new FeedbackPresenter(feedbackProvider);
        Activity activity = this.activityProvider.get();
        errorLoadingActivity.activityHelper = new ActivityHelper(activity);
        ValueLoader storeLoader = new ValueLoader(this.parent.storeProvider.get());
        errorLoadingActivity.storeLoader = storeLoader;
        // Gives the activity a store handle keyed by the name capturedPhoto.
        errorLoadingActivity.capturedPhotoStore = StoreKeys.named(this.parent.storeProvider.get(), "capturedPhoto");
        errorLoadingActivity.defaultOptions = new DefaultOptions();
        TweakRepository tweakRepository = this.parent.tweakRepositoryProvider.get();
        ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository = this.parent.diagnosticsRepositoryProvider.get();
        DiagnosticsOverrideReader overrideReader = new DiagnosticsOverrideReader(connectivityDiagnosticsRepository);
        NullChecks.checkParameter(tweakRepository, "tweakRepository");
        // The real manager is fetched even when diagnostics end up disabled and it goes unused.
        ConnectivityDiagnostics connectivityDiagnosticsManager = this.connectivityDiagnostics.get();
        NullChecks.checkParameter(connectivityDiagnosticsManager, "connectivityDiagnosticsManager");
        // the tweak wins; without it the stored override decides, defaulting to disabled
        Object enabled = tweakRepository.getTweak(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).value;
        if (enabled == null) {
            DiagnosticsOverride override = overrideReader.read();
            // An override with no stored value, or no override at all, disables diagnostics.
            enabled = override != null ? override.enabled : false;
        }
        // The enabled value must be a Boolean; any other type throws ClassCastException.
        ConnectivityDiagnostics diagnostics = !((Boolean) enabled).booleanValue() ? new DisabledConnectivityDiagnostics() : connectivityDiagnosticsManager;
        errorLoadingActivity.connectivityDiagnostics = new ValueLoader(diagnostics);
        errorLoadingActivity.remoteConfig = this.parent.remoteConfigProvider.get();
        errorLoadingActivity.userPreferences = this.parent.userPreferencesProvider.get();
        errorLoadingActivity.screenConfig = this.parent.screenConfig();
        errorLoadingActivity.contextHolder = new ContextHolder(this.parent.contextProvider.get(), 0);
        SdkSettings sdkSettings = new SdkSettings();
        // Casts the parent's api client; a different implementation breaks this injection.
        ApiClientHolder2 apiClientHolder2 = new ApiClientHolder2((RetryingRequestRunner) this.parent.apiClientProvider.get());
        ApiEndpointHolder endpointHolder = new ApiEndpointHolder(this.parent.endpointProvider.get());
        DependencyPair2 dependencyPair2 = new DependencyPair2(apiClientHolder2, endpointHolder);
        SettingSectionActionProvider settingSectionActionProvider = new SettingSectionActionProvider(dependencyPair2);
        // Both reads return the activity this component was created for.
        Activity launchActivity = this.activityProvider.get();
        Activity launcherActivity = this.activityProvider.get();
        ActivityLauncher activityLauncher = new ActivityLauncher(launcherActivity);
        errorLoadingActivity.presenter = new AuraSdkLauncher(sdkSettings, settingSectionActionProvider, launchActivity, activityLauncher);
    }
}
