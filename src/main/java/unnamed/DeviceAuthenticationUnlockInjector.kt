package unnamed

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import com.elrefen.securesession.deviceauthentication.view.DeviceAuthenticationUnlockActivity
import com.elrefen.storage.tweaks.domain.TweakId

/**
 * Fills the fields of a DeviceAuthenticationUnlockActivity from the app component and from
 * providers built once per injector, so every accept call on one injector draws on the same
 * provider graph: the base activity's slots first, then the screen's own fields.
 */
class DeviceAuthenticationUnlockInjector(
    private val appComponent: AppComponent,
    loginContext: LoginContextHolder
) : Injector<DeviceAuthenticationUnlockActivity> {

    // The screen's providers and its connectivity diagnostics chain are the ones every screen
    // builds over the login context; the shared screen component builds them once per injector.
    private val screenGraph = ChatInjectorComponent(appComponent, loginContext)
    private val sessionProvider = screenGraph.sessionManager
    private val contextProvider = screenGraph.contextProvider
    private val feedbackProvider = screenGraph.chatRepository
    private val activityProvider = screenGraph.activityProvider
    private val resourceProvider = screenGraph.userProvider
    private val diagnosticsManagerProvider = screenGraph.diagnosticsProvider

    /**
     * Fills the base activity's slots in the order they are declared, then the screen's own
     * fields; only the providers are shared between calls.
     */
    override fun accept(item: DeviceAuthenticationUnlockActivity) {
        val activity = item
        activity.localeManager = appComponent.localeManagerProvider.get()
        activity.screenTransitionController = appComponent.screenTransitionControllerProvider.get()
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
        // Each get() here may return a different instance from the one wrapped in
        // showSimpleFeedbackDialog.
        activity.feedbackProvider = feedbackProvider.get() as FeedbackProvider2
        // Both logout paths of the screen (the button and the dialog) log out through one service.
        val logoutService = LogoutService(appComponent.sessionManagerProvider.get(), appComponent.currentUserRepositoryProvider.get())
        activity.presenter = DeviceAuthenticationUnlockPresenter(
            ScreenTracker2(SessionProvider2(sessionProvider.get() as ScreenNameTracker, appComponent.jobExecutorProvider.get())),
            resourceProvider.get(),
            DeviceAuthenticationTracker(appComponent.analyticsTrackerProvider.get()),
            AnalyticsTrackerHolder7(appComponent.analyticsTrackerProvider.get()),
            LoginStateChecker(appComponent.loggedAccountProvider(), appComponent.anonymousAccessChecker()),
            ServiceHolder(logoutService),
            ServiceHolder(AuthenticatedServiceBundle(logoutService)),
            appComponent.pinUnlockManagerProvider.get()
        )
    }
}
