package unnamed

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context

import com.elrefen.securesession.deviceauthentication.view.DeviceAuthenticationUnlockActivity
import com.elrefen.storage.tweaks.domain.TweakId

/**
 * Fills the fields of a DeviceAuthenticationUnlockActivity from the app component and from
 * providers built once per injector in init, so every accept call on one injector draws on the
 * same provider graph.
 */
class DeviceAuthenticationUnlockInjector(
    val appComponent: AppComponent3,
    loginContextHolder: LoginContextHolder,
) : ValueSink {
	/**
	 * The target must be a DeviceAuthenticationUnlockActivity; any other type fails the cast with
	 * a ClassCastException before any field is set.
	 */
	override fun accept(target: Any) {
		val presenter = target as DeviceAuthenticationUnlockActivity
		presenter.unlockSettings = appComponent.unlockSettingsProvider.get()
		// Each call to sessionProvider.get() is separate, so this handler and the one given to the
		// presenter holder below are two distinct SessionHandler instances.
		presenter.sessionHandler = SessionHandler(sessionProvider.get())
		presenter.appNavigator = appComponent.appNavigatorProvider.get()
		presenter.feedbackSink = FeedbackSink()
		presenter.feedbackNavigator = FeedbackNavigator(storeProvider.get())
		presenter.activityNavigator = ActivityNavigator(activityProvider.get())
		presenter.fileStorageHolder = InstanceHolder(appComponent.fileStorageProvider.get())
		// The file storage provider is asked again here rather than reusing the storage held
		// above, so this may be a second instance if that provider does not cache.
		presenter.capturedPhotoFile = PhotoFileFactory.create(appComponent.fileStorageProvider.get(), "capturedPhoto")
		presenter.dialogHelper = DialogHelper()
		val tweakRepository = appComponent.tweakRepositoryProvider.get()
		val configReader = DiagnosticsConfigReader(appComponent.diagnosticsConfigProvider.get())
		val connectivityDiagnosticsManager: ConnectivityDiagnosticsManager = diagnosticsManagerProvider.get()
		// The tweak overrides the configured flag; without either, diagnostics stay disabled
		var enabled: Any? = tweakRepository.get(TweakId.IS_CONNECTIVITY_DIAGNOSTICS).value
		// A null tweak value means no override, so the config decides; a missing config counts as
		// disabled.
		if (enabled == null) {
			val settings = configReader.read()
			enabled = if (settings != null) settings.enabled else false
		}
		val diagnosticsManager: ConnectivityDiagnosticsManager =
				if (!(enabled as Boolean)) NoOpConnectivityDiagnostics() else connectivityDiagnosticsManager
		presenter.diagnosticsManagerHolder = InstanceHolder(diagnosticsManager)
		presenter.deviceInfo = appComponent.deviceInfoProvider.get()
		presenter.appInfo = appComponent.appInfoProvider.get()
		presenter.userSession = appComponent.userSession()
		// The zero is passed through to ContextHelper as given.
		presenter.contextHelper = ContextHelper(appComponent.applicationContextProvider.get(), 0)
		// This context comes from the login context holder, while the keyguard service is taken
		// from the application context.
		val context = contextProvider.get()
		val keyguardManager =
				appComponent.applicationContextProvider.get().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
		presenter.deviceAuthenticator = DeviceAuthenticator(
			context = context,
			keyguardManager = keyguardManager,
			errorHandler = appComponent.errorHandlerProvider.get()
		)
		val repositoryWrapper = RepositoryWrapper(appComponent.authRepositoryProvider.get())
		// Every ResourceWrapper here gets its own contextProvider.get() call, so the option and
		// text builders do not share one wrapper.
		val unlockOptions = UnlockOptionsFactory(
			appComponent.stringResolver(),
			appComponent.biometricAvailability(),
			ActivityLauncher(activityProvider.get()),
			ResourceWrapper(contextProvider.get())
		)
		val unlockText = UnlockTextProvider(
			appComponent.stringResolver(),
			ResourceWrapper(contextProvider.get()),
			UnlockTextFactory(appComponent.appConfig(), appComponent.stringResolver(), appComponent.dateFormatter())
		)
		val viewDataMapper = UnlockViewDataMapper(unlockOptions, unlockText)
		val networkState = networkStateProvider.get()
		val sessionHandler = SessionHandler(sessionProvider.get())
		val tracker = UnlockTracker(appComponent.analyticsTrackerProvider.get())
		val resources = ResourceWrapper(appComponent.appConfig())
		presenter.presenterHolder = DeviceAuthenticationPresenterHolder(
			repositoryWrapper,
			viewDataMapper,
			networkState,
			sessionHandler,
			tracker,
			resources
		)
		// storeProvider is asked again, so this store and the one inside FeedbackNavigator are the
		// same object only if that provider caches.
		presenter.feedbackStore = storeProvider.get()
	}

	val sessionProvider: Provider6<SessionProvider2>
	val contextProvider: Provider6<Context>
	val storeProvider: Provider6<FeedbackStore>
	val activityProvider: Provider6<Activity>
	val networkStateProvider: Provider6<NetworkState>
	val connectivityCheck: ConnectivityCheckFactory
	val configCheck: ConfigCheckFactory
	val simStateProvider: ProviderFactory9
	val sessionStorage: RdProviderFactory
	val contextHelper: ContextProviderFactory
	val linkCheckProvider: Provider6<LinkCheck>
	val eligibilityCheck: EligibilityCheckFactory
	val packageCheck: PackageCheckFactory
	val serviceCheck: ServiceCheckFactory
	val accountCheck: AccountCheckFactory
	val accountStatusCheck: AccountStatusCheckFactory
	val remoteCheckProvider: Provider6<RemoteCheck>
	val diagnosticsManagerProvider: Provider6<DefaultConnectivityDiagnosticsManager>

	/**
	 * Declaration order matters: each factory is built from providers created above it, and
	 * contextProvider, storeProvider, activityProvider and networkStateProvider feed most later
	 * checks.
	 */
	init {
		val composeUtils = ComposeUtils()
		val sharedLock = SharedLock(0)
		val entryHolder = EntryHolder()
		sessionProvider = SessionProviderFactory.create(
				ObjectFactory4(appComponent.analyticsTrackerProvider, appComponent.sessionStoreProvider, 0),
				appComponent.sessionScopeProvider
		)
		contextProvider = ContextProvider.create(loginContextHolder)
		storeProvider = FeedbackProviderFactory.create(composeUtils, contextProvider)
		activityProvider = ActivityProvider.create(loginContextHolder)
		networkStateProvider = ResourceProviderFactory.create(loginContextHolder, activityProvider)
		val permissionState = PermissionStateFactory(appComponent.permissionCheckerProvider, networkStateProvider)
		val connectivityProbe = ConnectivityProbeFactory(
				appComponent.workSchedulerProvider, appComponent.diagnosticsConfigProvider, permissionState
		)
		// The trailing integers passed to these factories are kept exactly as given; changing them
		// changes which variant each factory yields.
		connectivityCheck = ConnectivityCheckFactory(connectivityProbe, 2)
		configCheck = ConfigCheckFactory(appComponent.diagnosticsConfigProvider, 1)
		simStateProvider = ProviderFactory9(appComponent.applicationContextProvider, appComponent.telephonyManagerProvider, 1)
		sessionStorage = RdProviderFactory(appComponent.analyticsTrackerProvider, 0)
		contextHelper = ContextProviderFactory(contextProvider)
		val linkService = ServiceFactory11(contextProvider, contextHelper, 1)
		linkCheckProvider = ProviderFactory5.create(
				simStateProvider, sessionStorage, TypingStatePublisher2(storeProvider, sessionStorage, linkService)
		)
		val settingsConfigurer = SettingsConfigurer(appComponent.settingsSource, 1)
		val settingsEntry = SettingsEntryFactory(entryHolder, settingsConfigurer, 0)
		// The entry holder is shared by the settings and network entries, and the telephony
		// dependency is shared by the eligibility, package, account and remote checks.
		val bundleProvider = BundleProvider(contextProvider, 3)
		val telephonyDependency = TelephonyDependencyFactory(
				appComponent.telephonyManagerProvider, appComponent.subscriptionManagerProvider, 1
		)
		val networkStateFactory = NetworkStateFactory(networkStateProvider, 1)
		val networkEntry = NetworkEntryFactory(entryHolder, networkStateFactory, 2)
		val eligibilityChecks = EligibilityCheckListFactory(
				settingsEntry, bundleProvider, telephonyDependency, networkEntry, simStateProvider
		)
		val remoteConfigProvider = appComponent.remoteConfigProvider
		val eligibility = EligibilityFactory(remoteConfigProvider, eligibilityChecks, telephonyDependency, 0)
		val feedbackAction = FeedbackActionFactory(storeProvider, networkStateProvider, sessionStorage)
		eligibilityCheck = EligibilityCheckFactory(eligibility, feedbackAction, remoteConfigProvider, 1)
		val packageInfo = PackageInfoFactory(contextProvider, contextHelper, 1)
		val packageStep = PackageStepFactory(storeProvider, networkStateProvider, packageInfo, sessionStorage)
		packageCheck = PackageCheckFactory(packageStep, simStateProvider, telephonyDependency)
		val serviceInfo = ServiceInfoFactory(contextProvider, contextHelper, 0)
		val serviceStep = ServiceStepFactory(storeProvider, networkStateProvider, serviceInfo, sessionStorage)
		serviceCheck = ServiceCheckFactory(serviceStep, simStateProvider)
		val accountInfo = AccountInfoFactory(contextProvider, configCheck, 1)
		val diagnosticsConfigProvider = appComponent.diagnosticsConfigProvider
		val accountStep = AccountStepFactory(
				storeProvider, networkStateProvider, accountInfo, diagnosticsConfigProvider, sessionStorage
		)
		accountCheck = AccountCheckFactory(
				accountStep, simStateProvider, eligibility, diagnosticsConfigProvider, remoteConfigProvider
		)
		val accountStatusStep = AccountStatusStepFactory(storeProvider, networkStateProvider, sessionStorage)
		accountStatusCheck = AccountStatusCheckFactory(
				accountStatusStep, simStateProvider, eligibility, remoteConfigProvider, diagnosticsConfigProvider
		)
		val remoteRequest = RemoteRequestFactory(
				appComponent.apiClient, appComponent.apiConfig, appComponent.telephonyManagerProvider
		)
		val remoteCheckStep = RemoteCheckStepFactory(
				remoteRequest, eligibilityChecks, remoteConfigProvider, telephonyDependency
		)
		val remoteResult = RemoteResultFactory(networkStateProvider, storeProvider, sessionStorage)
		remoteCheckProvider = RemoteCheckModule.provide(
				appComponent.diagnosticsModule, remoteCheckStep, remoteResult, diagnosticsConfigProvider
		)
		// The checks are passed in this order along with one shared lock, which all diagnostic
		// steps hold in common.
		val diagnosticSteps = DiagnosticStepsFactory(
				sharedLock,
				connectivityCheck,
				configCheck,
				linkCheckProvider,
				eligibilityCheck,
				packageCheck,
				serviceCheck,
				accountCheck,
				accountStatusCheck,
				remoteCheckProvider
		)
		val diagnosticsConfig = appComponent.diagnosticsConfigProvider
		val reporter = DiagnosticsReporterFactory(diagnosticsConfig, sessionStorage)
		val store = DiagnosticsStoreFactory(diagnosticsConfig, 2)
		val managerFactory = TextLayoutProvider(diagnosticSteps, reporter, store, diagnosticsConfig)
		// Only the assembled manager provider is kept; accept picks the real manager or the no-op
		// one per call from the tweak and config.
		diagnosticsManagerProvider = DiagnosticsManagerModule.provide(appComponent.diagnosticsModule, managerFactory)
	}
}
