/*
 * Assembles the dependency graph behind the settings-detail screen from the app-wide AppComponent
 * and an activity-bound NuWrapper, then injects a SettingsDetailActivity through accept. The
 * constructor wires providers and factories in a fixed chain: activity context, feedback and
 * resources first, then the individual connectivity checks, which are gathered into
 * DiagnosticsChecks and wrapped into the diagnostics manager provider. accept pulls values from
 * both the app component and these local providers and picks the real or a no-op diagnostics
 * manager from a tweak or stored setting. The remaining methods hand out child components and
 * helpers built over parent and self.
 */
package unnamed;

import com.elrefen.messenger.ui.ScreenTransitionController;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.elrefen.messenger.screencapture.ui.view.ScreenCaptureFragment;
import com.elrefen.messenger.settingsdetail.ui.view.SecurityFragment;
import com.elrefen.messenger.settingsdetail.ui.view.SettingsDetailActivity;
import com.elrefen.optinout.ui.view.OptInOutFragment;
import com.elrefen.storage.tweaks.domain.TweakId;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsDetailComponent implements ActivityInjector, SecurityFragment.ComponentProvider, ScreenCaptureFragment.ScreenCaptureInjectionComponent, OptInOutFragment.InjectionComponentProvider {
    public final AppComponent parent;

    /**
     * Passed to every child component so they can reach the providers built in this constructor.
     */
    public final SettingsDetailComponent self = this;
    public final Provider6<ScreenTransitionController> sessionProvider;
    public final Provider6<Context> contextProvider;
    public final Provider6<FeedbackProvider2> feedbackProvider;
    public final Provider6<Activity> activityProvider;
    public final Provider6<ResourceProvider> connectionProvider;
    public final RequestExecutor requestExecutor;
    public final TimerFactory timerFactory;
    public final ProviderFactory9 telephonyFactory;
    public final RdProviderFactory trackerFactory;
    public final ContextProviderFactory contextFactory;
    public final Provider6<AirplaneModeCheck> airplaneModeCheckProvider;
    public final ServiceProviderFactory3 simServiceFactory;
    public final SwitchingProvider switchingProvider;
    public final ConversationStore conversationStore;
    public final ConnectivityIssueCheckerFactory statusFactory;
    public final WebSectionBridge webSectionBridge;
    public final Provider6<SecondSimSlowConnectionFeedback> secondSimFeedbackProvider;
    public final Provider6<ConnectivityDiagnostics> diagnosticsManagerProvider;

    /**
     * The order of construction matters. Each factory takes providers built on earlier lines, so a
     * line moved above its inputs would pass a field that is still null.
     */
    public SettingsDetailComponent(AppComponent appComponent, NuWrapper nuWrapper) {
        this.parent = appComponent;
        FeedbackModule composeUtils = new FeedbackModule();
        // Built once and handed only to DiagnosticsChecks, which receives it before the check
        // sources.
        SharedLock lock = new SharedLock(0);
        // Shared by the ObHniConfigFactory and the FactoryProvider2, so both see the same
        // configuration object.
        DiagnosticsConfig diagnosticsConfig = new DiagnosticsConfig();
        Provider6<AnalyticsTracker3> analyticsTrackerProvider = appComponent.analyticsTrackerProvider;
        Provider6<ScreenStateBL> sessionSourceProvider = appComponent.sessionSourceProvider;
        DualProvider dualProvider = new DualProvider(analyticsTrackerProvider, sessionSourceProvider, 0);
        // The session provider is memoized over the analytics and session sources in the session scope.
        this.sessionProvider = MemoizedProviders.memoized(dualProvider, appComponent.sessionScope);
        ActivityContextProvider activityContextProvider = new ActivityContextProvider(nuWrapper, 0);
        // The activity context is wrapped by ProviderFactory4.asDoubleChecked, like the activity
        // and resource providers below, and later code reads this field rather than the raw
        // ActivityContextProvider.
        this.contextProvider = ProviderFactory4.asDoubleChecked(activityContextProvider);
        this.feedbackProvider = FeedbackProviderFactory.create(composeUtils, this.contextProvider);
        SwitchingProvider14 switchingProvider14 = new SwitchingProvider14(nuWrapper, 0);
        this.activityProvider = ProviderFactory4.asDoubleChecked(switchingProvider14);
        ResourceProviderModule resourceProviderModule = new ResourceProviderModule(nuWrapper, this.activityProvider, 0);
        Provider6<ResourceProvider> resources = ProviderFactory4.asDoubleChecked(resourceProviderModule);
        // The same provider object is kept as connectionProvider and also passed straight into the
        // network check; later factories read it back through connectionProvider.
        this.connectionProvider = resources;
        Provider6 networkInfoSourceProvider = appComponent.networkInfoSourceProvider;
        NetworkCheckFactory networkCheckFactory = new NetworkCheckFactory(networkInfoSourceProvider, resources);
        Provider6<DeviceModelUtils> deviceModelUtilsProvider = appComponent.deviceModelUtilsProvider;
        Provider6<ConnectivityDiagnosticsRepository> diagnosticsRepositoryProvider = appComponent.connectivityDiagnosticsRepositoryProvider;
        DiagnosticsCheckFactory diagnosticsCheckFactory = new DiagnosticsCheckFactory(deviceModelUtilsProvider, diagnosticsRepositoryProvider, networkCheckFactory);
        // The executor sits on top of a chain: network check over network info and resources, then
        // the diagnostics check over device model, the repository and that network check.
        this.requestExecutor = new RequestExecutor(diagnosticsCheckFactory, 2);
        TimerFactory timerFactory = new TimerFactory(diagnosticsRepositoryProvider, 1);
        this.timerFactory = timerFactory;
        // Stored as telephonyFactory and read back as sharedProviderFactory, which several check
        // factories below receive as the same instance.
        ProviderFactory9 providerFactory = new ProviderFactory9(appComponent.contextProvider, appComponent.telephonyManagerProvider, 1);
        this.telephonyFactory = providerFactory;
        this.trackerFactory = new RdProviderFactory(appComponent.analyticsTrackerProvider, 0);
        this.contextFactory = new ContextProviderFactory(this.contextProvider);
        // The airplane-mode check combines the telephony factory, the tracker factory and a
        // feedback factory that itself uses feedback, the tracker and a service factory over the
        // activity context.
        this.airplaneModeCheckProvider = TextUtils2.createProvider(providerFactory, this.trackerFactory, new AirplaneModeFeedbackFactory(this.feedbackProvider, this.trackerFactory, new ServiceFactory11(this.contextProvider, this.contextFactory, 1)));
        ProviderWrapper providerWrapper = appComponent.providerWrapper;
        ObHniConfigFactory analyticsTracker = new ObHniConfigFactory(diagnosticsConfig, new WrappedProviderFactory(providerWrapper, 1), 0);
        Provider6<Context> context = this.contextProvider;
        // This local ContextFactory is a different object from the field contextFactory (a
        // ContextProviderFactory); the later WireFactory and DeviceInfoFactory take the field, not
        // this local.
        ContextFactory contextFactory = new ContextFactory(context, 3);
        Provider4<TelephonyManager> telephonyManagerProvider = appComponent.telephonyManagerProvider;
        Provider6<SubscriptionManager> subscriptionManagerProvider = appComponent.subscriptionManagerProvider;
        SimInfoFactory simInfoFactory = new SimInfoFactory(telephonyManagerProvider, subscriptionManagerProvider, 1);
        Provider6<ResourceProvider> resourceProvider = this.connectionProvider;
        EventBus eventBus = new EventBus(resourceProvider, 1);
        FactoryProvider2 factoryProvider2 = new FactoryProvider2(diagnosticsConfig, eventBus, 2);
        ProviderFactory9 sharedProviderFactory = this.telephonyFactory;
        // Shared by the SIM-ready check and the second-SIM check, so both are built on the same
        // config, context, SIM info, event and telephony factories.
        ChatSessionProvider chatSessionProvider = new ChatSessionProvider(analyticsTracker, contextFactory, simInfoFactory, factoryProvider2, sharedProviderFactory);
        Provider6<PermissionRequester> simStateSourceProvider = appComponent.simStateSourceProvider;
        // One SIM-ready check factory is reused by the SIM service factory, the connectivity
        // status factory and the web section bridge.
        SimReadyCheckerFactory simCheckFactory = new SimReadyCheckerFactory(simStateSourceProvider, chatSessionProvider, simInfoFactory, 0);
        BundleProvider bundleProvider = new BundleProvider(this.feedbackProvider, resourceProvider, this.trackerFactory);
        this.simServiceFactory = new ServiceProviderFactory3(simCheckFactory, bundleProvider, simStateSourceProvider, 1);
        WireFactory wireFactory = new WireFactory(context, this.contextFactory, 1);
        PresenceFactory presenceFactory = new PresenceFactory(this.feedbackProvider, resourceProvider, wireFactory, this.trackerFactory);
        this.switchingProvider = new SwitchingProvider(presenceFactory, sharedProviderFactory, simInfoFactory);
        DeviceInfoFactory deviceInfoFactory = new DeviceInfoFactory(context, this.contextFactory, 0);
        GroupFactory groupFactory = new GroupFactory(this.feedbackProvider, resourceProvider, deviceInfoFactory, this.trackerFactory);
        this.conversationStore = new ConversationStore(groupFactory, sharedProviderFactory);
        TimedCheckFactory timedCheckFactory = new TimedCheckFactory(context, timerFactory, 1);
        // Reads the same app-level repository provider field as diagnosticsRepositoryProvider
        // above and latestRepositoryProvider below.
        Provider6<ConnectivityDiagnosticsRepository> repositoryProvider = appComponent.connectivityDiagnosticsRepositoryProvider;
        ConnectivityFeedbackDependenciesProvider diagnosticsFeedbackFactory = new ConnectivityFeedbackDependenciesProvider(this.feedbackProvider, resourceProvider, timedCheckFactory, repositoryProvider, this.trackerFactory);
        this.statusFactory = new ConnectivityIssueCheckerFactory(diagnosticsFeedbackFactory, sharedProviderFactory, simCheckFactory, repositoryProvider, simStateSourceProvider);
        this.webSectionBridge = new WebSectionBridge(new DataFeedbackFactory(this.feedbackProvider, resourceProvider, this.trackerFactory), sharedProviderFactory, simCheckFactory, simStateSourceProvider, repositoryProvider);
        Provider4<NetworkStatus> telephonyConfig = appComponent.telephonyConfig;
        Provider4<BooleanCondition> providerFactory28 = appComponent.providerFactory28;
        TelephonyDependencyFactory telephonyDependencyFactory = new TelephonyDependencyFactory(telephonyConfig, providerFactory28, telephonyManagerProvider);
        SecondSimCheckFactory secondSimCheckFactory = new SecondSimCheckFactory(telephonyDependencyFactory, chatSessionProvider, simStateSourceProvider, simInfoFactory);
        SecondSimFeedbackFactory secondSimFeedbackFactory = new SecondSimFeedbackFactory(resourceProvider, this.feedbackProvider, this.trackerFactory);
        // The startup scope is passed as a plain Object and used to create both the second-SIM
        // feedback provider and the diagnostics manager provider.
        Object conversationInitializerProvider = appComponent.startupScope;
        this.secondSimFeedbackProvider = SecondSimFeedbackProviders.create(conversationInitializerProvider, secondSimCheckFactory, secondSimFeedbackFactory, repositoryProvider);
        // Must run after every check source above is assigned, since it takes the lock and all
        // nine check sources in this order as constructor arguments.
        DiagnosticsChecks diagnosticsChecks = new DiagnosticsChecks(lock, this.requestExecutor, this.timerFactory, this.airplaneModeCheckProvider, this.simServiceFactory, this.switchingProvider, this.conversationStore, this.statusFactory, this.webSectionBridge, this.secondSimFeedbackProvider);
        Provider6<ConnectivityDiagnosticsRepository> latestRepositoryProvider = appComponent.connectivityDiagnosticsRepositoryProvider;
        DiagnosticsReporterFactory reporterFactory = new DiagnosticsReporterFactory(latestRepositoryProvider, this.trackerFactory);
        TaskFactory storageFactory = new TaskFactory(latestRepositoryProvider, 2);
        // The resulting provider is what accept reads when it decides between the real and the
        // no-op diagnostics manager.
        this.diagnosticsManagerProvider = DiagnosticsProviders.create(conversationInitializerProvider, new TextLayoutProvider(diagnosticsChecks, reporterFactory, storageFactory, latestRepositoryProvider));
    }

    @Override
    public final SecurityComponent getComponent(FragmentModule fragmentModule) {
        // Each call builds a new SecurityComponentImpl over the app component and this component.
        return new SecurityComponentImpl(this.parent, this.self);
    }

    @Override
    public final ScreenCaptureFragmentInjector createInjectionComponent() {
        // Each call returns a new injector over the app component and this component.
        return new ScreenCaptureFragmentInjector(this.parent, this.self);
    }

    @Override
    public final void accept(Object obj) {
        // Throws ClassCastException if accept receives anything other than a
        // SettingsDetailActivity.
        SettingsDetailActivity activity = (SettingsDetailActivity) obj;
        AppComponent appComponent = this.parent;
        // These three values come from app-level providers, not from the activity-bound ones built
        // in this component.
        activity.localeManager = appComponent.localeManagerProvider.get();
        activity.screenTransitionController = appComponent.screenTransitionControllerProvider.get();
        activity.stateHolder = appComponent.localBroadcastManagerProvider.get();
        activity.handlerFactory = new HandlerFactory();
        FeedbackProvider2 feedback = this.feedbackProvider.get();
        activity.showSimpleFeedbackDialog = new FeedbackProviderHolder(feedback);
        // The activity used here comes from this component's activity provider, which is built
        // from the NuWrapper.
        Activity currentActivity = this.activityProvider.get();
        activity.closeAllActivitiesAndRestartActionCommand = new CloseAllActivitiesAction(currentActivity);
        CapturedPhotoState capturedPhotoState = appComponent.capturedPhotoStateProvider.get();
        activity.getCapturedPhotoInternalUri = new ConnectivityDiagnosticsManager(capturedPhotoState);
        // Fetches the captured-photo state again instead of reusing the one above. The two match
        // only if the provider returns the same instance.
        activity.resourceProviderForBaseActivity = HashCombiner.createEmpty(appComponent.capturedPhotoStateProvider.get(), "capturedPhoto");
        activity.progressDialogProviderForBaseActivity = new HexUtils();
        TweakRepository tweakRepository = appComponent.tweakRepositoryProvider.get();
        ConnectivityDiagnosticsRepository diagnosticsRepository = appComponent.connectivityDiagnosticsRepositoryProvider.get();
        DiagnosticsSettingsReader settingsReader = new DiagnosticsSettingsReader(diagnosticsRepository);
        // Throws if the tweak repository is null, before the diagnostics manager is fetched.
        Intrinsics.checkNotNullParameter(tweakRepository, "tweakRepository");
        // The real manager is fetched before the enabled decision, so it is obtained even when a
        // no-op manager ends up injected.
        ConnectivityDiagnostics diagnosticsManager = this.diagnosticsManagerProvider.get();
        Intrinsics.checkNotNullParameter(diagnosticsManager, "connectivityDiagnosticsManager");
        // the tweak wins; the stored setting is only used when the tweak is unset
        Object enabled = tweakRepository.getTweak(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).value;
        if (enabled == null) {
            DiagnosticsSettings settings = settingsReader.read();
            // A missing stored setting also counts as disabled.
            enabled = settings != null ? settings.enabled : false;
        }
        // Only a true value keeps the real manager. Example: tweak unset and stored setting null
        // gives false, so a NoOpConnectivityDiagnostics is injected. A non-Boolean tweak value
        // would throw ClassCastException here.
        ConnectivityDiagnostics activeManager = !((Boolean) enabled).booleanValue() ? new NoOpConnectivityDiagnostics() : diagnosticsManager;
        // Whichever manager was chosen is wrapped in a ConnectivityDiagnosticsManager before
        // assignment.
        activity.connectivityDiagnosticsManagerForBaseActivity = new ConnectivityDiagnosticsManager(activeManager);
        activity.homeButtonClickListener = appComponent.homeButtonClickListenerProvider.get();
        activity.systemBackClickListener = appComponent.systemBackClickListenerProvider.get();
        // Obtained through a method on the app component instead of through a provider field.
        activity.permissionsRequestResultListener = appComponent.permissionsRequestResultListener();
        Context context = appComponent.contextProvider.get();
        // Uses the app-level context, not the activity context held by this component.
        activity.getHomeActionContentDescription = new ContextHolder16(context, 0);
        // The feedback provider is read a second time here, separately from the earlier read for
        // the feedback dialog.
        FeedbackProvider2 pinFeedback = this.feedbackProvider.get();
        activity.hideRedDotExpPresenter = new CreatePinFeedback(pinFeedback);
    }

    @Override
    public final OptInOutComponentImpl provideComponent() {
        // Only this component is passed; the child reaches app-level providers through its parent
        // field.
        return new OptInOutComponentImpl(this.self);
    }

    /**
     * Builds a new navigator on every call from the current context, feedback, current user
     * and account repository.
     */
    public final LoginNavigator2 loginNavigator() {
        AppComponent appComponent;
        // The parent is read once into a local and then used for both repository providers.
        return new LoginNavigator2(this.contextProvider.get(), this.feedbackProvider.get(), (appComponent = this.parent).currentUserRepositoryProvider.get(), appComponent.accountRepositoryProvider.get());
    }

    public final SettingSectionActionProvider sectionActionProvider() {
        // A new navigator is built on each call from the activity context provided by this
        // component.
        return new SettingSectionActionProvider(new SettingsDetailNavigator(this.contextProvider.get()));
    }

    public final ScreenTracker2 screenTracker() {
        // Delegates entirely to the app component, so every caller gets whatever the parent's
        // screenTracker returns.
        return this.parent.screenTracker();
    }
}
