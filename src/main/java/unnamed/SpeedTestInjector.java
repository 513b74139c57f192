/*
 * Builds a speed test and connectivity diagnostics object graph once per injector, then fills the
 * dependencies of a SpeedTestPermissionsRequesterActivity on each accept. The constructor chains
 * factories so that later ones take earlier ones as inputs. Several helpers are built once and
 * shared, such as the post executor used by the speed test, download and ping runners. accept
 * pulls instances from those providers and from the app component, and chooses real or no-op
 * diagnostics from a tweak or the stored configuration.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.elrefen.spatialbuzz.v2.ui.SpeedTestPermissionsRequesterActivity;
import com.elrefen.storage.tweaks.domain.TweakId;
import kotlin.jvm.internal.Intrinsics;

public final class SpeedTestInjector implements Injector {
    /**
     * accept reads only userSessionProvider, httpClientProvider, activityProvider and
     * diagnosticsProvider among these fields; the rest are read only inside the constructor.
     */
    public final Provider6<LoginManager> userSessionProvider;
    /**
     * App-level component; accept reads several of its providers directly on each call.
     */
    public final AppComponent3 component;
    public final Provider6<FourSimSettingViewModel> viewModelProvider;
    public final Provider6<Context> contextProvider;
    public final Provider6<FeedbackProvider2> httpClientProvider;
    public final ProviderFactory9 telephonyInfo;
    public final Provider6<Activity> activityProvider;
    public final Provider6<AirplaneModeCheck> networkInfoProvider;
    public final Provider6<SpeechAnalysisConfig2> diagnosticsProvider;
    public final Provider6<ResourceProvider> permissionCheckerProvider;
    public final ContextProviderFactory contextHelper;
    public final ServiceProviderFactory3 speedTestRunner;
    public final SwitchingProvider resultSender;
    public final RequestExecutor storageDelegate;
    public final ConversationStore uploadRunner;
    public final ConnectivityIssueCheckerFactory downloadRunner;
    public final WebSectionBridge pingRunner;
    public final RdProviderFactory subscriptionInfo;
    public final TimerFactory connectionWatcher;

    /**
     * Assignment order matters: contextProvider must be set before httpClientProvider and the
     * context-based factories, and activityProvider before permissionCheckerProvider, because each
     * call reads the field as it stands at that moment.
     */
    public SpeedTestInjector(AppComponent3 component, LoginContextHolder loginHolder) {
        this.component = component;
        FeedbackModule networkClient = new FeedbackModule();
        HostSettingsModule_ListenerFactory resultCache = new HostSettingsModule_ListenerFactory(0);
        // This single SharedLock is handed to both the token and timestamp factories, so both work
        // on the same object.
        SharedLock speedTestAnalytics = new SharedLock();
        this.userSessionProvider = PresenterFactory.create(new DualProvider(component.trackerProvider, component.userStateProvider, 0), component.loginStateProvider);
        this.contextProvider = ScreenFactory3.provideContext(loginHolder);
        this.httpClientProvider = SessionProvider2.create(networkClient, this.contextProvider);
        this.activityProvider = SystemServiceFactory.provideActivity(loginHolder);
        this.permissionCheckerProvider = ResourceProviderModule.create(loginHolder, this.activityProvider);
        ValueSource speedTestConfigService = new ValueSource(component.systemUtilsProvider, component.diagnosticsConfigProvider, new PermissionStateProvider(component.permissionsProvider, this.permissionCheckerProvider));
        this.storageDelegate = new RequestExecutor(speedTestConfigService, 2);
        this.connectionWatcher = new TimerFactory(component.diagnosticsConfigProvider, 1);
        this.telephonyInfo = new ProviderFactory9(component.appContextProvider, component.telephonyManagerProvider, 1);
        this.subscriptionInfo = new RdProviderFactory(component.trackerProvider, 0);
        this.contextHelper = new ContextProviderFactory(this.contextProvider);
        NetworkStateFactory networkState = new NetworkStateFactory(this.contextProvider, this.contextHelper, 1);
        this.networkInfoProvider = NetworkInfoModule.create(this.telephonyInfo, this.subscriptionInfo,
                new NetworkInfoFactory(this.httpClientProvider, this.subscriptionInfo, networkState));
        TokenProviderFactory token = new TokenProviderFactory(speedTestAnalytics, new TokenFactory(component.tokenClientFactory, 1), 0);
        MacAddressFactory macAddress = new MacAddressFactory(this.contextProvider, 3);
        TelephonyStateFactory ipAddress = new TelephonyStateFactory(component.telephonyManagerProvider, component.subscriptionManagerProvider, 1);
        TimestampFactory timestampProvider = new TimestampFactory(speedTestAnalytics, new ResourceWrapperFactory(this.permissionCheckerProvider, 1), 2);
        ProviderFactory9 deviceInfo = this.telephonyInfo;
        // The environment built from token, macAddress, ipAddress, timestampProvider and
        // telephonyInfo feeds both the post executor and the speed test manager.
        EnvironmentFactory environment = new EnvironmentFactory(token, macAddress, ipAddress, timestampProvider, deviceInfo);
        PostExecutorFactory postExecutor = new PostExecutorFactory(component.schedulersProvider, environment, ipAddress, 0);
        ResultPosterFactory resultPoster = new ResultPosterFactory(this.httpClientProvider, this.permissionCheckerProvider,
                this.subscriptionInfo);
        // postExecutor is shared by this speed test runner and by the download and ping runners
        // built below.
        this.speedTestRunner = new ServiceProviderFactory3(postExecutor, resultPoster, component.schedulersProvider, 1);
        SimLocatorFactory simLocator = new SimLocatorFactory(this.httpClientProvider, this.permissionCheckerProvider,
                new SimStateFactory(this.contextProvider, this.contextHelper, 1), this.subscriptionInfo);
        this.resultSender = new SwitchingProvider(simLocator, this.telephonyInfo, ipAddress);
        this.uploadRunner = new ConversationStore(new UploadTaskFactory(this.httpClientProvider,
                this.permissionCheckerProvider, new ContextStateFactory(this.contextProvider, this.contextHelper, 0),
                this.subscriptionInfo), this.telephonyInfo);
        FileUploaderFactory fileUploader = new FileUploaderFactory(this.httpClientProvider, this.permissionCheckerProvider,
                new ConnectionWatcherFactory(this.contextProvider, this.connectionWatcher, 1), component.diagnosticsConfigProvider, this.subscriptionInfo);
        this.downloadRunner = new ConnectivityIssueCheckerFactory(fileUploader, this.telephonyInfo, postExecutor, component.diagnosticsConfigProvider, component.schedulersProvider);
        this.pingRunner = new WebSectionBridge(new PingTaskFactory(this.httpClientProvider, this.permissionCheckerProvider, this.subscriptionInfo),
                this.telephonyInfo, postExecutor, component.schedulersProvider, component.diagnosticsConfigProvider);
        SpeedTestManagerFactory speedTestManager = new SpeedTestManagerFactory(
                new SpeedTestConfigFactory(component.configClient, component.userDetails, component.telephonyManagerProvider), environment, component.schedulersProvider, ipAddress);
        NrResultPosterFactory nrResultPoster = new NrResultPosterFactory(this.permissionCheckerProvider, this.httpClientProvider, this.subscriptionInfo);
        this.viewModelProvider = ViewModelModule.create(component.scopeProvider, speedTestManager, nrResultPoster, component.diagnosticsConfigProvider);
        // Gathers every step provider built above into one factory, which TextLayoutProvider
        // combines with the rules and settings factories; DiagnosticsModule then scopes the result
        // into diagnosticsProvider.
        DiagnosticsStepsFactory diagnosticsSteps = new DiagnosticsStepsFactory(resultCache, this.storageDelegate, this.connectionWatcher,
                this.networkInfoProvider, this.speedTestRunner, this.resultSender, this.uploadRunner, this.downloadRunner,
                this.pingRunner, this.viewModelProvider);
        TextLayoutProvider vVideoTokenUseCase = new TextLayoutProvider(diagnosticsSteps,
                new DiagnosticsRulesFactory(component.diagnosticsConfigProvider, this.subscriptionInfo),
                new DiagnosticsSettingsFactory(component.diagnosticsConfigProvider, 2), component.diagnosticsConfigProvider);
        this.diagnosticsProvider = DiagnosticsModule.create(component.scopeProvider, vVideoTokenUseCase);
    }

    @Override
    public final void accept(Object o) {
        // Any object other than a SpeedTestPermissionsRequesterActivity fails this cast.
        SpeedTestPermissionsRequesterActivity activity = (SpeedTestPermissionsRequesterActivity) o;
        AppComponent3 component = this.component;
        // Every provider get runs on each call, so whether the activity receives shared or fresh
        // instances depends on each provider.
        activity.navigator = component.navigatorProvider.get();
        activity.loginObserver = new LoginObserver(this.userSessionProvider.get());
        activity.analytics = component.analyticsProvider.get();
        activity.activityHelper = new ActivityHelper();
        activity.feedbackLauncher = new FeedbackLauncher(this.httpClientProvider.get());
        activity.activityLauncher = new ActivityLauncher(this.activityProvider.get());
        activity.fileStorage = new InstanceHolder(component.fileStorageProvider.get());
        // The captured photo store is derived by combining file storage with the key
        // "capturedPhoto"; file storage is fetched a second time for it.
        activity.capturedPhotoStore = HashCombiner.combine(component.fileStorageProvider.get(), "capturedPhoto");
        activity.activityDelegate = new ActivityDelegate();
        TweakRepository tweakRepository = component.tweakRepositoryProvider.get();
        DiagnosticsConfigSource configSource = component.diagnosticsConfigProvider.get();
        DiagnosticsSettings diagnosticsSettings = new DiagnosticsSettings(configSource);
        Intrinsics.checkNotNullParameter(tweakRepository, "tweakRepository");
        // The diagnostics manager is fetched and null-checked even when diagnostics end up
        // disabled.
        ConnectivityDiagnostics diagnosticsManager = (SpeechAnalysisConfig2) this.diagnosticsProvider.get();
        Intrinsics.checkNotNullParameter(diagnosticsManager, "connectivityDiagnosticsManager");
        // The tweak overrides the stored configuration; without either, diagnostics stay off.
        Object enabled = tweakRepository.get(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).value;
        // Stored settings are read only when the tweak has no value. A tweak of false gives the
        // no-op even if the config says true; a null tweak with config enabled gives the real
        // manager; a null tweak with no config gives the no-op.
        if (enabled == null) {
            DiagnosticsConfig config = diagnosticsSettings.read();
            enabled = config != null ? config.enabled : false;
        }
        // The tweak value must be a Boolean, or this cast fails.
        ConnectivityDiagnostics diagnostics = !((Boolean) enabled).booleanValue() ? new NoOpConnectivityDiagnostics() : diagnosticsManager;
        activity.connectivityDiagnostics = new InstanceHolder(diagnostics);
        activity.speedTestSettings = component.speedTestSettingsProvider.get();
        activity.speedTestResults = component.speedTestResultsProvider.get();
        activity.permissionChecker = component.createPermissionChecker();
        activity.contextHelper = new AppContextHelper(component.appContextProvider.get(), 0);
        // The task scheduler and the plain scheduler helper each wrap their own SchedulerHelper,
        // both built from the same schedulers provider.
        activity.taskScheduler = new TaskScheduler(new SchedulerHelper(component.schedulersProvider.get()), new DefaultTimeouts());
        activity.schedulerHelper = new SchedulerHelper(component.schedulersProvider.get());
    }
}
