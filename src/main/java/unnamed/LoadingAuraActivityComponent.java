/*
 * Wires the dependency graph for the loading aura screen and fills the fields of a
 * LoadingAuraActivity. The constructor builds providers and factories from the app-level component
 * and the activity module, passing earlier ones into later ones until it reaches a provider of the
 * connectivity diagnostics manager. accept then pulls instances from those providers and from the
 * app component into the activity. It picks the real diagnostics manager or a no-op one based on
 * the IS_CONNECTIVITY_DIAGNOSTICS tweak and builds the screen's presenter.
 * createSettingActionProvider gives the SDK launcher a new settings action provider each time a
 * presenter is built.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.elrefen.assistant.data.api.AssistantApiClient;
import com.elrefen.assistant.data.repository.AssistantConversationConfigRepository;
import com.elrefen.aura.view.LoadingAuraActivity;
import com.elrefen.messenger.ui.ScreenTransitionController;
import com.elrefen.storage.tweaks.domain.TweakId;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingAuraActivityComponent implements Injector {
    /**
     * App-level graph; accept reads most of its single instances straight from these providers.
     */
    public final AppComponent dependencies;
    public final Provider6<Activity> activityProvider;
    public final ProviderFactory9 telephonyInfoProvider;
    public final RdProviderFactory subscriptionHelper;
    public final ContextProviderFactory permissionHelper;
    public final Provider6<FeedbackProvider2> connectivityRepositoryProvider;
    public final RequestExecutor tweakSetupHelper;
    public final TimerFactory featureToggleHelper;
    public final ServiceProviderFactory3 simDiagnosticsHelper;
    public final Provider6<ScreenTransitionController> userSettingsProvider;
    public final Provider6<AirplaneModeCheck> simStateProvider;
    public final Provider6<Context> contextProvider;
    public final SwitchingProvider networkDiagnosticsHelper;
    public final Provider6<ResourceProvider> tweakRepositoryProvider;
    public final ConversationStore tweaksFacade;
    public final ConnectivityIssueCheckerFactory tweakChecksHelper;
    public final WebSectionBridge connectivityChecksHelper;
    public final Provider6<SecondSimSlowConnectionFeedback> diagnosticsProvider;
    public final Provider6<ConnectivityDiagnostics> connectivityDiagnosticsManagerProvider;

    public LoadingAuraActivityComponent(AppComponent appComponent, LoginContextHolder activityModule) {
        this.dependencies = appComponent;
        // The module objects and the lock exist only inside the constructor; they are handed to
        // the factories below and not kept as fields.
        FeedbackModule loadingModule = new FeedbackModule();
        final SharedLock sharedLock = new SharedLock(0);
        DiagnosticsConfig networkModule = new DiagnosticsConfig();
        // The screen transition controller reports screen views through the analytics tracker on
        // dispatched jobs; one per screen graph.
        this.userSettingsProvider = ProviderFactory4.asDoubleChecked(() -> new ScreenTransitionController(
                new ScreenAnalyticsTracker(appComponent.analyticsTrackerProvider.get()), new JobResultSink()));
        this.contextProvider = ProviderFactory4.asDoubleChecked(new ActivityContextProvider(activityModule, 0));
        // Reads contextProvider, so it must stay below it. The same holds throughout the
        // constructor: each line uses fields assigned above it, and Java rejects reading a blank
        // final field before its assignment.
        this.connectivityRepositoryProvider = FeedbackProviderFactory.create(loadingModule, this.contextProvider);
        this.activityProvider = ProviderFactory4.asDoubleChecked(new SwitchingProvider14(activityModule, 0));
        // The resource provider is built over the activity provider, and both are wrapped by
        // asDoubleChecked like the screen transition controller.
        this.tweakRepositoryProvider = ProviderFactory4.asDoubleChecked(new ResourceProviderModule(activityModule, this.activityProvider, 0));
        Provider6<JsonParser> jsonParserProvider = appComponent.jsonParserProvider;
        // The app's JSON parser and the resource provider reach NetworkCheckFactory inside this
        // executor, next to the device-model and diagnostics-repository providers.
        this.tweakSetupHelper = new RequestExecutor(new DiagnosticsCheckFactory(appComponent.deviceModelUtilsProvider, appComponent.connectivityDiagnosticsRepositoryProvider, new NetworkCheckFactory(jsonParserProvider, this.tweakRepositoryProvider)), 2);
        this.featureToggleHelper = new TimerFactory(appComponent.connectivityDiagnosticsRepositoryProvider, 1);
        this.telephonyInfoProvider = new ProviderFactory9(appComponent.contextProvider, appComponent.telephonyManagerProvider, 1);
        this.subscriptionHelper = new RdProviderFactory(appComponent.analyticsTrackerProvider, 0);
        this.permissionHelper = new ContextProviderFactory(this.contextProvider);
        this.simStateProvider = TextUtils2.createProvider(this.telephonyInfoProvider, this.subscriptionHelper, new AirplaneModeFeedbackFactory(this.connectivityRepositoryProvider, this.subscriptionHelper, new ServiceFactory11(this.contextProvider, this.permissionHelper, 1)));
        WrappedProviderFactory contentResolverProvider = new WrappedProviderFactory(appComponent.providerWrapper, 1);
        ObHniConfigFactory timeHelper = new ObHniConfigFactory(networkModule, contentResolverProvider, 0);
        ContextFactory preferenceProvider = new ContextFactory(this.contextProvider, 3);
        // diagnosticHelper is shared by chatSessionProvider, simDiagnosticAnalytics,
        // networkDiagnosticsHelper and SecondSimCheckFactory, so all of them use this one factory
        // instance.
        SimInfoFactory diagnosticHelper = new SimInfoFactory(appComponent.telephonyManagerProvider, appComponent.subscriptionManagerProvider, 1);
        // chatSessionProvider is used both by simDiagnosticAnalytics and by the second-SIM check
        // factory.
        ChatSessionProvider chatSessionProvider = new ChatSessionProvider(timeHelper, preferenceProvider, diagnosticHelper, new FactoryProvider2(networkModule, new EventBus(this.tweakRepositoryProvider, 1), 2), this.telephonyInfoProvider);
        // simDiagnosticAnalytics is handed to simDiagnosticsHelper, tweakChecksHelper and
        // connectivityChecksHelper.
        SimReadyCheckerFactory simDiagnosticAnalytics = new SimReadyCheckerFactory(appComponent.simStateSourceProvider, chatSessionProvider, diagnosticHelper, 0);
        this.simDiagnosticsHelper = new ServiceProviderFactory3(simDiagnosticAnalytics, new BundleProvider(this.connectivityRepositoryProvider, this.tweakRepositoryProvider, this.subscriptionHelper), appComponent.simStateSourceProvider, 1);
        this.networkDiagnosticsHelper = new SwitchingProvider(new PresenceFactory(this.connectivityRepositoryProvider, this.tweakRepositoryProvider, new WireFactory(this.contextProvider, this.permissionHelper, 1), this.subscriptionHelper), this.telephonyInfoProvider, diagnosticHelper);
        this.tweaksFacade = new ConversationStore(new GroupFactory(this.connectivityRepositoryProvider, this.tweakRepositoryProvider, new DeviceInfoFactory(this.contextProvider, this.permissionHelper, 0), this.subscriptionHelper), this.telephonyInfoProvider);
        this.tweakChecksHelper = new ConnectivityIssueCheckerFactory(new ConnectivityFeedbackDependenciesProvider(this.connectivityRepositoryProvider, this.tweakRepositoryProvider, new TimedCheckFactory(this.contextProvider, this.featureToggleHelper, 1), appComponent.connectivityDiagnosticsRepositoryProvider, this.subscriptionHelper), this.telephonyInfoProvider, simDiagnosticAnalytics, appComponent.connectivityDiagnosticsRepositoryProvider, appComponent.simStateSourceProvider);
        // Takes the same SIM-state and diagnostics-repository providers as tweakChecksHelper, but
        // in swapped positions; keep the order that each constructor expects.
        this.connectivityChecksHelper = new WebSectionBridge(new DataFeedbackFactory(this.connectivityRepositoryProvider, this.tweakRepositoryProvider, this.subscriptionHelper), this.telephonyInfoProvider, simDiagnosticAnalytics, appComponent.simStateSourceProvider, appComponent.connectivityDiagnosticsRepositoryProvider);
        TelephonyDependencyFactory simInfoProvider = new TelephonyDependencyFactory(appComponent.telephonyConfig, appComponent.providerFactory28, appComponent.telephonyManagerProvider);
        // Created with the app's startupScope, from a second-SIM check factory, a feedback factory
        // and the diagnostics repository provider.
        this.diagnosticsProvider = SecondSimFeedbackProviders.create(appComponent.startupScope, new SecondSimCheckFactory(simInfoProvider, chatSessionProvider, appComponent.simStateSourceProvider, diagnosticHelper), new SecondSimFeedbackFactory(this.tweakRepositoryProvider, this.connectivityRepositoryProvider, this.subscriptionHelper), appComponent.connectivityDiagnosticsRepositoryProvider);
        // Gathers the lock and the nine check helpers built above into one checks factory, so
        // every one of them must be assigned before this line.
        DiagnosticsChecks checksFactoryProvider = new DiagnosticsChecks(sharedLock, this.tweakSetupHelper, this.featureToggleHelper, this.simStateProvider, this.simDiagnosticsHelper, this.networkDiagnosticsHelper, this.tweaksFacade, this.tweakChecksHelper, this.connectivityChecksHelper, this.diagnosticsProvider);
        // The manager provider combines that checks factory with reporter and task factories over
        // the diagnostics repository, and it is created with the app's startupScope.
        this.connectivityDiagnosticsManagerProvider = DiagnosticsProviders.create(appComponent.startupScope, new TextLayoutProvider(checksFactoryProvider, new DiagnosticsReporterFactory(appComponent.connectivityDiagnosticsRepositoryProvider, this.subscriptionHelper), new TaskFactory(appComponent.connectivityDiagnosticsRepositoryProvider, 2), appComponent.connectivityDiagnosticsRepositoryProvider));
        // The loading-settings provider of the older LoadingPresenter (nothing here reads it; the
        // screen's LoadingAuraPresenter reads the stored config itself) stands unchanged in
        // LoadingAuraActivityComponentRoles, left out.
    }

    @Override
    public final void accept(Object activity) {
        // Any object of another type fails here with ClassCastException.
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
        TweakRepository tweakRepository = this.dependencies.tweakRepositoryProvider.get();
        // Reads the cached diagnostics settings from the diagnostics repository; they are used
        // only when the remote tweak has no value.
        DiagnosticsSettingsReader etagProvider = new DiagnosticsSettingsReader(this.dependencies.connectivityDiagnosticsRepositoryProvider.get());
        Intrinsics.checkNotNullParameter(tweakRepository, "tweakRepository");
        // The real manager is requested from its provider before the gate, so the request happens
        // even when diagnostics end up off.
        ConnectivityDiagnostics realDiagnosticsManager = this.connectivityDiagnosticsManagerProvider.get();
        Intrinsics.checkNotNullParameter(realDiagnosticsManager, "connectivityDiagnosticsManager");
        // The remote tweak wins; the cached value is the fallback, and diagnostics stay off without either
        Object value = tweakRepository.getTweak(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).value;
        if (value == null) {
            DiagnosticsSettings cachedTweakValue = etagProvider.read();
            value = cachedTweakValue != null ? cachedTweakValue.enabled : false;
        }
        // The cast requires a Boolean, so a tweak value of another type throws ClassCastException.
        // For example, a null tweak with cached enabled true picks the real manager, while a tweak
        // of false picks NoOpConnectivityDiagnostics whatever the cache holds.
        ConnectivityDiagnostics diagnosticsManager = !((Boolean) value).booleanValue() ? new NoOpConnectivityDiagnostics() : realDiagnosticsManager;
        // Both choices are wrapped the same way, so the activity's field has one type in either
        // case.
        auraActivity.connectivityDiagnosticsManagerForBaseActivity = new ConnectivityDiagnosticsManager(diagnosticsManager);
        auraActivity.homeButtonClickListener = this.dependencies.homeButtonClickListenerProvider.get();
        auraActivity.systemBackClickListener = this.dependencies.systemBackClickListenerProvider.get();
        auraActivity.permissionsRequestResultListener = this.dependencies.permissionsRequestResultListener();
        auraActivity.getHomeActionContentDescription = new ContextHolder16(this.dependencies.contextProvider.get(), 0);
        // One storage instance is shared by AssistantStorage and the presenter.
        KeyValueStorage keyValueStorage = this.dependencies.keyValueStorageProvider.get();
        // The presenter gets a config repository over the API client and storage, the storage
        // itself, an SDK launcher with its own ActivityLauncher, and a second, separate
        // ActivityLauncher.
        auraActivity.presenter = new LoadingAuraPresenter(
            new AssistantConversationConfigRepository(new AssistantApiClient(this.dependencies.apiClientProvider.get()), new AssistantStorage(keyValueStorage)),
            keyValueStorage,
            new AuraSdkLauncher(new SdkSettings(), createSettingActionProvider(), this.activityProvider.get(), new ActivityLauncher(this.activityProvider.get())),
            new ActivityLauncher(this.activityProvider.get())
        );
    }

    /**
     * Builds a new provider on every call. The request runner from the app component must be a
     * RetryingRequestRunner, or the cast throws ClassCastException.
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
