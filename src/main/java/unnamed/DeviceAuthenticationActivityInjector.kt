package unnamed

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import com.elrefen.securesession.deviceauthentication.view.DeviceAuthenticationActivity
import com.elrefen.storage.tweaks.domain.TweakId

/**
 * Builds the device authentication object graph once per injector and fills a
 * DeviceAuthenticationActivity's fields in accept: the base activity's slots first, then the
 * screen's own presenter and authenticator.
 */
class DeviceAuthenticationActivityInjector(
    private val appComponent: AppComponent,
    loginContext: LoginContextHolder
) : Injector<DeviceAuthenticationActivity> {

    private val composeUtils = ComposeUtils()

    // One lock instance is shared by all the diagnostics checks built below.
    private val lock = SharedLock(0)
    private val diagnosticsConfig = DiagnosticsConfig()

    // The session provider is memoized over the analytics and session sources in the session scope.
    private val sessionProvider = MemoizedProviders.memoized(
        DualProvider(appComponent.analyticsTrackerProvider, appComponent.sessionSourceProvider, 0),
        appComponent.sessionScope
    )

    // Context and activity are singletons, so every factory below built on them sees the same
    // instance.
    private val contextProvider: Provider6<Context> = ProviderFactory4.asDoubleChecked(ActivityContextProvider(loginContext, 0))
    private val feedbackProvider = FeedbackProviderFactory.create(composeUtils, contextProvider)
    @Suppress("UNCHECKED_CAST")
    private val activityProvider = ProviderFactory4.asDoubleChecked(SwitchingProvider14(loginContext, 0)) as Provider6<Activity>

    // Resources depend on the activity provider, so it must be set up before this line.
    private val resourceProvider: Provider6<ResourceProvider> = ProviderFactory4.asDoubleChecked(ResourceProviderModule(loginContext, activityProvider, 0))
    private val diagnosticsCheckFactory = DiagnosticsCheckFactory(
        appComponent.deviceModelUtilsProvider,
        appComponent.connectivityDiagnosticsRepositoryProvider,
        NetworkCheckFactory(appComponent.networkInfoSourceProvider, resourceProvider)
    )
    private val requestExecutor = RequestExecutor(diagnosticsCheckFactory, 2)
    private val timerFactory = TimerFactory(appComponent.connectivityDiagnosticsRepositoryProvider, 1)
    private val providerFactory = ProviderFactory9(appComponent.contextProvider, appComponent.telephonyManagerProvider, 1)
    private val trackerProviderFactory = RdProviderFactory(appComponent.analyticsTrackerProvider, 0)
    private val contextProviderFactory = ContextProviderFactory(contextProvider)

    // Airplane-mode check combines the telephony provider, tracker and a feedback factory that
    // shares the context provider.
    private val airplaneModeCheckProvider = TextUtils2.createProvider(
        providerFactory,
        trackerProviderFactory,
        AirplaneModeFeedbackFactory(feedbackProvider, trackerProviderFactory, ServiceFactory11(contextProvider, contextProviderFactory, 1))
    )
    private val simInfoFactory = SimInfoFactory(appComponent.telephonyManagerProvider, appComponent.subscriptionManagerProvider, 1)

    // The chat session provider is shared by the SIM check and the second SIM check, so both see
    // the same SIM info.
    private val chatSessionProvider = ChatSessionProvider(
        ObHniConfigFactory(diagnosticsConfig, WrappedProviderFactory(appComponent.providerWrapper, 1), 0),
        ContextFactory(contextProvider, 3),
        simInfoFactory,
        FactoryProvider2(diagnosticsConfig, EventBus(resourceProvider, 1), 2),
        providerFactory
    )

    // This SIM check instance is reused by the service, status, web section and diagnostics wiring.
    private val simCheckFactory = SimReadyCheckerFactory(appComponent.simStateSourceProvider, chatSessionProvider, simInfoFactory, 0)
    @Suppress("UNCHECKED_CAST")
    private val serviceProviderFactory = ServiceProviderFactory3(
        simCheckFactory,
        BundleProvider(feedbackProvider, resourceProvider, trackerProviderFactory as Provider6<AnalyticsHolder3>),
        appComponent.simStateSourceProvider,
        1
    )
    private val switchingProvider = SwitchingProvider(
        PresenceFactory(feedbackProvider, resourceProvider, WireFactory(contextProvider, contextProviderFactory, 1), trackerProviderFactory),
        providerFactory,
        simInfoFactory
    )
    private val conversationStore = ConversationStore(
        GroupFactory(feedbackProvider, resourceProvider, DeviceInfoFactory(contextProvider, contextProviderFactory, 0), trackerProviderFactory),
        providerFactory
    )

    // The status check and web bridge take the same repository and SIM state sources, in different
    // argument orders; keep each order as the constructors expect.
    private val statusCheckFactory = ConnectivityIssueCheckerFactory(
        ConnectivityFeedbackDependenciesProvider(
            feedbackProvider,
            resourceProvider,
            TimedCheckFactory(contextProvider, timerFactory, 1),
            appComponent.connectivityDiagnosticsRepositoryProvider,
            trackerProviderFactory
        ),
        providerFactory,
        simCheckFactory,
        appComponent.connectivityDiagnosticsRepositoryProvider,
        appComponent.simStateSourceProvider
    )
    private val webSectionBridge = WebSectionBridge(
        DataFeedbackFactory(feedbackProvider, resourceProvider, trackerProviderFactory),
        providerFactory,
        simCheckFactory,
        appComponent.simStateSourceProvider,
        appComponent.connectivityDiagnosticsRepositoryProvider
    )

    // Second SIM feedback is gated by the conversation initializer provider.
    private val secondSimFeedbackProvider = SecondSimFeedbackProviders.create(
        appComponent.startupScope,
        SecondSimCheckFactory(
            TelephonyDependencyFactory(appComponent.telephonyConfig, appComponent.providerFactory28, appComponent.telephonyManagerProvider),
            chatSessionProvider,
            appComponent.simStateSourceProvider,
            simInfoFactory
        ),
        SecondSimFeedbackFactory(resourceProvider, feedbackProvider, trackerProviderFactory),
        appComponent.connectivityDiagnosticsRepositoryProvider
    )

    // Argument order sets the order of the checks handed to DiagnosticsChecks; the diagnostics
    // provider is the last thing built because it depends on all of them.
    private val diagnosticsManagerProvider = DiagnosticsProviders.create(
        appComponent.startupScope,
        TextLayoutProvider(
            DiagnosticsChecks(
                lock,
                requestExecutor,
                timerFactory,
                airplaneModeCheckProvider,
                serviceProviderFactory,
                switchingProvider,
                conversationStore,
                statusCheckFactory,
                webSectionBridge,
                secondSimFeedbackProvider
            ),
            DiagnosticsReporterFactory(appComponent.connectivityDiagnosticsRepositoryProvider, trackerProviderFactory),
            TaskFactory(appComponent.connectivityDiagnosticsRepositoryProvider, 2),
            appComponent.connectivityDiagnosticsRepositoryProvider
        )
    )

    /**
     * Fills the base activity's slots in the order they are declared, then the screen's own
     * fields; only the providers are shared between calls.
     */
    override fun accept(item: DeviceAuthenticationActivity) {
        val activity = item
        activity.localeManager = appComponent.localeManagerProvider.get()
        activity.screenTransitionController = sessionProvider.get() as com.elrefen.messenger.ui.ScreenTransitionController
        activity.stateHolder = appComponent.localBroadcastManagerProvider.get()
        activity.handlerFactory = HandlerFactory()
        activity.showSimpleFeedbackDialog = FeedbackProviderHolder(feedbackProvider.get() as FeedbackProvider2)
        activity.closeAllActivitiesAndRestartActionCommand = CloseAllActivitiesAction(activityProvider.get())
        activity.getCapturedPhotoInternalUri = ConnectivityDiagnosticsManager(appComponent.capturedPhotoStateProvider.get())
        // Reads the captured-photo provider again rather than reusing the state above.
        activity.resourceProviderForBaseActivity = HashCombiner.createEmpty(appComponent.capturedPhotoStateProvider.get(), "capturedPhoto")
        activity.progressDialogProviderForBaseActivity = HexUtils()

        val tweakRepository = appComponent.tweakRepositoryProvider.get()
        // The settings reader is only used when the tweak has no value.
        val settingsReader = DiagnosticsSettingsReader(appComponent.connectivityDiagnosticsRepositoryProvider.get())
        // The real diagnostics manager is resolved even when diagnostics turn out to be off.
        val diagnosticsById = diagnosticsManagerProvider.get() as ConnectivityDiagnostics
        // The tweak wins; when it is unset the stored setting decides, and without one diagnostics
        // count as disabled.
        val isDiagnosticsEnabled = tweakRepository.getTweak(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).value
            ?: settingsReader.read()?.enabled
            ?: false
        // When disabled, a no-op takes the place of the real manager.
        val diagnostics: ConnectivityDiagnostics =
            if (!(isDiagnosticsEnabled as Boolean)) NoOpConnectivityDiagnostics() else diagnosticsById
        activity.connectivityDiagnosticsManagerForBaseActivity = ConnectivityDiagnosticsManager(diagnostics)
        activity.homeButtonClickListener = appComponent.homeButtonClickListenerProvider.get()
        activity.systemBackClickListener = appComponent.systemBackClickListenerProvider.get()
        activity.permissionsRequestResultListener = appComponent.permissionsRequestResultListener()
        activity.getHomeActionContentDescription = ContextHolder16(appComponent.contextProvider.get(), 0)

        // The KeyguardManager comes from the application context, while the authenticator also
        // gets the login context.
        activity.deviceAuthentication = DeviceAuthenticator(
            contextProvider.get(),
            appComponent.contextProvider.get().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager,
            appComponent.biometricStateProvider.get()
        )
        activity.presenter = DeviceAuthenticationPresenter(
            ScreenTracker2(SessionProvider2(sessionProvider.get() as ScreenNameTracker, appComponent.jobExecutorProvider.get()))
        )
    }
}
