/*
 * Wires a CertificatePinningErrorActivity. The constructor builds, once per injector, a graph of
 * providers and factories from the app component and the activity-level nuWrapper. accept later
 * pulls values from that graph and from the component into the activity's fields. Shared nodes are
 * created once and handed to many factories, so each consumer sees the same node: the activity
 * context, resource, feedback, pinning-helper, certificate-store, SIM-info and
 * diagnostics-repository providers. The ten diagnostic step providers meet in DiagnosticsChecks,
 * which is scoped to startup to form diagnosticsManagerProvider, the only diagnostics node that
 * accept reads.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.elrefen.messenger.certpinning.CertificatePinningErrorActivity;
import com.elrefen.messenger.ui.ScreenTransitionController;
import com.elrefen.storage.tweaks.domain.TweakId;
import kotlin.jvm.internal.Intrinsics;

public final class CertificatePinningErrorActivityInjector implements ValueSink {
    /**
     * App-level component kept for accept, which reads most activity fields straight from its
     * providers rather than from the graph built here.
     */
    public final AppComponent component;
    public final Provider6<Context> contextProvider;
    public final ProviderFactory9 certificateStore;
    public final RequestExecutor configResolver;
    public final TimerFactory tweakLoader;
    public final Provider6<AirplaneModeCheck> photoProvider;
    public final Provider6<ScreenTransitionController> sessionProvider;
    public final Provider6<FeedbackProvider2> settingsProvider;
    public final Provider6<ResourceProvider> networkProvider;
    /**
     * Activity provider from nuWrapper; it feeds the resource provider and is also read in accept
     * to build the close-and-restart action.
     */
    public final Provider6<Activity> activityProvider;
    public final Provider6<SecondSimSlowConnectionFeedback> loggerProvider;
    public final Provider6<ConnectivityDiagnostics> diagnosticsManagerProvider;
    public final RdProviderFactory certificatePinningHelperProvider;

    public final ContextProviderFactory dataStoreProvider;
    public final SwitchingProvider errorTracker;
    public final ConversationStore clientFactory;
    public final ConnectivityIssueCheckerFactory tweakProvider;
    public final WebSectionBridge tweakStorage;

    public final ServiceProviderFactory3 serviceProviderFactory;

    /**
     * Assignment order matters: later steps read this.settingsProvider, this.activityProvider,
     * this.tweakLoader and the other step fields. A final field read through this before its
     * assignment is still null, so each assignment must stay above every line that reads it.
     */
    public CertificatePinningErrorActivityInjector(AppComponent appComponent, NuWrapper nuWrapper) {
        super();
        this.component = appComponent;

        // Three helper objects are made per injector: the SharedLock goes only to
        // DiagnosticsChecks, and the DiagnosticsConfig is shared by ObHniConfigFactory and
        // FactoryProvider2 below.
        FeedbackModule composeUtils = new FeedbackModule();
        SharedLock sharedLock = new SharedLock(0);
        DiagnosticsConfig widgetTypeMapper = new DiagnosticsConfig();
        Provider6<AnalyticsTracker3> trackerProvider = appComponent.analyticsTrackerProvider;
        Provider6<CacheEntry2> responseCacheProvider = appComponent.cacheEntryProvider;
        DualProvider errorProvider = new DualProvider(trackerProvider, responseCacheProvider, 0);
        // Combines the analytics tracker and cache-entry providers and ties the result to the
        // component's session scope.
        Provider6<ScreenTransitionController> memoizedProvider = MemoizedProviders.memoized(errorProvider, appComponent.sessionScope);
        this.sessionProvider = memoizedProvider;
        // Activity context from nuWrapper, reused by the feedback provider, the data store and the
        // chat-session observer, and by the wire, actor and timed-check factories.
        Provider6<Context> contextProvider = ProviderFactory4.asDoubleChecked(new ActivityContextProvider(nuWrapper, 0));
        this.contextProvider = contextProvider;

        this.settingsProvider = FeedbackProviderFactory.create(composeUtils, contextProvider);
        this.activityProvider = ProviderFactory4.asDoubleChecked(new SwitchingProvider14(nuWrapper, 0));
        Provider6<ResourceProvider> networkProvider = ProviderFactory4.asDoubleChecked(new ResourceProviderModule(nuWrapper, this.activityProvider, 0));
        this.networkProvider = networkProvider;
        Provider6<ApplicationContextHolder> appHolderProvider = appComponent.applicationContextHolderProvider;
        DualProvider2 ownIpRepoProvider = new DualProvider2(appHolderProvider, networkProvider);
        Provider6<DeviceModelUtils> deviceModelProvider = appComponent.deviceModelUtilsProvider;
        Provider6<ConnectivityDiagnosticsRepository> diagProvider = appComponent.connectivityDiagnosticsRepositoryProvider;
        // IP check built from the device model, the diagnostics repository and a pair of the app
        // context holder with the resource provider; it backs the first step, configResolver.
        DiagnosticsCheckFactory ipCheckFactory = new DiagnosticsCheckFactory(deviceModelProvider, diagProvider, ownIpRepoProvider);
        this.configResolver = new RequestExecutor(ipCheckFactory, 2);
        this.tweakLoader = new TimerFactory(diagProvider, 1);
        Provider6<Context> ctx = appComponent.applicationContextProvider;

        Provider6<TelephonyManager> sim = appComponent.telephonyManagerProvider;
        // Built from the application context and TelephonyManager; passed as an argument to the
        // photo, chat-session, errorTracker, clientFactory, tweakProvider and tweakStorage steps.
        ProviderFactory9 certificateStore = new ProviderFactory9(ctx, sim, 1);
        this.certificateStore = certificateStore;
        Provider6<AnalyticsTracker3> tracker = appComponent.analyticsTrackerProvider;
        // Pinning helper over the analytics tracker; every feedback factory below and the
        // diagnostics reporter take it.
        RdProviderFactory pinningHelper = new RdProviderFactory(tracker, 0);
        this.certificatePinningHelperProvider = pinningHelper;
        ContextProviderFactory dataStoreFactory = new ContextProviderFactory(contextProvider);
        this.dataStoreProvider = dataStoreFactory;
        ServiceFactory11 screenTrackerFactory = new ServiceFactory11(contextProvider, dataStoreFactory, 1);
        // Step provider composed from the certificate store, the pinning helper and an
        // airplane-mode feedback factory. That factory joins the feedback provider, the pinning
        // helper and a tracker over the context and data store.
        this.photoProvider = TextUtils2.createProvider(certificateStore, pinningHelper, new AirplaneModeFeedbackFactory(this.settingsProvider, pinningHelper, screenTrackerFactory));
        ProviderWrapper providerWrapper = appComponent.providerWrapper;
        WrappedProviderFactory installTracker = new WrappedProviderFactory(providerWrapper, 1);
        ObHniConfigFactory tracker2 = new ObHniConfigFactory(widgetTypeMapper, installTracker, 0);
        ContextFactory chatSessionObserver = new ContextFactory(contextProvider, 3);
        GraphProvider<TelephonyManager> telephonyProvider = appComponent.telephonyManagerProvider;
        Provider6<SubscriptionManager> subscriptionProvider = appComponent.subscriptionManagerProvider;
        SimInfoFactory simInfoProvider = new SimInfoFactory(telephonyProvider, subscriptionProvider, 1);
        EventBus sessionManager = new EventBus(networkProvider, 1);
        FactoryProvider2 detector = new FactoryProvider2(widgetTypeMapper, sessionManager, 2);
        // Joins the install-tracker config, context observer, SIM info, network-session detector
        // and certificate store; the result feeds both the SIM-ready checker and the prefetched
        // data provider for the second-SIM step.
        ChatSessionProvider chatSessionProvider = new ChatSessionProvider(tracker2, chatSessionObserver, simInfoProvider, detector, certificateStore);
        Provider6<PermissionRequester> permissionProvider = appComponent.permissionRequesterProvider;
        // SIM-ready checker built on the permission requester; reused by serviceProviderFactory,
        // tweakProvider and tweakStorage, so these three steps share one checker node.
        SimReadyCheckerFactory simConfigProvider = new SimReadyCheckerFactory(permissionProvider, chatSessionProvider, simInfoProvider, 0);
        Provider6<FeedbackProvider2> feedbackProvider = this.settingsProvider;
        BundleProvider bundleProvider = new BundleProvider(feedbackProvider, networkProvider, pinningHelper);
        this.serviceProviderFactory = new ServiceProviderFactory3(simConfigProvider, bundleProvider, permissionProvider, 1);
        WireFactory descr = new WireFactory(contextProvider, dataStoreFactory, 1);
        PresenceFactory dataCheckFactory = new PresenceFactory(feedbackProvider, networkProvider, descr, pinningHelper);

        this.errorTracker = new SwitchingProvider(dataCheckFactory, certificateStore, simInfoProvider);
        SwitchingProvider18 actorProvider = new SwitchingProvider18(contextProvider, dataStoreFactory, 0);
        GroupFactory fbProvider = new GroupFactory(feedbackProvider, networkProvider, actorProvider, pinningHelper);
        this.clientFactory = new ConversationStore(fbProvider, certificateStore);
        TimedCheckFactory tweakContextFactory = new TimedCheckFactory(contextProvider, this.tweakLoader, 1);
        Provider6<ConnectivityDiagnosticsRepository> diagProvider2 = appComponent.connectivityDiagnosticsRepositoryProvider;
        ConnectivityFeedbackDependenciesProvider reportFactory = new ConnectivityFeedbackDependenciesProvider(feedbackProvider, networkProvider, tweakContextFactory, diagProvider2, pinningHelper);
        this.tweakProvider = new ConnectivityIssueCheckerFactory(reportFactory, certificateStore, simConfigProvider, diagProvider2, permissionProvider);
        DataFeedbackFactory dataFeedbackFactory = new DataFeedbackFactory(feedbackProvider, networkProvider, pinningHelper);
        this.tweakStorage = new WebSectionBridge(dataFeedbackFactory, certificateStore, simConfigProvider, permissionProvider, diagProvider2);

        GraphProvider<NetworkStatus> changeListener = appComponent.telephonyConfig;
        GraphProvider<BooleanCondition> telephonyFactory = appComponent.providerFactory28;
        // Telephony dependencies from the component's network status, boolean condition and
        // TelephonyManager providers, used only by the second-SIM chain.
        TelephonyDependencyFactory tMgrProvider = new TelephonyDependencyFactory(changeListener, telephonyFactory, telephonyProvider);
        PrefetchedDataProvider prefetchedDataProvider = new PrefetchedDataProvider(tMgrProvider, chatSessionProvider, permissionProvider, simInfoProvider);
        SecondSimFeedbackFactory networkFeedbackFactory = new SecondSimFeedbackFactory(networkProvider, feedbackProvider, pinningHelper);
        // Second-SIM step bound to the startup scope, like the final diagnostics manager.
        this.loggerProvider = SecondSimFeedbackProviders.create(appComponent.startupScope, prefetchedDataProvider, networkFeedbackFactory, diagProvider2);

        // Collects the shared lock and all ten step providers built above, so every step field
        // must be assigned before this line.
        DiagnosticsChecks stepsProvider = new DiagnosticsChecks(sharedLock, this.configResolver, this.tweakLoader, this.photoProvider, this.serviceProviderFactory, this.errorTracker, this.clientFactory, this.tweakProvider, this.tweakStorage, this.loggerProvider);
        Provider6<ConnectivityDiagnosticsRepository> diagProvider3 = appComponent.connectivityDiagnosticsRepositoryProvider;
        DiagnosticsReporterFactory sessionFactory = new DiagnosticsReporterFactory(diagProvider3, this.certificatePinningHelperProvider);
        TaskFactory cleanupFactory = new TaskFactory(diagProvider3, 2);
        TextLayoutProvider textLayoutProvider = new TextLayoutProvider(stepsProvider, sessionFactory, cleanupFactory, diagProvider3);
        // Combines the checks, a reporter over the diagnostics repository and pinning helper, and
        // a cleanup task, then scopes them to startup; accept gets the manager from here.
        this.diagnosticsManagerProvider = DiagnosticsProviders.create(appComponent.startupScope, textLayoutProvider);
    }

    @Override
    public final void accept(Object obj) {
        // Injection target; any other object throws ClassCastException at this cast.
        CertificatePinningErrorActivity activity = (CertificatePinningErrorActivity) obj;
        activity.localeManager = this.component.localeManagerProvider.get();
        activity.screenTransitionController = this.component.screenTransitionControllerProvider.get();
        activity.stateHolder = this.component.localBroadcastManagerProvider.get();
        activity.handlerFactory = new HandlerFactory();
        FeedbackProvider2 feedbackProvider = this.settingsProvider.get();
        activity.showSimpleFeedbackDialog = new FeedbackProviderHolder(feedbackProvider);
        Activity hostActivity = this.activityProvider.get();
        activity.closeAllActivitiesAndRestartActionCommand = new CloseAllActivitiesAction(hostActivity);
        CapturedPhotoState capturedPhotoState = this.component.capturedPhotoStateProvider.get();
        activity.getCapturedPhotoInternalUri = new ConnectivityDiagnosticsManager(capturedPhotoState);
        activity.resourceProviderForBaseActivity = HashCombiner.createEmpty(this.component.capturedPhotoStateProvider.get(), "capturedPhoto");
        activity.progressDialogProviderForBaseActivity = new HexUtils();
        TweakRepository tweakRepository = this.component.tweakRepositoryProvider.get();
        ConnectivityDiagnosticsRepository diagnosticsRepository = this.component.connectivityDiagnosticsRepositoryProvider.get();
        DiagnosticsSettingsReader tweakReader = new DiagnosticsSettingsReader(diagnosticsRepository);
        // The tweak repository and the diagnostics manager are both null-checked before use, and
        // the manager is requested from its provider even when the tweak later selects the no-op.
        Intrinsics.checkNotNullParameter(tweakRepository, "tweakRepository");
        ConnectivityDiagnostics diagnosticsManager = this.diagnosticsManagerProvider.get();
        Intrinsics.checkNotNullParameter(diagnosticsManager, "connectivityDiagnosticsManager");
        // A non-null tweak value wins, and only a null tweak falls back to the stored diagnostics
        // settings; the result must be a Boolean or the cast below throws. Example: with a null
        // tweak and settings enabled true, the value is true and the real manager is used. A tweak
        // of Boolean.FALSE gives the no-op whatever the settings say.
        Object value = tweakRepository.getTweak(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).value;
        if (value == null) {
            DiagnosticsSettings tweakResult = tweakReader.read();
            // A missing diagnostics setting counts as disabled, which selects the no-op manager below.
            value = tweakResult != null ? tweakResult.enabled : false;
        }
        // Falls back to a no-op implementation when connectivity diagnostics are disabled
        ConnectivityDiagnostics it = !((Boolean) value).booleanValue() ? new NoOpConnectivityDiagnostics() : diagnosticsManager;
        // The chosen manager, real or no-op, goes through the same ConnectivityDiagnosticsManager
        // wrapper, so the activity field's type does not depend on the choice.
        activity.connectivityDiagnosticsManagerForBaseActivity = new ConnectivityDiagnosticsManager(it);
        activity.homeButtonClickListener = this.component.homeButtonClickListenerProvider.get();
        activity.systemBackClickListener = this.component.systemBackClickListenerProvider.get();
        activity.permissionsRequestResultListener = this.component.permissionsRequestResultListener();
        Context appContext = this.component.applicationContextProvider.get();
        activity.getHomeActionContentDescription = new ContextHolder16(appContext, 0);
        Context context = this.contextProvider.get();
        // The presenter is built on the activity context from this injector's graph, while the
        // home action description above uses the application context.
        activity.presenter = new ActivityPresenter(context);
        AnalyticsTracker3 analyticsTracker = this.component.analyticsTrackerProvider.get();
        activity.tracker = new AnalyticsTracker2(analyticsTracker);
    }
}
