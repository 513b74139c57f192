/*
 * Builds the dependency graph for DetailedInitialPermissionsActivity and injects it. The
 * constructor runs once per injector, combining the app-wide providers in AppComponent with the
 * LoginContextHolder into a chain of factories for the connectivity diagnostics checks; many of
 * those factories share the same instances, such as simInfoProvider, repositoryProvider,
 * connectivityProvider and the telephony provider. accept then fills the activity's members,
 * taking app-wide objects straight from AppComponent and the feature objects from the providers
 * built here. The constructor must finish before accept is called, and accept's argument must be a
 * DetailedInitialPermissionsActivity.
 */
package unnamed;

import com.elrefen.messenger.ui.ScreenTransitionController;

import android.app.Activity;
import android.content.Context;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.elrefen.messenger.permissions.ui.view.DetailedInitialPermissionsActivity;
import com.elrefen.storage.tweaks.domain.TweakId;
import kotlin.jvm.internal.Intrinsics;

public final class DetailedInitialPermissionsInjector implements Injector {
    /**
     * Source of the app-wide providers; accept takes most of the activity's base members from it.
     */
    public final AppComponent appComponent;
    public final Provider6<ScreenTransitionController> sessionProvider;
    public final Provider6<Context> contextProvider;
    /**
     * Feedback provider built over the login-scoped contextProvider; it is passed to the feedback
     * factories below and also read in accept for the feedback dialog holder.
     */
    public final Provider6<FeedbackProvider2> repositoryProvider;
    public final Provider6<Activity> activityProvider;
    /**
     * Despite its name, this field holds the ResourceProvider provider that is built from the
     * LoginContextHolder and activityProvider.
     */
    public final Provider6<ResourceProvider> connectivityProvider;
    public final RequestExecutor permissionChecker;
    public final TimerFactory settingsHelper;
    public final ProviderFactory9 telephonyInfoProvider;
    public final RdProviderFactory simInfoProvider;
    public final ContextProviderFactory preferencesStore;
    public final Provider6<AirplaneModeCheck> analyticsProvider;
    public final ServiceProviderFactory3 permissionController;
    public final SwitchingProvider diagnosticsPresenter;
    public final ConversationStore captureUseCase;
    public final ConnectivityIssueCheckerFactory tweakController;
    public final WebSectionBridge tweakPresenter;
    public final Provider6<SecondSimSlowConnectionFeedback> diagnosticsViewModel;
    public final Provider6<ConnectivityDiagnostics> diagnosticsManager;

    public DetailedInitialPermissionsInjector(AppComponent appComponent, LoginContextHolder loginContextHolder) {
        this.appComponent = appComponent;
        // These three are local to this injector: the lock goes only to DiagnosticsChecks, and
        // diagnosticsConfig is shared by ObHniConfigFactory and FactoryProvider2.
        FeedbackModule composeUtils = new FeedbackModule();
        SharedLock lock = new SharedLock(0);
        DiagnosticsConfig diagnosticsConfig = new DiagnosticsConfig();
        Provider6<AnalyticsTracker3> analyticsTrackerProvider = appComponent.analyticsTrackerProvider;
        Provider6<ScreenStateBL> sessionSourceProvider = appComponent.sessionSourceProvider;
        DualProvider dualProvider = new DualProvider(analyticsTrackerProvider, sessionSourceProvider, 0);
        // The session provider is memoized over the analytics and session sources in the session scope.
        this.sessionProvider = MemoizedProviders.memoized(dualProvider, appComponent.sessionScope);
        // The context here comes from the LoginContextHolder, not from AppComponent, so the
        // feature's factories see the login-scoped context.
        ActivityContextProvider activityContextProvider = new ActivityContextProvider(loginContextHolder, 0);
        this.contextProvider = ProviderFactory4.asDoubleChecked(activityContextProvider);
        // Field order matters: this.contextProvider must already be assigned, because reading a
        // final field through "this" before its assignment yields null rather than a compile
        // error.
        this.repositoryProvider = FeedbackProviderFactory.create(composeUtils, this.contextProvider);
        SwitchingProvider14 switchingProvider14 = new SwitchingProvider14(loginContextHolder, 0);
        this.activityProvider = ProviderFactory4.asDoubleChecked(switchingProvider14);
        // Built after activityProvider for the same reason; the resulting provider is used both as
        // connectivityProvider and, through the local resourceProvider, by most feedback
        // factories.
        ResourceProviderModule resourceProviderModule = new ResourceProviderModule(loginContextHolder, this.activityProvider, 0);
        Provider6<ResourceProvider> resources = ProviderFactory4.asDoubleChecked(resourceProviderModule);
        this.connectivityProvider = resources;
        Provider6 networkInfoSourceProvider = appComponent.networkInfoSourceProvider;
        // Network info from the app and the feature's resources feed the first diagnostics check,
        // which becomes permissionChecker.
        NetworkCheckFactory networkCheckFactory = new NetworkCheckFactory(networkInfoSourceProvider, resources);
        Provider6<DeviceModelUtils> deviceModelUtilsProvider = appComponent.deviceModelUtilsProvider;
        Provider6<ConnectivityDiagnosticsRepository> diagnosticsRepositoryProvider = appComponent.connectivityDiagnosticsRepositoryProvider;
        DiagnosticsCheckFactory diagnosticsCheckFactory = new DiagnosticsCheckFactory(deviceModelUtilsProvider, diagnosticsRepositoryProvider, networkCheckFactory);
        this.permissionChecker = new RequestExecutor(diagnosticsCheckFactory, 2);
        // The same TimerFactory instance is stored as settingsHelper and reused below to build
        // timedCheckFactory.
        TimerFactory timerFactory = new TimerFactory(diagnosticsRepositoryProvider, 1);
        this.settingsHelper = timerFactory;
        // This telephony provider is reused below as sharedProviderFactory, so every check built
        // from it reads the same telephony data.
        ProviderFactory9 providerFactory = new ProviderFactory9(appComponent.contextProvider, appComponent.telephonyManagerProvider, 1);
        this.telephonyInfoProvider = providerFactory;
        this.simInfoProvider = new RdProviderFactory(appComponent.analyticsTrackerProvider, 0);
        this.preferencesStore = new ContextProviderFactory(this.contextProvider);
        // The airplane-mode check combines the telephony provider and simInfoProvider with a
        // feedback factory built from the feedback provider and the login-scoped context.
        this.analyticsProvider = TextUtils2.createProvider(providerFactory, this.simInfoProvider, new AirplaneModeFeedbackFactory(this.repositoryProvider, this.simInfoProvider, new ServiceFactory11(this.contextProvider, this.preferencesStore, 1)));
        ProviderWrapper providerWrapper = appComponent.providerWrapper;
        ObHniConfigFactory analyticsTracker = new ObHniConfigFactory(diagnosticsConfig, new WrappedProviderFactory(providerWrapper, 1), 0);
        Provider6<Context> context = this.contextProvider;
        ContextFactory contextFactory = new ContextFactory(context, 3);
        Provider4<TelephonyManager> telephonyManagerProvider = appComponent.telephonyManagerProvider;
        Provider6<SubscriptionManager> subscriptionManagerProvider = appComponent.subscriptionManagerProvider;
        SimInfoFactory simInfoFactory = new SimInfoFactory(telephonyManagerProvider, subscriptionManagerProvider, 1);
        Provider6<ResourceProvider> resourceProvider = this.connectivityProvider;
        EventBus eventBus = new EventBus(resourceProvider, 1);
        FactoryProvider2 factoryProvider2 = new FactoryProvider2(diagnosticsConfig, eventBus, 2);
        ProviderFactory9 sharedProviderFactory = this.telephonyInfoProvider;
        // chatSessionProvider merges config, context, SIM and resource inputs; both the SIM-ready
        // check and the second-SIM check are built on it.
        ChatSessionProvider chatSessionProvider = new ChatSessionProvider(analyticsTracker, contextFactory, simInfoFactory, factoryProvider2, sharedProviderFactory);
        Provider6<PermissionRequester> simStateSourceProvider = appComponent.simStateSourceProvider;
        // simCheckFactory is shared by permissionController, tweakController and tweakPresenter,
        // so those checks depend on one SIM-ready result source.
        SimReadyCheckerFactory simCheckFactory = new SimReadyCheckerFactory(simStateSourceProvider, chatSessionProvider, simInfoFactory, 0);
        BundleProvider bundleProvider = new BundleProvider(this.repositoryProvider, resourceProvider, this.simInfoProvider);
        this.permissionController = new ServiceProviderFactory3(simCheckFactory, bundleProvider, simStateSourceProvider, 1);
        WireFactory wireFactory = new WireFactory(context, this.preferencesStore, 1);
        PresenceFactory presenceFactory = new PresenceFactory(this.repositoryProvider, resourceProvider, wireFactory, this.simInfoProvider);
        this.diagnosticsPresenter = new SwitchingProvider(presenceFactory, sharedProviderFactory, simInfoFactory);
        DeviceInfoFactory deviceInfoFactory = new DeviceInfoFactory(context, this.preferencesStore, 0);
        GroupFactory groupFactory = new GroupFactory(this.repositoryProvider, resourceProvider, deviceInfoFactory, this.simInfoProvider);
        this.captureUseCase = new ConversationStore(groupFactory, sharedProviderFactory);
        TimedCheckFactory timedCheckFactory = new TimedCheckFactory(context, timerFactory, 1);
        // This local repositoryProvider is the app's diagnostics repository provider and shadows
        // the field of the same name, which is the feedback provider; this.repositoryProvider and
        // repositoryProvider are different objects in the lines below.
        Provider6<ConnectivityDiagnosticsRepository> repositoryProvider = appComponent.connectivityDiagnosticsRepositoryProvider;
        ConnectivityFeedbackDependenciesProvider diagnosticsFeedbackFactory = new ConnectivityFeedbackDependenciesProvider(this.repositoryProvider, resourceProvider, timedCheckFactory, repositoryProvider, this.simInfoProvider);
        this.tweakController = new ConnectivityIssueCheckerFactory(diagnosticsFeedbackFactory, sharedProviderFactory, simCheckFactory, repositoryProvider, simStateSourceProvider);
        this.tweakPresenter = new WebSectionBridge(new DataFeedbackFactory(this.repositoryProvider, resourceProvider, this.simInfoProvider), sharedProviderFactory, simCheckFactory, simStateSourceProvider, repositoryProvider);
        Provider4<NetworkStatus> telephonyConfig = appComponent.telephonyConfig;
        Provider4<BooleanCondition> providerFactory28 = appComponent.providerFactory28;
        TelephonyDependencyFactory telephonyDependencyFactory = new TelephonyDependencyFactory(telephonyConfig, providerFactory28, telephonyManagerProvider);
        SecondSimCheckFactory secondSimCheckFactory = new SecondSimCheckFactory(telephonyDependencyFactory, chatSessionProvider, simStateSourceProvider, simInfoFactory);
        SecondSimFeedbackFactory secondSimFeedbackFactory = new SecondSimFeedbackFactory(resourceProvider, this.repositoryProvider, this.simInfoProvider);
        // The startup scope object is handed to both SecondSimFeedbackProviders.create and
        // DiagnosticsProviders.create.
        Object conversationInitializerProvider = appComponent.startupScope;
        this.diagnosticsViewModel = SecondSimFeedbackProviders.create(conversationInitializerProvider, secondSimCheckFactory, secondSimFeedbackFactory, repositoryProvider);
        // Gathers the lock and the nine check providers built above into one set of diagnostics
        // checks.
        DiagnosticsChecks diagnosticsChecks = new DiagnosticsChecks(lock, this.permissionChecker, this.settingsHelper, this.analyticsProvider, this.permissionController, this.diagnosticsPresenter, this.captureUseCase, this.tweakController, this.tweakPresenter, this.diagnosticsViewModel);
        // Reads the same AppComponent field as diagnosticsRepositoryProvider and
        // repositoryProvider above.
        Provider6<ConnectivityDiagnosticsRepository> latestRepositoryProvider = appComponent.connectivityDiagnosticsRepositoryProvider;
        DiagnosticsReporterFactory reporterFactory = new DiagnosticsReporterFactory(latestRepositoryProvider, this.simInfoProvider);
        TaskFactory storageFactory = new TaskFactory(latestRepositoryProvider, 2);
        // Of the feature providers, accept reads only diagnosticsManager, repositoryProvider and
        // activityProvider; the other fields exist to build this manager.
        this.diagnosticsManager = DiagnosticsProviders.create(conversationInitializerProvider, new TextLayoutProvider(diagnosticsChecks, reporterFactory, storageFactory, latestRepositoryProvider));
    }

    @Override
    public final void accept(Object obj) {
        // A different object type throws ClassCastException before any member is set.
        DetailedInitialPermissionsActivity activity = (DetailedInitialPermissionsActivity) obj;
        AppComponent appComponent = this.appComponent;
        activity.localeManager = appComponent.localeManagerProvider.get();
        activity.screenTransitionController = appComponent.screenTransitionControllerProvider.get();
        activity.stateHolder = appComponent.localBroadcastManagerProvider.get();
        activity.handlerFactory = new HandlerFactory();
        FeedbackProvider2 feedbackProvider2 = this.repositoryProvider.get();
        activity.showSimpleFeedbackDialog = new FeedbackProviderHolder(feedbackProvider2);
        Activity hostActivity = this.activityProvider.get();
        activity.closeAllActivitiesAndRestartActionCommand = new CloseAllActivitiesAction(hostActivity);
        // The captured-photo state provider is queried twice; whether both calls return the same
        // object depends on that provider.
        activity.getCapturedPhotoInternalUri = new ConnectivityDiagnosticsManager(appComponent.capturedPhotoStateProvider.get());
        activity.resourceProviderForBaseActivity = HashCombiner.createEmpty(appComponent.capturedPhotoStateProvider.get(), "capturedPhoto");
        activity.progressDialogProviderForBaseActivity = new HexUtils();
        // The name clock3 stands as is; the object is the tweak repository.
        TweakRepository clock3 = appComponent.tweakRepositoryProvider.get();
        ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository = appComponent.connectivityDiagnosticsRepositoryProvider.get();
        DiagnosticsSettingsReader settingReader = new DiagnosticsSettingsReader(connectivityDiagnosticsRepository);
        Intrinsics.checkNotNullParameter(clock3, "tweakRepository");
        // The real diagnostics manager is obtained before the flag is checked, so it is built even
        // when the NoOp version ends up in use.
        ConnectivityDiagnostics connectivityDiagnostics = diagnosticsManager.get();
        Intrinsics.checkNotNullParameter(connectivityDiagnostics, "connectivityDiagnosticsManager");
        // A set tweak wins over stored settings: a tweak of true enables diagnostics even if the
        // stored settings say disabled. With no tweak and no stored settings, the flag becomes
        // false.
        Object tweakValue = clock3.getTweak(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).value;
        if (tweakValue == null) {
            DiagnosticsSettings setting = settingReader.read();
            tweakValue = setting != null ? setting.enabled : false;
        }
        // If the flag is false, NoOpConnectivityDiagnostics takes the real manager's place, so the
        // field is never left without a ConnectivityDiagnostics. A tweak value that is not a
        // Boolean throws ClassCastException.
        ConnectivityDiagnostics selectedDiagnostics = !((Boolean) tweakValue).booleanValue() ? new NoOpConnectivityDiagnostics() : connectivityDiagnostics;
        activity.connectivityDiagnosticsManagerForBaseActivity = new ConnectivityDiagnosticsManager(selectedDiagnostics);
        activity.homeButtonClickListener = appComponent.homeButtonClickListenerProvider.get();
        activity.systemBackClickListener = appComponent.systemBackClickListenerProvider.get();
        // This listener comes from a method on AppComponent rather than from a provider.
        activity.permissionsRequestResultListener = appComponent.permissionsRequestResultListener();
        Provider6<Context> contextProvider2 = appComponent.contextProvider;
        // Uses the app-wide context from AppComponent, not the login-scoped contextProvider built
        // in the constructor.
        ContextHolder16 contextHolder16 = new ContextHolder16(contextProvider2.get(), 0);
        activity.getHomeActionContentDescription = contextHolder16;
        activity.setContentWithNovumTheme = new ThemedContentSetter();
        // The initial permissions the screen details: the contacts entry.
        java.util.Set<InitialPermissionData> initialPermissions = (java.util.Set<InitialPermissionData>) new ContactsPermissionProvider().get();
        // The repository gets the app context and the set of permissions the screen details, and
        // the view model holder is built on it.
        PermissionsRepository permissionRepository = new PermissionsRepository(contextProvider2.get(), initialPermissions);
        activity.viewModelProvider = new DetailedInitialPermissionsViewModel.Holder(permissionRepository);
    }
}
