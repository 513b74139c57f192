/*
 * Wires a dependency graph for the setup activity and fills that activity's fields from it. The
 * constructor combines app-wide providers from the app component with activity-scoped ones from
 * the login component. Most of the graph feeds a single connectivity diagnostics provider: SIM,
 * telephony, airplane-mode, conversation, chat, web and second-SIM checks are grouped into one
 * runner. inject casts its argument to KindredSetupActivity and sets its fields. It keeps or
 * replaces the diagnostics manager depending on a tweak value, falling back to a remote flag. The
 * constructor must finish first, since inject reads the provider fields it creates.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.elrefen.kindred.ui.KindredSetupActivity;
import com.elrefen.storage.tweaks.domain.TweakId;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each field is assigned once in the constructor. Most exist so later wiring steps can share one
 * instance; inject reads only appComponent, preferenceProvider, feedbackProvider, activityProvider
 * and diagnosticsProvider.
 */
public final class SetupActivityInjector implements ActivityInjector {
    public final AppComponent3 appComponent;
    public final Provider6<PreferenceHolder> preferenceProvider;
    public final Provider6<Context> contextProvider;
    public final Provider6<FeedbackProviderHolder> feedbackProvider;
    public final Provider6<Activity> activityProvider;
    public final Provider6<ResourceProvider> resourceProvider;
    public final RequestExecutor requestExecutor;
    public final TimerFactory timeFactory;
    public final TelephonyInfoFactory telephonyInfoFactory;
    public final TrackerEventFactory trackerEventFactory;
    public final ContextProviderFactory contextProviderFactory;
    public final Provider6<AirplaneModeCheck> airplaneModeCheckProvider;
    public final ServiceProviderFactory3 serviceProviderFactory;
    public final ConversationStore conversationStore;
    public final SwitchingProvider switchingProvider;
    public final ChatSourceFactory chatSourceFactory;
    public final WebSectionBridge webSectionBridge;
    public final Provider6<SecondSimSlowConnectionFeedback> secondSimProvider;
    public final Provider6<ConnectivityDiagnostics> diagnosticsProvider;

    /**
     * Each step uses objects created above it, so reordering steps can break the wiring.
     * loginComponent supplies the context, activity and resource providers; everything else comes
     * from appComponent3.
     */
    public SetupActivityInjector(AppComponent3 appComponent3, LoginContextHolder loginComponent) {
        this.appComponent = appComponent3;
        ProviderFactory providerFactory = new ProviderFactory();
        // providerFactory, diskProvider and deviceInfoFactory are never stored. diskProvider only
        // reaches ConnectivityChecks, and deviceInfoFactory feeds both the SIM state and device
        // resource factories.
        DiskProvider diskProvider = new DiskProvider(0);
        DeviceInfoFactory deviceInfoFactory = new DeviceInfoFactory();
        Provider6<AnalyticsTracker3> trackerProvider = appComponent3.analyticsTrackerProvider;
        Provider6<PreferenceStore> preferenceStoreProvider = appComponent3.preferenceStoreProvider;
        // Built from the app tracker and preference store, scoped by
        // appComponent3.preferenceScope; inject uses it to back the SessionWrapper.
        preferenceProvider = MemoizedProviders.memoized(
                new PreferenceHolderFactory(trackerProvider, preferenceStoreProvider, 0),
                appComponent3.preferenceScope);
        this.contextProvider = ContextProviders.create(loginComponent);
        this.feedbackProvider = FeedbackProviders.create(providerFactory, this.contextProvider);
        this.activityProvider = ActivityProviders.create(loginComponent);
        // The resource provider takes activityProvider, so the activity provider must be created
        // before it.
        this.resourceProvider = ResourceProviders.create(loginComponent, this.activityProvider);
        Provider6<AppState> appStateProvider = appComponent3.appStateProvider;
        ApplicationContextSource appSource = new ApplicationContextSource(appStateProvider, this.resourceProvider);
        Provider6<SessionManager> sessionManagerProvider = appComponent3.sessionManagerProvider;
        Provider6<ConnectivityDiagnosticsRepository> diagnosticsRepositoryProvider =
                appComponent3.connectivityDiagnosticsRepositoryProvider;
        // The same diagnostics repository provider is read again later for the timer, chat, web,
        // second-SIM and runner steps, so all of them see one repository source.
        ConnectivityDeps connectivityDeps = new ConnectivityDeps(sessionManagerProvider,
                diagnosticsRepositoryProvider, appSource);
        requestExecutor = new RequestExecutor(connectivityDeps, 2);
        timeFactory = new TimerFactory(diagnosticsRepositoryProvider, 1);
        Provider6<Context> appContextProvider = appComponent3.contextProvider;
        Provider6<TelephonyManager> telephonyManagerProvider = appComponent3.telephonyManagerProvider;
        // Uses the app-level context from appComponent3, not the activity context held in
        // contextProvider.
        this.telephonyInfoFactory = new TelephonyInfoFactory(appContextProvider, telephonyManagerProvider, 1);
        Provider6<AnalyticsTracker3> analyticsTrackerProvider = appComponent3.analyticsTrackerProvider;
        this.trackerEventFactory = new TrackerEventFactory(analyticsTrackerProvider, 0);
        Provider6<Context> activityContextProvider = this.contextProvider;
        this.contextProviderFactory = new ContextProviderFactory(activityContextProvider);
        ConnectionServiceFactory connectionServiceFactory = new ConnectionServiceFactory(activityContextProvider,
                this.contextProviderFactory, 1);
        // The airplane-mode check combines telephony info and tracker events with a factory built
        // on feedback and a connection service over the activity context.
        this.airplaneModeCheckProvider = AirplaneModeCheckProviders.create(this.telephonyInfoFactory,
                this.trackerEventFactory,
                new AirplaneProviderFactory(this.feedbackProvider, this.trackerEventFactory, connectionServiceFactory));
        NetworkInfoSource networkInfoSource = appComponent3.networkInfoSource;
        NetworkInfoFactory networkInfoFactory = new NetworkInfoFactory(networkInfoSource, 1);
        SimStateFactory simStateFactory = new SimStateFactory(deviceInfoFactory, networkInfoFactory, 0);
        Provider6<Context> contextProviderRef = this.contextProvider;
        ContextDependency permission = new ContextDependency(contextProviderRef, 3);
        Provider6<TelephonyManager> telephonyProvider = appComponent3.telephonyManagerProvider;
        Provider6<SubscriptionManager> subscriptionManagerProvider = appComponent3.subscriptionManagerProvider;
        SimInfoProvider simInfoProvider = new SimInfoProvider(telephonyProvider, subscriptionManagerProvider, 1);
        Provider6<ResourceProvider> resources = this.resourceProvider;
        ResourceBinding resourceBinding = new ResourceBinding(resources, 1);
        DeviceResourceFactory deviceResourceFactory = new DeviceResourceFactory(deviceInfoFactory, resourceBinding, 2);
        TelephonyInfoFactory telephonyInfo = this.telephonyInfoFactory;
        // simStatusResolver and simInfoProvider are each built once and shared by the SIM status
        // factory, the second-SIM status factory and, for simInfoProvider, the conversation store,
        // so these checks use the same instances.
        SimStatusResolver simStatusResolver = new SimStatusResolver(simStateFactory, permission, simInfoProvider,
                deviceResourceFactory, telephonyInfo);
        Provider6<SimRepository> simRepositoryProvider = appComponent3.simRepositoryProvider;
        SimStatusFactory simStatusFactory = new SimStatusFactory(simRepositoryProvider, simStatusResolver,
                simInfoProvider, 0);
        Provider6<FeedbackProviderHolder> feedback = this.feedbackProvider;
        TrackerEventFactory trackerEvents = this.trackerEventFactory;
        // Like the other source factories below, it combines feedback, resources and tracker
        // events with check-specific pieces, forming the screen-facing side of each check.
        BundleProvider bundleProvider = new BundleProvider(feedback, resources, trackerEvents);
        this.serviceProviderFactory = new ServiceProviderFactory3(simStatusFactory, bundleProvider,
                simRepositoryProvider, 1);
        ContextProviderFactory resourcesFactory = this.contextProviderFactory;
        ConversationServiceFactory conversation = new ConversationServiceFactory(contextProviderRef,
                resourcesFactory, 1);
        ConversationSourceFactory conversationSource = new ConversationSourceFactory(feedback, resources,
                conversation, trackerEvents);
        this.conversationStore = new ConversationStore(conversationSource, telephonyInfo, simInfoProvider);
        ExtraProviderFactory toolbar = new ExtraProviderFactory(contextProviderRef, resourcesFactory, 0);
        ScreenSourceFactory screenSource = new ScreenSourceFactory(feedback, resources, toolbar, trackerEvents);
        switchingProvider = new SwitchingProvider(screenSource, telephonyInfo);
        ContextTimerFactory card = new ContextTimerFactory(contextProviderRef, timeFactory, 1);
        Provider6<ConnectivityDiagnosticsRepository> configProvider =
                appComponent3.connectivityDiagnosticsRepositoryProvider;
        TrackerEventFactory events;
        // The argument-list assignments declare aliases of existing locals: events for
        // trackerEvents, then telephony, statusFactory, diagnosticsRepository and simRepository.
        // Later calls read these aliases, so moving these calls below their readers would fail
        // definite assignment and not compile.
        SchedulerSourceFactory scheduler = new SchedulerSourceFactory(feedback, resources, card, configProvider,
                events = trackerEvents);
        TelephonyInfoFactory telephony;
        SimStatusFactory statusFactory;
        Provider6<SimRepository> simRepository;
        Provider6<ConnectivityDiagnosticsRepository> diagnosticsRepository;
        this.chatSourceFactory = new ChatSourceFactory(scheduler, telephony = telephonyInfo,
                statusFactory = simStatusFactory, diagnosticsRepository = configProvider,
                simRepository = simRepositoryProvider);
        ActionSourceFactory action = new ActionSourceFactory(feedback, resources, events);
        // Takes the same telephony, SIM status, SIM repository and diagnostics inputs as the chat
        // source, through the aliases assigned above.
        webSectionBridge = new WebSectionBridge(action, telephony, statusFactory, simRepository,
                diagnosticsRepository);
        DeviceFeatures deviceFeatures = appComponent3.deviceFeatures;
        PlatformInfo platformInfo = appComponent3.platformInfo;
        DualSimSourceFactory dualSimSource = new DualSimSourceFactory(deviceFeatures, platformInfo,
                telephonyProvider);
        // Reuses the shared resolver and SIM info provider, adding a dual-SIM source built from
        // device features, platform info and the telephony manager.
        SecondSimStatusFactory secondSimStatus = new SecondSimStatusFactory(dualSimSource, simStatusResolver,
                simRepository, simInfoProvider);
        // Unlike the other source factories, this one takes resources before feedback.
        IntentSourceFactory intent = new IntentSourceFactory(resources, feedback, events);
        secondSimProvider = SecondSimProviders.create(appComponent3.dispatchers, secondSimStatus, intent,
                diagnosticsRepository);
        // Gathers the ten check components built above in a fixed positional order. diskProvider,
        // requestExecutor and timeFactory join the provider-based checks.
        ConnectivityChecks checks = new ConnectivityChecks(diskProvider, requestExecutor, timeFactory,
                this.airplaneModeCheckProvider, this.serviceProviderFactory, this.conversationStore,
                switchingProvider, this.chatSourceFactory, webSectionBridge, secondSimProvider);
        Provider6<ConnectivityDiagnosticsRepository> diagnosticsConfigProvider =
                appComponent3.connectivityDiagnosticsRepositoryProvider;
        ProviderAdapter datasource = new ProviderAdapter(diagnosticsConfigProvider, this.trackerEventFactory);
        ConnectivityExecutor executor = new ConnectivityExecutor(diagnosticsConfigProvider, 2);
        // The runner combines the checks with a data source over the diagnostics repository and
        // tracker events, plus an executor. diagnosticsProvider wraps it with the app dispatchers
        // and is the only product of this chain that inject uses.
        DiagnosticsRunnerFactory runner = new DiagnosticsRunnerFactory(checks, datasource, executor,
                diagnosticsConfigProvider);
        diagnosticsProvider = DiagnosticsProviders.create(appComponent3.dispatchers, runner);
    }

    @Override
    public final void inject(Object activity) {
        // Any argument that is not a KindredSetupActivity throws ClassCastException here, before
        // any field is set.
        KindredSetupActivity kindredActivity = (KindredSetupActivity) activity;
        AppComponent3 appComponent = this.appComponent;
        kindredActivity.navigator = appComponent.navigatorProvider.get();
        PreferenceHolder preferences = preferenceProvider.get();
        // SessionWrapper, FeedbackLauncher, ActivityLauncher and the other wrappers are created
        // anew on each call, around instances obtained from the providers.
        kindredActivity.sessionWrapper = new SessionWrapper(preferences);
        kindredActivity.imageLoader = appComponent.imageLoaderProvider.get();
        kindredActivity.featureFlags = new FeatureFlags();
        FeedbackProviderHolder feedback = feedbackProvider.get();
        kindredActivity.feedbackLauncher = new FeedbackLauncher(feedback);
        Activity hostActivity = activityProvider.get();
        kindredActivity.activityLauncher = new ActivityLauncher(hostActivity);
        PhotoStorage photoStorage = appComponent.photoStorageProvider.get();
        kindredActivity.photoStorageHolder = new InstanceHolder(photoStorage);
        // Fetches photoStorageProvider a second time rather than reusing photoStorage, and passes
        // it with the "capturedPhoto" tag.
        kindredActivity.capturedPhotoStorage = HashCombiner.withTag(appComponent.photoStorageProvider.get(),
                "capturedPhoto");
        kindredActivity.clickTracker = new ClickTracker();
        TweakRepository tweakRepository = appComponent.tweakRepositoryProvider.get();
        ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository =
                appComponent.connectivityDiagnosticsRepositoryProvider.get();
        SdkFlagResolver flagResolver = new SdkFlagResolver(connectivityDiagnosticsRepository);
        // Throws if the repository provider returned null, naming tweakRepository in the message;
        // the same guard follows for the diagnostics manager.
        Intrinsics.checkNotNullParameter(tweakRepository, "tweakRepository");
        // The full diagnostics manager is requested even when diagnostics end up disabled below.
        ConnectivityDiagnostics diagnosticsManager = diagnosticsProvider.get();
        Intrinsics.checkNotNullParameter(diagnosticsManager, "connectivityDiagnosticsManager");
        // The tweak wins; the remote flag is only consulted when no tweak value is set
        Object enabled = tweakRepository.getTweakValue(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).value;
        // Example: if the tweak is unset and the resolver returns null, enabled becomes false and
        // a DisabledConnectivityDiagnostics is installed. A tweak value of true keeps the real
        // manager whatever the remote flag says.
        if (enabled == null) {
            DiagnosticsFlag flag = flagResolver.resolve();
            enabled = flag != null ? flag.enabled : false;
        }
        // The cast requires the tweak value to be a Boolean; any other type throws
        // ClassCastException.
        ConnectivityDiagnostics diagnostics = !((Boolean) enabled).booleanValue()
                ? new DisabledConnectivityDiagnostics() : diagnosticsManager;
        kindredActivity.connectivityDiagnosticsHolder = new InstanceHolder(diagnostics);
        kindredActivity.setupRepository = appComponent.setupRepositoryProvider.get();
        kindredActivity.setupState = appComponent.setupStateProvider.get();
        kindredActivity.appSettings = appComponent.getAppSettings();
        Context context = appComponent.contextProvider.get();
        // Uses the app-level context from appComponent, not the activity-scoped contextProvider
        // field.
        kindredActivity.contextHolder = new ContextHolder(context, 0);
        kindredActivity.setupHelper = new SetupHelper();
        AnalyticsTracker3 analyticsTracker3 = appComponent.analyticsTrackerProvider.get();
        kindredActivity.accessibilityHelper = new AccessibilityHelper(analyticsTracker3);
    }
}
