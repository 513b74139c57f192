/*
 * Injects the dependencies of a FeedbackScreenActivity. The constructor wires a graph of providers
 * and factories from the app component and a LoginContextHolder, and accept later reads from that
 * graph and from the component to fill the activity's fields. Most factories share the same
 * context, feedback, network and device-info providers and one permission check, so they see the
 * same upstream objects. The resulting use-case fields are gathered into a ValueStore that backs
 * the diagnostics manager provider. In accept, the IS_CONNECTIVITY_DIAGNOSTICS tweak decides
 * whether the activity gets that manager or a new DefaultSdkFlag; when the tweak has no value, the
 * stored diagnostics result decides instead.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.elrefen.storage.tweaks.domain.TweakId;
import com.elrefen.ui.common.component.feedback.screen.activity.FeedbackScreenActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackScreenMembersInjector implements ValueSink {

    /**
     * Kept so accept can pull component-level objects such as navigation, storage, tweaks and
     * screen config at injection time rather than at construction.
     */
    public final AppComponent3 component;
    public final RequestExecutor tweakStore;
    public final ConversationStore networkEventsFacade;
    public final ConnectivityIssueCheckerFactory connectivityDiagnostics;
    public final WebSectionBridge connectivityReporter;
    /**
     * Built with the component's appScope from the feedback check, the feedback report factory and
     * the diagnostics repository provider, and passed into the ValueStore.
     */
    public final Provider4<SecondSimSlowConnectionFeedback> reporterProvider;
    /**
     * accept reads this together with settingsProvider, sessionProvider and activityProvider; it
     * is assigned last because its factory depends on the ValueStore that holds every other
     * use-case field.
     */
    public final Provider4<ConnectivityDiagnosticsManager> diagnosticsManagerProvider;
    public final Provider4<Context> contextProvider;
    public final RdProviderFactory deviceInfo;
    public final ProviderFactory9 telephonyInfo;
    public final ContextProviderFactory connectivityHelper;
    public final Provider4<AirplaneModeCheck> diagnosticsProvider;
    public final ServiceProviderFactory3 diagnosticsUseCase;
    public final ConnectivityUseCase connectivityUseCase;
    public final Provider4<FeedbackProvider2> sessionProvider;
    public final Provider4<ResourceProvider> networkProvider;
    public final Provider4<Activity> activityProvider;
    public final TimerFactory eventTracker;
    public final Provider4<SessionProvider2> settingsProvider;

    @Override
    public final void accept(Object o) {
        // The cast throws ClassCastException if this sink is given anything other than a
        // FeedbackScreenActivity.
        FeedbackScreenActivity target = (FeedbackScreenActivity) o;
        AppComponent3 comp = this.component;

        target.navigation = comp.navigationProvider.get();

        // settingsProvider was built with the component's sessionScope, so the tracker gets the
        // value produced from the analytics and user session providers under that scope.
        SessionProvider2 session = settingsProvider.get();
        target.screenTracker = new ScreenTracker2(session);
        target.activityCallbacks = comp.activityCallbacksProvider.get();
        target.handlerFactory = new HandlerFactory();

        FeedbackProvider2 feedbackProvider = sessionProvider.get();
        target.feedbackProviderHolder = new FeedbackProviderHolder(feedbackProvider);

        Activity activity = activityProvider.get();
        target.activityHolder = new ActivityHolder(activity);

        StorageDirectory storage = comp.storageProvider.get();
        target.storageHolder = new DiagnosticsHolder(storage);
        // The storage provider is queried a second time here, and the photo file is created from
        // that result under the name capturedPhoto.
        target.capturedPhoto = PhotoFiles.create(comp.storageProvider.get(), "capturedPhoto");
        target.defaults = new Defaults();

        TweakRepository tweaks = comp.tweakRepositoryProvider.get();

        ConnectivityDiagnosticsRepository diagnostics = comp.diagnosticsRepositoryProvider.get();

        TweakChecker tweakChecker = new TweakChecker(diagnostics);
        // Both checks throw if their value is null, so injection stops before the flag is read and
        // no diagnostics holder is set.
        Intrinsics.checkNotNullParameter(tweaks, "tweakRepository");
        // The manager is obtained from its provider before the flag is known, so it is requested
        // even when the flag later selects DefaultSdkFlag.
        ConnectivityDiagnostics diagnosticsManager = diagnosticsManagerProvider.get();
        Intrinsics.checkNotNullParameter(diagnosticsManager, "connectivityDiagnosticsManager");

        // The tweak value may be null; when present it must be a Boolean, because it is cast to
        // Boolean below.
        Object flag = tweaks.getTweak(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).value;

        // Without a tweak value, fall back to the stored diagnostics setting
        if (flag == null) {
            // Example: no tweak value and a result with enabled true gives TRUE; a null result
            // gives FALSE, so diagnostics stay off when nothing is stored.
            DiagnosticsResult result = tweakChecker.evaluate();
            if (result != null) {
                flag = Boolean.valueOf(result.enabled);
            } else {
                flag = Boolean.FALSE;
            }
        }

        ConnectivityDiagnostics selectedManager;
        // A false flag injects a new DefaultSdkFlag in place of the provided manager; a true flag
        // injects the manager from diagnosticsManagerProvider.
        if (!((Boolean) flag).booleanValue()) {
            selectedManager = new DefaultSdkFlag();
        } else {
            selectedManager = diagnosticsManager;
        }

        target.diagnosticsHolder = new DiagnosticsHolder(selectedManager);
        target.screenConfig = comp.screenConfigProvider.get();
        target.screenResources = comp.screenResourcesProvider.get();
        target.screenHelper = comp.createScreenHelper();

        // This context comes from the app component, not from the holder-based contextProvider
        // field built in the constructor.
        Context context = comp.contextProvider.get();
        target.contextHolder = new ContextHolder(context, 0);
    }

    /**
     * Builds the provider graph once per injector. Assignments follow dependency order: later
     * factories capture earlier fields when they are created, so reading a field through this
     * before it is set would hand them null.
     */
    public FeedbackScreenMembersInjector(AppComponent3 appComponent, LoginContextHolder holder) {
        this.component = appComponent;

        // utils, sharedLock and reference are new objects for each injector instance, so no two
        // injectors share them.
        FeedbackModule utils = new FeedbackModule();
        SharedLock sharedLock = new SharedLock(0);
        // This single ValueCache instance is handed to both CachedProviderFactory and
        // CachedResourceFactory below.
        ValueCache reference = new ValueCache();

        Provider4<AnalyticsProvider> analyticsProvider = appComponent.analyticsProvider;
        Provider4<UserSessionProvider> userSessionProvider = appComponent.userSessionProvider;
        DualProvider dualProvider = new DualProvider(analyticsProvider, userSessionProvider, 0);

        this.settingsProvider = MemoizedProviders.memoized(dualProvider, appComponent.sessionScope);

        // The context and activity providers come from the holder, and the feedback and network
        // providers are built on them, so these four assignments must stay in this order.
        this.contextProvider = ContextProviders.create(holder);
        this.sessionProvider = FeedbackProviders.create(utils, this.contextProvider);
        this.activityProvider = ActivityProviders.create(holder);
        this.networkProvider = NetworkProviders.create(holder, this.activityProvider);

        Provider4<ApplicationContextHolder> appContextProvider = appComponent.applicationContextHolderProvider;

        SwitchingProvider switchingProvider =
                new SwitchingProvider(appContextProvider, this.networkProvider);

        Provider4<DeviceModelUtils> deviceModelProvider = appComponent.deviceModelUtilsProvider;
        Provider4<ConnectivityDiagnosticsRepository> diagnosticsRepoProvider = appComponent.diagnosticsRepositoryProvider;

        SecondSimSlowConnectionFeedbackFactory secondSimFactory =
                new SecondSimSlowConnectionFeedbackFactory(
                        deviceModelProvider, diagnosticsRepoProvider, switchingProvider);

        // tweakStore holds a RequestExecutor over the second-SIM slow-connection feedback factory,
        // which combines device model, diagnostics repository and the switching provider.
        this.tweakStore = new RequestExecutor(secondSimFactory, 2);
        // eventTracker is assigned here because the timed context factory further down captures
        // it.
        this.eventTracker = new TimerFactory(diagnosticsRepoProvider, 1);

        Provider4<Context> appContext2 = appComponent.contextProvider;
        Provider4<TelephonyManager> telephonyManagerProvider = appComponent.telephonyManagerProvider;

        this.telephonyInfo = new ProviderFactory9(appContext2, telephonyManagerProvider, 1);

        Provider4<AnalyticsProvider> analyticsProvider1 = appComponent.analyticsProvider;
        this.deviceInfo = new RdProviderFactory(analyticsProvider1, 0);

        Provider4<Context> contextProvider1 = this.contextProvider;
        this.connectivityHelper = new ContextProviderFactory(contextProvider1);

        ServiceFactory11 serviceFactory =
                new ServiceFactory11(contextProvider1, this.connectivityHelper, 1);

        // Combines telephony and device info with a holder of the feedback provider, device info
        // and a service factory built on the context helper; all three fields must be set before
        // this call.
        this.diagnosticsProvider = ProviderFactory28.create(
                this.telephonyInfo,
                this.deviceInfo,
                new ProviderFactory28Holder(this.sessionProvider, this.deviceInfo, serviceFactory)
        );

        DelegateProvider connectivity = appComponent.connectivityProvider;
        ProviderWrapper wrapped1 = new ProviderWrapper(connectivity, 1);
        CachedProviderFactory cachedFactory = new CachedProviderFactory(reference, wrapped1, 0);
        ContextFactory contextFactory = new ContextFactory(contextProvider1, 3);

        Provider4<TelephonyManager> telephonyManagerProvider1 = appComponent.telephonyManagerProvider;
        Provider4<SubscriptionManager> subscriptionManagerProvider = appComponent.subscriptionManagerProvider;
        SubscriptionInfoFactory subscriptionInfo =
                new SubscriptionInfoFactory(telephonyManagerProvider1, subscriptionManagerProvider, 1);

        Provider4<ResourceProvider> netProvider1 = this.networkProvider;
        ResourceProviderFactory resourceFactory = new ResourceProviderFactory(netProvider1, 1);
        CachedResourceFactory cachedResources = new CachedResourceFactory(reference, resourceFactory, 2);

        ProviderFactory9 telephonyInfo1 = this.telephonyInfo;
        NetworkInfoFactory networkInfo =
                new NetworkInfoFactory(cachedFactory, contextFactory, subscriptionInfo, cachedResources, telephonyInfo1);

        Provider4<PermissionRequester> permissionProvider = appComponent.permissionRequesterProvider;
        // Built once and reused by the diagnostics use case, the issue checker and the web section
        // bridge, so all three depend on the same network and subscription inputs.
        PermissionCheckFactory permissionCheck =
                new PermissionCheckFactory(permissionProvider, networkInfo, subscriptionInfo, 0);

        // Each use case below pairs a step factory made from the feedback, network and device-info
        // providers with the telephony info and, for some, the permission check, the requester and
        // the diagnostics repository.
        Provider4<FeedbackProvider2> feedbackProvider1 = this.sessionProvider;
        RdProviderFactory deviceInfo1 = this.deviceInfo;
        FeedbackStepFactory feedbackStep = new FeedbackStepFactory(feedbackProvider1, netProvider1, deviceInfo1);
        this.diagnosticsUseCase = new ServiceProviderFactory3(permissionCheck, feedbackStep, permissionProvider, 1);

        ContextProviderFactory helper1 = this.connectivityHelper;
        ContextLinkFactory linkFactory = new ContextLinkFactory(contextProvider1, helper1, 1);
        ConnectivityStepFactory connectivityStep =
                new ConnectivityStepFactory(feedbackProvider1, netProvider1, linkFactory, deviceInfo1);
        this.connectivityUseCase = new ConnectivityUseCase(connectivityStep, telephonyInfo1, subscriptionInfo);

        ContextActionFactory actionFactory = new ContextActionFactory(contextProvider1, helper1, 0);
        NetworkEventStepFactory networkEventStep =
                new NetworkEventStepFactory(feedbackProvider1, netProvider1, actionFactory, deviceInfo1);
        this.networkEventsFacade = new ConversationStore(networkEventStep, telephonyInfo1);

        // The timed context factory takes eventTracker, so that field must already be assigned.
        TimedContextFactory timedContext = new TimedContextFactory(contextProvider1, this.eventTracker, 1);
        Provider4<ConnectivityDiagnosticsRepository> diagnosticsRepoProvider1 = appComponent.diagnosticsRepositoryProvider;
        DiagnosticsStepFactory diagnosticsStep = new DiagnosticsStepFactory(
                feedbackProvider1, netProvider1, timedContext, diagnosticsRepoProvider1, deviceInfo1);
        this.connectivityDiagnostics = new ConnectivityIssueCheckerFactory(
                diagnosticsStep, telephonyInfo1, permissionCheck, diagnosticsRepoProvider1, permissionProvider);

        ReporterStepFactory reporterStep = new ReporterStepFactory(feedbackProvider1, netProvider1, deviceInfo1);
        this.connectivityReporter = new WebSectionBridge(
                reporterStep, telephonyInfo1, permissionCheck, permissionProvider, diagnosticsRepoProvider1);

        ConfigSource configSource = appComponent.configSource;
        DataUsageSource dataUsageSource = appComponent.dataUsageSource;
        ConfigCheckFactory configCheck = new ConfigCheckFactory(configSource, dataUsageSource, telephonyManagerProvider1);
        FeedbackCheckFactory feedbackCheck =
                new FeedbackCheckFactory(configCheck, networkInfo, permissionProvider, subscriptionInfo);
        FeedbackReportFactory feedbackReport = new FeedbackReportFactory(netProvider1, feedbackProvider1, deviceInfo1);

        // Combines the feedback check, which rests on config, data usage, network info and
        // permissions, with the report factory and the diagnostics repository.
        this.reporterProvider = Provider5.create(appComponent.appScope, feedbackCheck, feedbackReport,
                diagnosticsRepoProvider1);

        // Receives the shared lock and all nine use-case fields; each must already be assigned,
        // because a field still unset at this point would be captured as null.
        ValueStore valueStore = new ValueStore(
                sharedLock,
                this.tweakStore,
                this.eventTracker,
                this.diagnosticsProvider,
                this.diagnosticsUseCase,
                this.connectivityUseCase,
                this.networkEventsFacade,
                this.connectivityDiagnostics,
                this.connectivityReporter,
                this.reporterProvider
        );

        Provider4<ConnectivityDiagnosticsRepository> diagnosticsRepoProvider2 = appComponent.diagnosticsRepositoryProvider;
        RepositoryStateFactory repositoryState = new RepositoryStateFactory(diagnosticsRepoProvider2, this.deviceInfo);
        RepositoryFactory repositoryFactory = new RepositoryFactory(diagnosticsRepoProvider2, 2);
        // Serves as the manager factory by combining the ValueStore with the repository state and
        // repository factories and the diagnostics repository provider.
        TextLayoutProvider managerFactory =
                new TextLayoutProvider(valueStore, repositoryState, repositoryFactory, diagnosticsRepoProvider2);

        this.diagnosticsManagerProvider = Provider6.create(appComponent.appScope, managerFactory);
    }
}
