package unnamed;

import android.app.Activity;
import android.content.Context;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.elrefen.messenger.certpinning.CertificatePinningErrorActivity;
import com.elrefen.storage.tweaks.domain.TweakId;

/**
 * Builds a provider graph once per instance, then accept fills the fields of a
 * CertificatePinningErrorActivity. Each field holds the provider its declared type names, whatever
 * the field is called.
 */
public final class CertificatePinningErrorActivityInjector implements ValueSink {
    public final AppComponent3 component;
    public final Provider6<Context> contextProvider;
    public final ProviderFactory9 certificateStore;
    public final ConfigResolver configResolver;
    public final TweakLoader tweakLoader;
    public final Provider6<AirplaneModeCheck> photoProvider;
    public final Provider6<SessionProvider2> sessionProvider;
    public final Provider6<FeedbackProvider2> settingsProvider;
    public final Provider6<ResourceProvider> networkProvider;
    public final Provider6<Activity> activityProvider;
    public final Provider6<SecondSimSlowConnectionFeedback> loggerProvider;
    public final Provider6<ConnectivityDiagnostics> diagnosticsManagerProvider;
    public final ProcessLifecycleManager3 certificatePinningHelperProvider;

    public final ContextProviderFactory dataStoreProvider;
    public final SwitchingProvider errorTracker;
    public final ConversationStore clientFactory;
    public final ConnectivityIssueCheckerFactory tweakProvider;
    public final WebSectionBridge tweakStorage;

    public final ServiceProviderFactory3 serviceProviderFactory;

    /**
     * Construction order matters: each factory takes providers created on earlier lines. Any field
     * read in a later constructor call, such as settingsProvider or tweakLoader, must be assigned
     * before that call.
     */
    public CertificatePinningErrorActivityInjector(AppComponent3 appComponent, NuWrapper nuWrapper) {
        super();
        this.component = appComponent;

        ComposeUtils composeUtils = new ComposeUtils();
        SharedLock sharedLock = new SharedLock(0);
        WidgetTypeMapper widgetTypeMapper = new WidgetTypeMapper();
        Provider6<AnalyticsTracker3> trackerProvider = appComponent.analyticsTrackerProvider;
        Provider6<CacheEntry2> responseCacheProvider = appComponent.cacheEntryProvider;
        DualProvider errorProvider = new DualProvider(trackerProvider, responseCacheProvider, 0);
        // sessionProvider is the one injected into the activity's ScreenTracker2 in accept.
        Provider6<SessionProvider2> memoizedProvider = MemoizedProviders.memoized(errorProvider, appComponent.sessionStore);
        this.sessionProvider = memoizedProvider;
        Provider6<Context> contextProvider = ProviderFactory4.asDoubleChecked(new ContextSwitchingProvider(nuWrapper, 0));
        this.contextProvider = contextProvider;

        this.settingsProvider = FeedbackProviders.provide(composeUtils, contextProvider);
        this.activityProvider = ProviderFactory4.asDoubleChecked(new SwitchingProvider14(nuWrapper, 0));
        Provider6<ResourceProvider> networkProvider = ProviderFactory4.asDoubleChecked(new ResourceSwitchingProvider(nuWrapper, this.activityProvider, 0));
        this.networkProvider = networkProvider;
        Provider6<ApplicationContextHolder> appHolderProvider = appComponent.applicationContextHolderProvider;
        DualProvider2 ownIpRepoProvider = new DualProvider2(appHolderProvider, networkProvider);
        Provider6<DeviceModelUtils> deviceModelProvider = appComponent.deviceModelUtilsProvider;
        Provider6<ConnectivityDiagnosticsRepository> diagProvider = appComponent.connectivityDiagnosticsRepositoryProvider;
        IpCheckFactory ipCheckFactory = new IpCheckFactory(deviceModelProvider, diagProvider, ownIpRepoProvider);
        this.configResolver = new ConfigResolver(ipCheckFactory, 2);
        this.tweakLoader = new TweakLoader(diagProvider, 1);
        Provider6<Context> ctx = appComponent.applicationContextProvider;

        Provider6<TelephonyManager> sim = appComponent.telephonyManagerProvider;
        ProviderFactory9 certificateStore = new ProviderFactory9(ctx, sim, 1);
        this.certificateStore = certificateStore;
        Provider6<AnalyticsTracker3> tracker = appComponent.analyticsTrackerProvider;
        ProcessLifecycleManager3 pinningHelper = new ProcessLifecycleManager3(tracker, 0);
        this.certificatePinningHelperProvider = pinningHelper;
        ContextProviderFactory dataStoreFactory = new ContextProviderFactory(contextProvider);
        this.dataStoreProvider = dataStoreFactory;
        ServiceFactory11 screenTrackerFactory = new ServiceFactory11(contextProvider, dataStoreFactory, 1);
        // photoProvider combines certificateStore, pinningHelper and an AirplaneModeCheckFactory.
        // The factory also depends on settingsProvider, so that provider must already be set.
        this.photoProvider = TextUtils2.createProvider(certificateStore, pinningHelper, new AirplaneModeCheckFactory(this.settingsProvider, pinningHelper, screenTrackerFactory));
        ProviderWrapper providerWrapper = appComponent.providerWrapper;
        InstallTracker installTracker = new InstallTracker(providerWrapper, 1);
        AnalyticsTracker tracker2 = new AnalyticsTracker(widgetTypeMapper, installTracker, 0);
        ChatSessionObserver chatSessionObserver = new ChatSessionObserver(contextProvider, 3);
        Provider6<TelephonyManager> telephonyProvider = appComponent.telephonyManagerProvider;
        Provider6<SubscriptionManager> subscriptionProvider = appComponent.subscriptionManagerProvider;
        SimInfoProvider simInfoProvider = new SimInfoProvider(telephonyProvider, subscriptionProvider, 1);
        EventBus sessionManager = new EventBus(networkProvider, 1);
        FactoryProvider2 detector = new FactoryProvider2(widgetTypeMapper, sessionManager, 2);
        ChatSessionProvider chatSessionProvider = new ChatSessionProvider(tracker2, chatSessionObserver, simInfoProvider, detector, certificateStore);
        Provider6<PermissionRequester> permissionProvider = appComponent.permissionRequesterProvider;
        SimConfigProvider simConfigProvider = new SimConfigProvider(permissionProvider, chatSessionProvider, simInfoProvider, 0);
        Provider6<FeedbackProvider2> feedbackProvider = this.settingsProvider;
        BundleProvider bundleProvider = new BundleProvider(feedbackProvider, networkProvider, pinningHelper);
        // simConfigProvider is shared with the later diagnostic steps, which reuse it instead of
        // building another.
        this.serviceProviderFactory = new ServiceProviderFactory3(simConfigProvider, bundleProvider, permissionProvider, 1);
        ServiceFactory10 descr = new ServiceFactory10(contextProvider, dataStoreFactory, 1);
        DataCheckFactory dataCheckFactory = new DataCheckFactory(feedbackProvider, networkProvider, descr, pinningHelper);

        // The diagnostic step providers built from here on share feedbackProvider, networkProvider
        // and pinningHelper. Most also take certificateStore or simConfigProvider.
        this.errorTracker = new SwitchingProvider(dataCheckFactory, certificateStore, simInfoProvider);
        SwitchingProvider18 actorProvider = new SwitchingProvider18(contextProvider, dataStoreFactory, 0);
        FbProvider fbProvider = new FbProvider(feedbackProvider, networkProvider, actorProvider, pinningHelper);
        this.clientFactory = new ConversationStore(fbProvider, certificateStore);
        TweakContextFactory tweakContextFactory = new TweakContextFactory(contextProvider, this.tweakLoader, 1);
        Provider6<ConnectivityDiagnosticsRepository> diagProvider2 = appComponent.connectivityDiagnosticsRepositoryProvider;
        DiagnosticsReportFactory reportFactory = new DiagnosticsReportFactory(feedbackProvider, networkProvider, tweakContextFactory, diagProvider2, pinningHelper);
        this.tweakProvider = new ConnectivityIssueCheckerFactory(reportFactory, certificateStore, simConfigProvider, diagProvider2, permissionProvider);
        CaSelectorProvider caSelectorProvider = new CaSelectorProvider(feedbackProvider, networkProvider, pinningHelper);
        this.tweakStorage = new WebSectionBridge(caSelectorProvider, certificateStore, simConfigProvider, permissionProvider, diagProvider2);

        ConnectivityChangeListener changeListener = appComponent.connectivityChangeListener;
        ProviderFactory28 telephonyFactory = appComponent.telephonyFactory;
        TelephonyDependencyFactory tMgrProvider = new TelephonyDependencyFactory(changeListener, telephonyFactory, telephonyProvider);
        PrefetchedDataProvider prefetchedDataProvider = new PrefetchedDataProvider(tMgrProvider, chatSessionProvider, permissionProvider, simInfoProvider);
        NetworkFeedbackFactory networkFeedbackFactory = new NetworkFeedbackFactory(networkProvider, feedbackProvider, pinningHelper);
        this.loggerProvider = SharedHelpers.secondSimFeedbackProvider(appComponent.providerScope, prefetchedDataProvider, networkFeedbackFactory, diagProvider2);

        // Reads ten fields and locals assigned above. Every step provider must exist before this
        // line, or null is passed in.
        DiagnosticsStepsProvider stepsProvider = new DiagnosticsStepsProvider(sharedLock, this.configResolver, this.tweakLoader, this.photoProvider, this.serviceProviderFactory, this.errorTracker, this.clientFactory, this.tweakProvider, this.tweakStorage, this.loggerProvider);
        Provider6<ConnectivityDiagnosticsRepository> diagProvider3 = appComponent.connectivityDiagnosticsRepositoryProvider;
        DiagnosticsSessionFactory sessionFactory = new DiagnosticsSessionFactory(diagProvider3, this.certificatePinningHelperProvider);
        DiagnosticsCleanupFactory cleanupFactory = new DiagnosticsCleanupFactory(diagProvider3, 2);
        TextLayoutProvider textLayoutProvider = new TextLayoutProvider(stepsProvider, sessionFactory, cleanupFactory, diagProvider3);
        // diagnosticsManagerProvider is built last because it wraps every step provider through
        // textLayoutProvider.
        this.diagnosticsManagerProvider = DiagnosticsProviders.create(appComponent.providerScope, textLayoutProvider);
    }

    /**
     * obj must be a CertificatePinningErrorActivity, or the cast throws ClassCastException. Every
     * call reads the providers again and creates new wrapper objects for the activity.
     */
    @Override
    public final void accept(Object obj) {
        CertificatePinningErrorActivity activity = (CertificatePinningErrorActivity) obj;
        activity.navigator = this.component.navigatorProvider.get();
        SessionProvider2 screenStateSender = this.sessionProvider.get();
        activity.screenTracker = new ScreenTracker2(screenStateSender);
        activity.errorHandler = this.component.errorHandlerProvider.get();
        activity.handlerFactory = new HandlerFactory();
        FeedbackProvider2 feedbackProvider = this.settingsProvider.get();
        activity.feedbackProviderHolder = new FeedbackProviderHolder(feedbackProvider);
        Activity hostActivity = this.activityProvider.get();
        activity.closeAllActivitiesAction = new CloseAllActivitiesAction(hostActivity);
        CapturedPhotoState capturedPhotoState = this.component.capturedPhotoStateProvider.get();
        activity.capturedPhotoManager = new ConnectivityDiagnosticsManager(capturedPhotoState);
        activity.capturedPhotoKey = HashCombiner.keyed(this.component.capturedPhotoStateProvider.get(), "capturedPhoto");
        activity.hexUtils = new HexUtils();
        TweakRepository tweakRepository = this.component.tweakRepositoryProvider.get();
        ConnectivityDiagnosticsRepository diagnosticsRepository = this.component.connectivityDiagnosticsRepositoryProvider.get();
        DiagnosticsTweakReader tweakReader = new DiagnosticsTweakReader(diagnosticsRepository);
        // Both values are fetched before being checked, so a null from either provider throws
        // before any tweak is read.
        Intrinsics.checkNotNullParameter(tweakRepository, "tweakRepository");
        ConnectivityDiagnostics diagnosticsManager = this.diagnosticsManagerProvider.get();
        Intrinsics.checkNotNullParameter(diagnosticsManager, "connectivityDiagnosticsManager");
        // A value set in the tweak wins. Only when it is null is the diagnostics repository
        // consulted. The value is later cast to Boolean, so the tweak must hold a Boolean.
        Object value = tweakRepository.get(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).value;
        if (value == null) {
            DiagnosticsConfig tweakResult = tweakReader.read();
            // A missing diagnostics config counts as disabled, which selects DefaultSdkFlag below.
            value = tweakResult != null ? tweakResult.enabled : false;
        }
        // Falls back to a no-op implementation when connectivity diagnostics are disabled
        ConnectivityDiagnostics it = !((Boolean) value).booleanValue() ? new DefaultSdkFlag() : diagnosticsManager;
        activity.connectivityDiagnosticsManager = new ConnectivityDiagnosticsManager(it);
        activity.themeManager = this.component.themeManagerProvider.get();
        activity.localeManager = this.component.localeManagerProvider.get();
        activity.toolbarHelper = this.component.createToolbarHelper();
        Context appContext = this.component.applicationContextProvider.get();
        activity.contextHolder = new ContextHolder16(appContext, 0);
        Context context = this.contextProvider.get();
        activity.presenter = new ActivityPresenter(context);
        AnalyticsTracker3 analyticsTracker = this.component.analyticsTrackerProvider.get();
        activity.tracker = new AnalyticsTracker2(analyticsTracker);
    }
}
