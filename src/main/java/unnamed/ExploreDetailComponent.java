/*
 * Builds a dependency graph for the explore detail screen on top of a parent AppComponent and
 * injects it into an activity. The constructor wires providers and factories once, from the
 * parent's providers and a LoginContextHolder, and feeds the diagnostics checks into one
 * DiagnosticsChecks aggregate that backs diagnosticsProvider. accept casts its argument to
 * ExploreDetailActivity, fills the base activity fields through injectBaseActivity, then builds
 * and assigns the detail view. injectBaseActivity reads the parent's providers and picks either
 * the graph's diagnostics or a no-op one, from a tweak or a stored setting.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.elrefen.explore.detail.ui.view.ExploreDetailActivity;
import com.elrefen.messenger.ui.ScreenTransitionController;
import com.elrefen.storage.tweaks.domain.TweakId;

/**
 * Every field is final and set once in the constructor, so both injection methods read the same
 * provider instances on every call.
 */
public final class ExploreDetailComponent implements Injector {
    /**
     * Supplies the app-wide providers and scopes that the constructor, accept and
     * injectBaseActivity all read from.
     */
    public final AppComponent parentComponent;

    public final Provider6<ScreenTransitionController> userProvider;

    public final Provider6<Context> contextProvider;

    public final Provider6<FeedbackProvider2> sessionProvider;

    public final Provider6<Activity> activityProvider;

    public final Provider6<ResourceProvider> connectionProvider;

    public final RequestExecutor diagnosticsCheck;

    public final TimerFactory dependencyProviderSource;

    public final ProviderFactory9 connectivityChecker;

    public final RdProviderFactory preferencesStore;

    public final ContextProviderFactory networkInfoHolder;

    public final Provider6<AirplaneModeCheck> photoLoader;

    public final ServiceProviderFactory3 cacheLoader;

    public final SwitchingProvider messageCleaner;

    public final ConversationStore contactSyncer;

    public final ConnectivityIssueCheckerFactory chatController;

    public final WebSectionBridge chatPresenter;

    public final Provider6<SecondSimSlowConnectionFeedback> slowConnectionFeedback;

    public final Provider6<ConnectivityDiagnostics> diagnosticsProvider;

    /**
     * Construction order matters. Each factory may only take providers that already exist, so
     * leaves such as context, session, activity and connection come first.
     */
    public ExploreDetailComponent(final AppComponent parentComponent, LoginContextHolder loginContextHolder) {
        this.parentComponent = parentComponent;
        // These three locals exist once per component: the lock goes only to DiagnosticsChecks,
        // and diagnosticsChecksConfig is shared by endpointCheck and latencyCheck.
        FeedbackModule sessionModule = new FeedbackModule();
        SharedLock lock = new SharedLock(0);
        DiagnosticsConfig diagnosticsChecksConfig = new DiagnosticsConfig();
        // The user provider is scoped by parentComponent.sessionScope, so its instance follows
        // that scope rather than this component.
        this.userProvider = MemoizedProviders.memoized(
                new DualProvider(parentComponent.analyticsTrackerProvider, parentComponent.sessionSourceProvider, 0),
                parentComponent.sessionScope);
        // Context, activity and connection are wrapped with ProviderFactory4.asDoubleChecked.
        // connectionProvider takes activityProvider, so the activity line must run before the
        // connection line.
        this.contextProvider = ProviderFactory4.asDoubleChecked(new ActivityContextProvider(loginContextHolder, 0));
        // Takes contextProvider, so it has to follow the line above; sessionProvider is then
        // reused by most feedback factories below.
        this.sessionProvider = FeedbackProviderFactory.create(sessionModule, this.contextProvider);
        this.activityProvider = ProviderFactory4.asDoubleChecked(new SwitchingProvider14(loginContextHolder, 0));
        this.connectionProvider = ProviderFactory4.asDoubleChecked(new ResourceProviderModule(loginContextHolder, this.activityProvider, 0));

        // networkStateObserver is a local that only diagnosticsRunner consumes, so it is not kept
        // as a field.
        NetworkCheckFactory networkStateObserver =
                new NetworkCheckFactory(parentComponent.networkInfoSourceProvider, this.connectionProvider);
        DiagnosticsCheckFactory diagnosticsRunner =
                new DiagnosticsCheckFactory(parentComponent.deviceModelUtilsProvider, parentComponent.diagnosticsRepositoryProvider, networkStateObserver);
        this.diagnosticsCheck = new RequestExecutor(diagnosticsRunner, 2);
        this.dependencyProviderSource = new TimerFactory(parentComponent.diagnosticsRepositoryProvider, 1);
        this.connectivityChecker = new ProviderFactory9(parentComponent.contextProvider, parentComponent.telephonyManagerProvider, 1);
        this.preferencesStore = new RdProviderFactory(parentComponent.analyticsTrackerProvider, 0);
        // networkInfoHolder is built before photoCache, networkInfoSource and networkInfo because
        // all three take it.
        this.networkInfoHolder = new ContextProviderFactory(this.contextProvider);
        ServiceFactory11 photoCache = new ServiceFactory11(this.contextProvider, this.networkInfoHolder, 1);
        // photoLoader is assembled from connectivityChecker and preferencesStore plus an
        // airplane-mode feedback factory that also takes sessionProvider, preferencesStore and
        // photoCache.
        this.photoLoader = TextUtils2.createProvider(connectivityChecker,
                preferencesStore,
                new AirplaneModeFeedbackFactory(sessionProvider, preferencesStore, photoCache));

        WrappedProviderFactory apiCheck = new WrappedProviderFactory(parentComponent.providerWrapper, 1);
        ObHniConfigFactory endpointCheck = new ObHniConfigFactory(diagnosticsChecksConfig, apiCheck, 0);
        ContextFactory contextResource = new ContextFactory(contextProvider, 3);
        // The same simInfoSource instance goes to networkDiagnostics, networkReport,
        // messageCleaner and sendNewMessageUseCase.
        SimInfoFactory simInfoSource =
                new SimInfoFactory(parentComponent.telephonyManagerProvider, parentComponent.subscriptionManagerProvider, 1);
        EventBus connectionState = new EventBus(connectionProvider, 1);
        FactoryProvider2 latencyCheck = new FactoryProvider2(diagnosticsChecksConfig, connectionState, 2);
        // networkDiagnostics combines the endpoint, context, SIM, latency and connectivity pieces
        // and is reused by networkReport and sendNewMessageUseCase.
        ChatSessionProvider networkDiagnostics =
                new ChatSessionProvider(endpointCheck, contextResource, simInfoSource, latencyCheck, connectivityChecker);
        // The same networkReport instance is handed to cacheLoader, chatController and
        // chatPresenter, so it must exist before any of them.
        SimReadyCheckerFactory networkReport =
                new SimReadyCheckerFactory(parentComponent.simStateSourceProvider, networkDiagnostics, simInfoSource, 0);
        BundleProvider reportUploader = new BundleProvider(sessionProvider, connectionProvider, preferencesStore);
        this.cacheLoader = new ServiceProviderFactory3(networkReport, reportUploader, parentComponent.simStateSourceProvider, 1);

        WireFactory networkInfoSource = new WireFactory(contextProvider, networkInfoHolder, 1);
        PresenceFactory personalChatConversationUseCaseImpl =
                new PresenceFactory(sessionProvider, connectionProvider, networkInfoSource, preferencesStore);
        this.messageCleaner = new SwitchingProvider(personalChatConversationUseCaseImpl, connectivityChecker, simInfoSource);

        DeviceInfoFactory networkInfo = new DeviceInfoFactory(contextProvider, networkInfoHolder, 0);
        GroupFactory contactSyncTask =
                new GroupFactory(sessionProvider, connectionProvider, networkInfo, preferencesStore);
        // contactSyncer pairs the contact sync factory with the shared connectivityChecker, like
        // messageCleaner and photoLoader do.
        this.contactSyncer = new ConversationStore(contactSyncTask, connectivityChecker);

        ConnectivityFeedbackDependenciesProvider markPrivacyUseCase =
                new ConnectivityFeedbackDependenciesProvider(
                        sessionProvider,
                        connectionProvider,
                        new TimedCheckFactory(contextProvider, dependencyProviderSource, 1),
                        parentComponent.diagnosticsRepositoryProvider,
                        preferencesStore);

        this.chatController = new ConnectivityIssueCheckerFactory(markPrivacyUseCase, connectivityChecker, networkReport,
                parentComponent.diagnosticsRepositoryProvider, parentComponent.simStateSourceProvider);

        DataFeedbackFactory chatTask = new DataFeedbackFactory(sessionProvider, connectionProvider, preferencesStore);
        this.chatPresenter = new WebSectionBridge(chatTask, connectivityChecker, networkReport,
                parentComponent.simStateSourceProvider, parentComponent.diagnosticsRepositoryProvider);

        TelephonyDependencyFactory markChatReadUseCase =
                new TelephonyDependencyFactory(parentComponent.telephonyConfig, parentComponent.providerFactory28, parentComponent.telephonyManagerProvider);
        SecondSimCheckFactory sendNewMessageUseCase =
                new SecondSimCheckFactory(markChatReadUseCase, networkDiagnostics, parentComponent.simStateSourceProvider, simInfoSource);
        SecondSimFeedbackFactory sendEmoticonUseCase = new SecondSimFeedbackFactory(connectionProvider, sessionProvider, preferencesStore);
        // Bound to parentComponent.startupScope, as diagnosticsProvider is below, so its instance
        // follows that scope.
        this.slowConnectionFeedback =
                SecondSimFeedbackProviders.create(parentComponent.startupScope,
                        sendNewMessageUseCase,
                        sendEmoticonUseCase,
                        parentComponent.diagnosticsRepositoryProvider);

        // Takes the lock and nine of the check fields built above, so it can only be built after
        // all of them.
        DiagnosticsChecks diagnosticsChecks = new DiagnosticsChecks(lock, diagnosticsCheck,
                dependencyProviderSource, photoLoader, cacheLoader, messageCleaner, contactSyncer, chatController,
                chatPresenter, slowConnectionFeedback);
        // diagnosticsRepositoryProvider is given both to the reporter and task factories and
        // directly as the last argument.
        TextLayoutProvider diagnosticsProviderImpl =
                new TextLayoutProvider(diagnosticsChecks,
                        new DiagnosticsReporterFactory(parentComponent.diagnosticsRepositoryProvider, preferencesStore),
                        new TaskFactory(parentComponent.diagnosticsRepositoryProvider, 2),
                        parentComponent.diagnosticsRepositoryProvider);
        // diagnosticsProvider is bound to parentComponent.startupScope, so its instance follows that
        // scope. In accept() it is only used when the connectivity diagnostics flag is on.
        this.diagnosticsProvider = DiagnosticsProviders.create(parentComponent.startupScope, diagnosticsProviderImpl);
    }

    @Override
    public final void accept(Object injectee) {
        // The cast throws ClassCastException if injectee is not an ExploreDetailActivity.
        ExploreDetailActivity target = (ExploreDetailActivity) injectee;
        AppComponent parent = parentComponent;
        // Fills the base activity fields first; detailView is assigned only after that.
        injectBaseActivity(target);

        // The detail view builds its view model from the image config, the detail API, the opener of
        // its buttons' urls, the session and the screen tracker. Its holder keeps only the
        // media-header tap handler; the activity does nothing on that tap, and the holder drops its
        // other arguments.
        ViewModel2.Dependencies viewModelDependencies = new ViewModel2.Dependencies(
                new ValueHolder4(new ImageLoaderConfig(parent.imageLoaderProvider.get(), null, null, null, connectionProvider.get(), null, null, null),
                        new com.elrefen.explore.detail.network.ExploreDetailNetworkApi((RetryingRequestRunner) parent.requestRunnerProvider.get()),
                        new com.elrefen.explore.content.usecase.action.OpenExploreUrlActionFactory(new ExploreDependencies(target), new ExploreUrlBuilder())),
                parent.userSessionProvider.get(),
                parent.screenTracker());
        // Each accept call builds a new binder and new dependency objects for the target.
        target.detailView = new ExploreDetailSectionBinder(viewModelDependencies,
                new DependencyHolder(mediaHeader -> { }, null, null, null, null, null, null, null));
    }

    /**
     * Fills the fields of the base activity; the in-app message screen, which has no graph of its
     * own for them, takes them from here too.
     */
    public final void injectBaseActivity(AuthRequest target) {
        AppComponent parent = parentComponent;
        // Every field is read from a provider's get() at call time; accept passes an
        // ExploreDetailActivity here, so that type must be an AuthRequest.
        target.localeManager = parent.localeManagerProvider.get();
        target.screenTransitionController = parent.screenTransitionControllerProvider.get();
        target.stateHolder = parent.localBroadcastManagerProvider.get();
        target.handlerFactory = new HandlerFactory();
        // The session and activity come from this component's providers, while the other fields
        // come from the parent.
        target.showSimpleFeedbackDialog = new FeedbackProviderHolder(sessionProvider.get());
        target.closeAllActivitiesAndRestartActionCommand = new CloseAllActivitiesAction(activityProvider.get());
        // capturedPhotoStateProvider.get() is called twice, once here and once for
        // resourceProviderForBaseActivity.
        target.getCapturedPhotoInternalUri =
                new ConnectivityDiagnosticsManager(parent.capturedPhotoStateProvider.get());
        target.resourceProviderForBaseActivity =
                HashCombiner.createEmpty(parent.capturedPhotoStateProvider.get(), "capturedPhoto");
        target.progressDialogProviderForBaseActivity = new HexUtils();

        TweakRepository tweakRepository = parent.tweakRepositoryProvider.get();
        DiagnosticsSettingsReader configSource =
                new DiagnosticsSettingsReader(parent.diagnosticsRepositoryProvider.get());
        // get() runs before the flag is checked, so the scoped diagnostics instance is obtained
        // even when the no-op one is chosen.
        ConnectivityDiagnostics diagnosticsManager = diagnosticsProvider.get();
        // The tweak wins; without it the stored diagnostics config decides.
        Object enabled = tweakRepository.getTweak(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).value;
        // Worked cases: tweak true picks diagnosticsManager without reading the config; tweak null
        // with config null gives false and the no-op; tweak null with config.enabled true picks
        // diagnosticsManager.
        if (enabled == null) {
            DiagnosticsSettings config = configSource.read();
            enabled = config != null ? config.enabled : false;
        }
        ConnectivityDiagnostics connectivityDiagnosticsManager =
                !((Boolean) enabled).booleanValue() ? new NoOpConnectivityDiagnostics() : diagnosticsManager;
        // The chosen manager is wrapped in a ConnectivityDiagnosticsManager whichever branch was
        // taken.
        target.connectivityDiagnosticsManagerForBaseActivity = new ConnectivityDiagnosticsManager(connectivityDiagnosticsManager);

        target.homeButtonClickListener = parent.homeButtonClickListenerProvider.get();
        target.systemBackClickListener = parent.systemBackClickListenerProvider.get();
        target.permissionsRequestResultListener = parent.permissionsRequestResultListener();
        // Built from the parent's contextProvider, not from this component's own contextProvider
        // field.
        target.getHomeActionContentDescription = new ContextHolder16(parent.contextProvider.get(), 0);
    }
}
