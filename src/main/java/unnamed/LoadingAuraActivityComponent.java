package unnamed;

import android.app.Activity;
import android.content.Context;

import com.elrefen.aura.view.LoadingAuraActivity;
import com.elrefen.storage.tweaks.domain.TweakId;

/**
 * Builds the provider graph for LoadingAuraActivity once per component, then injects fields into
 * each activity passed to accept.
 */
public final class LoadingAuraActivityComponent implements Injector {
    public final AppComponent dependencies;
    public final Provider6<LoadingSettings> loadingProvider;
    public final Provider6<Activity> activityProvider;
    public final ProviderFactory9 telephonyInfoProvider;
    public final RdProviderFactory subscriptionHelper;
    public final ContextProviderFactory permissionHelper;
    public final Provider6<SecondSimSlowConnectionFeedback> connectivityRepositoryProvider;
    public final RequestExecutor tweakSetupHelper;
    public final TimerFactory featureToggleHelper;
    public final ServiceProviderFactory3 simDiagnosticsHelper;
    public final Provider6<SessionProvider2> userSettingsProvider;
    public final Provider6<SimStateSource> simStateProvider;
    public final Provider6<Context> contextProvider;
    public final SwitchingProvider networkDiagnosticsHelper;
    public final Provider6<ResourceProvider> tweakRepositoryProvider;
    public final ConversationStore tweaksFacade;
    public final ConnectivityIssueCheckerFactory tweakChecksHelper;
    public final WebSectionBridge connectivityChecksHelper;
    public final Provider6<SimDiagnostics> diagnosticsProvider;
    public final Provider6<LoadingSource> connectivityDiagnosticsManagerProvider;

    public LoadingAuraActivityComponent(AppComponent appComponent, LoginContextHolder activityModule) {
        this.dependencies = appComponent;
        ComposeUtils loadingModule = new ComposeUtils();
        // One lock instance is handed to the checks factory provider, so every checks factory
        // built here shares it.
        final SharedLock sharedLock = new SharedLock(0);
        ConnectionGuard networkModule = new ConnectionGuard();
        // Memoized within the session scope, so repeated get calls in one session reuse the same
        // value.
        this.userSettingsProvider = MemoizedProviders.memoized(new DualProvider(appComponent.analyticsClientProvider, appComponent.sessionStoreProvider, 0), appComponent.sessionScope);
        this.contextProvider = ContextProviderFactories.create(activityModule);
        this.connectivityRepositoryProvider = FeedbackProviderFactories.create(loadingModule, this.contextProvider);
        this.activityProvider = ApplicationContextHolder2.create(activityModule);
        this.tweakRepositoryProvider = BcryptData2.create(activityModule, this.activityProvider);
        Provider6<JsonParser> jsonParserProvider = appComponent.jsonParserProvider;
        Provider6<JsonProvider> jsonProvider = appComponent.jsonProviderSource;
        // Both the APN checker and the asset JSON reader depend on the activity-scoped resource
        // provider, which must be created first above.
        this.tweakSetupHelper = new RequestExecutor(new ApnDiagnosticsCheckerFactory(jsonProvider, appComponent.connectivityDiagnosticsRepositoryProvider, new AssetJsonReaderFactory(jsonParserProvider, this.tweakRepositoryProvider)), 2);
        this.featureToggleHelper = new TimerFactory(appComponent.connectivityDiagnosticsRepositoryProvider, 1);
        this.telephonyInfoProvider = new ProviderFactory9(appComponent.contextProvider, appComponent.telephonyManagerProvider, 1);
        this.subscriptionHelper = new RdProviderFactory(appComponent.analyticsClientProvider, 0);
        this.permissionHelper = new ContextProviderFactory(this.contextProvider);
        // Declaration order matters: telephonyInfoProvider, subscriptionHelper and
        // permissionHelper must already be assigned before they are passed here.
        this.simStateProvider = FactoryProviders.create(this.telephonyInfoProvider, this.subscriptionHelper, new SimStateFactory(this.connectivityRepositoryProvider, this.subscriptionHelper, new PermissionStateFactory(this.contextProvider, this.permissionHelper, 1)));
        ContentResolverFactory contentResolverProvider = new ContentResolverFactory(appComponent.contentResolverSource, 1);
        AnalyticsTracker timeHelper = new AnalyticsTracker(networkModule, contentResolverProvider, 0);
        PreferenceSourceFactory preferenceProvider = new PreferenceSourceFactory(this.contextProvider, 3);
        TelephonyDiagnosticsFactory diagnosticHelper = new TelephonyDiagnosticsFactory(appComponent.telephonyManagerProvider, appComponent.subscriptionManagerProvider, 1);
        // chatSessionProvider and diagnosticHelper are shared by the SIM analytics, SIM checks and
        // network checks below, so they share one instance chain.
        ChatSessionProvider chatSessionProvider = new ChatSessionProvider(timeHelper, preferenceProvider, diagnosticHelper, new GuardedCheckFactory(networkModule, new ResourceCheckFactory(this.tweakRepositoryProvider, 1), 2), this.telephonyInfoProvider);
        SimDiagnosticsAnalyticsFactory simDiagnosticAnalytics = new SimDiagnosticsAnalyticsFactory(appComponent.diagnosticsAnalyticsProvider, chatSessionProvider, diagnosticHelper, 0);
        this.simDiagnosticsHelper = new ServiceProviderFactory3(simDiagnosticAnalytics, new BundleProvider(this.connectivityRepositoryProvider, this.tweakRepositoryProvider, this.subscriptionHelper), appComponent.diagnosticsAnalyticsProvider, 1);
        this.networkDiagnosticsHelper = new SwitchingProvider(new NetworkCheckFactory(this.connectivityRepositoryProvider, this.tweakRepositoryProvider, new NetworkStateFactory(this.contextProvider, this.permissionHelper, 1), this.subscriptionHelper), this.telephonyInfoProvider, diagnosticHelper);
        this.tweaksFacade = new ConversationStore(new FbProvider(this.connectivityRepositoryProvider, this.tweakRepositoryProvider, new DataSettingStateFactory(this.contextProvider, this.permissionHelper, 0), this.subscriptionHelper), this.telephonyInfoProvider);
        this.tweakChecksHelper = new ConnectivityIssueCheckerFactory(new AirplaneModeCheckFactory(this.connectivityRepositoryProvider, this.tweakRepositoryProvider, new AirplaneModeStateFactory(this.contextProvider, this.featureToggleHelper, 1), appComponent.connectivityDiagnosticsRepositoryProvider, this.subscriptionHelper), this.telephonyInfoProvider, simDiagnosticAnalytics, appComponent.connectivityDiagnosticsRepositoryProvider, appComponent.diagnosticsAnalyticsProvider);
        this.connectivityChecksHelper = new WebSectionBridge(new RoamingCheckFactory(this.connectivityRepositoryProvider, this.tweakRepositoryProvider, this.subscriptionHelper), this.telephonyInfoProvider, simDiagnosticAnalytics, appComponent.diagnosticsAnalyticsProvider, appComponent.connectivityDiagnosticsRepositoryProvider);
        SimInfoReaderFactory simInfoProvider = new SimInfoReaderFactory(appComponent.simInfoSource, appComponent.simSlotSource, appComponent.telephonyManagerProvider);
        // Scoped to diagnosticsScope, so SIM diagnostics are reused within that scope.
        this.diagnosticsProvider = SimDiagnosticsProviders.create(appComponent.diagnosticsScope, new SimReadyCheckerFactory(simInfoProvider, chatSessionProvider, appComponent.diagnosticsAnalyticsProvider, diagnosticHelper), new SimAbsentCheckFactory(this.tweakRepositoryProvider, this.connectivityRepositoryProvider, this.subscriptionHelper), appComponent.connectivityDiagnosticsRepositoryProvider);
        // Collects every check helper built above; all must be non-null by this point.
        ConnectivityChecksFactoryProvider checksFactoryProvider = new ConnectivityChecksFactoryProvider(sharedLock, this.tweakSetupHelper, this.featureToggleHelper, this.simStateProvider, this.simDiagnosticsHelper, this.networkDiagnosticsHelper, this.tweaksFacade, this.tweakChecksHelper, this.connectivityChecksHelper, this.diagnosticsProvider);
        // The diagnostics controller is scoped to diagnosticsScope as well, so one controller and
        // its snackbar state are reused within that scope.
        this.connectivityDiagnosticsManagerProvider = ConnectivityManagerProviders.create(appComponent.diagnosticsScope, new DiagnosticsControllerFactory(checksFactoryProvider, new ResolutionVerifierFactory(appComponent.connectivityDiagnosticsRepositoryProvider, this.subscriptionHelper), new LastDiagnosticShownFactory(appComponent.connectivityDiagnosticsRepositoryProvider, 2), appComponent.connectivityDiagnosticsRepositoryProvider));
        this.loadingProvider = ApplicationInfoProvider.create(new LoadingSettingsFactory(new KeyValueFactory(appComponent.keyValueStorageProvider, 1)));
    }

    @Override
    public final void accept(Object activity) {
        // Throws ClassCastException if given anything other than LoadingAuraActivity.
        LoadingAuraActivity auraActivity = (LoadingAuraActivity) activity;
        auraActivity.localeManager = this.dependencies.localeManagerProvider.get();
        auraActivity.screenTransitionController = this.userSettingsProvider.get();
        auraActivity.stateHolder = this.dependencies.localBroadcastManagerProvider.get();
        auraActivity.handlerFactory = new HandlerFactory();
        auraActivity.showSimpleFeedbackDialog = new FeedbackProviderHolder(this.connectivityRepositoryProvider.get());
        auraActivity.closeAllActivitiesAndRestartActionCommand = new CloseAllActivitiesAction(this.activityProvider.get());
        auraActivity.getCapturedPhotoInternalUri = new ConnectivityDiagnosticsManager(this.dependencies.capturedPhotoStateProvider.get());
        // Reads the captured-photo state under the "capturedPhoto" key, from the provider again.
        auraActivity.resourceProviderForBaseActivity = HashCombiner.createEmpty(this.dependencies.capturedPhotoStateProvider.get(), "capturedPhoto");
        auraActivity.progressDialogProviderForBaseActivity = new HexUtils();
        TweakRepository tweakRepository = this.dependencies.tweaksProvider.get();
        CachedTweakReader etagProvider = new CachedTweakReader(this.dependencies.connectivityDiagnosticsRepositoryProvider.get());
        la4.f(tweakRepository, "tweakRepository");
        ConnectivityDiagnostics realDiagnosticsManager = this.connectivityDiagnosticsManagerProvider.get();
        la4.f(realDiagnosticsManager, "connectivityDiagnosticsManager");
        // The remote tweak wins; the cached value is the fallback, and diagnostics stay off without either
        Object value = tweakRepository.getTweak(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).value;
        if (value == null) {
            CachedTweak cachedTweakValue = etagProvider.read();
            // The cached value is boxed here so the Boolean cast below applies to both sources.
            value = cachedTweakValue != null ? cachedTweakValue.enabled : false;
        }
        // A non-Boolean remote tweak value would throw ClassCastException here.
        ConnectivityDiagnostics diagnosticsManager = !((Boolean) value).booleanValue() ? new NoOpConnectivityDiagnostics() : realDiagnosticsManager;
        auraActivity.connectivityDiagnosticsManagerForBaseActivity = new ConnectivityDiagnosticsManager(diagnosticsManager);
        auraActivity.homeButtonClickListener = this.dependencies.homeButtonClickListenerProvider.get();
        auraActivity.systemBackClickListener = this.dependencies.systemBackClickListenerProvider.get();
        auraActivity.permissionsRequestResultListener = this.dependencies.permissionsRequestResultListener();
        auraActivity.getHomeActionContentDescription = new ContextHolder16(this.dependencies.contextProvider.get(), 0);
        // createSettingActionProvider is called twice, so the presenter and the router each get
        // their own instance.
        auraActivity.presenter = new LoadingPresenter(
            createSettingActionProvider(),
            new ActionRouter(new ActionMapper(), createSettingActionProvider(), this.activityProvider.get(), new ActivityNavigator(this.activityProvider.get())),
            new ActivityNavigator(this.activityProvider.get()),
            new LoadingSettingsHolder(this.loadingProvider.get())
        );
    }

    /**
     * Builds a fresh provider each call; nothing is cached.
     */
    public final SettingSectionActionProvider createSettingActionProvider() {
        return new SettingSectionActionProvider(
            new ActionSources(
                new ApiClientHolder2((RetryingRequestRunner) this.dependencies.requestRunnerProvider.get()),
                new KeyValueHolder(this.dependencies.keyValueStorageProvider.get())
            )
        );
    }
}
