/*
 * Builds a graph of providers and factories once per instance, from the parent component's
 * providers and the login context, and uses it in accept to fill the fields of an
 * ErrorLoadingAuraActivity. The constructor's order matters because each factory takes ones built
 * before it. Context, activity and resource providers feed the feedback factories, those feed the
 * diagnostic checks, and the checks feed the single ConnectivityDiagnostics provider. accept reads
 * parent providers at injection time and picks either that provider's diagnostics or a no-op one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import com.elrefen.messenger.ui.ScreenTransitionController;

import com.elrefen.aura.view.ErrorLoadingAuraActivity;
import com.elrefen.storage.tweaks.domain.TweakId;
import kotlin.jvm.internal.Intrinsics;

/**
 * The error-loading Aura screen's component: wires diagnostics and session providers from the parent component and the
 * login context, then injects an ErrorLoadingAuraActivity.
 */
public final class AppComponent2 implements Injector {
    /**
     * accept calls this component's providers at each injection rather than caching their results
     * here.
     */
    public final AppComponent parent;
    public final Provider6<ScreenTransitionController> userSessionProvider;
    public final Provider6<Context> contextProvider;
    public final Provider6<FeedbackProvider2> sessionManagerProvider;
    public final Provider6<Activity> activityProvider;
    public final Provider6<ResourceProvider> networkStateProvider;
    public final RequestExecutor connectivityHandler;
    public final TimerFactory diagnosticsTrigger;
    public final ProviderFactory9 telephonyInfo;
    public final RdProviderFactory subscriptionCache;
    public final ContextProviderFactory contextHelper;
    public final Provider6<AirplaneModeCheck> deviceInfoProvider;
    public final ServiceProviderFactory3 connectivityPresenter;
    public final SwitchingProvider networkMonitor;
    public final ConversationStore errorReporter;
    public final ConnectivityIssueCheckerFactory diagnosticsLoader;
    public final WebSectionBridge diagnosticsFetcher;
    public final Provider6<SecondSimSlowConnectionFeedback> diagnosticsRepository;
    public final Provider6<ConnectivityDiagnostics> connectivityDiagnostics;

    public AppComponent2(AppComponent appComponent, LoginContextHolder loginContextHolder) {
        this.parent = appComponent;
        FeedbackModule composeUtils = new FeedbackModule();
        SharedLock sharedLock = new SharedLock(0);
        // This one DiagnosticsConfig instance goes to both the ObHniConfigFactory and the
        // FactoryProvider2 below, so the two share it; sharedLock likewise goes only into
        // DiagnosticsChecks.
        DiagnosticsConfig valueCache = new DiagnosticsConfig();
        DualProvider dualProvider = new DualProvider(appComponent.analyticsTrackerProvider, appComponent.sessionSourceProvider, 0);
        // The screen transition controller provider is memoized against the parent's session
        // scope, tying its lifetime to that scope rather than to this component.
        Provider6<ScreenTransitionController> sessionProvider = MemoizedProviders.memoized(dualProvider, appComponent.sessionScope);
        this.userSessionProvider = sessionProvider;
        // The context, activity and resource providers are each wrapped with asDoubleChecked, and
        // every factory below that takes them shares these wrapped instances.
        Provider6<Context> contextProvider = ProviderFactory4.asDoubleChecked(new ActivityContextProvider(loginContextHolder, 0));
        this.contextProvider = contextProvider;
        // The feedback provider built here is passed to most feedback factories below and is read
        // again in accept for the simple feedback dialog.
        this.sessionManagerProvider = FeedbackProviderFactory.create(composeUtils, contextProvider);
        Provider6<Activity> activityProvider = ProviderFactory4.asDoubleChecked(new SwitchingProvider14(loginContextHolder, 0));
        this.activityProvider = activityProvider;
        Provider6<ResourceProvider> networkStateProvider = ProviderFactory4.asDoubleChecked(new ResourceProviderModule(loginContextHolder, activityProvider, 0));
        this.networkStateProvider = networkStateProvider;
        NetworkCheckFactory networkStateFactory = new NetworkCheckFactory(appComponent.jsonParserProvider, networkStateProvider);
        DiagnosticsCheckFactory requestExecutorFactory = new DiagnosticsCheckFactory(appComponent.deviceModelUtilsProvider, appComponent.connectivityDiagnosticsRepositoryProvider, networkStateFactory);
        // The check providers are kept as fields because the DiagnosticsChecks list further down
        // takes them all together.
        this.connectivityHandler = new RequestExecutor(requestExecutorFactory, 2);
        this.diagnosticsTrigger = new TimerFactory(appComponent.connectivityDiagnosticsRepositoryProvider, 1);
        ProviderFactory9 telephonyInfo = new ProviderFactory9(appComponent.contextProvider, appComponent.telephonyManagerProvider, 1);
        this.telephonyInfo = telephonyInfo;
        RdProviderFactory rdProviderFactory = new RdProviderFactory(appComponent.analyticsTrackerProvider, 0);
        this.subscriptionCache = rdProviderFactory;
        ContextProviderFactory contextProviderFactory = new ContextProviderFactory(contextProvider);
        this.contextHelper = contextProviderFactory;
        ServiceFactory11 serviceFactory11 = new ServiceFactory11(contextProvider, contextProviderFactory, 1);
        // The airplane-mode check combines telephony info, the analytics-tracker factory and an
        // airplane-mode feedback factory built on the feedback provider.
        this.deviceInfoProvider = TextUtils2.createProvider(telephonyInfo, rdProviderFactory, new AirplaneModeFeedbackFactory(this.sessionManagerProvider, rdProviderFactory, serviceFactory11));
        WrappedProviderFactory featureConfigFactory = new WrappedProviderFactory(appComponent.providerWrapper, 1);
        ObHniConfigFactory analyticsTracker = new ObHniConfigFactory(valueCache, featureConfigFactory, 0);
        ContextFactory contextServiceFactory = new ContextFactory(contextProvider, 3);
        SimInfoFactory simInfoFactory = new SimInfoFactory(appComponent.telephonyManagerProvider, appComponent.subscriptionManagerProvider, 1);
        EventBus networkEventFactory = new EventBus(networkStateProvider, 1);
        FactoryProvider2 factoryProvider2 = new FactoryProvider2(valueCache, networkEventFactory, 2);
        // The chat session provider is shared by the SIM-readiness factory and the second-SIM
        // check factory, so both read the same config, context, SIM and network inputs.
        ChatSessionProvider chatSessionProvider = new ChatSessionProvider(analyticsTracker, contextServiceFactory, simInfoFactory, factoryProvider2, telephonyInfo);
        // simStateFactory is reused by the presenter, the diagnostics loader and the diagnostics
        // fetcher, together with the parent's SIM state source.
        SimReadyCheckerFactory simStateFactory = new SimReadyCheckerFactory(appComponent.simStateSourceProvider, chatSessionProvider, simInfoFactory, 0);
        BundleProvider bundleProvider = new BundleProvider(this.sessionManagerProvider, networkStateProvider, rdProviderFactory);
        this.connectivityPresenter = new ServiceProviderFactory3(simStateFactory, bundleProvider, appComponent.simStateSourceProvider, 1);
        WireFactory serviceFactory10 = new WireFactory(contextProvider, contextProviderFactory, 1);
        PresenceFactory networkCheckFactory = new PresenceFactory(this.sessionManagerProvider, networkStateProvider, serviceFactory10, rdProviderFactory);
        this.networkMonitor = new SwitchingProvider(networkCheckFactory, telephonyInfo, simInfoFactory);
        DeviceInfoFactory contextCheckFactory = new DeviceInfoFactory(contextProvider, contextProviderFactory, 0);
        GroupFactory fbProvider = new GroupFactory(this.sessionManagerProvider, networkStateProvider, contextCheckFactory, rdProviderFactory);
        this.errorReporter = new ConversationStore(fbProvider, telephonyInfo);
        TimedCheckFactory timedCheckFactory = new TimedCheckFactory(contextProvider, this.diagnosticsTrigger, 1);
        ConnectivityFeedbackDependenciesProvider diagnosticsCheckFactory = new ConnectivityFeedbackDependenciesProvider(this.sessionManagerProvider, networkStateProvider, timedCheckFactory, appComponent.connectivityDiagnosticsRepositoryProvider, rdProviderFactory);
        this.diagnosticsLoader = new ConnectivityIssueCheckerFactory(diagnosticsCheckFactory, telephonyInfo, simStateFactory, appComponent.connectivityDiagnosticsRepositoryProvider, appComponent.simStateSourceProvider);
        DataFeedbackFactory simpleCheckFactory = new DataFeedbackFactory(this.sessionManagerProvider, networkStateProvider, rdProviderFactory);
        this.diagnosticsFetcher = new WebSectionBridge(simpleCheckFactory, telephonyInfo, simStateFactory, appComponent.simStateSourceProvider, appComponent.connectivityDiagnosticsRepositoryProvider);
        TelephonyDependencyFactory telephonyDependencyFactory = new TelephonyDependencyFactory(appComponent.telephonyConfig, appComponent.providerFactory28, appComponent.telephonyManagerProvider);
        SecondSimCheckFactory telephonyCheckFactory = new SecondSimCheckFactory(telephonyDependencyFactory, chatSessionProvider, appComponent.simStateSourceProvider, simInfoFactory);
        SecondSimFeedbackFactory stateCheckFactory = new SecondSimFeedbackFactory(networkStateProvider, this.sessionManagerProvider, rdProviderFactory);
        // Both the second-SIM feedback provider and the final diagnostics provider are created
        // against the parent's startup scope.
        this.diagnosticsRepository = SecondSimFeedbackProviders.create(appComponent.startupScope, telephonyCheckFactory, stateCheckFactory, appComponent.connectivityDiagnosticsRepositoryProvider);
        // This line collects the shared lock and the nine check providers in a fixed order. It
        // reads the fields assigned above, so those assignments have to stay earlier in the
        // constructor.
        DiagnosticsChecks diagnosticsCheckList = new DiagnosticsChecks(sharedLock, this.connectivityHandler, this.diagnosticsTrigger, this.deviceInfoProvider, this.connectivityPresenter, this.networkMonitor, this.errorReporter, this.diagnosticsLoader, this.diagnosticsFetcher, this.diagnosticsRepository);
        DiagnosticsReporterFactory subscriptionCheckFactory = new DiagnosticsReporterFactory(appComponent.connectivityDiagnosticsRepositoryProvider, this.subscriptionCache);
        TaskFactory repositoryCheckFactory = new TaskFactory(appComponent.connectivityDiagnosticsRepositoryProvider, 2);
        TextLayoutProvider diagnosticsManagerFactory = new TextLayoutProvider(diagnosticsCheckList, subscriptionCheckFactory, repositoryCheckFactory, appComponent.connectivityDiagnosticsRepositoryProvider);
        // This is the real diagnostics manager that accept hands to the activity when diagnostics
        // are enabled.
        this.connectivityDiagnostics = DiagnosticsProviders.create(appComponent.startupScope, diagnosticsManagerFactory);
    }

    /**
     * The argument is cast to ErrorLoadingAuraActivity, so any other type throws
     * ClassCastException. Fields are filled one after another, each from a parent provider, a
     * provider of this component or a fresh object.
     */
    @Override // unnamed.ValueSink
    public final void accept(Object obj) {
        ErrorLoadingAuraActivity errorLoadingActivity = (ErrorLoadingAuraActivity) obj;
        errorLoadingActivity.localeManager = this.parent.localeManagerProvider.get();
        errorLoadingActivity.screenTransitionController = this.parent.screenTransitionControllerProvider.get();
        errorLoadingActivity.stateHolder = this.parent.localBroadcastManagerProvider.get();
        errorLoadingActivity.handlerFactory = new HandlerFactory();
        FeedbackProvider2 feedbackProvider = this.sessionManagerProvider.get();
        // The dialog holder wraps the feedback provider's result, so it shows the same feedback
        // instance that the feedback factories were built with.
        errorLoadingActivity.showSimpleFeedbackDialog = new FeedbackProviderHolder(feedbackProvider);
        Activity activity = this.activityProvider.get();
        errorLoadingActivity.closeAllActivitiesAndRestartActionCommand = new CloseAllActivitiesAction(activity);
        errorLoadingActivity.getCapturedPhotoInternalUri = new ConnectivityDiagnosticsManager(this.parent.capturedPhotoStateProvider.get());
        errorLoadingActivity.resourceProviderForBaseActivity = HashCombiner.createEmpty(this.parent.capturedPhotoStateProvider.get(), "capturedPhoto");
        errorLoadingActivity.progressDialogProviderForBaseActivity = new HexUtils();
        TweakRepository tweakRepository = this.parent.tweakRepositoryProvider.get();
        ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository = this.parent.connectivityDiagnosticsRepositoryProvider.get();
        DiagnosticsSettingsReader overrideReader = new DiagnosticsSettingsReader(connectivityDiagnosticsRepository);
        Intrinsics.checkNotNullParameter(tweakRepository, "tweakRepository");
        // The diagnostics manager is fetched before the enabled check, so it is obtained even when
        // the no-op replacement ends up injected.
        ConnectivityDiagnostics connectivityDiagnosticsManager = this.connectivityDiagnostics.get();
        Intrinsics.checkNotNullParameter(connectivityDiagnosticsManager, "connectivityDiagnosticsManager");
        // the tweak wins; without it the stored override decides, defaulting to disabled
        Object enabled = tweakRepository.getTweak(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).value;
        if (enabled == null) {
            DiagnosticsSettings override = overrideReader.read();
            enabled = override != null ? override.enabled : false;
        }
        // Example: with the tweak unset and a stored override of enabled=true, the manager is
        // used; with the tweak set to false, NoOpConnectivityDiagnostics is used whatever the
        // override says. A tweak value that is not a Boolean throws ClassCastException here.
        ConnectivityDiagnostics diagnostics = !((Boolean) enabled).booleanValue() ? new NoOpConnectivityDiagnostics() : connectivityDiagnosticsManager;
        errorLoadingActivity.connectivityDiagnosticsManagerForBaseActivity = new ConnectivityDiagnosticsManager(diagnostics);
        errorLoadingActivity.homeButtonClickListener = this.parent.homeButtonClickListenerProvider.get();
        errorLoadingActivity.systemBackClickListener = this.parent.systemBackClickListenerProvider.get();
        errorLoadingActivity.permissionsRequestResultListener = this.parent.permissionsRequestResultListener();
        errorLoadingActivity.getHomeActionContentDescription = new ContextHolder16(this.parent.contextProvider.get(), 0);
        SdkSettings sdkSettings = new SdkSettings();
        // Casts the parent's request runner; a different implementation breaks this injection.
        ApiClientHolder2 apiClientHolder2 = new ApiClientHolder2((RetryingRequestRunner) this.parent.requestRunnerProvider.get());
        // Section actions combine the API client holder with the parent's key-value storage.
        SettingSectionActionProvider settingSectionActionProvider = new SettingSectionActionProvider(
                new ActionSources(apiClientHolder2, new KeyValueHolder(this.parent.keyValueStorageProvider.get())));
        Activity launchActivity = this.activityProvider.get();
        // Both activities come from the same double-checked activity provider, which gives the
        // presenter and its launcher the activity from that one provider.
        Activity launcherActivity = this.activityProvider.get();
        ActivityLauncher activityLauncher = new ActivityLauncher(launcherActivity);
        // The presenter receives the SDK settings, the section actions, the activity and a
        // launcher bound to the activity.
        errorLoadingActivity.presenter = new AuraSdkLauncher(sdkSettings, settingSectionActionProvider, launchActivity, activityLauncher);
    }
}
