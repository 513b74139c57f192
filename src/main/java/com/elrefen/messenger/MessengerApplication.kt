/*
 * Builds the dependency component once per process, copies the objects it needs into lateinit
 * fields, and then starts SDKs, Rx hooks, notification channels, config listeners and activity and
 * process lifecycle observers in one fixed sequence inside onCreate. The component is kept in
 * injectionComponent and returned by createValue, so callers going through the ValueProvider2
 * interface read the same graph. Every lateinit field is assigned in the component block of
 * onCreate, ahead of the later steps there that read them; reading one before onCreate has run
 * throws UninitializedPropertyAccessException. onTerminate reverses most registrations and
 * disposes the config subscriptions, while onConfigurationChanged feeds the system night-mode bit
 * to the dark-mode repository.
 */
package com.elrefen.messenger

import android.app.Application
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.os.Looper
import android.os.Process
import android.os.StrictMode
import android.preference.PreferenceManager
import android.webkit.WebView
import androidx.lifecycle.ProcessLifecycleOwner
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import com.elrefen.apiclient.core.highway.capabilities.MonitoredConfigTag
import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.commons.log.Logger
import com.elrefen.core.security.ui.DeviceSecurityActivityCallback
import com.elrefen.messenger.logger.LoggerGroup
import com.elrefen.messenger.login.network.OpenAreaConfigDTO
import com.elrefen.messenger.notifications.domain.NotificationChannel
import com.elrefen.messenger.notifications.domain.NotificationChannelGroup
import com.elrefen.messenger.spatialbuzz.configlistener.SpatialBuzzConfig
import com.elrefen.messenger.tapjacking.TapjackChecker
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.functions.Functions
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AccessibilityLifecycleCallbacks
import unnamed.AccessibilitySettingsReader
import unnamed.AccessibilitySettingsRepository
import unnamed.AccountChangeObserver
import unnamed.AccountModule
import unnamed.AccountRepository
import unnamed.AccountSelectionHandler
import unnamed.ActivityLifecycleLogger
import unnamed.ActivityLifecycleTracker
import unnamed.ActivityModule
import unnamed.ActivityStateCallbacks
import unnamed.Adobe
import unnamed.AdobeModule
import com.elrefen.messenger.adobe.configlistener.AdobeStatisticsConfigListener
import unnamed.AllowedDomainsConfigListener
import unnamed.AllowedDomainsConsumer
import unnamed.AllowedDomainsErrorConsumer
import unnamed.AllowedDomainsErrorHandler
import unnamed.AllowedDomainsHandler
import unnamed.AllowedDomainsRepository
import unnamed.AnalyticsConsentsUpdater
import unnamed.AnalyticsModule
import unnamed.AnalyticsSettings
import com.elrefen.apiclient.core.ApiClient
import unnamed.ApiClientModule
import unnamed.ApiModule
import unnamed.AppComponent
import unnamed.AppEventsSubscriber
import unnamed.AppModule
import unnamed.AppStartedAnalyticsTracker
import unnamed.AppStartupSignal
import com.elrefen.statistics.analytics.lifecycle.AppToForegroundTrackingObserver
import unnamed.ApplicationModule
import unnamed.ApplicationThemeState
import unnamed.AttributionModule
import unnamed.AuraSdk
import unnamed.AuthModule
import unnamed.BillingModule
import unnamed.BottomNavBarModule
import unnamed.BuildFlags
import unnamed.ValueProvider2
import unnamed.ComputationSchedulerHandler
import unnamed.DeferredErrorHandlerRoles
import unnamed.ConfigModule
import unnamed.ConsentsGathering
import unnamed.ConsentsGatheringListener
import com.elrefen.messenger.consentsgathering.ConsentsGatheringListenerAdapter
import unnamed.ConsentsManager
import unnamed.ConsentsModule
import unnamed.ContactsModule
import unnamed.ConvertSupportLinkToAgentConfigListener
import unnamed.CountryModule
import unnamed.CrashReportingModule
import unnamed.CrashlyticsConsentsUpdater
import com.elrefen.logging.crashlytics.CrashlyticsTracker
import unnamed.CreateApplicationNotificationChannels
import unnamed.DarkModeBL
import unnamed.DatabaseModule
import unnamed.DatamobInitializer
import unnamed.DatamobModule
import unnamed.DatamobSdk
import unnamed.DateModule
import unnamed.DeeplinkModule
import unnamed.DisabledUserPropertiesUpdater
import unnamed.DomainsModule
import unnamed.DroidAgentLogger
import unnamed.EsimModule
import unnamed.FeatureModule
import unnamed.FileUtils
import unnamed.FirebaseConsentMapper
import unnamed.FirebaseModule
import unnamed.GetAccessibilitySettings
import unnamed.InAppMessagesModule
import unnamed.InAppMessagesObserver
import com.elrefen.adjust.InitAdjust
import unnamed.InitAppIntegrity
import unnamed.InitBottomNavBar
import unnamed.InitDarkMode
import com.elrefen.core.firebase.InitFirebase
import unnamed.InitFirebaseAnalytics
import unnamed.InitFirebaseCrashlytics
import unnamed.InitOpenAreaConfigListeners
import unnamed.InitRemoteConfig
import unnamed.ServiceSource
import com.elrefen.messenger.session.currentuser.InitializeCurrentUserData
import unnamed.InitializePushes
import unnamed.IntegrityModule
import unnamed.IoSchedulerHandler
import unnamed.JsonModule
import unnamed.KeystoreModule
import unnamed.LegacyFilesMigrator
import unnamed.LegacyNotificationChannel
import unnamed.LegacyPreferences
import unnamed.LifecycleCallbackObserver
import unnamed.LifecycleObserverHolder
import com.elrefen.messenger.notifications.AppToForegroundPushSubscriptionObserver
import unnamed.LifecycleProvider
import com.elrefen.commons.lifecycle.LifecycleUpdateDispatcher
import unnamed.LifecycleUpdateListener
import unnamed.LoadApplicationTheme
import unnamed.LoadPhoneNumberUtilJob
import unnamed.LocaleModule
import unnamed.LoggedAccountProvider
import unnamed.LoggedInSessionHandler
import unnamed.LoggedOutSessionHandler
import unnamed.LoggingModule
import unnamed.LoginModule
import unnamed.LogoutLoginHandler
import unnamed.LogoutBroadcastReceiver
import unnamed.LogoutLoginLifecycleCallbacks
import unnamed.LottieAnimationsLoader
import unnamed.LottieModule
import unnamed.MainThreadSchedulerHandler
import unnamed.MaintenanceActivityWatcher
import unnamed.MaintenanceModule
import com.elrefen.marketingcloud.InitIfNeededBlock
import com.elrefen.marketingcloud.MarketingCloud
import unnamed.MarketingModule
import com.elrefen.medallia.Medallia
import unnamed.MedalliaActivityCallbacks
import unnamed.MedalliaModule
import unnamed.MedalliaScreenFilter
import unnamed.MessagingModule
import unnamed.MessengerSessionStore
import unnamed.MigrateLegacyFilesToMultiAccountSystem
import unnamed.ConfigObservableFactory
import unnamed.MultiAccountHelper
import unnamed.MultiAccountModule
import unnamed.NetworkModule
import unnamed.NoAccountSessionHandler
import unnamed.NoAccountSessionLifecycleCallbacks
import unnamed.NoOpLogListener
import com.elrefen.messenger.notificationmanagement.configlistener.NotificationManagementConfigListener
import unnamed.NotificationsModule
import unnamed.NullableWrapper
import unnamed.ObservableHolder
import unnamed.BuzzRepositoryHolder
import unnamed.ScreenNameLambda
import unnamed.MultiActionFunction
import unnamed.ErrorMapper
import unnamed.NotificationSettings
import unnamed.OnStartCallback
import unnamed.OpenAreaConfigProvider
import unnamed.OpenAreaErrorConsumer
import unnamed.OpenAreaModule
import unnamed.Palitagem
import unnamed.PalitagemInitializer
import unnamed.PalitagemTracker
import unnamed.ParserModule
import unnamed.PaymentsModule
import unnamed.PhoneNumberModule
import unnamed.PreferencesModule
import unnamed.PushModule
import unnamed.PushNotificationsConfigurator
import unnamed.PushRegistration
import unnamed.PushTokenRegistrar
import unnamed.PushTokenStore
import unnamed.RemoteConfigModule
import unnamed.RemoteConfigRepository
import com.elrefen.commons.rx.RxGlobalErrorHandler
import unnamed.RxLambdaAdapter
import unnamed.RxModule
import com.elrefen.esim.domain.SaveDeviceSupportsEsim
import unnamed.SchedulersModule
import unnamed.SecurityModule
import unnamed.Services
import unnamed.ServicesModule
import unnamed.SessionActivityHandlers
import unnamed.SessionBroadcastReceiver
import unnamed.SessionLifecycleCallbacks
import unnamed.SessionModule
import unnamed.Shutdown
import unnamed.ConsentsApplier
import unnamed.SpatialBuzzFaqConsumer
import unnamed.SpatialBuzzHolder
import unnamed.SpatialBuzzModule
import unnamed.SpatialBuzzV2Callback
import unnamed.SpatialBuzzV2ErrorCallback
import unnamed.Startable
import unnamed.StartApiClient
import unnamed.StartupTask
import unnamed.StopAppIntegrity
import unnamed.StopOpenAreaConfigListeners
import unnamed.StorageModule
import unnamed.SupportChatModule
import unnamed.SupportLinkMapper
import unnamed.SupportModule
import unnamed.SystemUtils
import unnamed.TapjackingLifecycleCallbacks
import unnamed.TapjackingPreferences
import unnamed.ThemeModule
import unnamed.TicketingModule
import com.elrefen.topaz.Topaz
import unnamed.ElrefenSchedulers
import unnamed.UseCaseModule
import com.elrefen.userevents.domain.UserEventLifecycleObserver
import unnamed.UserModule
import unnamed.UserPropertiesUpdater
import unnamed.WebViewModule
import unnamed.AndroidSchedulers
import unnamed.Disposable2
import com.airbnb.lottie.LottieCompositionFactory

/**
 * [MessengerApplication.onCreate] is startup code that runs on the UI thread, before the first activity is created.
 * It happens in the following order:
 *
 * * Instantiate the application.
 * * Attach the base context (Application.attachBaseContext())
 * * Call the content providers onCreate() methods.
 * * Run [Application.onCreate]
 */
open class MessengerApplication : Application(), ValueProvider2 {

    /**
     * TAG is the log tag for this class's lifecycle messages.
     */
    companion object {
        private const val TAG = "MessengerApplication"

        @JvmField
        val NO_FLAGS: Int = 0
    }

    /**
     * Taken from the component in onCreate; registerCurrentUserObservers hooks its listener into
     * its own lifecycle provider and its lifecycle observer into the process lifecycle, and
     * onTerminate removes both.
     */
    lateinit var appToForegroundTrackingObserver: AppToForegroundTrackingObserver
    lateinit var appToForegroundPushSubscriptionObserver: AppToForegroundPushSubscriptionObserver
    lateinit var appStartedAnalyticsTracker: AppStartedAnalyticsTracker
    /**
     * Wraps the ApiClient whose request sender starts observing late in onCreate, after the
     * application theme has been applied.
     */
    lateinit var startApiClient: StartApiClient
    /**
     * Holds its own reference to the ApiClient; onTerminate reads it to dispose the request
     * sender's headers subscription when one exists.
     */
    lateinit var shutdownApiClient: Shutdown
    lateinit var maintenanceModeCoordinator: MaintenanceActivityWatcher
    lateinit var spatialBuzz: SpatialBuzzHolder
    /**
     * Invoked near the end of onCreate with the SpatialBuzz v2 success and error callbacks, after
     * every config listener has been subscribed.
     */
    lateinit var initSpatialBuzzV2: ServiceSource
    lateinit var adobe: Adobe
    lateinit var initAdjust: InitAdjust
    lateinit var appEventsDispatcher: AppEventsSubscriber
    lateinit var analyticsSettings: AnalyticsSettings
    /**
     * Its observer is added to the process lifecycle in onCreate and removed in onTerminate; both
     * sides cast it to LifecycleCallbackObserver.
     */
    lateinit var inAppMessagesLifecycleObserver: LifecycleObserverHolder
    lateinit var palitagem: Palitagem
    lateinit var consentsGathering: ConsentsGathering
    lateinit var marketingCloud: MarketingCloud
    lateinit var convertSupportLinkToAgentConfigListener: ConvertSupportLinkToAgentConfigListener
    lateinit var notificationManagementConfigListener: NotificationManagementConfigListener
    lateinit var spatialBuzzFaqConfigListener: ObservableHolder
    lateinit var adobeStatisticsConfigListener: AdobeStatisticsConfigListener
    lateinit var lottieAnimationsLoader: LottieAnimationsLoader
    lateinit var initDarkMode: InitDarkMode
    lateinit var medallia: Medallia
    lateinit var topaz: Topaz
    /**
     * Created in onCreate; the lifecycle-dispatcher, user-event, push-subscription and Topaz
     * foreground listeners are all registered with this one instance.
     */
    lateinit var lifecycleProvider: LifecycleProvider
    /**
     * Read by onAppToForeground to decide whether the eSIM support check runs.
     */
    lateinit var hasLoggedAccount: LoggedAccountProvider
    /**
     * Built in onCreate only while still null, so a component assigned before onCreate runs is
     * used as is; createValue hands out this same reference.
     */
    var injectionComponent: AppComponent? = null
    lateinit var consentsManager: ConsentsManager
    lateinit var initializePushes: InitializePushes
    lateinit var auraSdk: AuraSdk
    lateinit var services: Services
    lateinit var initBottomNavBar: InitBottomNavBar
    lateinit var saveDeviceSupportsEsim: SaveDeviceSupportsEsim
    lateinit var datamob: DatamobInitializer
    lateinit var systemUtils: SystemUtils
    lateinit var initAppIntegrity: InitAppIntegrity
    lateinit var messengerSession: MessengerSessionStore
    lateinit var stopAppIntegrity: StopAppIntegrity
    /**
     * Its loaded flag stops onCreate from submitting the phone-number-util load job a second time
     * on the same loader.
     */
    lateinit var phoneNumberUtilLoader: NullableWrapper
    lateinit var allowedDomainsConfigListener: AllowedDomainsConfigListener
    /**
     * Registered for the account-deleted local broadcast in onCreate and unregistered in
     * onTerminate; it also receives account state changes from the session manager's event bus.
     */
    lateinit var session: SessionBroadcastReceiver
    lateinit var initOpenAreaConfigListeners: InitOpenAreaConfigListeners
    lateinit var activityLifecycleManager: ActivityLifecycleLogger
    lateinit var activityLifecycleCallbacks: List<Application.ActivityLifecycleCallbacks>
    lateinit var stopOpenAreaConfigListeners: StopOpenAreaConfigListeners
    /**
     * Invoked in onCreate right after the legacy-file migration, never before it.
     */
    lateinit var initCurrentAccount: MultiAccountHelper
    /**
     * Updated by onConfigurationChanged from each new uiMode.
     */
    lateinit var darkModeBL: DarkModeBL
    lateinit var migrateLegacyFilesToMultiAccountSystem: MigrateLegacyFilesToMultiAccountSystem
    lateinit var pushNotificationsConfigurator: PushNotificationsConfigurator
    lateinit var elrefenSchedulers: ElrefenSchedulers
    lateinit var initFirebaseAnalytics: InitFirebaseAnalytics
    lateinit var initFirebaseCrashlytics: InitFirebaseCrashlytics
    lateinit var crashlyticsTracker: CrashlyticsTracker
    /**
     * configure is called right after the Rx scheduler handlers are installed and before any
     * config stream is subscribed.
     */
    lateinit var rxGlobalErrorHandler: RxGlobalErrorHandler
    lateinit var initDroidAgent: Startable
    lateinit var userEventLifecycleObserver: UserEventLifecycleObserver
    lateinit var createApplicationNotificationChannels: CreateApplicationNotificationChannels
    lateinit var lifecycleUpdateDispatcher: LifecycleUpdateDispatcher
    lateinit var initRemoteConfig: InitRemoteConfig
    lateinit var loadApplicationTheme: LoadApplicationTheme
    lateinit var initializeCurrentUserData: InitializeCurrentUserData

    /**
     * A bound reference to onAppToForeground kept in one field, so onTerminate removes exactly the
     * instance onCreate added to the process lifecycle.
     */
    val onAppToForegroundObserver: OnStartCallback = OnStartCallback(::onAppToForeground)

    /**
     * Returns null until onCreate has built the component or found one already assigned.
     */
    final override fun createValue(): AppComponent? = injectionComponent

    /**
     * launch returns at once, so onCreate goes on to dark mode and Medallia without waiting for
     * the Marketing Cloud block to finish.
     */
    fun initMarketingCloud() {
        marketingCloud.applicationScope.launch { InitIfNeededBlock(marketingCloud).run() }
    }

    /**
     * Called from onCreate after initMarketingCloud and initDarkMode.
     */
    fun initMedallia() {
        medallia.init()
    }

    /**
     * Must run after onCreate has assigned the fields it reads; onCreate calls it right after
     * initBottomNavBar. Current user data is initialized first, then the three listener
     * registrations follow. onTerminate undoes those registrations but leaves foregroundTracked
     * set to true.
     */
    fun registerCurrentUserObservers() {
        initializeCurrentUserData.initialize()
        val foregroundObserver = appToForegroundTrackingObserver
        foregroundObserver.lifecycleProvider.register(foregroundObserver.foregroundListener)
        foregroundObserver.foregroundTracked = true
        foregroundObserver.appToForegroundAnalyticsTracker
        // LifecycleRegistry accepts observers only on the main thread, which onCreate runs on, and
        // replays the events up to the current state to a newly added observer.
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        lifecycle.addObserver(foregroundObserver.lifecycleObserver)
        // This listener goes to the application's own lifecycleProvider, while the tracking
        // listener above went to the provider held by the tracking observer.
        lifecycleProvider.register(appToForegroundPushSubscriptionObserver.appToForegroundListener)
    }

    /**
     * When no account is logged in nothing happens; otherwise the eSIM support check is started
     * through SaveDeviceSupportsEsim, which was built with the application scope.
     */
    private fun onAppToForeground() {
        if (hasLoggedAccount.get()) {
            saveDeviceSupportsEsim.saveDeviceSupport()
        }
    }

    /**
     * Masks uiMode with UI_MODE_NIGHT_MASK (0x30): a uiMode of 0x21 (night yes plus normal type)
     * masks to 0x20, giving update(false, true); 0x11 masks to 0x10 and an undefined night mode
     * masks to 0, both giving update(true, false). The repository is updated before super, which
     * is where Application forwards the change to its registered component callbacks.
     */
    final override fun onConfigurationChanged(newConfig: Configuration) {
        Logger.debug(TAG, "onConfigurationChanged $newConfig")
        val darkMode = darkModeBL
        val isNightMode =
            (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        darkMode.darkModeRepository.update(!isNightMode, isNightMode)
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Steps run in this order: preferences probe, Joda provider property, log sink, component
     * build and field assignment, Rx hooks, WebView suffix and startup task, Firebase and push
     * registration, notification channels, legacy migration and current account, theme, API
     * client, Firebase Analytics and Crashlytics, session receiver, services, phone-number util,
     * activity and process lifecycle callbacks, config listeners, remote config, then the
     * remaining SDK inits and the startup signal.
     */
    final override fun onCreate() {
        // Shared by the Rx subscriptions below: Functions.ON_ERROR_MISSING passes any error to
        // RxJavaPlugins.onError wrapped in OnErrorNotImplementedException, so streams using it end
        // up in the global handler configured later in this method.
        val onComplete = Functions.EMPTY_ACTION
        val onError = Functions.ON_ERROR_MISSING
        super.onCreate()

        try {
            // Probes the same file PreferenceManager.getDefaultSharedPreferences opens (package
            // name plus _preferences) and discards the result. Android throws
            // IllegalStateException here while credential-protected storage is still locked, as in
            // direct boot before the first unlock; the process is then killed instead of starting
            // without readable preferences.
            getSharedPreferences(packageName + "_preferences", MODE_PRIVATE)
        } catch (ise: IllegalStateException) {
            Logger.warning(TAG, "Cannot access Shared Preferences: ", ise)
            Process.killProcess(Process.myPid())
            // Returning stops this method, so no component or field is set up in a process that is
            // being killed.
            return
        }

        // Joda-Time reads this property when it first loads its zone provider, so it has to be set
        // before any DateTimeZone use, including anything the component build below triggers.
        System.setProperty("org.joda.time.DateTimeZone.Provider", "com.elrefen.messenger.util.FastDateTimeZoneProvider")

        // Initialize all the loggers
        val loggerCategories = LoggerGroup.entries.flatMap { it.categories }
        // Set before the first Logger call of this method, so that call and every later one go to
        // this sink.
        Logger.sink = NoOpLogListener()

        Logger.verbose(TAG, "onCreate before buildInjectionComponentAndInject")
        // Skips the whole build when a component is already present.
        if (injectionComponent == null) {
            injectionComponent = AppComponent(
                ApplicationModule(this),
                AppModule(0),
                NetworkModule(),
                StorageModule(),
                AnalyticsModule(),
                AccountModule(),
                SessionModule(),
                ConfigModule(),
                ApiClientModule(),
                PreferencesModule(),
                LoginModule(),
                NotificationsModule(),
                SecurityModule(),
                AttributionModule(),
                ThemeModule(),
                MessagingModule(),
                FeatureModule(0),
                SchedulersModule(0),
                ActivityModule(),
                ServicesModule(0),
                FileUtils(),
                ServicesModule(0),
                PushModule(),
                SpatialBuzzModule(),
                DatabaseModule(),
                ThemeModule(),
                ParserModule(8),
                ConsentsModule(),
                CrashReportingModule(),
                FirebaseModule(),
                ApiModule(),
                AdobeModule(),
                FeatureModule(0),
                SupportModule(),
                ConfigModule(),
                RemoteConfigModule(),
                ContactsModule(),
                BillingModule(),
                AuthModule(0),
                DateModule(),
                LocaleModule(),
                EsimModule(),
                MaintenanceModule(),
                DeeplinkModule(),
                UseCaseModule(10),
                InAppMessagesModule(),
                CountryModule(),
                MarketingModule(),
                StorageModule(),
                TopazModule(),
                FileUtils(),
                NetworkModule(),
                MedalliaModule(),
                RxModule(),
                DateModule(),
                PreferencesModule(),
                LottieModule(0),
                UserModule(),
                StorageModule(),
                BottomNavBarModule(),
                WebViewModule(),
                IntegrityModule(4),
                SupportChatModule(),
                TicketingModule(),
                ServicesModule(0),
                PaymentsModule(),
                UseCaseModule(3),
                NotificationsModule(),
                UserModule(),
                LoginModule(),
                OpenAreaModule(),
                PaymentsModule(),
                PushModule(),
                DomainsModule(),
                LoggingModule(),
                IntegrityModule(0),
                KeystoreModule(),
                UseCaseModule(5),
                PhoneNumberModule(),
                LocaleModule(),
                WebViewModule(),
                MultiAccountModule(),
                JsonModule(),
                DatamobModule(),
            )
        }
        // The var is copied to a local so Kotlin can smart-cast it; it is non-null at this point,
        // so the block runs and assigns every lateinit field.
        val component = injectionComponent
        if (component != null) {
            // Services wraps the component's service list; onCreate inits each entry and
            // onTerminate stops each entry.
            services = Services(component.servicesProvider.get())
            systemUtils = component.systemUtils()
            messengerSession = component.messengerSessionProvider.get()
            phoneNumberUtilLoader = component.phoneNumberUtilLoaderProvider.get()
            // The cast throws ClassCastException if the provider returns another type; onCreate
            // and onTerminate both rely on the receiver's broadcaster and account members.
            session = component.sessionProvider.get() as SessionBroadcastReceiver

            val backgroundApiCallsDetector = component.backgroundApiCallsDetectorProvider.get()
            val foregroundNotifierCallback = component.foregroundNotifierCallbackProvider.get()
            // These locals exist only to fill the callback list below; only that list and the
            // logger are kept in fields.
            val activityLifecycleTracker = ActivityLifecycleTracker(component.lifecycleTrackerStateProvider.get())
            val activityStateCallbacks = ActivityStateCallbacks()
            val tapjackingCallbacks = TapjackingLifecycleCallbacks(
                TapjackChecker(TapjackingPreferences(component.contextProvider.get()))
            )
            val loggedOutSessionHandler = LoggedOutSessionHandler(
                component.screenNavigatorProvider.get(),
                component.accountStateProvider(),
                component.deepLinkResolver()
            )
            val loggedInSessionHandler = LoggedInSessionHandler(
                component.screenNavigatorProvider.get(),
                component.currentUserProvider(),
                component.accountStateProvider(),
                component.loggedOutSessionHandler()
            )
            // One lifecycle callback that routes to five handlers for the logged-out, logged-in,
            // no-account, logout-login and account-selection cases.
            val sessionCallbacks = SessionLifecycleCallbacks(
                SessionActivityHandlers(
                    loggedOutSessionHandler,
                    loggedInSessionHandler,
                    NoAccountSessionHandler(component.screenNavigatorProvider.get()),
                    LogoutLoginHandler(component.screenNavigatorProvider.get()),
                    AccountSelectionHandler(component.accountStateProvider())
                )
            )
            val noAccountSessionCallbacks = NoAccountSessionLifecycleCallbacks(component.resetHandlerProvider.get())
            val logoutLoginCallbacks = LogoutLoginLifecycleCallbacks(LogoutBroadcastReceiver(), component.localBroadcastManagerProvider.get())
            val medalliaCallbacks =
                MedalliaActivityCallbacks(MedalliaScreenFilter(), component.medalliaSdkProvider.get())
            val updateController = component.updateControllerProvider.get()
            val resumedActivitiesTracker = component.resumedActivitiesTrackerProvider.get()
            val maintenanceCoordinator = component.maintenanceModeCoordinatorProvider.get()
            // The accessibility reader gets its own JsonModule instance rather than one from the
            // component.
            val getAccessibilitySettings = GetAccessibilitySettings(
                AccessibilitySettingsRepository(
                    AccessibilitySettingsReader(component.userPreferencesProvider.get(), JsonModule())
                )
            )
            val accessibilityCallbacks = AccessibilityLifecycleCallbacks()
            // Set through a property, not the constructor, so it is in place before the callbacks
            // are registered near the end of onCreate.
            accessibilityCallbacks.getAccessibilitySettings = getAccessibilitySettings
            val deviceSecurityCallback = DeviceSecurityActivityCallback(component.deviceSecurityCheckerProvider.get())
            val appIntegrityCallback = component.appIntegrityCallbackProvider.get()
            // These callbacks are kept as one ordered list and registered in list order after the
            // logger, so moving an entry changes which callback sees each activity event first.
            activityLifecycleManager = ActivityLifecycleLogger()
            activityLifecycleCallbacks = listOf<Application.ActivityLifecycleCallbacks>(
                    backgroundApiCallsDetector,
                    foregroundNotifierCallback,
                    activityLifecycleTracker,
                    activityStateCallbacks,
                    tapjackingCallbacks,
                    sessionCallbacks,
                    noAccountSessionCallbacks,
                    logoutLoginCallbacks,
                    medalliaCallbacks,
                    updateController,
                    resumedActivitiesTracker,
                    maintenanceCoordinator,
                    accessibilityCallbacks,
                    deviceSecurityCallback,
                    appIntegrityCallback,
                )
            initCurrentAccount = component.initCurrentAccount()

            val migrationContext = component.contextProvider.get()
            val accountPreferences = component.accountPreferencesProvider.get()
            val appPreferencesReader = InitBottomNavBar(component.appPreferencesProvider.get())
            // The legacy migrator reads the default shared preferences, the same file probed at
            // the top of onCreate.
            val legacyPreferences =
                LegacyPreferences(PreferenceManager.getDefaultSharedPreferences(component.contextProvider.get()))
            val legacyFilesMigrator = LegacyFilesMigrator(
                PreferenceManager.getDefaultSharedPreferences(migrationContext),
                accountPreferences,
                appPreferencesReader,
                legacyPreferences
            )
            // Assembled here but run only later in onCreate, after the notification channels are
            // created and before initCurrentAccount.
            migrateLegacyFilesToMultiAccountSystem = MigrateLegacyFilesToMultiAccountSystem(
                legacyFilesMigrator,
                component.accountRepositoryProvider.get() as AccountRepository,
                MultiAccountHelper(component.contextProvider.get(), FileUtils())
            )

            component.apiClientProvider.get() as ApiClient
            // The push token service is passed as a provider rather than resolved with get, so the
            // registrar decides when that service is created.
            pushNotificationsConfigurator = PushNotificationsConfigurator(
                PushTokenRegistrar(
                    PushTokenStore(),
                    component.pushTokenServiceProvider,
                    component.pushNotificationsEnabledProvider.get(),
                    component.featureTogglesProvider.get()
                )
            )
            elrefenSchedulers = ElrefenSchedulers(component.rxSchedulersProvider.get())

            val analyticsContext = component.contextProvider.get()
            val analyticsScope = component.applicationScopeProvider.get()
            val analyticsTracker = component.analyticsTrackerProvider.get()
            val enabledUserPropertiesUpdaterProvider = component.enabledUserPropertiesUpdaterProvider
            // Chosen by BuildFlags.analyticsUserPropertiesEnabled: when false the disabled updater
            // is built and the provider is never queried; when true, !! throws
            // NullPointerException if the provider yields null and the cast throws if it yields
            // another type.
            val userPropertiesUpdater: UserPropertiesUpdater =
                if (BuildFlags.analyticsUserPropertiesEnabled) {
                    enabledUserPropertiesUpdaterProvider.get()!! as UserPropertiesUpdater
                } else {
                    DisabledUserPropertiesUpdater()
                }
            // Only constructed here; its initialize is launched on its scope later, after
            // InitFirebase has run.
            initFirebaseAnalytics = InitFirebaseAnalytics(
                analyticsContext,
                analyticsScope,
                analyticsTracker,
                userPropertiesUpdater,
                AnalyticsConsentsUpdater(
                    ConsentsManager(),
                    FirebaseConsentMapper(component.firebaseInstanceProvider.get())
                ),
                component.firebaseInstanceProvider.get()
            )
            InitFirebaseCrashlytics.Companion
            // Each ConsentsManager() call in these two blocks builds a separate instance, one for
            // the Analytics consents and one for the Crashlytics consents.
            initFirebaseCrashlytics = InitFirebaseCrashlytics(
                component.contextProvider.get(),
                component.applicationScopeProvider.get(),
                CrashlyticsConsentsUpdater(
                    ConsentsManager(),
                    FirebaseConsentMapper(component.firebaseInstanceProvider.get())
                ),
                component.firebaseInstanceProvider.get()
            )
            crashlyticsTracker = component.crashlyticsTrackerProvider.get()
            rxGlobalErrorHandler = RxGlobalErrorHandler
            initDroidAgent = DroidAgentLogger()
            userEventLifecycleObserver =
                UserEventLifecycleObserver(component.userEventTrackerProvider.get())
            // onCreate later reaches through its repository to the notification manager and string
            // provider directly.
            createApplicationNotificationChannels =
                CreateApplicationNotificationChannels(component.notificationChannelRepository())
            lifecycleUpdateDispatcher = component.lifecycleUpdateDispatcherProvider.get()
            initRemoteConfig = InitRemoteConfig(component.remoteConfigRepositoryProvider.get())
            loadApplicationTheme = LoadApplicationTheme(component.applicationThemeStateProvider.get())
            initializeCurrentUserData = InitializeCurrentUserData(component.currentUserRepositoryProvider.get())
            appToForegroundTrackingObserver = component.appToForegroundObserverProvider.get()
            component.resumedActivitiesTrackerProvider.get()
            appToForegroundPushSubscriptionObserver = component.appToForegroundPushSubscriptionObserver()
            appStartedAnalyticsTracker = AppStartedAnalyticsTracker(component.analyticsTrackerProvider.get())
            startApiClient = StartApiClient(component.apiClientProvider.get() as ApiClient)
            // The same ApiClient is fetched again so that onTerminate can reach its request sender
            // through shutdownApiClient to dispose the headers subscription.
            val apiClientToShutdown = component.apiClientProvider.get() as ApiClient
            val shutdown = Shutdown()
            shutdown.apiClient = apiClientToShutdown
            shutdownApiClient = shutdown
            maintenanceModeCoordinator = component.maintenanceModeCoordinatorProvider.get()
            spatialBuzz = component.spatialBuzzProvider.get()
            initSpatialBuzzV2 = ServiceSource(
                component.applicationScopeProvider.get(),
                component.spatialBuzzSdkProvider.get(),
                component.defaultDispatcherProvider.get(),
                ConsentsApplier(ConsentsManager(), component.featureTogglesProvider.get())
            )
            adobe = component.adobe()
            val application = component.applicationProvider.get()
            val adjustSdk = component.adjustSdkProvider.get()
            component.adjustSettings()
            val linkHandler = component.adjustLinkHandler()
            ConsentsManager()
            val consentRepository = component.adjustConsentRepository()
            initAdjust = InitAdjust(
                application,
                adjustSdk,
                linkHandler,
                consentRepository,
                component.applicationScopeProvider.get()
            )
            appEventsDispatcher = component.appEventsDispatcherProvider.get()
            analyticsSettings = component.analyticsSettingsProvider.get()
            inAppMessagesLifecycleObserver =
                LifecycleObserverHolder(InAppMessagesObserver(component.inAppMessagesRepositoryProvider.get()))
            PalitagemTracker()
            component.palitagemAnalyticsTrackerProvider.get()
            component.configObserver()
            component.palitagemRepositoryProvider.get()
            PalitagemInitializer(Functions.EMPTY_RUNNABLE)
            palitagem = Palitagem()
            // Its listener is started after the lifecycle callbacks are registered and stopped in
            // onTerminate.
            consentsGathering = ConsentsGathering(
                ConsentsGatheringListenerAdapter(component.listenToConfigChanges(), component.consentsHandler())
            )
            marketingCloud = component.marketingCloudProvider.get()
            // Only holds the observer and mapper; onCreate itself subscribes to the monitored flag
            // and stores the Disposable in the listener.
            convertSupportLinkToAgentConfigListener = ConvertSupportLinkToAgentConfigListener(
                component.configObserver(),
                SupportLinkMapper(component.supportLinkRepository(), 5)
            )
            notificationManagementConfigListener = NotificationManagementConfigListener(
                component.configUseCase(),
                NotificationSettings(component.appPreferencesProvider.get())
            )
            // onCreate subscribes to its source and keeps the result in pendingRef, which
            // onTerminate disposes.
            spatialBuzzFaqConfigListener = ObservableHolder(
                component.configObserver(),
                BuzzRepositoryHolder(component.spatialBuzzFaqRepositoryProvider.get())
            )
            adobeStatisticsConfigListener =
                AdobeStatisticsConfigListener(component.listenToConfigChanges(), component.apiProvider())
            lottieAnimationsLoader = component.lottieAnimationsLoaderProvider.get()
            initDarkMode = InitDarkMode(component.featureTogglesProvider.get())
            medallia = component.medalliaProvider.get()
            topaz = component.topazProvider.get()
            lifecycleProvider = LifecycleProvider()
            hasLoggedAccount = component.loggedAccountProvider()
            consentsManager = ConsentsManager()
            initializePushes = InitializePushes(component.pushRegistrationProvider.get() as PushRegistration)
            auraSdk = AuraSdk()
            val bottomNavBarBL = component.bottomNavBarBLProvider.get()
            // The BL is set as a property after construction; it is in place before
            // initBottomNavBar is invoked late in onCreate.
            val bottomNavBar = InitBottomNavBar()
            bottomNavBar.bottomNavBarBL = bottomNavBarBL
            initBottomNavBar = bottomNavBar
            saveDeviceSupportsEsim = SaveDeviceSupportsEsim(
                component.applicationScopeProvider.get(),
                component.esimCapabilityChecker(),
                component.deviceInfoRepository()
            )
            datamob = component.datamob()
            // onTerminate reaches stopAppIntegrity's checker to dispose its config listener; each
            // wrapper gets its checker through its own provider call.
            initAppIntegrity = InitAppIntegrity(component.appIntegrityCheckerProvider.get())
            stopAppIntegrity = StopAppIntegrity(component.appIntegrityCheckerProvider.get())
            allowedDomainsConfigListener = AllowedDomainsConfigListener(
                component.configObserver(),
                component.allowedDomainsRepositoryProvider.get() as AllowedDomainsRepository
            )
            // onCreate starts the open-area stream through this repository and onTerminate
            // disposes it through stopOpenAreaConfigListeners' repository, each taken by its own
            // provider call.
            initOpenAreaConfigListeners =
                InitOpenAreaConfigListeners(component.openAreaConfigRepositoryProvider.get())
            stopOpenAreaConfigListeners =
                StopOpenAreaConfigListeners(component.openAreaConfigRepositoryProvider.get())
            darkModeBL = component.darkModeBLProvider.get()
        }

        // Rx scheduler and error hooks
        val schedulers = elrefenSchedulers
        // The Rx hooks below are installed before any config listener subscribes further down, so
        // those subscriptions use the scheduler handlers and the global error handler set here.
        AndroidSchedulers.mainThread()
        // All three handlers wrap the same ElrefenSchedulers, built from the component's Rx
        // schedulers.
        RxModule.computationSchedulerHandler = ComputationSchedulerHandler(schedulers)
        RxModule.mainThreadSchedulerHandler = MainThreadSchedulerHandler(schedulers)
        RxModule.ioSchedulerHandler = IoSchedulerHandler(schedulers, 1)
        // All Rx errors that no subscriber handles go to the global error handler.
        rxGlobalErrorHandler.configure()
        Logger.verbose(TAG, "onCreate after buildInjectionComponentAndInject")

        // Built before the WebView setup but run only after it. WebView.setDataDirectorySuffix
        // throws IllegalStateException once a WebView has been initialized in the process, so it
        // is set ahead of startupTask.run and every SDK started below.
        val startupTask = StartupTask(this, 0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // getProcessName exists only from API 28, hence the P check; the process whose name
            // equals the literal below sets no suffix and keeps the default directory.
            val processName = Application.getProcessName()
            // Secondary processes need their own WebView data directory
            if ("com.callarix.android.mimovistar.es" != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
        startupTask.run()

        // Runs synchronously, ahead of push registration and the Analytics and Crashlytics
        // initializers launched later; the trailing call operator invokes the object straight
        // away.
        InitFirebase(this, component!!.applicationScopeProvider.get(), consentsManager, component.firebaseInitializationFlagProvider.get())()
        val pushRegistration = initializePushes.registration as PushRegistration
        // The scope is built inline and not stored, so onCreate continues at once and nothing in
        // this class keeps a handle to this registration job.
        CoroutineScope(pushRegistration.dispatcher).launch {
            pushRegistration.register()
        }

        auraSdk
        val animations = lottieAnimationsLoader.animations
        val startScreenLottie = R.raw.start_screen_lottie
        // Starts parsing the start-screen animation and stores the task in the loader's map under
        // its raw resource id; the key from rawResCacheKey is the one Lottie uses for raw
        // resources, so later loads of the same resource can reuse its cache.
        animations[startScreenLottie] = LottieCompositionFactory.fromRawRes(this, startScreenLottie, LottieCompositionFactory.rawResCacheKey(this, startScreenLottie))

        val notificationRepository = createApplicationNotificationChannels.repository
        // Deletes each legacy channel id on API 26 and up; below that the loop runs but changes
        // nothing.
        for (legacyChannel in LegacyNotificationChannel.values()) {
            val legacyChannelId = legacyChannel.id
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationRepository.notificationManager.deleteNotificationChannel(legacyChannelId)
            }
        }
        // Groups are created before channels because each channel below names a group id, and
        // Android rejects a channel whose group does not exist yet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelGroups = NotificationChannelGroup.values().map { group ->
                android.app.NotificationChannelGroup(group.id, group.name)
            }
            for (channelGroup in channelGroups) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationRepository.notificationManager.createNotificationChannelGroup(channelGroup)
                }
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channels = NotificationChannel.values().map { channel ->
                val importance = channel.importance
                val channelId = channel.id
                val strings = notificationRepository.stringProvider
                // Picks the display name by enum position: for ordinal 1 the mvno string is
                // formatted with the app name, and ordinals 0, 2 and 3 map to plain strings.
                // Adding a fifth NotificationChannel entry or reordering the entries needs this
                // when to change too, since any ordinal above 3 throws
                // NoWhenBranchMatchedException and stops onCreate on API 26 and up.
                val channelName = when (channel.ordinal) {
                    0 -> strings.getString(R.string.notification_channel_chat_individual)
                    1 -> strings.getString(
                        R.string.notification_channel_mvno,
                        strings.getString(R.string.messenger_app_name)
                    )
                    2 -> strings.getString(R.string.notification_channel_ticketing)
                    3 -> strings.getString(R.string.notification_channel_default)
                    else -> throw NoWhenBranchMatchedException()
                }
                // Creating a channel whose id already exists updates its name but keeps the
                // importance the user may have changed, so this runs on every start without
                // resetting user choices.
                val systemChannel = android.app.NotificationChannel(channelId, channelName, importance)
                systemChannel.group = channel.notificationChannelGroup.id
                systemChannel
            }
            for (channel in channels) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && channel != null) {
                    notificationRepository.notificationManager.createNotificationChannel(channel)
                }
            }
        }

        initDroidAgent
        // Unregistered again in onTerminate.
        lifecycleProvider.register(lifecycleUpdateDispatcher.foregroundListener)
        // Legacy files are migrated into the multi-account layout before the current account is
        // initialized on the next line.
        migrateLegacyFilesToMultiAccountSystem()
        initCurrentAccount()
        messengerSession
        systemUtils
        if (Looper.myLooper() == Looper.getMainLooper()) {
            StrictMode.getThreadPolicy()
        }

        // themeApplied keeps the style from being applied twice on the same state; applyStyle with
        // force true lets AppTheme's values replace attributes already set on the context theme.
        val themeState = loadApplicationTheme.themeState as ApplicationThemeState
        val appTheme = R.style.AppTheme
        if (!themeState.themeApplied) {
            themeState.context.theme.applyStyle(appTheme, true)
            themeState.themeApplied = true
        }

        (startApiClient.apiClient as ApiClient).requestSender.startObserving()

        val firebaseAnalytics = initFirebaseAnalytics
        // Both Firebase initializers run as coroutines on their application scopes, so onCreate
        // does not wait for either of them.
        firebaseAnalytics.scope.launch {
            firebaseAnalytics.initialize()
        }
        val firebaseCrashlytics = initFirebaseCrashlytics
        firebaseCrashlytics.scope.launch {
            firebaseCrashlytics.initialize()
        }
        // Runs synchronously on the main thread after both Firebase launches have been issued.
        crashlyticsTracker.init()

        // The receiver listens for the account_deleted local broadcast and also observes account
        // state changes through the session manager's event bus.
        val appSession = session
        val filter = IntentFilter()
        filter.addAction("com.elrefen.messenger.action.account_deleted")
        appSession.localBroadcaster.registerReceiver(appSession, filter)
        appSession.sessionManager.eventBus.accountStateChanges.subscribe(AccountChangeObserver(appSession))

        // Services are initialized in list order; onTerminate stops them in the same order.
        for (service in services.services) {
            service.init()
        }

        val loader = phoneNumberUtilLoader
        // loaded is set as soon as the job is submitted, not when it finishes, so a second pass
        // sees true and submits nothing even while the first job is still running on the
        // background processor.
        if (!loader.loaded) {
            loader.jobProcessor.submit(JobConfig.BACKGROUND, LoadPhoneNumberUtilJob(loader))
            loader.loaded = true
        }

        // Registered after everything above is initialized; the logger goes first, ahead of the
        // ordered list.
        registerActivityLifecycleCallbacks(activityLifecycleManager)
        activityLifecycleCallbacks.forEach(::registerActivityLifecycleCallbacks)
        lifecycleUpdateDispatcher.addListener(LifecycleUpdateListener(this))
        val userEventObserver = userEventLifecycleObserver
        val processLifecycle = ProcessLifecycleOwner.get().lifecycle
        lifecycleProvider.register(userEventObserver.appToForegroundListener)
        // The cast throws ClassCastException if the holder's observer is of another type;
        // onTerminate removes it with the same cast.
        processLifecycle.addObserver(inAppMessagesLifecycleObserver.observer as LifecycleCallbackObserver)
        palitagem

        (consentsGathering.listener as ConsentsGatheringListener).start()

        // Watches the boolean flag tagged CONVERT_SUPPORT_LINK_TO_AGENT; errors fall through to
        // onError and so to RxJavaPlugins, and the Disposable is kept on the listener for
        // onTerminate.
        val supportLinkListener = convertSupportLinkToAgentConfigListener
        val supportLinkChanges = supportLinkListener.configObserver
            .monitorConfig(MonitoredConfigTag.CONVERT_SUPPORT_LINK_TO_AGENT, Boolean::class.java)
        // One scheduler instance, taken after the Rx hooks are installed, is reused by every
        // config stream below.
        val scheduler = AndroidSchedulers.mainThread()
        supportLinkListener.disposable = supportLinkChanges.observeOn(scheduler)
            .subscribe(RxLambdaAdapter(DeferredErrorHandlerRoles(supportLinkListener), 2), onError, onComplete)

        notificationManagementConfigListener.start()

        val spatialBuzzFaqListener = spatialBuzzFaqConfigListener
        // Watches the SPATIAL_BUZZ_CONFIG value as SpatialBuzzConfig; the subscribe result is cast
        // to AtomicReference before it is stored in pendingRef, so it must be one, and onTerminate
        // casts it back to Disposable2.
        spatialBuzzFaqListener.pendingRef = spatialBuzzFaqListener.source
            .monitorConfig(MonitoredConfigTag.SPATIAL_BUZZ_CONFIG, SpatialBuzzConfig::class.java)
            .observeOn(scheduler)
            .subscribe(SpatialBuzzFaqConsumer(ScreenNameLambda(spatialBuzzFaqListener, 0)), onError, onComplete) as java.util.concurrent.atomic.AtomicReference<*>

        adobeStatisticsConfigListener.start()

        val allowedDomainsListener = allowedDomainsConfigListener
        // Types.newParameterizedType builds the List<String> type Moshi needs for a generic
        // adapter, since List::class.java alone loses the element type; a config value such as
        // ["x", "y"] parses to a list of two strings.
        val allowedDomainsType: ParameterizedType =
            Types.newParameterizedType(List::class.java, String::class.java)
        val allowedDomainsObserver = allowedDomainsListener.configObserver
        val allowedDomainsTag = MonitoredConfigTag.ALLOWED_DOMAINS
        val allowedDomainsAdapter: JsonAdapter<List<String>> =
            allowedDomainsObserver.moshiJson.moshi.adapter(allowedDomainsType)
        // Unlike the two streams above, errors here go to AllowedDomainsErrorConsumer instead of
        // the global Rx error handler.
        allowedDomainsListener.disposable = allowedDomainsObserver
            .monitorConfigAdapter(allowedDomainsTag, allowedDomainsAdapter)
            .observeOn(scheduler)
            .subscribe(
                AllowedDomainsConsumer(AllowedDomainsHandler(allowedDomainsListener)),
                AllowedDomainsErrorConsumer(AllowedDomainsErrorHandler()),
                onComplete
            )

        val openAreaRepository = initOpenAreaConfigListeners.repository as OpenAreaConfigProvider
        // The state is seeded with the current config before subscribing, so readers have a value
        // before the first emission arrives.
        openAreaRepository.configState.value = openAreaRepository.currentConfig()
        openAreaRepository.disposable = (openAreaRepository.configSource.observer as ConfigObservableFactory)
            .monitorConfig(MonitoredConfigTag.OPEN_AREA_CONFIG, OpenAreaConfigDTO::class.java)
            .observeOn(scheduler)
            .subscribe(
                MultiActionFunction(openAreaRepository, 1)::invoke,
                OpenAreaErrorConsumer(ErrorMapper()),
                onComplete
            )

        // The fetch runs in an inline scope on the repository's dispatcher; onCreate does not wait
        // for it.
        val remoteConfig = initRemoteConfig.remoteConfig as RemoteConfigRepository
        CoroutineScope(remoteConfig.dispatcher).launch {
            remoteConfig.fetch()
        }

        // bottomNavBarBL was set during field assignment, so this invocation can use it.
        initBottomNavBar()
        registerCurrentUserObservers()

        spatialBuzz
        Logger.verbose("SpatialBuzz", "init - feature present? false")
        initSpatialBuzzV2(SpatialBuzzV2Callback(), SpatialBuzzV2ErrorCallback(0))

        adobe
        // The remaining SDK and feature inits run in this order, after the config listeners and
        // current-user observers are in place.
        initAdjust()
        appStartedAnalyticsTracker()
        maintenanceModeCoordinator.observeMaintenanceInfo()
        appEventsDispatcher.subscribe()
        initMarketingCloud()
        initDarkMode()
        initMedallia()
        lifecycleProvider.register(topaz.appToForegroundListener)
        lifecycleProvider
        // Added after the Topaz listener; onTerminate removes this same observer instance.
        ProcessLifecycleOwner.get().lifecycle.addObserver(onAppToForegroundObserver)
        datamob.sdk as DatamobSdk
        initAppIntegrity()
        // Emitted last, so subscribers hear it only after every step above has been issued;
        // coroutine-based steps may still be running.
        AppStartupSignal.started.onNext(Unit)

        Logger.verbose(TAG, "onCreate end")
    }

    /**
     * The platform calls onTerminate only in emulated process environments, not when a device
     * process is killed. It unregisters the session receiver and listeners, stops services, and
     * disposes the config subscriptions stored in onCreate.
     */
    final override fun onTerminate() {
        Logger.debug(TAG, "onTerminate")
        val appSession = session
        appSession.localBroadcaster.unregisterReceiver(appSession)
        // cancelAll removes every notification this app has posted.
        appSession.accountStore.notificationManager.cancelAll()
        for (service in services.services) {
            service.stop()
        }

        val userEventObserver = userEventLifecycleObserver
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        // Undoes the listener registrations made in onCreate and registerCurrentUserObservers.
        lifecycleProvider.unregister(userEventObserver.appToForegroundListener)
        lifecycleProvider.unregister(lifecycleUpdateDispatcher.foregroundListener)

        val foregroundObserver = appToForegroundTrackingObserver
        foregroundObserver.lifecycleProvider.unregister(foregroundObserver.foregroundListener)
        foregroundObserver.appToForegroundAnalyticsTracker
        lifecycle.removeObserver(foregroundObserver.lifecycleObserver)
        lifecycleProvider.unregister(appToForegroundPushSubscriptionObserver.appToForegroundListener)

        // The headers subscription can be null, in which case nothing is disposed.
        val headersSubscription = (shutdownApiClient.apiClient as ApiClient).requestSender.headersSubscription
        if (headersSubscription != null) {
            headersSubscription.dispose()
        }
        (appEventsDispatcher.subscription as Disposable2).dispose()
        // Each disposal that follows casts a value stored in onCreate to Disposable2, and throws
        // ClassCastException if it is of another type.
        lifecycle.removeObserver(inAppMessagesLifecycleObserver.observer as LifecycleCallbackObserver)
        palitagem
        (consentsGathering.listener as ConsentsGatheringListener).stop()
        (convertSupportLinkToAgentConfigListener.disposable as Disposable2).dispose()
        (notificationManagementConfigListener.subscription as Disposable2).dispose()
        (spatialBuzzFaqConfigListener.pendingRef as Disposable2).dispose()
        (adobeStatisticsConfigListener.configSubscription as Disposable2).dispose()
        (stopAppIntegrity.appIntegrityChecker.appIntegrityConfigListener.latestConfig as Disposable2).dispose()
        (allowedDomainsConfigListener.disposable as Disposable2).dispose()
        ((stopOpenAreaConfigListeners.repository as OpenAreaConfigProvider).disposable as Disposable2).dispose()
        lifecycleProvider
        lifecycle.removeObserver(onAppToForegroundObserver)
        // super runs last, after all teardown.
        super.onTerminate()
    }
}
