package unnamed

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import com.elrefen.securesession.deviceauthentication.view.DeviceAuthenticationActivity
import com.elrefen.storage.tweaks.domain.TweakId

/**
 * Builds the device authentication object graph once per injector and fills a
 * DeviceAuthenticationActivity's fields in inject.
 */
class DeviceAuthenticationActivityInjector(
    appComponent: AppComponent3,
    loginContext: LoginContextHolder
) : Injector {

    private val appComponent: AppComponent3 = appComponent
    private val contextProvider: Provider6<Context>
    private val sessionProvider: Provider6<BicomSession>
    private val deviceStateProvider: Provider6<SessionHolder>
    private val activityProvider: Provider6<Activity>
    private val connectivityDiagnosticsProvider: Provider6<ConnectivityDiagnosticsManager>
    private val connectivityCheckUseCase: TimerFactory
    private val subscriptionCheckUseCase: RequestExecutor
    private val telephonyInfoProvider: ProviderFactory9
    private val permissionChecker: RdProviderFactory
    private val keyguardHelper: ContextProviderFactory
    private val photoRepositoryProvider: Provider6<AirplaneModeCheck>
    private val devicePinUseCase: ServiceProviderFactory3
    private val deviceAuthUseCase: StFactory
    private val deviceAuthVerifier: WebSectionBridge
    private val primaryLineCheck: PrimaryLineCheck
    private val secondaryLineCheck: SecondaryLineCheck
    private val deviceAuthPresenterProvider: Provider6<SecondSimSlowConnectionFeedback>
    private val subscriptionProvider: Provider6<ResourceProvider>

    /**
     * Order matters: each provider must be built before any factory that takes it, e.g.
     * contextProvider before sessionProvider and keyguardHelper.
     */
    init {
        val md2Factory = ComposeUtils()
        val activityModule = SharedLock(0)
        val loginContextHolder = EventSourceHolder()

        val deviceServiceProvider = SessionHolderFactory(
            appComponent.sessionStorageProvider,
            appComponent.sessionRepositoryProvider,
            0
        )
        // deviceStateProvider is built first because inject uses it twice, for the activity's
        // session observer and for the presenter.
        deviceStateProvider = IdHelper.create(deviceServiceProvider, appComponent.idProvider)
        contextProvider = ContextSupplier.create(loginContext)
        sessionProvider = FeedbackProviderFactory.create(md2Factory, contextProvider)
        activityProvider = ActivityProviderFactory.create(loginContext)
        // subscriptionProvider uses activityProvider, so the activity provider has to exist before
        // it.
        subscriptionProvider = ResourceProviderFactory.create(loginContext, activityProvider)

        val phoneLineDeps = PhoneLineDependencies(appComponent.phoneLineRepositoryProvider, subscriptionProvider)
        val subscriptionDeps = SubscriptionDependencies(
            appComponent.subscriptionRepositoryProvider,
            appComponent.flagStoreProvider,
            phoneLineDeps
        )
        // The subscription check depends on the phone line dependencies built just before it.
        subscriptionCheckUseCase = RequestExecutor(subscriptionDeps, 2)

        connectivityCheckUseCase = TimerFactory(appComponent.flagStoreProvider, 1)
        telephonyInfoProvider = ProviderFactory9(
            appComponent.appContextProvider,
            appComponent.telephonyManagerProvider,
            1
        )
        permissionChecker = RdProviderFactory(appComponent.sessionStorageProvider, 0)
        keyguardHelper = ContextProviderFactory(contextProvider)

        val wakeLockHolder = FeedbackLoader(contextProvider, keyguardHelper, 1)
        // The airplane mode check reuses permissionChecker both directly and through the PIN
        // request dependencies.
        photoRepositoryProvider = AirplaneModeCheckModule.create(
            telephonyInfoProvider,
            permissionChecker,
            PinRequestDependencies(sessionProvider, permissionChecker, wakeLockHolder)
        )

        val simInfoReader = SimInfoReader(appComponent.simInfoSource, 1)
        val simInfoCheck = SimInfoCheck(loginContextHolder, simInfoReader, 0)
        val contextDependency = ContextDependency(contextProvider, 3)
        val telephonyDep = TelephonyDependencyFactory(
            appComponent.telephonyManagerProvider,
            appComponent.subscriptionManagerProvider,
            1
        )
        val resourceDependency = ResourceDependency(subscriptionProvider, 1)
        val eventSourceDependency = EventSourceDependency(loginContextHolder, resourceDependency, 2)
        val pinDep = PinDependencies(
            simInfoCheck,
            contextDependency,
            telephonyDep,
            eventSourceDependency,
            telephonyInfoProvider
        )
        // One deviceAuthLoader is shared by the PIN use case and by the primary and secondary line
        // checks.
        val deviceAuthLoader = DeviceAuthenticatorFactory(appComponent.lineStateProvider, pinDep, telephonyDep, 0)
        val deviceAuthDeps = DeviceAuthDependencies(sessionProvider, subscriptionProvider, permissionChecker)
        devicePinUseCase = ServiceProviderFactory3(deviceAuthLoader, deviceAuthDeps, appComponent.lineStateProvider, 1)

        val keyguardDependency = KeyguardDependency(contextProvider, keyguardHelper, 1)
        val keyguardStepFactory = KeyguardStepFactory(
            sessionProvider,
            subscriptionProvider,
            keyguardDependency,
            permissionChecker
        )
        // The keyguard steps and the web section steps get different keyguard dependency objects,
        // built with different integer arguments.
        deviceAuthUseCase = StFactory(keyguardStepFactory, telephonyInfoProvider, telephonyDep)

        val keyguardStateDependency = KeyguardStateDependency(contextProvider, keyguardHelper, 0)
        val webSectionStepFactory = WebSectionStepFactory(
            sessionProvider,
            subscriptionProvider,
            keyguardStateDependency,
            permissionChecker
        )
        deviceAuthVerifier = WebSectionBridge(webSectionStepFactory, telephonyInfoProvider)

        val timerDependency = TimerDependency(contextProvider, connectivityCheckUseCase, 1)
        val primaryLineStepFactory = PrimaryLineStepFactory(
            sessionProvider,
            subscriptionProvider,
            timerDependency,
            appComponent.flagStoreProvider,
            permissionChecker
        )
        // Primary and secondary line checks take lineStateProvider and flagStoreProvider in
        // opposite argument orders.
        primaryLineCheck = PrimaryLineCheck(
            primaryLineStepFactory,
            telephonyInfoProvider,
            deviceAuthLoader,
            appComponent.flagStoreProvider,
            appComponent.lineStateProvider
        )
        val secondaryLineStepFactory = SecondaryLineStepFactory(sessionProvider, subscriptionProvider, permissionChecker)
        secondaryLineCheck = SecondaryLineCheck(
            secondaryLineStepFactory,
            telephonyInfoProvider,
            deviceAuthLoader,
            appComponent.lineStateProvider,
            appComponent.flagStoreProvider
        )

        val lineRequestFactory = LineRequestFactory(
            appComponent.apiClient,
            appComponent.userDataSource,
            appComponent.telephonyManagerProvider
        )
        val presenterDeps = DeviceAuthPresenterDependencies(
            lineRequestFactory,
            pinDep,
            appComponent.lineStateProvider,
            telephonyDep
        )
        val permissionDelegate = LoginHelper(subscriptionProvider, sessionProvider, permissionChecker)
        deviceAuthPresenterProvider = SecondSimFeedbackModule.create(
            appComponent.appScope,
            presenterDeps,
            permissionDelegate,
            appComponent.flagStoreProvider
        )

        // Gathers every use case built above into one dependency set, so every field but the
        // context and session providers must be assigned before this line.
        val candyLoadingService = ServiceBaseDependencies(
            activityModule,
            subscriptionCheckUseCase,
            connectivityCheckUseCase,
            photoRepositoryProvider,
            devicePinUseCase,
            deviceAuthUseCase,
            deviceAuthVerifier,
            primaryLineCheck,
            secondaryLineCheck,
            deviceAuthPresenterProvider
        )

        val settingsDeps = SettingsDependencies(
            candyLoadingService,
            SdkFlagDependencies(appComponent.flagStoreProvider, permissionChecker),
            LoadPageTask(appComponent.flagStoreProvider, 2),
            appComponent.flagStoreProvider
        )
        // The diagnostics provider is the last thing built because it depends on all the settings
        // dependencies.
        connectivityDiagnosticsProvider = ConnectivityDiagnosticsModule.create(appComponent.appScope, settingsDeps)
    }

    /**
     * Takes any target but casts it to DeviceAuthenticationActivity, so any other type throws
     * ClassCastException.
     */
    override fun inject(target: Any) {
        val activity = target as DeviceAuthenticationActivity
        activity.tracker = appComponent.trackerProvider.get()
        activity.sessionObserver = SessionObserver(deviceStateProvider.get())
        activity.router = appComponent.routerProvider.get()
        activity.timeTracker = TimeTracker()
        activity.sessionChecker = BicomSessionChecker(sessionProvider.get())
        activity.activityNavigator = ActivityNavigator(activityProvider.get())
        activity.photoStorageHolder = DependencyHolder(appComponent.photoStorageProvider.get())
        // The captured photo store is keyed by the string "capturedPhoto" over the shared photo
        // storage.
        activity.capturedPhotoStore = CapturedPhotoModule.create(appComponent.photoStorageProvider.get(), "capturedPhoto")
        activity.capturedPhotoHolder = CapturedPhotoHolder()

        val tweakRepo = appComponent.tweakRepositoryProvider.get()
        val defaultFlagFactory = DefaultFlagFactory(appComponent.flagStoreProvider.get())
        // The real diagnostics manager is resolved even when diagnostics turn out to be off.
        val diagnosticsById: ConnectivityDiagnostics = connectivityDiagnosticsProvider.get()
        // The tweak wins; when it is unset the default flag decides
        val isDiagnosticsEnabled = tweakRepo.getTweak(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).value
            ?: defaultFlagFactory.create()?.enabled
            ?: false
        // When disabled, a DefaultObservabilityManager takes the place of the real manager.
        val diagnostics: ConnectivityDiagnostics =
            if (!(isDiagnosticsEnabled as Boolean)) DefaultObservabilityManager() else diagnosticsById
        activity.connectivityDiagnostics = DependencyHolder(diagnostics)

        activity.dialogHelper = appComponent.dialogHelperProvider.get()
        activity.toastHelper = appComponent.toastHelperProvider.get()
        activity.launcher = appComponent.createLauncher()
        activity.deviceContextHolder = DeviceContextHolder(appComponent.appContextProvider.get(), 0)

        // The KeyguardManager comes from the application context, while the authenticator also
        // gets the login context.
        activity.deviceAuthenticator = DeviceAuthenticator(
            contextProvider.get(),
            appComponent.appContextProvider.get().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager,
            appComponent.biometricStateProvider.get()
        )

        // The presenter receives its own SessionObserver, separate from the one assigned to the
        // activity.
        activity.presenter = DeviceAuthenticationPresenter(
            AuthenticationSettings(appComponent.settingsProvider.get()),
            LoginContextStorage(
                DeviceAuthenticationHolder(
                    lsDeviceAuthenticationManager(
                        appComponent.authManagerProvider.get(),
                        appComponent.fallbackAuthManagerProvider.get()
                    )
                )
            ),
            SessionObserver(deviceStateProvider.get())
        )

        // Resolved without being assigned
        sessionProvider.get()
    }
}
