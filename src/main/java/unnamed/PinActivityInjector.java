package unnamed;

import android.app.Activity;
import android.content.Context;

import com.elrefen.securesession.ui.view.PinActivity;
import com.elrefen.storage.tweaks.domain.TweakId;
import kotlin.jvm.internal.Intrinsics;

public final class PinActivityInjector implements Injector {
    /**
     * Source of the app-wide providers used both while wiring and on each accept call.
     */
    public final AppComponent3 appComponent;
    public final Provider6<SessionProvider2> sessionProvider;
    public final Provider6<Context> contextProvider;
    /**
     * Holds the FeedbackProvider2 provider built from FeedbackModule and the context provider. It
     * is reused by most feedback factories below and read several times in accept.
     */
    public final Provider6<FeedbackProvider2> tweakRepositoryProvider;
    public final Provider6<Activity> activityProvider;
    public final Provider6<ResourceProvider> connectivityProvider;
    public final RequestExecutor deferredLinkingLogic;
    public final TimerFactory deferredLinkingProvider;
    public final ProviderFactory9 networkStateProvider;
    public final RdProviderFactory telephonyProvider;
    public final ContextProviderFactory packageInfoProvider;
    public final Provider6<SubscriptionInfo> subscriptionProvider;
    public final ServiceProviderFactory3 diagnosticsProvider;
    public final SwitchingProvider settingsProvider;
    public final ConversationStore tweakStorageProvider;
    public final ConnectivityIssueCheckerFactory pinViewModelProvider;
    public final WebSectionBridge pinFlowProvider;
    public final Provider6<SecondSimSlowConnectionFeedback> photoProvider;
    public final Provider6<ConnectivityDiagnostics> connectivityManagerProvider;

    /**
     * The module supplies the context and activity providers, and appComponent supplies app-scoped
     * ones.
     */
    public PinActivityInjector(AppComponent3 appComponent, LoginContextHolder module) {
        this.appComponent = appComponent;
        // These three objects are created once per injector and shared by the factories below that
        // take them.
        FeedbackModule feedbackModule = new FeedbackModule();
        SharedLock sharedLock = new SharedLock(0);
        DiagnosticsRunner diagnosticsRunner = new DiagnosticsRunner();
        // Combines the analytics tracker and session state providers through DualProvider, wrapped
        // by MemoizedProviders with the app scope provider.
        this.sessionProvider = MemoizedProviders.memoized(new DualProvider(appComponent.analyticsTrackerProvider, appComponent.sessionStateProvider, 0), appComponent.appScopeProvider);
        this.contextProvider = ContextProviders.create(module);
        this.tweakRepositoryProvider = FeedbackProviders.create(feedbackModule, this.contextProvider);
        Provider6<Activity> activityFactory = ActivityProviders.create(module);
        this.activityProvider = activityFactory;
        // Built from the activity provider, so resources come from this activity.
        Provider6<ResourceProvider> connectivityModuleFactory = ResourceProviders.create(module, activityFactory);
        this.connectivityProvider = connectivityModuleFactory;
        // Start of a chain: the context resource factory feeds DeferredLinkRequestFactory, which
        // feeds the RequestExecutor stored next.
        ContextResourceFactory contextResourceFactory = new ContextResourceFactory(appComponent.applicationContextHolderProvider, connectivityModuleFactory);
        DeferredLinkRequestFactory deferredLinkRequestFactory = new DeferredLinkRequestFactory(appComponent.connectionMonitorProvider, appComponent.diagnosticsConfigProvider, contextResourceFactory);
        this.deferredLinkingLogic = new RequestExecutor(deferredLinkRequestFactory, 2);
        this.deferredLinkingProvider = new TimerFactory(appComponent.diagnosticsConfigProvider, 1);
        // Reused by the subscription, settings, conversation store and network diagnostics wiring,
        // and also stored as networkStateProvider.
        ProviderFactory9 providerFactory9 = new ProviderFactory9(appComponent.appContextProvider, appComponent.telephonyManagerProvider, 1);
        this.networkStateProvider = providerFactory9;
        // Reused as telephonyProvider and passed to most feedback factories below.
        RdProviderFactory rdProviderFactory = new RdProviderFactory(appComponent.analyticsTrackerProvider, 0);
        this.telephonyProvider = rdProviderFactory;
        // Shared by PackageInfoSource, PackageCheckFactory and PackageStateFactory, all built from
        // the same context provider.
        ContextProviderFactory contextProviderFactory = new ContextProviderFactory(this.contextProvider);
        this.packageInfoProvider = contextProviderFactory;
        PackageInfoSource packageInfoSource = new PackageInfoSource(this.contextProvider, contextProviderFactory, 1);
        this.subscriptionProvider = SubscriptionProviders.create(providerFactory9, rdProviderFactory, new SubscriptionInfoFactory(this.tweakRepositoryProvider, rdProviderFactory, packageInfoSource));
        ServiceConfigFactory serviceConfigFactory = new ServiceConfigFactory(appComponent.serviceConfigProvider, 1);
        DiagnosticsCheckFactory diagnosticsCheckFactory = new DiagnosticsCheckFactory(diagnosticsRunner, serviceConfigFactory, 0);
        ContextDependentFactory contextDependentFactory = new ContextDependentFactory(this.contextProvider, 3);
        SimStateFactory simStateFactory = new SimStateFactory(appComponent.telephonyManagerProvider, appComponent.subscriptionManagerProvider, 1);
        ResourceDiagnosticsFactory resourceDiagnosticsFactory = new ResourceDiagnosticsFactory(diagnosticsRunner, new ResourceCheckFactory(this.connectivityProvider, 1), 2);
        // Combines four checks with providerFactory9. NetworkDiagnosticsProvider and
        // SimDiagnosticsFactory below both take this one instance.
        NetworkDiagnosticsFactory networkDiagnosticsFactory = new NetworkDiagnosticsFactory(diagnosticsCheckFactory, contextDependentFactory, simStateFactory, resourceDiagnosticsFactory, providerFactory9);
        // Shared by diagnosticsProvider, pinViewModelProvider and pinFlowProvider.
        NetworkDiagnosticsProvider networkDiagnosticsProvider = new NetworkDiagnosticsProvider(appComponent.networkStatusProvider, networkDiagnosticsFactory, simStateFactory, 0);
        this.diagnosticsProvider = new ServiceProviderFactory3(networkDiagnosticsProvider, new FeedbackResourceFactory(this.tweakRepositoryProvider, this.connectivityProvider, rdProviderFactory), appComponent.networkStatusProvider, 1);
        this.settingsProvider = new SwitchingProvider(new SettingsFeedbackFactory(this.tweakRepositoryProvider, this.connectivityProvider, new PackageCheckFactory(this.contextProvider, this.packageInfoProvider, 1), rdProviderFactory), providerFactory9, simStateFactory);
        PackageStateFactory packageStateFactory = new PackageStateFactory(this.contextProvider, this.packageInfoProvider, 0);
        // Kept in a local as well as the field, because the suite factory below is given the
        // local.
        ConversationStore tweakStorageProvider = new ConversationStore(new ConversationFeedbackFactory(this.tweakRepositoryProvider, this.connectivityProvider, packageStateFactory, rdProviderFactory), providerFactory9);
        this.tweakStorageProvider = tweakStorageProvider;
        TimerCheckFactory timerCheckFactory = new TimerCheckFactory(this.contextProvider, this.deferredLinkingProvider, 1);
        PinFeedbackFactory pinFeedbackFactory = new PinFeedbackFactory(this.tweakRepositoryProvider, this.connectivityProvider, timerCheckFactory, appComponent.diagnosticsConfigProvider, rdProviderFactory);
        // This call and the WebSectionBridge one pass network status and diagnostics config in
        // different orders, each following its own constructor's parameters.
        this.pinViewModelProvider = new ConnectivityIssueCheckerFactory(pinFeedbackFactory, this.networkStateProvider, networkDiagnosticsProvider, appComponent.diagnosticsConfigProvider, appComponent.networkStatusProvider);
        FlowFeedbackFactory flowFeedbackFactory = new FlowFeedbackFactory(this.tweakRepositoryProvider, this.connectivityProvider, this.telephonyProvider);
        this.pinFlowProvider = new WebSectionBridge(flowFeedbackFactory, this.networkStateProvider, networkDiagnosticsProvider, appComponent.networkStatusProvider, appComponent.diagnosticsConfigProvider);
        RemoteSimCheckFactory remoteSimCheckFactory = new RemoteSimCheckFactory(appComponent.remoteGateway, appComponent.accountDataSource, appComponent.telephonyManagerProvider);
        SimDiagnosticsFactory simDiagnosticsFactory = new SimDiagnosticsFactory(remoteSimCheckFactory, networkDiagnosticsFactory, appComponent.networkStatusProvider, simStateFactory);
        SlowConnectionFeedbackFactory slowConnectionFeedbackFactory = new SlowConnectionFeedbackFactory(this.connectivityProvider, this.tweakRepositoryProvider, this.telephonyProvider);
        // Built on the application scope from the SIM diagnostics and slow-connection feedback
        // factories.
        this.photoProvider = SlowConnectionFeedbackProviders.create(appComponent.applicationScope, simDiagnosticsFactory, slowConnectionFeedbackFactory, appComponent.diagnosticsConfigProvider);
        // Takes every diagnostics piece built above, so all of them must exist before this line.
        // Moving any of them below it would pass an unassigned value.
        DiagnosticsSuiteFactory diagnosticsSuiteFactory = new DiagnosticsSuiteFactory(sharedLock, this.deferredLinkingLogic, this.deferredLinkingProvider, this.subscriptionProvider, this.diagnosticsProvider, this.settingsProvider, tweakStorageProvider, this.pinViewModelProvider, this.pinFlowProvider, this.photoProvider);
        // Final assembly: the suite factory, a report factory, a config factory and the config
        // provider are wrapped in TextLayoutProvider and created on the application scope.
        this.connectivityManagerProvider = DiagnosticsManagerProviders.create(appComponent.applicationScope, new TextLayoutProvider(diagnosticsSuiteFactory, new DiagnosticsReportFactory(appComponent.diagnosticsConfigProvider, this.telephonyProvider), new DiagnosticsConfigFactory(appComponent.diagnosticsConfigProvider, 2), appComponent.diagnosticsConfigProvider));
    }

    @Override
    public final void accept(Object obj) {
        // Any argument that is not a PinActivity fails this cast.
        PinActivity pinActivity = (PinActivity) obj;
        pinActivity.securityManager = this.appComponent.securityManagerProvider.get();
        SessionProvider2 sessionProvider2 = this.sessionProvider.get();
        // The observer wraps the session value taken from the memoized session provider.
        pinActivity.sessionObserver = new SessionObserver(sessionProvider2);
        pinActivity.navigator = this.appComponent.navigatorProvider.get();
        pinActivity.pinValidator = new PinValidator();
        FeedbackProvider2 feedbackProvider = this.tweakRepositoryProvider.get();
        pinActivity.feedbackPresenter = new FeedbackPresenter(feedbackProvider);
        Activity activity = this.activityProvider.get();
        pinActivity.keyboardController = new KeyboardController(activity);
        // The photo storage provider is read twice: once wrapped in LazyHolder, and once for a
        // store created under the "capturedPhoto" name.
        pinActivity.photoStorageHolder = new LazyHolder(this.appComponent.photoStorageProvider.get());
        pinActivity.capturedPhotoStore = PhotoStores.create(this.appComponent.photoStorageProvider.get(), "capturedPhoto");
        pinActivity.cancellationSupport = new CancellationSupport();
        TweakRepository tweakRepository = this.appComponent.tweakRepositoryProvider.get();
        DiagnosticsConfigReader configReader = new DiagnosticsConfigReader(this.appComponent.diagnosticsConfigProvider.get());
        // Throws if the app component's provider returned null.
        Intrinsics.checkNotNullParameter(tweakRepository, "tweakRepository");
        // The manager is fetched and null-checked even when the no-op version ends up being
        // chosen.
        ConnectivityDiagnostics diagnosticsManager = (ConnectivityDiagnostics) this.connectivityManagerProvider.get();
        Intrinsics.checkNotNullParameter(diagnosticsManager, "connectivityDiagnosticsManager");
        // The tweak wins; the stored diagnostics config is only the fallback
        Object diagnosticsEnabled = tweakRepository.getTweak(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).value;
        // Example: no tweak value and a config with enabled true gives true, so the real manager
        // is used. No tweak value and no config gives false.
        if (diagnosticsEnabled == null) {
            DiagnosticsConfig config = configReader.read();
            diagnosticsEnabled = config != null ? config.enabled : false;
        }
        // The tweak value is cast to Boolean, so a value of another type fails here.
        ConnectivityDiagnostics diagnostics = !((Boolean) diagnosticsEnabled).booleanValue() ? new NoOpConnectivityDiagnostics() : diagnosticsManager;
        // The chosen diagnostics object is wrapped in a LazyHolder, in the same way as the photo
        // storage.
        pinActivity.connectivityDiagnosticsHolder = new LazyHolder(diagnostics);
        pinActivity.permissions = this.appComponent.permissionsProvider.get();
        pinActivity.dialogs = this.appComponent.dialogsProvider.get();
        pinActivity.sessionRepository = this.appComponent.sessionRepository();
        pinActivity.contextHelper = new ContextHelper(this.appComponent.appContextProvider.get(), 0);
        // The resource, feedback and context values read here are passed into the view model
        // factory and screen controller below.
        ResourceProvider resourceProvider = this.connectivityProvider.get();
        FeedbackProvider2 screenFeedbackProvider = this.tweakRepositoryProvider.get();
        Context context = this.contextProvider.get();
        // Reads the context, resource, feedback and scope providers again for the loader, and
        // pairs it with tracker, error and title mappers.
        LeadCaptureMapper leadCapture = new LeadCaptureMapper(new PinResourceLoader(this.contextProvider.get(), this.connectivityProvider.get(), this.tweakRepositoryProvider.get(), this.appComponent.appScopeProvider.get()), new TrackerEventMapper(this.appComponent.analyticsTrackerProvider.get()), new ErrorMessageMapper(this.appComponent.textResolverProvider.get(), 0), new TitleMapper(this.appComponent.textResolverProvider.get()));
        // The component's userFlowNavigator is called three separate times: for the pin handler,
        // the session handler and the session helper.
        UserFlowNavigator userFlowNavigator = this.appComponent.userFlowNavigator();
        LocaleSettings localeSettings = this.appComponent.localeSettings();
        PinActionHandler pinActionHandler = new PinActionHandler(userFlowNavigator, localeSettings, new ActivityLauncher(this.activityProvider.get()), new StringProvider(this.contextProvider.get()));
        UserFlowNavigator sessionFlowNavigator = this.appComponent.userFlowNavigator();
        // The controller's ActionRouter sends actions to either the pin handler or the session
        // handler.
        PinScreenController pinScreenController = new PinScreenController(context, leadCapture, new ActionRouter(pinActionHandler, new SessionActionHandler(sessionFlowNavigator, new StringProvider(this.contextProvider.get()), new UserSessionHelper(this.appComponent.appConfiguration(), this.appComponent.userFlowNavigator(), this.appComponent.deferredFactory()))));
        // Each mapper gets its own text resolver value from a separate provider read.
        pinActivity.viewModelFactory = new PinViewModelFactory(resourceProvider, screenFeedbackProvider, pinScreenController, new ErrorMessageMapper(this.appComponent.textResolverProvider.get(), 0), new LabelMapper(this.appComponent.textResolverProvider.get(), 0), new TitleMapper(this.appComponent.textResolverProvider.get()), new HintMapper(this.appComponent.textResolverProvider.get()), new DescriptionMapper(this.appComponent.textResolverProvider.get()), new ButtonMapper(this.appComponent.textResolverProvider.get()), new TrackerEventMapper(this.appComponent.analyticsTrackerProvider.get()), new StringProvider(this.appComponent.appConfiguration()), new CalendarFormatter(this.appComponent.appConfiguration()), new ClockFactory(0), this.appComponent.appInfo(), new UiThreadExecutor(), new PinMetrics());
        pinActivity.pinTextWatcher = new PinTextWatcher();
        // Reads the same provider as the feedback presenter and the view model factory.
        pinActivity.feedbackProvider = this.tweakRepositoryProvider.get();
    }
}
