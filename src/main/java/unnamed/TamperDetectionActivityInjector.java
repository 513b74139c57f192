package unnamed;

import com.elrefen.messenger.ui.ScreenTransitionController;

import android.app.Activity;
import android.content.Context;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.elrefen.core.security.ui.TamperDetectionActivity;
import com.elrefen.storage.tweaks.domain.TweakId;

/**
 * Builds the dependency graph for TamperDetectionActivity once per injector, then fills the
 * activity's fields on each accept call.
 */
public final class TamperDetectionActivityInjector implements Injector {
    public final AppComponent3 appComponent;
    public final Provider4<ScreenTransitionController> sessionProvider;
    public final Provider4<Context> contextProvider;
    public final Provider4<FeedbackProvider2> feedbackProvider;
    public final Provider4<Activity> activityProvider;
    public final Provider4<ResourceProvider> resourceProvider;
    public final RequestExecutor networkStateCheck;
    public final RemoteConfigCheck remoteConfigCheck;
    public final TelephonyCheck telephonyCheck;
    public final DiagnosticsAnalytics diagnosticsAnalytics;
    public final ContextProviderFactory contextProviderFactory;
    public final Provider4<DataConnectionCheck> dataConnectionCheckProvider;
    public final ServiceProviderFactory3 tamperController;
    public final SwitchingProvider wifiCheck;
    public final MobileDataCheck mobileDataCheck;
    public final ConnectivityIssueCheckerFactory logFileUploader;
    public final WebSectionBridge reportUploader;
    public final Provider4<OperatorServiceCheck> operatorServiceCheckProvider;
    public final Provider4<ConnectivityDiagnostics> connectivityDiagnosticsProvider;

    public TamperDetectionActivityInjector(AppComponent3 appComponent, NuWrapper nuWrapper) {
        this.appComponent = appComponent;
        ComposeUtils composeUtils = new ComposeUtils();
        // One SharedLock instance is handed to the diagnostics factory, so every check built from
        // this graph shares it.
        SharedLock sharedLock = new SharedLock(0);
        // The same event bus goes to both the device-state factory and the label factory, so they
        // share events.
        AsyncEventBus asyncEventBus = new AsyncEventBus();
        Provider4<AnalyticsTracker> analyticsTrackerProvider = appComponent.analyticsTrackerProvider;
        Provider4<Framework> frameworkProvider = appComponent.frameworkProvider;
        // The session provider is memoized, so both session lookups in accept receive the value it
        // caches.
        sessionProvider = MemoizedProviders.memoized(new DualProvider(analyticsTrackerProvider, frameworkProvider, 0), appComponent.sessionStoreProvider);
        // Context, activity and resources are scoped, so every consumer in this graph gets one
        // instance per injector.
        this.contextProvider = ProviderFactory4.scoped(new ContextModuleProvider(nuWrapper, 0));
        this.feedbackProvider = FeedbackProviderFactory.create(composeUtils, this.contextProvider);
        this.activityProvider = ProviderFactory4.scoped(new ActivityModuleProvider(nuWrapper, 0));
        // Resources are resolved from the scoped activity, so this must be built after
        // activityProvider.
        this.resourceProvider = ProviderFactory4.scoped(new ResourceModuleProvider(nuWrapper, this.activityProvider, 0));
        Provider4<ConnectivityInfo> connectivityInfoProvider = appComponent.connectivityInfoProvider;
        NetworkTypeResolverFactory networkTypeResolverFactory = new NetworkTypeResolverFactory(connectivityInfoProvider, this.resourceProvider);
        Provider4<NetworkService> networkServiceProvider = appComponent.networkServiceProvider;
        Provider4<FeatureConfig> featureConfigProvider = appComponent.featureConfigProvider;
        NetworkStateUpdatesFactory networkStateUpdatesFactory = new NetworkStateUpdatesFactory(networkServiceProvider, featureConfigProvider, networkTypeResolverFactory);
        networkStateCheck = new RequestExecutor(networkStateUpdatesFactory, 2);
        remoteConfigCheck = new RemoteConfigCheck(featureConfigProvider, 1);
        Provider4<Context> appContextProvider = appComponent.appContextProvider;
        Provider4<TelephonyManager> telephonyManagerProvider = appComponent.telephonyManagerProvider;
        this.telephonyCheck = new TelephonyCheck(appContextProvider, telephonyManagerProvider, 1);
        Provider4<AnalyticsTracker> analyticsTrackerProvider1 = appComponent.analyticsTrackerProvider;
        this.diagnosticsAnalytics = new DiagnosticsAnalytics(analyticsTrackerProvider1, 0);
        Provider4<Context> context = this.contextProvider;
        this.contextProviderFactory = new ContextProviderFactory(context);
        ServiceFactory11 serviceFactory = new ServiceFactory11(context, this.contextProviderFactory, 1);
        // Data connection checks get the same analytics instance as the other checks, keeping
        // events in one tracker.
        this.dataConnectionCheckProvider = DataConnectionCheckProviders.create(this.telephonyCheck, this.diagnosticsAnalytics, new DataConnectionCheckFactory(this.feedbackProvider, this.diagnosticsAnalytics, serviceFactory));
        ProviderWrapper securityStateProvider = appComponent.securityStateProvider;
        SecurityStateFactory securityStateFactory = new SecurityStateFactory(securityStateProvider, 1);
        DeviceStateFactory deviceStateFactory = new DeviceStateFactory(asyncEventBus, securityStateFactory, 0);
        Provider4<Context> context1 = this.contextProvider;
        AppInfoFactory appInfoFactory = new AppInfoFactory(context1, 3);
        Provider4<TelephonyManager> telephonyManagerProvider1 = appComponent.telephonyManagerProvider;
        Provider4<SubscriptionManager> subscriptionManagerProvider = appComponent.subscriptionManagerProvider;
        SimInfoFactory simInfoFactory = new SimInfoFactory(telephonyManagerProvider1, subscriptionManagerProvider, 1);
        Provider4<ResourceProvider> resources = this.resourceProvider;
        LabelFactory labelFactory = new LabelFactory(resources, 1);
        FactoryProvider2 factoryProvider = new FactoryProvider2(asyncEventBus, labelFactory, 2);
        TelephonyCheck telephony = this.telephonyCheck;
        // Reuses the single TelephonyCheck built above rather than creating a second one.
        ChatSessionProvider chatSessionProvider = new ChatSessionProvider(deviceStateFactory, appInfoFactory, simInfoFactory, factoryProvider, telephony);
        Provider4<LogRepository> logRepositoryProvider = appComponent.logRepositoryProvider;
        // The check result factory is shared by the tamper controller, the upload steps and the
        // operator check.
        CheckResultFactory checkResultFactory = new CheckResultFactory(logRepositoryProvider, chatSessionProvider, simInfoFactory, 0);
        Provider4<FeedbackProvider2> feedback = this.feedbackProvider;
        DiagnosticsAnalytics analytics = this.diagnosticsAnalytics;
        BundleProvider bundleProvider = new BundleProvider(feedback, resources, analytics);
        this.tamperController = new ServiceProviderFactory3(checkResultFactory, bundleProvider, logRepositoryProvider, 1);
        ContextProviderFactory contextFactory = this.contextProviderFactory;
        WifiStateFactory wifiStateFactory = new WifiStateFactory(context1, contextFactory, 1);
        WifiCheckFactory wifiCheckFactory = new WifiCheckFactory(feedback, resources, wifiStateFactory, analytics);
        this.wifiCheck = new SwitchingProvider(wifiCheckFactory, telephony, simInfoFactory);
        MobileDataStateFactory mobileDataStateFactory = new MobileDataStateFactory(context1, contextFactory, 0);
        FbProvider fbProvider = new FbProvider(feedback, resources, mobileDataStateFactory, analytics);
        mobileDataCheck = new MobileDataCheck(fbProvider, telephony);
        RemoteConfigStateFactory remoteConfigStateFactory = new RemoteConfigStateFactory(context1, remoteConfigCheck, 1);
        Provider4<FeatureConfig> featureConfigProvider1 = appComponent.featureConfigProvider;
        ApnCheckFactory apnCheckFactory = new ApnCheckFactory(feedback, resources, remoteConfigStateFactory, featureConfigProvider1, analytics);
        logFileUploader = new ConnectivityIssueCheckerFactory(apnCheckFactory, telephony, checkResultFactory, featureConfigProvider1, logRepositoryProvider);
        RoamingCheckFactory roamingCheckFactory = new RoamingCheckFactory(feedback, resources, analytics);
        reportUploader = new WebSectionBridge(roamingCheckFactory, telephony, checkResultFactory, logRepositoryProvider, featureConfigProvider1);
        OperatorInfoUpdatesBL operatorInfoUpdatesBL = appComponent.operatorInfoUpdatesBL;
        SimInfoSource simInfoSource = appComponent.simInfoSource;
        TelephonyDependencyFactory telephonyDependencyFactory = new TelephonyDependencyFactory(operatorInfoUpdatesBL, simInfoSource, telephonyManagerProvider1);
        OperatorCheckFactory operatorCheckFactory = new OperatorCheckFactory(telephonyDependencyFactory, chatSessionProvider, logRepositoryProvider, simInfoFactory);
        OperatorStepFactory operatorStepFactory = new OperatorStepFactory(resources, feedback, analytics);
        operatorServiceCheckProvider = OperatorServiceCheckProviders.create(appComponent.appScope, operatorCheckFactory, operatorStepFactory, featureConfigProvider1);
        // The order of arguments here fixes which check goes into which slot of the diagnostics
        // factory. Every field it uses must already be assigned above.
        ConnectivityDiagnosticsFactory diagnosticsFactory = new ConnectivityDiagnosticsFactory(sharedLock, networkStateCheck, remoteConfigCheck, this.dataConnectionCheckProvider, this.tamperController, this.wifiCheck, mobileDataCheck, logFileUploader, reportUploader, operatorServiceCheckProvider);
        Provider4<FeatureConfig> featureConfigProvider2 = appComponent.featureConfigProvider;
        DiagnosticsResultMapperFactory resultMapperFactory = new DiagnosticsResultMapperFactory(featureConfigProvider2, this.diagnosticsAnalytics);
        DiagnosticsConfigFactory configFactory = new DiagnosticsConfigFactory(featureConfigProvider2, 2);
        TextLayoutProvider managerFactory = new TextLayoutProvider(diagnosticsFactory, resultMapperFactory, configFactory, featureConfigProvider2);
        // The manager is tied to the app scope, so it can outlive the activity that triggered it.
        connectivityDiagnosticsProvider = ConnectivityDiagnosticsProviders.create(appComponent.appScope, managerFactory);
    }

    /**
     * Expects a TamperDetectionActivity. Any other type fails the cast with ClassCastException.
     */
    /**
     * Fills the fields of the base activities, in the order they are declared, then the screen's
     * own tracker; every call makes new holders.
     */
    @Override
    public final void accept(Object o) {
        TamperDetectionActivity activity = (TamperDetectionActivity) o;
        AppComponent3 appComponent = this.appComponent;
        activity.localeManager = appComponent.localeManagerProvider.get();
        activity.screenTransitionController = sessionProvider.get();
        activity.stateHolder = appComponent.localBroadcastManagerProvider.get();
        activity.handlerFactory = new HandlerFactory();
        FeedbackProvider2 feedback = feedbackProvider.get();
        activity.showSimpleFeedbackDialog = new FeedbackProviderHolder(feedback);
        Activity hostActivity = activityProvider.get();
        activity.closeAllActivitiesAndRestartActionCommand = new CloseAllActivitiesAction(hostActivity);
        CapturedPhotoState capturedPhotoState = appComponent.capturedPhotoStateProvider.get();
        activity.getCapturedPhotoInternalUri = new ConnectivityDiagnosticsManager(capturedPhotoState);
        // Asks the captured-photo provider a second time instead of reusing the state above, so a
        // non-scoped provider could hand back a different instance.
        activity.resourceProviderForBaseActivity = HashCombiner.createEmpty(appComponent.capturedPhotoStateProvider.get(), "capturedPhoto");
        activity.progressDialogProviderForBaseActivity = new HexUtils();
        TweakRepository tweakRepository = appComponent.tweakRepositoryProvider.get();
        ConnectivityDiagnosticsRepository diagnosticsRepository = appComponent.connectivityDiagnosticsRepositoryProvider.get();
        DiagnosticsSettingsReader settingsReader = new DiagnosticsSettingsReader(diagnosticsRepository);
        Intrinsics.checkNotNullParameter(tweakRepository, "tweakRepository");
        // The real manager is fetched even when diagnostics end up disabled, so it is still
        // created here.
        ConnectivityDiagnostics diagnosticsManager = connectivityDiagnosticsProvider.get();
        Intrinsics.checkNotNullParameter(diagnosticsManager, "connectivityDiagnosticsManager");
        // A tweak value overrides the stored setting. Only a null tweak falls back to the setting,
        // and a missing setting counts as disabled.
        Object enabled = tweakRepository.getTweak(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).value;
        if (enabled == null) {
            DiagnosticsSettings settings = settingsReader.read();
            enabled = settings != null ? settings.enabled : false;
        }
        // Disabled diagnostics get a no-op manager instead of the real one
        ConnectivityDiagnostics activeManager = !((Boolean) enabled).booleanValue() ? new NoOpConnectivityDiagnostics() : diagnosticsManager;
        activity.connectivityDiagnosticsManagerForBaseActivity = new ConnectivityDiagnosticsManager(activeManager);
        activity.homeButtonClickListener = appComponent.homeButtonClickListenerProvider.get();
        activity.systemBackClickListener = appComponent.systemBackClickListenerProvider.get();
        activity.permissionsRequestResultListener = appComponent.permissionsRequestResultListener();
        Context context = appComponent.contextProvider.get();
        activity.getHomeActionContentDescription = new ContextHolder16(context, 0);
        Analytics analyticsTracker = appComponent.analyticsTrackerProvider.get();
        // Fetched again instead of reusing the controller above; the memoized provider makes both
        // calls agree.
        ScreenTransitionController screenTransitionController = sessionProvider.get();
        activity.analyticsTracker = new ScreenTransitionTracker(analyticsTracker, screenTransitionController);
    }
}
