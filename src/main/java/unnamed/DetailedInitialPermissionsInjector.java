package unnamed;

import android.app.Activity;
import android.content.Context;

import com.elrefen.messenger.permissions.ui.view.DetailedInitialPermissionsActivity;
import com.elrefen.storage.tweaks.domain.TweakId;

/**
 * Fills the fields of a DetailedInitialPermissionsActivity. The provider graph is built once in
 * the constructor and reused by every call to accept.
 */
public final class DetailedInitialPermissionsInjector implements Injector {
    public final AppComponent3 appComponent;
    public final Provider6<SessionProvider2> sessionProvider;
    public final Provider6<Context> contextProvider;
    public final Provider6<FeedbackProvider2> repositoryProvider;
    public final Provider6<Activity> activityProvider;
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

    /**
     * Each factory takes providers built on earlier lines, so these steps can only be reordered
     * while every input stays assigned before its first use.
     */
    public DetailedInitialPermissionsInjector(AppComponent3 appComponent3, LoginContextHolder loginContextHolder) {
        this.appComponent = appComponent3;
        FeedbackModule feedbackModule = new FeedbackModule();
        SharedLock sharedLock = new SharedLock(0);
        WidgetTypeMapper widgetTypeMapper = new WidgetTypeMapper();
        Provider6<AnalyticsTracker3> analyticsTrackerProvider = appComponent3.analyticsTrackerProvider;
        Provider6<CacheEntry2> cacheEntryProvider = appComponent3.cacheEntryProvider;
        DualProvider dualProvider = new DualProvider(analyticsTrackerProvider, cacheEntryProvider, 0);
        Provider6 sessionStoreProvider = appComponent3.sessionStoreProvider;
        this.sessionProvider = MemoizedProviders.memoized(dualProvider, sessionStoreProvider);
        // The Context and Activity providers come from the given login context holder, not from
        // appComponent3.contextProvider, which is a separate provider used later in accept.
        Provider6<Context> contextProvider = ContextProviders.of(loginContextHolder);
        this.contextProvider = contextProvider;
        this.repositoryProvider = FeedbackProviders.of(feedbackModule, contextProvider);
        Provider6<Activity> activityProvider = ActivityProviders.of(loginContextHolder);
        this.activityProvider = activityProvider;
        Provider6<ResourceProvider> resourceProvider = ResourceProviders.of(loginContextHolder, activityProvider);
        this.connectivityProvider =  resourceProvider;
        DualProvider2 dualProvider2 = new DualProvider2(appComponent3.permissionStateProvider, resourceProvider);
        Provider6 configurationProvider = appComponent3.configurationProvider;
        Provider6 diagnosticsRepositoryProvider = appComponent3.diagnosticsRepositoryProvider;
        RequestFactory requestFactory = new RequestFactory(configurationProvider, diagnosticsRepositoryProvider, dualProvider2);
        this.permissionChecker = new RequestExecutor(requestFactory, 2);
        this.settingsHelper = new TimerFactory(diagnosticsRepositoryProvider, 1);
        ProviderFactory9 providerFactory9 = new ProviderFactory9(appComponent3.contextProvider, appComponent3.telephonyManagerProvider, 1);
        this.telephonyInfoProvider = providerFactory9;
        RdProviderFactory rdProviderFactory = new RdProviderFactory(appComponent3.analyticsTrackerProvider, 0);
        this.simInfoProvider = rdProviderFactory;
        ContextProviderFactory contextProviderFactory = new ContextProviderFactory(contextProvider);
        this.preferencesStore = contextProviderFactory;
        ServiceFactory11 serviceFactory11 = new ServiceFactory11(contextProvider, contextProviderFactory, 1);
        // The airplane-mode provider reuses the same telephony, analytics and repository providers
        // as the other diagnostic steps.
        this.analyticsProvider =  TextUtils2.createProvider(providerFactory9, rdProviderFactory, new AirplaneModeCheckFactory(this.repositoryProvider, rdProviderFactory, serviceFactory11));
        DeviceSettingsFactory deviceSettingsFactory = new DeviceSettingsFactory(appComponent3.deviceSettings, 1);
        AnalyticsTracker analyticsTracker = new AnalyticsTracker(widgetTypeMapper, deviceSettingsFactory, 0);
        ContextCheckFactory contextCheckFactory = new ContextCheckFactory(contextProvider, 3);
        SimStateFactory simStateFactory = new SimStateFactory(appComponent3.telephonyManagerProvider, appComponent3.subscriptionManagerProvider, 1);
        ResourceCheckFactory resourceCheckFactory = new ResourceCheckFactory(resourceProvider, 1);
        WidgetCheckFactory widgetCheckFactory = new WidgetCheckFactory(widgetTypeMapper, resourceCheckFactory, 2);
        PermissionStateFactory permissionStateFactory = new PermissionStateFactory(analyticsTracker, contextCheckFactory, simStateFactory, widgetCheckFactory, providerFactory9);
        PermissionRequestFactory permissionRequestFactory = new PermissionRequestFactory(appComponent3.permissionTrackerProvider, permissionStateFactory, simStateFactory, 0);
        PermissionStepFactory permissionStepFactory = new PermissionStepFactory(this.repositoryProvider, resourceProvider, rdProviderFactory);
        this.permissionController = new ServiceProviderFactory3(permissionRequestFactory, permissionStepFactory, appComponent3.permissionTrackerProvider, 1);
        PreferenceContextFactory preferenceContextFactory = new PreferenceContextFactory(contextProvider, contextProviderFactory, 1);
        ContextStepFactory contextStepFactory = new ContextStepFactory(this.repositoryProvider, resourceProvider, preferenceContextFactory, rdProviderFactory);
        this.diagnosticsPresenter = new SwitchingProvider(contextStepFactory, providerFactory9, simStateFactory);
        PreferenceReaderFactory preferenceReaderFactory = new PreferenceReaderFactory(contextProvider, contextProviderFactory, 0);
        PreferenceStepFactory preferenceStepFactory = new PreferenceStepFactory(this.repositoryProvider, resourceProvider, preferenceReaderFactory, rdProviderFactory);
        this.captureUseCase = new ConversationStore(preferenceStepFactory, providerFactory9);
        TimerContextFactory timerContextFactory = new TimerContextFactory(contextProvider, this.settingsHelper, 1);
        TimerStepFactory timerStepFactory = new TimerStepFactory(this.repositoryProvider, resourceProvider, timerContextFactory, appComponent3.diagnosticsRepositoryProvider, rdProviderFactory);
        this.tweakController = new ConnectivityIssueCheckerFactory(timerStepFactory, providerFactory9, permissionRequestFactory, appComponent3.diagnosticsRepositoryProvider, appComponent3.permissionTrackerProvider);
        BasicStepFactory basicStepFactory = new BasicStepFactory(this.repositoryProvider, resourceProvider, rdProviderFactory);
        this.tweakPresenter = new WebSectionBridge(basicStepFactory, providerFactory9, permissionRequestFactory, appComponent3.permissionTrackerProvider, appComponent3.diagnosticsRepositoryProvider);
        SimInfoFactory simInfoFactory = new SimInfoFactory(appComponent3.simSettings, appComponent3.simState, appComponent3.telephonyManagerProvider);
        FeedbackDataFactory feedbackDataFactory = new FeedbackDataFactory(simInfoFactory, permissionStateFactory, appComponent3.permissionTrackerProvider, simStateFactory);
        FeedbackStepFactory feedbackStepFactory = new FeedbackStepFactory(resourceProvider, this.repositoryProvider, rdProviderFactory);
        this.diagnosticsViewModel =  SlowConnectionFeedbackProviders.of(appComponent3.scopeProvider, feedbackDataFactory, feedbackStepFactory, appComponent3.diagnosticsRepositoryProvider);
        // The steps factory receives the shared lock and all ten step providers in a fixed order.
        // Every one of them must be assigned above this line.
        DiagnosticsStepsFactory diagnosticsStepsFactory = new DiagnosticsStepsFactory(sharedLock, this.permissionChecker, this.settingsHelper, this.analyticsProvider, this.permissionController, this.diagnosticsPresenter, this.captureUseCase, this.tweakController, this.tweakPresenter, this.diagnosticsViewModel);
        DiagnosticsRunnerFactory diagnosticsRunnerFactory = new DiagnosticsRunnerFactory(appComponent3.diagnosticsRepositoryProvider, this.simInfoProvider);
        RepositoryReaderFactory repositoryReaderFactory = new RepositoryReaderFactory(appComponent3.diagnosticsRepositoryProvider, 2);
        TextLayoutProvider diagnosticsManagerFactory = new TextLayoutProvider(diagnosticsStepsFactory, diagnosticsRunnerFactory, repositoryReaderFactory, appComponent3.diagnosticsRepositoryProvider);
        // The diagnostics manager is tied to the app component's scope provider, unlike the step
        // providers built above.
        this.diagnosticsManager = InteractionHelper.create(appComponent3.scopeProvider, diagnosticsManagerFactory);
    }

    @Override 
    public final void accept(Object obj) {
        // Only a DetailedInitialPermissionsActivity is accepted; any other object throws
        // ClassCastException.
        DetailedInitialPermissionsActivity activity = (DetailedInitialPermissionsActivity) obj;
        AppComponent3 appComponent3 = this.appComponent;
        // Every call gets values from the providers and creates new holders, so injecting the same
        // activity twice replaces its fields.
        activity.navigator = appComponent3.navigatorProvider.get();
        SessionProvider2 sessionProvider2 = this.sessionProvider.get();
	activity.sessionScreenTracker = new ScreenTracker2(sessionProvider2);
        Provider6<ScreenTracker> screenTrackerProvider = appComponent3.screenTrackerProvider;
        activity.screenTracker = screenTrackerProvider.get();
        activity.handlerFactory = new HandlerFactory();
        FeedbackProvider2 feedbackProvider2 = this.repositoryProvider.get();
	activity.feedbackProviderHolder = new FeedbackProviderHolder(feedbackProvider2);
        Activity hostActivity = this.activityProvider.get();
        CloseAllActivitiesAction closeAllActivitiesAction = new CloseAllActivitiesAction(hostActivity);
        activity.closeAllActivitiesAction = closeAllActivitiesAction;
        activity.photoManager = new ConnectivityDiagnosticsManager(appComponent3.photoStoreProvider.get());
        activity.capturedPhoto = HashCombiner.createEmpty(appComponent3.photoStoreProvider.get(), "capturedPhoto");
        activity.hexUtils = new HexUtils();
        TweakRepository clock3 = appComponent3.tweakRepositoryProvider.get();
        ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository = appComponent3.diagnosticsRepositoryProvider.get();
        DiagnosticsSettingReader settingReader = new DiagnosticsSettingReader(connectivityDiagnosticsRepository);
        NullChecks.checkParameter(clock3, "tweakRepository");
        // The real manager is always obtained, even when the flag below turns diagnostics off.
        ConnectivityDiagnostics connectivityDiagnostics = diagnosticsManager.get();
        NullChecks.checkParameter(connectivityDiagnostics, "connectivityDiagnosticsManager");
        // A non-null tweak value wins. Only when it is null does the stored diagnostics setting
        // decide, and a missing setting counts as disabled.
        Object tweakValue = clock3.get(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).value;
        if (tweakValue == null) {
            DiagnosticsSetting setting = settingReader.read();
            tweakValue = setting != null ? setting.enabled : false;
        }
        // If the flag is false, DefaultSdkFlag takes the real manager's place, so the field is
        // never left without a ConnectivityDiagnostics. A tweak value that is not a Boolean throws
        // ClassCastException.
        ConnectivityDiagnostics selectedDiagnostics = !((Boolean) tweakValue).booleanValue() ? new NoOpConnectivityDiagnostics() : connectivityDiagnostics;
        activity.connectivityDiagnosticsManager = new ConnectivityDiagnosticsManager(selectedDiagnostics);
        activity.permissionRequester = appComponent3.permissionRequesterProvider.get();
        Provider6<SensitiveExecutor> permissionsChecker = appComponent3.sensitiveExecutorProvider;
        activity.sensitiveExecutor = permissionsChecker.get();
        MoshiAdapterRegistry moshiAdapterRegistry = appComponent3.moshiAdapterRegistry();
        activity.moshiAdapterRegistry = moshiAdapterRegistry;
        Provider6<Context> contextProvider2 = appComponent3.contextProvider;
        ContextHolder16 contextHolder16 = new ContextHolder16(contextProvider2.get(), 0);
        activity.contextHolder = contextHolder16;
        activity.itemSpacing = new ItemSpacing(6);
        Provider6<PermissionStateStore> storageFlow = appComponent3.permissionStateStoreProvider;
        PermissionsRepository permissionRepository = new PermissionsRepository(storageFlow.get());
        activity.viewModelProvider = new DetailedInitialPermissionsViewModel.Holder(permissionRepository);
    }
}
