package unnamed;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.elrefen.statistics.analytics.lifecycle.AppToForegroundTrackingObserver;
import com.elrefen.commons.lifecycle.LifecycleUpdateDispatcher;
import com.elrefen.accountwidget.ui.SmallAccountWidgetProvider;


/**
 * The root dependency graph that the application builds in onCreate from its modules, in the order
 * it passes them. Each provider gives the project's own class; one marked single builds its object
 * once and then gives the same one.
 *
 * The graph below the classes that onCreate reads is not written yet: the providers declared
 * without a body at the end of the constructor (and the methods that return null) wait for their
 * own dependencies, and are assigned nowhere yet.
 */
public final class AppComponent extends AppComponent3 implements SupportComponent, ActivityComponent2, WorkerComponent, ApplicationComponent, WidgetProviderComponent, PinComponentProvider, InboxInjectionComponent, EsimActivityComponent, ExploreResolveUrlComponentHost, ExploreTermsAndConditionsComponentHost, LoyaltyInjectionComponent, RequestHandlerFactory, RequestHandler,
        CallInterceptorInjectionComponent, CallInterceptorActivityInjectionActivityComponent, SupportSubtopicsActivityInjectionActivityComponent, PostSurveyComponentBuilder,
        SpeedTestPermissionsRequesterComponent, SupportTopicActivityInjectionActivityComponent, AppConsentsComponent,
        ApplicationInjectionComponentImpl, KindredActivityInjectionComponent,
        FeedbackComponent,
        // perm: the two initial permissions screens' graphs.
        ApplicationInjectionComponent, DetailedInitialPermissionsActivityInjectionActivityComponent,
        com.elrefen.support.area.ui.view.ActivityComponent, ApplicationComponentImpl {
    public final ApplicationModule applicationModule;
    public final AppModule appModule;
    public final NetworkModule networkModule;
    public final StorageModule storageModule;
    public final AnalyticsModule analyticsModule;
    public final AccountModule accountModule;
    public final SessionModule sessionModule;
    public final ConfigModule configModule;
    public final ApiClientModule apiClientModule;
    public final PreferencesModule preferencesModule;
    public final LoginModule loginModule;
    public final NotificationsModule notificationsModule;
    public final SecurityModule securityModule;
    public final AttributionModule attributionModule;
    public final ThemeModule themeModule;
    public final MessagingModule messagingModule;
    public final FeatureModule featureModule;
    public final SchedulersModule schedulersModule;
    public final ActivityModule activityModule;
    public final ServicesModule servicesModule;
    public final FileUtils fileUtils;
    public final ServicesModule servicesModule2;
    public final PushModule pushModule;
    public final SpatialBuzzModule spatialBuzzModule;
    public final DatabaseModule databaseModule;
    public final ThemeModule themeModule2;
    public final ParserModule parserModule;
    public final ConsentsModule consentsModule;
    public final CrashReportingModule crashReportingModule;
    public final FirebaseModule firebaseModule;
    public final ApiModule apiModule;
    public final AdobeModule adobeModule;
    public final FeatureModule featureModule2;
    public final SupportModule supportModule;
    public final ConfigModule configModule2;
    public final RemoteConfigModule remoteConfigModule;
    public final ContactsModule contactsModule;
    public final BillingModule billingModule;
    public final AuthModule authModule;
    public final DateModule dateModule;
    public final LocaleModule localeModule;
    public final EsimModule esimModule;
    public final MaintenanceModule maintenanceModule;
    public final DeeplinkModule deeplinkModule;
    public final UseCaseModule useCaseModule;
    public final InAppMessagesModule inAppMessagesModule;
    public final CountryModule countryModule;
    public final MarketingModule marketingModule;
    public final StorageModule storageModule2;
    public final com.elrefen.messenger.TopazModule topazModule;
    public final FileUtils fileUtils2;
    public final NetworkModule networkModule2;
    public final MedalliaModule medalliaModule;
    public final RxModule rxModule;
    public final DateModule dateModule2;
    public final PreferencesModule preferencesModule2;
    public final LottieModule lottieModule;
    public final UserModule userModule;
    public final StorageModule storageModule3;
    public final BottomNavBarModule bottomNavBarModule;
    public final WebViewModule webViewModule;
    public final IntegrityModule integrityModule;
    public final SupportChatModule supportChatModule;
    public final TicketingModule ticketingModule;
    public final ServicesModule servicesModule3;
    public final PaymentsModule paymentsModule;
    public final UseCaseModule useCaseModule2;
    public final NotificationsModule notificationsModule2;
    public final UserModule userModule2;
    public final LoginModule loginModule2;
    public final OpenAreaModule openAreaModule;
    public final PaymentsModule paymentsModule2;
    public final PushModule pushModule2;
    public final DomainsModule domainsModule;
    public final LoggingModule loggingModule;
    public final IntegrityModule integrityModule2;
    public final KeystoreModule keystoreModule;
    public final UseCaseModule useCaseModule3;
    public final PhoneNumberModule phoneNumberModule;
    public final LocaleModule localeModule2;
    public final WebViewModule webViewModule2;
    public final MultiAccountModule multiAccountModule;
    public final JsonModule jsonModule;
    public final DatamobModule datamobModule;

    public final GraphProvider<Application> applicationProvider;
    public final GraphProvider<SharedPreferences> appPreferencesProvider;
    public final GraphProvider<SharedPreferences> userPreferencesProvider;
    public final GraphProvider<ApplicationThemeState> applicationThemeStateProvider;
    public final GraphProvider<DarkModeBL> darkModeBLProvider;
    public final GraphProvider<LottieAnimationsLoader> lottieAnimationsLoaderProvider;
    public final GraphProvider<ResetHandler> resetHandlerProvider;
    public final GraphProvider<AllowedDomainsRepository> allowedDomainsRepositoryProvider;
    public final GraphProvider<AnalyticsSettings> analyticsSettingsProvider;
    public GraphProvider<LazyExecutor> spatialBuzzSdkProvider;
    public GraphProvider<kotlinx.coroutines.CoroutineDispatcher> defaultDispatcherProvider;
    public final GraphProvider<NullableWrapper> phoneNumberUtilLoaderProvider;
    public GraphProvider<AppIntegrityChecker> appIntegrityCheckerProvider;
    public final GraphProvider<java.util.List<Startable>> servicesProvider;
    public GraphProvider<AppToForegroundTrackingObserver> appToForegroundObserverProvider;
    public GraphProvider<LifecycleUpdateDispatcher> lifecycleUpdateDispatcherProvider;
    public GraphProvider<com.elrefen.messenger.core.services.NetworkConnectionMonitor> networkConnectionMonitorProvider;
    public GraphProvider<com.elrefen.messenger.support.chat.domain.SupportChatStatusUpdater> supportChatStatusUpdaterProvider;
    public GraphProvider<com.elrefen.commons.concurrent.JobExecutor> jobExecutorProvider;
    public GraphProvider<FirebaseInitializationFlag> firebaseInitializationFlagProvider;
    public GraphProvider<AccountPreferences> accountPreferencesProvider;
    public GraphProvider<AccountState> accountStateHolder;
    public GraphProvider<MessengerSessionStore> messengerSessionProvider;
    public GraphProvider<SessionBroadcastReceiver> sessionProvider;
    public GraphProvider<PromiseSource2> userProfileStoreProvider;
    public GraphProvider<Application.ActivityLifecycleCallbacks> backgroundApiCallsDetectorProvider;
    public GraphProvider<Application.ActivityLifecycleCallbacks> foregroundNotifierCallbackProvider;
    public GraphProvider<Application.ActivityLifecycleCallbacks> resumedActivitiesTrackerProvider;
    public GraphProvider<ScreenNavigator> screenNavigatorProvider;
    public GraphProvider<LifecycleTrackerState> lifecycleTrackerStateProvider;
    public GraphProvider<PinUnlockManager> pinUnlockManagerProvider;
    public GraphProvider<Object> medalliaSdkProvider;
    public GraphProvider<Application.ActivityLifecycleCallbacks> updateControllerProvider;
    public GraphProvider<MaintenanceActivityWatcher> maintenanceModeCoordinatorProvider;
    public GraphProvider<TamperDetectionStatus> deviceSecurityCheckerProvider;
    public GraphProvider<AppIntegrityActivityLifecycleCallback> appIntegrityCallbackProvider;
    public GraphProvider<com.elrefen.apiclient.core.ApiClient> apiClientProvider;
    public GraphProvider<EndpointConfig> endpointConfigProvider;
    public GraphProvider<AccountStorageFactory> accountStorageProvider;
    public GraphProvider<ErrorRateMonitor> apiHealthMonitorProvider;
    public GraphProvider<AccountObserverRegistry> currentUserUpdateDispatcherProvider;
    public GraphProvider<Object> pushTokenServiceProvider;
    public GraphProvider<com.elrefen.messenger.notifications.domain.NotificationFramework> pushNotificationsEnabledProvider;
    public GraphProvider<TweakRepository> featureTogglesProvider;
    public GraphProvider<Object> rxSchedulersProvider;
    public GraphProvider<DefaultCoroutineScope> applicationScopeProvider;
    public GraphProvider<UserPropertiesUpdater> enabledUserPropertiesUpdaterProvider;
    public GraphProvider<Object> firebaseInstanceProvider;
    public GraphProvider<com.elrefen.logging.crashlytics.CrashlyticsTracker> crashlyticsTrackerProvider;
    public GraphProvider<UserEventTracker> userEventTrackerProvider;
    public GraphProvider<RemoteConfigRepository> remoteConfigRepositoryProvider;
    public GraphProvider<CurrentUserRepository> currentUserRepositoryProvider;
    public GraphProvider<SpatialBuzzHolder> spatialBuzzProvider;
    public GraphProvider<LinkListenerRegistrar> adjustSdkProvider;
    public GraphProvider<AppEventsSubscriber> appEventsDispatcherProvider;
    public GraphProvider<ApiHighwaySocketWrapper> apiHighwaySocketProvider;
    public GraphProvider<com.elrefen.apiclient.core.highway.capabilities.AppEvents> highwayAppEventsProvider;
    public GraphProvider<PushHandler> pushHandlerProvider;
    public GraphProvider<com.elrefen.inappmessages.domain.InAppMessagesRepository> inAppMessagesRepositoryProvider;
    public GraphProvider<com.elrefen.palitagem.PalitagemAnalyticsTracker> palitagemAnalyticsTrackerProvider;
    public GraphProvider<Object> palitagemRepositoryProvider;
    public GraphProvider<com.elrefen.marketingcloud.MarketingCloud> marketingCloudProvider;
    public GraphProvider<SpatialBuzzV2Repository> spatialBuzzFaqRepositoryProvider;
    public GraphProvider<com.elrefen.medallia.Medallia> medalliaProvider;
    public GraphProvider<com.elrefen.topaz.Topaz> topazProvider;
    public final GraphProvider<TopazSdk> topazSdkProvider;
    public GraphProvider<PushRegistration> pushRegistrationProvider;
    public GraphProvider<com.elrefen.messenger.bottomnavbar.domain.BottomNavBarBL> bottomNavBarBLProvider;
    public GraphProvider<OpenAreaConfigProvider> openAreaConfigRepositoryProvider;
    public GraphProvider<com.elrefen.messenger.multiaccount.dispatcher.AccountStateDispatcher> accountStateDispatcherProvider;
    public GraphProvider<com.elrefen.apiclient.core.highway.capabilities.ConfigChangeListener> configChangeListenerProvider;
    public GraphProvider<CampaignModeRepository> campaignModeRepositoryProvider;
    public GraphProvider<DeferredDeepLinkHandler> deferredDeepLinkHandlerProvider;
    public GraphProvider<BusinessEventsTracker> businessEventsTrackerProvider;

    // Bindings that the screen components (MainComponent, WebNavigationComponent and the screen
    // injectors) read.
    public final AnalyticsTrackerFactory analyticsTrackerFactory;
    public final AppLifecycleFactory appLifecycleFactory;
    public final BrandConfigFactory brandConfigFactory;
    public final BuildInfoFactory buildInfoFactory;
    public final ContentResolverFactory contentResolverFactory;
    public final DebugSettingsFactory debugSettingsFactory;
    public final DispatchersModule dispatchersModule;
    public final HeaderProviderFactory headerProviderFactory;
    public final ImageCacheModule imageCacheModule;
    public final MsisdnProviderFactory msisdnProviderFactory;
    public final ScopeModule scopeModule;
    public final TokenRepositoryFactory tokenRepositoryFactory;
    public final WebNavigationConfigFactory webNavigationConfigFactory;
    public final WebNavigationUseCaseFactory webNavigationUseCaseFactory;
    public final GraphProvider<CookieManagerWrapper> cookieManagerWrapperProvider;
    public final GraphProvider<NavigationEventSource> navigationEventSourceProvider;
    public final GraphProvider<OAuthTokenStore> oAuthTokenStoreProvider;
    public final GraphProvider<ReferrerRepository> referrerRepositoryProvider;
    public final GraphProvider<com.elrefen.support.chat.data.SupportChatStateRepository> supportChatStateRepositoryProvider;
    public final GraphProvider<SupportDiagnosticsStorage> supportDiagnosticsStorageProvider;
    public final GraphProvider<ToolbarStyle> toolbarStyleProvider;
    public final GraphProvider<WebMessageBus> webMessageBusProvider;
    public final GraphProvider<PreferencesStore> preferencesStoreProvider;
    public final ConfigAdapter configAdapter;
    public final ConfigValueFactory configValueFactory;
    public final GraphProvider<com.elrefen.commons.concurrent.JobExecutor> webViewCallbackDependencyProvider;
    public final EventSource eventSource;
    public GraphProvider<AccountStore> accountStoreProvider;
    public GraphProvider<ExperimentStore> experimentStoreProvider;
    public GraphProvider<GroupEngine> groupEngineProvider;
    public GraphProvider<InitialTasks> initialTasksProvider;
    public GraphProvider<MediaLibrary> mediaLibraryProvider;
    public KeyChainSource keyChainSource;
    public EventSource tabEventSource;
    public DelegateProvider appStateDelegate;
    public DelegateProvider jobBridgeDelegate;
    public GraphProvider<AccountStorageFactory> connectivityCheckerProvider;
    public GraphProvider<DeviceInfo> deviceInfoProvider;
    public GraphProvider<MoshiJson> jsBridgeRegistryProvider;
    public GraphProvider<WebappConfig> webappConfigProvider;
    public GraphProvider<ConnectivityDiagnostics> connectivityDiagnosticsProvider;
    public GraphProvider<com.elrefen.messenger.ui.ScreenTransitionController> screenTransitionControllerProvider;
    public final IndexedProvider mediaConfigProvider;
    public final GraphProvider<ContextStateDispatcher> contextStateDispatcherProvider;
    public final GraphProvider<CapturedPhoto> capturedPhotoProvider;

    // Bindings that the main screen's presenter reads; the pending deep link and tracking stores
    // are app-wide.
    public GraphProvider<AppRatingNotificationHandler> appRatingNotificationHandlerProvider;
    public GraphProvider<com.elrefen.pendingtasks.domain.IsAccessGranted> isAccessGrantedProvider;
    public GraphProvider<LoggedInProvider> loggedInProvider;
    public GraphProvider<TabRepository> tabRepositoryProvider;
    public GraphProvider<TabsStateProvider> tabsStateProvider;
    public GraphProvider<com.elrefen.messenger.bottomnavbar.domain.RefreshBottomNavBarTabs> refreshBottomNavBarTabsProvider;
    public GraphProvider<com.elrefen.messenger.login.task.GetBottomNavBarTabsTask> getBottomNavBarTabsTaskProvider;
    public final GraphProvider<TabBarAdapter> tabBarAdapterProvider;
    public GraphProvider<TabChangeTracker> tabChangeTrackerProvider;
    public GraphProvider<com.elrefen.statistics.analytics.MainNavigationTracker> mainNavigationTrackerProvider;
    public GraphProvider<GetPendingDeepLink> pendingDeepLinkProvider;
    public GraphProvider<GetPendingCommTrackingData> pendingCommTrackingDataProvider;
    public GraphProvider<com.elrefen.messenger.deeplinking.domain.DeepLinkNavigator> deepLinkNavigatorProvider;
    public GraphProvider<com.elrefen.pendingtasks.domain.ExecutePendingTasks> executePendingTasksProvider;
    public GraphProvider<com.elrefen.pendingtasks.domain.PendingTasksRepository> pendingTasksRepositoryProvider;
    public GraphProvider<com.elrefen.messenger.deeplinking.domain.DeepLinkBusinessLogic> deepLinkLogicProvider;
    public final GraphProvider<BugSnagWrapper> bugSnagWrapperProvider;
    public GraphProvider<com.elrefen.messenger.inappmessages.domain.ShowInAppMessageByLocationIfPresent> showInAppMessageProvider;
    public GraphProvider<com.elrefen.nativecontacts.domain.usecases.NormalizeNativeContacts> normalizeNativeContactsProvider;
    public GraphProvider<LoadSupportArea> loadSupportAreaProvider;
    public GraphProvider<MaintenanceStatusRepository> maintenanceStatusRepositoryProvider;
    public GraphProvider<MaintenanceRouter> maintenanceRouterProvider;
    public GraphProvider<SettingsSynchronizerHolder> settingsSynchronizerHolderProvider;
    public GraphProvider<PermissionsResultProcessor> permissionsResultProcessorProvider;
    public final GraphProvider<com.elrefen.messenger.permissions.pendingtasks.PendingPermissionTasks> pendingPermissionTasksProvider;
    public GraphProvider<CallInterceptorGate> callInterceptorGateProvider;
    public GraphProvider<MainRefresher> mainRefresherProvider;
    public final GraphProvider<AxirosWrapper> axirosWrapperProvider;
    public GraphProvider<com.elrefen.liveperson.LivePerson> livePersonProvider;
    public GraphProvider<ContactsFeatureStatus> contactsFeatureStatusProvider;
    public GraphProvider<com.elrefen.core.adapter.explore.AccountChangesAdapter> accountChangesAdapterProvider;
    public final GraphProvider<com.elrefen.consentsgathering.domain.ConsentsGatheringStatus> consentsGatheringStatusProvider;
    public GraphProvider<LaunchConsentsGatheringFlow> launchConsentsGatheringFlowProvider;
    public GraphProvider<BootState> bootStateProvider;
    public GraphProvider<AppRatingController> appRatingControllerProvider;

    // Bindings that the login, OpenID Connect and deep-link screens read.
    public GraphProvider<DefaultConsentsManager> defaultConsentsManagerProvider;
    public GraphProvider<KeyValueStorage> keyValueStorageProvider;
    public GraphProvider<ScreenTracker> screenTrackerProvider;
    public GraphProvider<WebTransitionController> webTransitionControllerProvider;
    public GraphProvider<AccountRepository2> multiAccountRepositoryProvider;
    public GraphProvider<IInboxMessageRepository> inboxMessageRepositoryProvider;
    public GraphProvider<com.elrefen.messenger.notifications.domain.NotificationFramework> notificationFrameworkProvider;
    public GraphProvider<com.elrefen.inappmessages.domain.InAppMessagesRepository> inAppMessageSyncerProvider;
    public GraphProvider<LoginFlowCoordinator> loginFlowCoordinatorProvider;
    // Further bindings that the screen components read.
    public final GraphProvider<DeferredFactory> deferredFactoryProvider;
    public GraphProvider<CurrentLocale> currentLocaleProvider;
    public GraphProvider<ScreenStateBL> screenStateBLProvider;
    public DeviceIdFactory deviceIdFactory;
    // (These are read through AppComponent3 too; they stay here while AppComponent3 compiles
    // without the closure.)
    public GraphProvider<ScreenStateBL> sessionSourceProvider;
    /** The time of the last device authentication, one store for the whole app. */
    public GraphProvider<LastAuthenticationStorage> biometricStateProvider;
    /** The scope the session-bound providers of the screen components are memoized in. */
    public final Object sessionScope = new Object();
    public GraphProvider<DeviceModelUtils> deviceModelUtilsProvider;
    public GraphProvider<PermissionRequester> simStateSourceProvider;
    public ProviderWrapper providerWrapper;
    public GraphProvider<AnalyticsTracker3> analyticsTrackerProvider;
    public GraphProvider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepositoryProvider;
    public GraphProvider<ConfigHolder4> localeManagerProvider;
    public GraphProvider<CapturedPhotoState> capturedPhotoStateProvider;
    public IndexedFactory accountStateFactory;
    public GraphProvider<Analytics> analyticsProvider;
    public AppConfigFactory appConfigFactory;
    public GraphProvider<Context> appContextProvider;
    public GraphProvider<com.elrefen.messenger.notifications.fcm.domain.PushBL> pushBLProvider;
    public ProviderBridge bottomBarBridge;
    public GraphProvider<com.elrefen.messenger.bottomnavbar.domain.BottomNavBarBL> bottomNavBarProvider;
    public IndexedFactory bottomNavConfigFactory;
    public GraphProvider<CacheEntry2> cacheEntryProvider;
    public CacheFactory cacheFactory;
    public GraphProvider<KeyValueStorage> cacheStorageProvider;
    public GraphProvider<ConnectivityDiagnosticsRepository> connectivityRepositoryProvider;
    public ContextSwitchFactory contextSwitchFactory;
    public DeviceInfoFactory deviceInfoFactory;
    public GraphProvider<DeviceModelUtils> deviceModelProvider;
    public ProviderWrapper deviceSimProvider;
    public GraphProvider<DiagnosticsConfig> diagnosticsConfigProvider;
    public GraphProvider<ConnectivityDiagnosticsRepository> diagnosticsRepositoryProvider;
    public ProviderFactory28 fileSource;
    public ImageLoaderFactory imageLoaderFactory;
    public GraphProvider<JsonParser> jsonParserProvider;
    public GraphProvider<JsonProvider> jsonProviderSource;
    public GraphProvider<KeyValueStorage> keyValueProvider;
    public ProviderFactory16 menuFactory;
    public ProviderBridge permissionBridge;
    public GraphProvider<PermissionChecker> permissionCheckerProvider;
    public GraphProvider<PermissionRequester> permissionRequesterProvider;
    public PermissionCheckerFactory permissionStateFactory;
    public GraphProvider<PreferenceStore> preferenceStoreProvider;
    public DualProvider routeInfoFactory;
    public ScreenTrackerFactory screenTrackerFactory;
    public ServiceProvider2 serviceProvider2;
    public GraphProvider<SessionManager> sessionManagerProvider;
    public GraphProvider<SessionInfoStore> webConfigRepositoryProvider;
    public GraphProvider<ListenerRegistry7> topModeHomeUrlsProvider;
    public GraphProvider<SessionCleaner> photosSessionCleanerProvider;
    public GraphProvider<com.elrefen.fourthplatform.apiclient.config.FourthPlatformConfigRepository> fourthPlatformConfigRepositoryProvider;
    public GraphProvider<AppUpdateRepository> appUpdateRepositoryProvider;
    public GraphProvider<TopazSessionManager> topazSessionManagerProvider;
    public GraphProvider<WebViewManager> webViewManagerProvider;
    public GraphProvider<ListenerSets> tabsSsoListenersProvider;
    public GraphProvider<okhttp3.OkHttpClient> sessionStoreProvider;
    public SettingsRepositoryFactory settingsRepositoryFactory;
    public GraphProvider<com.elrefen.messenger.spatialbuzz.configlistener.SpatialBuzzConfig> spatialBuzzConfigProvider;
    public ProviderFactory28 telephonyFactory;
    public TrackingSwitch trackingSwitch;
    public GraphProvider<UserSession> userSessionProvider;
    public ProviderFactory28 viewModelFactory;
    public ConfigHolderFactory webViewConfigFactory;
    public AccountState accountState() {
        return null;
    }

    public DeviceAuthTweak createDeviceAuthTweak() {
        return new DeviceAuthTweak(featureTogglesProvider.get());
    }

    public ImageCache getImageCache() {
        return null;
    }

    public VersionProvider getVersionProvider() {
        return new VersionProvider();
    }

    public GraphProvider<AccountSettings> accountSettingsProvider;
    public AnalyticsBinding analyticsBinding;
    public DeferredFactory apiDelegateFactory;
    public GraphProvider<AppSettingsRepository> appSettingsRepositoryProvider;
    public GraphProvider<BiometricsService> biometricsServiceProvider;
    public GraphProvider<com.elrefen.messenger.bottomnavbar.data.BottomNavBarRepository> bottomNavBarRepositoryProvider;
    public FlagSource bottomNavFlagSource;
    public GraphProvider<CacheStore> cacheStoreProvider;
    public Checks checks;
    public GraphProvider<CloudStorageClient> cloudStorageClientProvider;
    public ConfigFactory configFactory;
    public GraphProvider<ContactPermissionChecker> contactPermissionCheckerProvider;
    public GraphProvider<ContactsRepository> contactsRepositoryProvider;
    public GraphProvider<NativeContactsRepository> nativeContactsRepositoryProvider;
    public GraphProvider<ContactsSyncManager> contactsSyncManagerProvider;
    public GraphProvider<CookieStore> cookieStoreProvider;
    public GraphProvider<DebugSettings> debugSettingsProvider;
    public DeepLinkRouter deepLinkRouter;
    public GraphProvider<DiagnosticsSettings> diagnosticsSettingsProvider;
    public DispatcherProvider dispatcherProvider;
    public DownloadConfig downloadConfig;
    public ErrorMapper errorMapper;
    /** The system's widget manager, looked up over the application context. */
    public ServiceProviderFactory appWidgetManager;
    public EventBus eventBus;
    public EventFilter eventFilter;
    public GraphProvider<ExternalBrowserLauncher> externalBrowserLauncherProvider;
    public GraphProvider<FileRepository> fileRepositoryProvider;
    public FlagSource flagSource;
    public IntentLauncher intentLauncher;
    public GraphProvider<IntentResolver> intentResolverProvider;
    public GraphProvider<KeyValueStore> keyValueStoreProvider;
    public LinkFactory linkFactory;
    public DeferredFactory linkHandlerFactory;
    public GraphProvider<LogoutManager> logoutManagerProvider;
    public GraphProvider<MaintenanceViewModel> maintenanceBLProvider;
    public GraphProvider<MaintenanceStatus> maintenanceStatusProvider;
    public GraphProvider<MediaWatcher> mediaWatcherProvider;
    public DeferredHolder menuItemRegistry;
    public NavigationConfig navigationConfig;
    public OptionFilter optionFilter;
    public GraphProvider<PaymentsRepository> paymentsRepositoryProvider;
    public PermissionStatusFactory permissionStatusFactory;
    public GraphProvider<com.elrefen.phone.PhoneFactory> phoneFactoryProvider;
    public GraphProvider<DeviceModelUtils> phoneNumberFormatterProvider;
    public DeferredHolder photoRepositoryRegistry;
    public PreferencesFactory preferencesFactory;
    public GraphProvider<PushNotificationRepository> pushNotificationRepositoryProvider;
    public GraphProvider<PushRegistry> pushRegistryProvider;
    public RemoteConfigFactory remoteConfigFactory;
    public GraphProvider<ReviewManager> reviewManagerProvider;
    public ScreenTracker screenTracker;
    public ServiceFactory serviceFactory;
    public GraphProvider<SessionRepository> sessionRepositoryProvider;
    public GraphProvider<SettingsRepository> settingsRepositoryProvider;
    public DeferredFactory shortcutDelegateFactory;
    public SimInfoFactory simInfoFactory;
    public GraphProvider<StopLoadingWebViewsBus> stopLoadingWebViewsBusProvider;
    public ThemeFactory themeFactory;
    public GraphProvider<android.content.Context> themedContextProvider;
    public GraphProvider<ToolbarTitleSource> toolbarTitleSourceProvider;
    public GraphProvider<TopUpRepository> topUpRepositoryProvider;
    public TrackingSink trackingSink;
    public ProviderWrapper uiProviderWrapper;
    public GraphProvider<UploadQueue> uploadQueueProvider;
    public GraphProvider<UploadRepository> uploadRepositoryProvider;
    public UserAgentProvider userAgentProvider;
    public GraphProvider<VersionChecker> versionCheckerProvider;
    public GraphProvider<VoipSettings> voipSettingsProvider;
    public WebConfig webConfig;
    public SwitchingFactory webEngineSource;
    public GraphProvider<WebLinkHandlerRegistry> webLinkHandlerRegistryProvider;
    public GraphProvider<WebViewSettings> webViewSettingsProvider;
    public GraphProvider<SequenceCounter> webViewDebugLoggerInstanceIdProvider;
    /**
     * The login session the login screens share: built when the first of them is injected and
     * dropped when the last is destroyed.
     */
    public final LoginSessionHolder loginSessionHolder;

    public AppComponent(
            ApplicationModule applicationModule,
            AppModule appModule,
            NetworkModule networkModule,
            StorageModule storageModule,
            AnalyticsModule analyticsModule,
            AccountModule accountModule,
            SessionModule sessionModule,
            ConfigModule configModule,
            ApiClientModule apiClientModule,
            PreferencesModule preferencesModule,
            LoginModule loginModule,
            NotificationsModule notificationsModule,
            SecurityModule securityModule,
            AttributionModule attributionModule,
            ThemeModule themeModule,
            MessagingModule messagingModule,
            FeatureModule featureModule,
            SchedulersModule schedulersModule,
            ActivityModule activityModule,
            ServicesModule servicesModule,
            FileUtils fileUtils,
            ServicesModule servicesModule2,
            PushModule pushModule,
            SpatialBuzzModule spatialBuzzModule,
            DatabaseModule databaseModule,
            ThemeModule themeModule2,
            ParserModule parserModule,
            ConsentsModule consentsModule,
            CrashReportingModule crashReportingModule,
            FirebaseModule firebaseModule,
            ApiModule apiModule,
            AdobeModule adobeModule,
            FeatureModule featureModule2,
            SupportModule supportModule,
            ConfigModule configModule2,
            RemoteConfigModule remoteConfigModule,
            ContactsModule contactsModule,
            BillingModule billingModule,
            AuthModule authModule,
            DateModule dateModule,
            LocaleModule localeModule,
            EsimModule esimModule,
            MaintenanceModule maintenanceModule,
            DeeplinkModule deeplinkModule,
            UseCaseModule useCaseModule,
            InAppMessagesModule inAppMessagesModule,
            CountryModule countryModule,
            MarketingModule marketingModule,
            StorageModule storageModule2,
            com.elrefen.messenger.TopazModule topazModule,
            FileUtils fileUtils2,
            NetworkModule networkModule2,
            MedalliaModule medalliaModule,
            RxModule rxModule,
            DateModule dateModule2,
            PreferencesModule preferencesModule2,
            LottieModule lottieModule,
            UserModule userModule,
            StorageModule storageModule3,
            BottomNavBarModule bottomNavBarModule,
            WebViewModule webViewModule,
            IntegrityModule integrityModule,
            SupportChatModule supportChatModule,
            TicketingModule ticketingModule,
            ServicesModule servicesModule3,
            PaymentsModule paymentsModule,
            UseCaseModule useCaseModule2,
            NotificationsModule notificationsModule2,
            UserModule userModule2,
            LoginModule loginModule2,
            OpenAreaModule openAreaModule,
            PaymentsModule paymentsModule2,
            PushModule pushModule2,
            DomainsModule domainsModule,
            LoggingModule loggingModule,
            IntegrityModule integrityModule2,
            KeystoreModule keystoreModule,
            UseCaseModule useCaseModule3,
            PhoneNumberModule phoneNumberModule,
            LocaleModule localeModule2,
            WebViewModule webViewModule2,
            MultiAccountModule multiAccountModule,
            JsonModule jsonModule,
            DatamobModule datamobModule) {
        this.applicationModule = applicationModule;
        this.appModule = appModule;
        this.networkModule = networkModule;
        this.storageModule = storageModule;
        this.analyticsModule = analyticsModule;
        this.accountModule = accountModule;
        this.sessionModule = sessionModule;
        this.configModule = configModule;
        this.apiClientModule = apiClientModule;
        this.preferencesModule = preferencesModule;
        this.loginModule = loginModule;
        this.notificationsModule = notificationsModule;
        this.securityModule = securityModule;
        this.attributionModule = attributionModule;
        this.themeModule = themeModule;
        this.messagingModule = messagingModule;
        this.featureModule = featureModule;
        this.schedulersModule = schedulersModule;
        this.activityModule = activityModule;
        this.servicesModule = servicesModule;
        this.fileUtils = fileUtils;
        this.servicesModule2 = servicesModule2;
        this.pushModule = pushModule;
        this.spatialBuzzModule = spatialBuzzModule;
        this.databaseModule = databaseModule;
        this.themeModule2 = themeModule2;
        this.parserModule = parserModule;
        this.consentsModule = consentsModule;
        this.crashReportingModule = crashReportingModule;
        this.firebaseModule = firebaseModule;
        this.apiModule = apiModule;
        this.adobeModule = adobeModule;
        this.featureModule2 = featureModule2;
        this.supportModule = supportModule;
        this.configModule2 = configModule2;
        this.remoteConfigModule = remoteConfigModule;
        this.contactsModule = contactsModule;
        this.billingModule = billingModule;
        this.authModule = authModule;
        this.dateModule = dateModule;
        this.localeModule = localeModule;
        this.esimModule = esimModule;
        this.maintenanceModule = maintenanceModule;
        this.deeplinkModule = deeplinkModule;
        this.useCaseModule = useCaseModule;
        this.inAppMessagesModule = inAppMessagesModule;
        this.countryModule = countryModule;
        this.marketingModule = marketingModule;
        this.storageModule2 = storageModule2;
        this.topazModule = topazModule;
        this.fileUtils2 = fileUtils2;
        this.networkModule2 = networkModule2;
        this.medalliaModule = medalliaModule;
        this.rxModule = rxModule;
        this.dateModule2 = dateModule2;
        this.preferencesModule2 = preferencesModule2;
        this.lottieModule = lottieModule;
        this.userModule = userModule;
        this.storageModule3 = storageModule3;
        this.bottomNavBarModule = bottomNavBarModule;
        this.webViewModule = webViewModule;
        this.integrityModule = integrityModule;
        this.supportChatModule = supportChatModule;
        this.ticketingModule = ticketingModule;
        this.servicesModule3 = servicesModule3;
        this.paymentsModule = paymentsModule;
        this.useCaseModule2 = useCaseModule2;
        this.notificationsModule2 = notificationsModule2;
        this.userModule2 = userModule2;
        this.loginModule2 = loginModule2;
        this.openAreaModule = openAreaModule;
        this.paymentsModule2 = paymentsModule2;
        this.pushModule2 = pushModule2;
        this.domainsModule = domainsModule;
        this.loggingModule = loggingModule;
        this.integrityModule2 = integrityModule2;
        this.keystoreModule = keystoreModule;
        this.useCaseModule3 = useCaseModule3;
        this.phoneNumberModule = phoneNumberModule;
        this.localeModule2 = localeModule2;
        this.webViewModule2 = webViewModule2;
        this.multiAccountModule = multiAccountModule;
        this.jsonModule = jsonModule;
        this.datamobModule = datamobModule;
        this.applicationProvider = single(() -> applicationModule.application);
        this.contextProvider = single(() -> applicationModule.application);
        this.applicationContextProvider = this.contextProvider;
        this.appContextProvider = this.contextProvider;
        this.appWidgetManager = new ServiceProviderFactory(this.contextProvider, 2);
        this.resourcesProvider = single(applicationModule.application::getResources);
        this.telephonyManagerProvider = single(() -> (android.telephony.TelephonyManager)
                applicationModule.application.getSystemService(Context.TELEPHONY_SERVICE));
        this.subscriptionManagerProvider = single(() -> (android.telephony.SubscriptionManager)
                applicationModule.application.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE));
        // The developer settings live in the app's preferences; the API-domain tweak among them points
        // the API client at another backend.
        this.appPreferencesProvider = single(() -> applicationModule.application.getSharedPreferences("app_preferences", Context.MODE_PRIVATE));
        this.featureTogglesProvider = single(() -> new PreferencesTweakRepository(appPreferencesProvider.get()));
        this.tweakRepositoryProvider = single(() -> featureTogglesProvider.get());
        this.userPreferencesProvider = single(() -> applicationModule.application.getSharedPreferences("user_preferences", Context.MODE_PRIVATE));
        this.notificationSettingsProvider = single(() -> new NotificationSettings(appPreferencesProvider.get()));
        this.applicationThemeStateProvider = single(() -> new ApplicationThemeState(applicationModule.application));
        this.darkModeBLProvider = single(() -> new DarkModeBL(new DarkModeRepository((applicationModule.application.getResources().getConfiguration().uiMode
                & android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES)));
        this.lottieAnimationsLoaderProvider = single(() -> new LottieAnimationsLoader());
        this.imageLoaderProvider = single(() -> new GlideImageLoader(applicationModule.application, new CoordinateUtils(), new ImageScheduler() { }));
        this.imageUtilsProvider = single(() -> new ImageStorage(applicationModule.application, jobExecutorProvider.get(), deferredFactory()));
        this.screenStateBLProvider = single(ScreenStateBL::new);
        // The screen trackers read the one screen state the app keeps.
        this.sessionSourceProvider = this.screenStateBLProvider;
        this.biometricStateProvider = single(() -> new LastAuthenticationStorage(new TimeProvider()));
        this.currentUserRepositoryProvider = single(CurrentUserRepository::new);
        this.resetHandlerProvider = single(() -> new ResetHandler());
        this.allowedDomainsRepositoryProvider = single(() -> new AllowedDomainsRepository());
        this.analyticsSettingsProvider = single(() -> new AnalyticsSettings());
        this.accountRepositoryProvider = single(() -> {
            AccountRepository accounts = new AccountRepository();
            accounts.requestRunner = (RetryingRequestRunner) requestRunnerProvider.get();
            return accounts;
        });
        // The app's job executor: one queue each for computing, disk and network jobs (in the
        // 1:2:6 widths of ConcurrentExecutorFactory's pools), configured by JobManagerFactory with
        // the app's network type provider; the jobs' results reach the main thread through its dispatcher.
        this.jobExecutorProvider = single(() -> {
            JobStats jobStats = new JobStats();
            JobManagerFactory jobManagerFactory = new JobManagerFactory(applicationModule.application,
                    new NetworkTypeProvider(networkConnectionMonitorProvider.get(), new TimeProvider()));
            int cpuCount = Math.max(JobManagerFactory.CPU_COUNT, 2);
            return new com.elrefen.commons.concurrent.JobExecutor(new JobQueue(jobManagerFactory.createConfiguration(cpuCount)),
                    new JobQueue(jobManagerFactory.createConfiguration(cpuCount * 2)), new JobQueue(jobManagerFactory.createConfiguration(cpuCount * 6)), deferredFactory(),
                    new com.elrefen.commons.concurrent.JobEnvironment(new JobScheduler2(), new JobConfigMapper(), false, jobStats),
                    new Dispatcher<Object>() { }, new TimeProvider(), jobStats, false);
        });
        this.phoneNumberUtilLoaderProvider = single(() -> new NullableWrapper(jobExecutorProvider.get()));
        this.analyticsTrackerProvider = single(() -> new AnalyticsTracker3(applicationModule.application));
        this.adjustSdkProvider = single(LinkListenerRegistrar::new);
        this.defaultDispatcherProvider = single(kotlinx.coroutines.Dispatchers::getDefault);
        this.applicationScopeProvider = single(() -> new DefaultCoroutineScope(defaultDispatcherProvider.get()));
        // Whether Firebase is initialized: set by the start's InitFirebase once consented.
        this.firebaseInitializationFlagProvider = single(FirebaseInitializationFlag::new);
        // Breadcrumbs reach Crashlytics only once Firebase is initialized and consented.
        this.crashlyticsTrackerProvider = single(() -> new com.elrefen.logging.crashlytics.CrashlyticsTracker(
                applicationScopeProvider.get(),
                new com.elrefen.core.firebase.IsFirebaseEnabled(new ConsentsManager(),
                        new FirebaseInitializedState(firebaseInitializationFlagProvider.get()))));
        this.networkConnectionMonitorProvider = single(() -> new com.elrefen.messenger.core.services.NetworkConnectionMonitor(
                applicationModule.application, new NetworkStatus(applicationModule.application)));
        this.topazSdkProvider = single(TopazSdk::new);
        this.topazProvider = single(() -> {
            TopazSdk topazSdk = topazSdkProvider.get();
            com.elrefen.topaz.data.TopazConfigRepository topazConfigRepository =
                    new com.elrefen.topaz.data.TopazConfigRepository(new TopazApiClient(apiClientProvider.get()));
            return new com.elrefen.topaz.Topaz(
                    applicationScopeProvider.get(),
                    kotlinx.coroutines.Dispatchers.getDefault(),
                    new com.elrefen.topaz.domain.UpdateTopazSession(topazSdk, topazConfigRepository),
                    new com.elrefen.topaz.domain.StartTopaz(topazSdk, topazConfigRepository),
                    new IsTopazSupported(topazSdk),
                    new GetTopazToken(topazSdk),
                    new IsAnyUserLoggedIn(loggedAccountProvider()),
                    new LifecycleProvider(),
                    new GetTopazSyncId(topazSdk));
        });
        // The lifecycle dispatcher's deferred runs its callbacks on the thread that completes it.
        this.lifecycleUpdateDispatcherProvider = single(() -> new LifecycleUpdateDispatcher(
                new DeferredFactory(com.elrefen.deferred.ExecutionContext.DIRECT)));
        this.medalliaSdkProvider = single(MedalliaSdk::new);
        this.medalliaProvider = single(() -> {
            Application application = applicationModule.application;
            SharedPreferences userPreferences = userPreferencesProvider.get();
            TweakRepository tweaks = featureTogglesProvider.get();
            Clock clock = new Clock();
            com.squareup.moshi.Moshi.Builder moshi = new com.squareup.moshi.Moshi.Builder();
            com.elrefen.medallia.data.storage.MedalliaConfigDoTypeAdapterRegister.INSTANCE.register(moshi);
            MedalliaConfigStorage configStorage = new MedalliaConfigStorage(userPreferences, moshi.build());
            com.elrefen.medallia.data.MedalliaConfigRepository repository = new com.elrefen.medallia.data.MedalliaConfigRepository(
                    configStorage,
                    new MedalliaApiClient(apiClientProvider.get()),
                    lifecycleUpdateDispatcherProvider.get(),
                    clock,
                    new com.elrefen.medallia.data.TrackingMappingCache());
            return new com.elrefen.medallia.Medallia(
                    application,
                    applicationScopeProvider.get(),
                    defaultDispatcherProvider.get(),
                    (MedalliaSdk) medalliaSdkProvider.get(),
                    new IsMedalliaEnabled(repository),
                    new ClearMedalliaConfig(configStorage),
                    new IsLoggedIn(loggedAccountProvider()),
                    new com.elrefen.medallia.domain.IsInCoolDownPeriod(userPreferences, tweaks, clock),
                    new SetCoolDownPeriodStart(userPreferences, clock),
                    new com.elrefen.medallia.domain.LoadMedalliaConfig(repository),
                    new GetUserId(userPreferences),
                    new com.elrefen.medallia.domain.GetCustomParametersForTrackingInfo(repository),
                    new IsFeatureEnabled(tweaks, com.elrefen.storage.tweaks.domain.TweakId.IS_MEDALLIA_ENABLED),
                    new IsFeatureConsentGranted(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE)));
        });
        this.analyticsTrackerFactory = new AnalyticsTrackerFactory();
        this.appLifecycleFactory = new AppLifecycleFactory();
        this.brandConfigFactory = new BrandConfigFactory();
        this.buildInfoFactory = new BuildInfoFactory();
        this.contentResolverFactory = new ContentResolverFactory();
        this.debugSettingsFactory = new DebugSettingsFactory();
        this.dispatchersModule = new DispatchersModule();
        this.headerProviderFactory = new HeaderProviderFactory();
        this.imageCacheModule = new ImageCacheModule();
        this.msisdnProviderFactory = new MsisdnProviderFactory();
        this.scopeModule = new ScopeModule();
        this.tokenRepositoryFactory = new TokenRepositoryFactory();
        this.webNavigationConfigFactory = new WebNavigationConfigFactory();
        this.webNavigationUseCaseFactory = new WebNavigationUseCaseFactory();
        this.cookieManagerWrapperProvider = single(CookieManagerWrapper::new);
        this.cookieStoreProvider = single(CookieStore::new);
        this.navigationEventSourceProvider = single(NavigationEventSource::new);
        this.oAuthTokenStoreProvider = single(OAuthTokenStore::new);
        this.referrerRepositoryProvider = single(ReferrerRepository::new);
        this.supportChatStateRepositoryProvider = single(() -> new com.elrefen.support.chat.data.SupportChatStateRepository(
                new com.elrefen.support.chat.data.api.SupportChatApiClient(apiClientProvider.get())));
        // The running diagnostic's context outlives its screen, so a recreated screen goes on with it.
        this.supportDiagnosticsStorageProvider = single(() -> new SupportDiagnosticsStorage("app"));
        this.toolbarStyleProvider = single(ToolbarStyle::new);
        this.webMessageBusProvider = single(WebMessageBus::new);
        this.sessionStateProvider = single(SessionState::new);
        this.preferencesStoreProvider = single(() -> new PreferencesStore(appPreferencesProvider.get()));
        this.configAdapter = new ConfigAdapter(preferencesStoreProvider, 0);
        this.configValueFactory = new ConfigValueFactory(preferencesStoreProvider);
        this.webViewCallbackDependencyProvider = single(() -> jobExecutorProvider.get());
        this.eventSource = new EventSource(applicationModule.application);
        // The account-scoped credentials are kept in the user preferences.
        this.accountPreferencesProvider = single(() -> {
            AccountPreferences accountPreferences = new AccountPreferences();
            accountPreferences.prefs = new PrefsDataStore(deferredFactory(),
                    new ApplicationContextHolder(jsBridgeRegistryProvider.get().moshi),
                    userPreferencesProvider.get(), jobExecutorProvider.get());
            return accountPreferences;
        });
        this.accountStateHolder = single(() -> new AccountState(accountPreferencesProvider.get(), new SubjectHolder(0)));
        this.connectivityCheckerProvider = single(() -> new AccountStorage(accountStateHolder.get()));
        // The app's one Moshi, with every adapter the app registers (JsonAdapterProvider's), such as
        // the bottom bar tabs' functionality types.
        this.jsBridgeRegistryProvider = single(() -> new MoshiJson(((ApplicationContextHolder) new JsonAdapterProvider(new Dependencies(),
                (Provider3<AdapterBundle>) () -> new AdapterBundle(new com.elrefen.numbering.data.network.PhoneNumberDTOCollectionTypeAdapter())).get()).moshi));
        this.mediaConfigProvider = new IndexedProvider(new NoOpConstructors(), contextProvider);
        this.contextStateDispatcherProvider = single(ContextStateDispatcher::new);
        this.capturedPhotoProvider = single(() -> new CapturedPhoto(jobExecutorProvider.get()));
        this.servicesProvider = single(() -> java.util.Arrays.<Startable>asList(networkConnectionMonitorProvider.get(), supportChatStatusUpdaterProvider.get()));
        this.tabBarAdapterProvider = single(TabBarAdapter::new);
        this.sessionStoreProvider = single(okhttp3.OkHttpClient::new);
        this.sessionRepositoryProvider = single(() -> new SessionRepository(sessionStoreProvider.get()));
        // The deep link, and its tracking data, that arrive before the main screen can open them
        // are kept app-wide, in the deferred deep link store.
        this.pendingDeepLinkProvider = single(() -> new GetPendingDeepLink(new GetPendingDeepLink.Store(deferredDeepLinkHandlerProvider.get().logic)));
        this.pendingCommTrackingDataProvider = single(() -> new GetPendingCommTrackingData(new GetPendingCommTrackingData.Store(deferredDeepLinkHandlerProvider.get().logic)));
        this.loggedInProvider = single(() -> new LoggedInProvider(() -> loggedAccountProvider().get()));
        this.deferredFactoryProvider = single(this::deferredFactory);
        this.accountSettingsProvider = single(AccountSettings::new);
        this.appSettingsRepositoryProvider = single(AppSettingsRepository::new);
        this.biometricsServiceProvider = single(BiometricsService::new);
        this.cacheEntryProvider = single(CacheEntry2::new);
        this.cloudStorageClientProvider = single(CloudStorageClient::new);
        this.connectivityProvider = new DelegateProvider();
        this.contactPermissionCheckerProvider = single(ContactPermissionChecker::new);
        this.contactsRepositoryProvider = single(ContactsRepository::new);
        this.nativeContactsRepositoryProvider = single(() -> (NativeContactsRepository) new ContactQueryServiceFactory(
                single(() -> (ContactQueryConfig) new MultiServiceFactory(() -> applicationModule.application.getContentResolver(), 1).get()),
                KeyedListMapProvider.SingletonHolder.INSTANCE).get());
        this.contactsSyncManagerProvider = single(ContactsSyncManager::new);
        this.deepLinkRegistryHolder = new DeferredHolder();
        this.deferredHolder = new DeferredHolder();
        this.deviceModelProvider = single(DeviceModelUtils::new);
        this.diagnosticsConfigProvider = single(DiagnosticsConfig::new);
        this.errorMapper = new ErrorMapper();
        this.externalBrowserLauncherProvider = single(ExternalBrowserLauncher::new);
        this.jsonProviderSource = single(JsonProvider::new);
        this.legalRepositoryProvider = new DelegateProvider();
        this.logoutManagerProvider = single(LogoutManager::new);
        this.menuItemRegistry = new DeferredHolder();
        this.navigationConfig = new NavigationConfig();
        this.paymentsRepositoryProvider = single(PaymentsRepository::new);
        this.phoneNumberFormatterProvider = single(DeviceModelUtils::new);
        this.photoRepositoryRegistry = new DeferredHolder();
        this.presenterHolder = new DeferredHolder();
        this.profileHolder = new DeferredHolder();
        this.pushNotificationRepositoryProvider = single(PushNotificationRepository::new);
        this.reviewManagerProvider = single(ReviewManager::new);
        this.settingsRepository = new SettingsRepository();
        this.settingsRepositoryProvider = single(SettingsRepository::new);
        this.spatialBuzzRepositoryHolder = new DeferredHolder();
        this.stopLoadingWebViewsBusProvider = single(StopLoadingWebViewsBus::new);
        this.storageManagerProvider = new DelegateProvider();
        this.toolbarTitleSourceProvider = single(ToolbarTitleSource::new);
        this.topUpRepositoryProvider = single(TopUpRepository::new);
        this.uploadQueueProvider = single(UploadQueue::new);
        this.uploadRepositoryProvider = single(UploadRepository::new);
        this.voipSettingsProvider = single(VoipSettings::new);
        this.webConfig = new WebConfig();
        this.webLinkHandlerRegistryProvider = single(WebLinkHandlerRegistry::new);
        this.webViewConfigFactory = new ConfigHolderFactory();
        this.loginSessionHolder = new LoginSessionHolder(() -> new LoginComponentImpl(this, loginFlowCoordinatorProvider.get()));
        this.bugSnagWrapperProvider = single(BugSnagWrapper::new);
        this.pendingPermissionTasksProvider = single(com.elrefen.messenger.permissions.pendingtasks.PendingPermissionTasks::new);
        this.axirosWrapperProvider = single(AxirosWrapper::new);
        this.consentsGatheringStatusProvider = single(com.elrefen.consentsgathering.domain.ConsentsGatheringStatus::new);
        this.deviceModelUtilsProvider = single(DeviceModelUtils::new);
        this.telephonyConfig = single(() -> new NetworkStatus(applicationModule.application));
        // Each new picture file's state is the file itself.
        this.capturedPhotoStateProvider = single(() -> new CapturedPhotoState(applicationModule.application,
                new MediaFileStorage(applicationModule.application, applicationModule.application.getContentResolver(),
                        jobExecutorProvider.get()),
                new ContextHolder(applicationModule.application), new Object(), destination -> destination));
        // The app's key-value storage: the app preferences, read and written on the job executor.
        this.keyValueStorageProvider = single(() -> new PrefsDataStore(deferredFactory(),
                new ApplicationContextHolder(jsBridgeRegistryProvider.get().moshi),
                appPreferencesProvider.get(), jobExecutorProvider.get()));
        this.spatialBuzzFaqRepositoryProvider = single(() -> new SpatialBuzzV2Repository(keyValueStorageProvider.get()));
        // The API host: the API-domain setting (or the chosen environment) names it until the
        // highway announces its base URL.
        this.endpointConfigProvider = single(() -> {
            EndpointConfig endpointConfig = new EndpointConfig();
            TweakRepository tweaks = featureTogglesProvider.get();
            new BaseUrlListener(endpointConfig).onMessage(
                    new ApiEndpointResolver(new TweakRepositoryHolder(tweaks), tweaks).resolveDomain());
            return endpointConfig;
        });
        this.accountStorageProvider = single(() -> new AccountStorage(accountStateHolder.get()));
        // The user events go to the backend through the API client; what is sent is kept in the
        // app's key-value storage.
        this.userEventTrackerProvider = single(() -> new UserEventTracker(new UserEventsRepository(
                new UserEventsDataSource(apiClientProvider.get()), (PrefsDataStore) keyValueStorageProvider.get(),
                new TweakRepositoryHolder(featureTogglesProvider.get()))));
        // The SpatialBuzz v2 SDK, not started until its consent is granted.
        this.spatialBuzzSdkProvider = single(() -> new LazyExecutor(new SpatialBuzzSdk()));
        // The process's default Firebase app, which the analytics and crash-reporting steps share.
        this.firebaseInstanceProvider = single(() -> com.google.firebase.FirebaseApp.initializeApp(applicationModule.application));
        // One registry of the observers of the current account's updates, for the whole app.
        this.currentUserUpdateDispatcherProvider = single(AccountObserverRegistry::new);
        // Tracks each return of the app to the foreground, with whether a user is signed in.
        this.appToForegroundObserverProvider = single(() -> new AppToForegroundTrackingObserver(
                new AppToForegroundAnalyticsTracker(analyticsTrackerProvider.get()),
                currentUserUpdateDispatcherProvider.get(), new LifecycleProvider()));
        // The support chat's status follows the network connection while a user is logged in.
        this.supportChatStatusUpdaterProvider = single(() -> new com.elrefen.messenger.support.chat.domain.SupportChatStatusUpdater(
                new RefreshSupportChatStatusInfo(), new ChatConnectivityChangesHandler(), connectionMonitor(),
                new ConfigurationProvider(), new ResendPendingMessages(), loggedAccountProvider(), new LifecycleProvider()));
        // The remote config is fetched once at start on the IO dispatcher; a fetch that succeeds
        // is activated, one that fails is logged.
        this.remoteConfigRepositoryProvider = single(() -> new RemoteConfigRepository(kotlinx.coroutines.Dispatchers.getIO(), continuation -> {
            com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig =
                    com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance();
            remoteConfig.fetch().addOnCompleteListener(new RemoteConfigFetchListener(remoteConfig,
                    new com.elrefen.deferred.Deferred2()));
            return kotlin.Unit.INSTANCE;
        }));
        // One health monitor for both request paths: the backend's 5xx answers over all requests.
        this.apiHealthMonitorProvider = single(() -> new ErrorRateMonitor(
                new RandomDelayScheduler(new WindowTimeGenerator(), new TimeProvider(), new HeaderAnalyzer())));
        // The API client the Kotlin API clients send through: requests go over the highway, with
        // the account's tokens renewed at the token endpoint when needed. The highway connects to
        // the API domain's /highway while the app is in the foreground, sends the requests and matches
        // the replies, and its config listener passes on the config changes the backend announces.
        this.apiClientProvider = single(() -> {
            DeferredFactory factory = deferredFactory();
            MoshiJson json = jsBridgeRegistryProvider.get();
            com.elrefen.apiclient.core.highway.capabilities.Headers headers =
                    new com.elrefen.apiclient.core.highway.capabilities.Headers(json);
            com.elrefen.apiclient.core.highway.Capabilities capabilities = new com.elrefen.apiclient.core.highway.Capabilities();
            ApiHighwaySocketWrapper socket = apiHighwaySocketProvider.get();
            capabilities.add(new com.elrefen.apiclient.core.highway.capabilities.Connection(jobExecutorProvider.get(),
                    new LifecycleProvider(), connectionMonitor(), new RetryingConnection(jobExecutorProvider.get(), new Sleeper())));
            capabilities.add(new com.elrefen.apiclient.core.highway.capabilities.Requests(
                    new JsonRpcRequestFactory(new IdGenerator(), new ApplicationContextHolder(json.moshi)), socket,
                    new ResponseParser(json), jobExecutorProvider.get().stats));
            capabilities.add(headers);
            capabilities.add(highwayAppEventsProvider.get());
            capabilities.add(configChangeListenerProvider.get());
            com.elrefen.apiclient.core.highway.ApiHighway highway = new com.elrefen.apiclient.core.highway.ApiHighway(
                    socket, factory,
                    new SocketStateToApiHighwayEventMapper(json), capabilities);
            JobResultSink jobs = new JobResultSink();
            AccountStorageFactory accountStorage = accountStorageProvider.get();
            com.elrefen.apiclient.core.requestsender.ApiRequestSender sender = new com.elrefen.apiclient.core.requestsender.ApiRequestSender(
                    new SessionInfoNotifier(jobExecutorProvider.get(), new TimeProvider()),
                    apiHealthMonitorProvider.get(),
                    new com.elrefen.apiclient.core.requestsender.ApiRequestSenderLock(),
                    jobs,
                    new OAuth2AuthenticationHandler(new OAuth2TokenClient(new okhttp3.OkHttpClient(), endpointConfigProvider.get()), accountStorage),
                    new StoredCredentials(accountStorage),
                    factory,
                    highway,
                    headers);
            return new com.elrefen.apiclient.core.ApiClient(sender, jobs, new com.elrefen.commons.PromiseBackOffDispatcher(jobs, factory),
                    new RequestLogger(), new CoroutineDispatcherHolder(), kotlinx.coroutines.Dispatchers.getIO());
        });
        // The request runner the Java API clients send through: requests go over the app's API
        // highway (the API client's) and are retried with back-off on the job executor.
        this.requestRunnerProvider = single(() -> {
            DeferredFactory factory = deferredFactory();
            com.elrefen.apiclient.core.highway.ApiHighway connection = apiClientProvider.get().getRequestSender().getApiHighway();
            return new RetryingRequestRunner(
                    new ActionExecutor(factory, connection, new com.elrefen.apiclient.core.requestsender.ApiRequestSenderLock(),
                            apiHealthMonitorProvider.get()),
                    jobExecutorProvider.get(), new BackOffRetrier(jobExecutorProvider.get(), factory), new RequestLogger(),
                    new CoroutineDispatcherHolder(), kotlinx.coroutines.Dispatchers.getIO());
        });
        // The push logic: its state in the key-value storage, the device's push framework (FCM),
        // the backend's push subscription calls through the request runner and the Marketing Cloud
        // as the other push sender.
        this.pushBLProvider = single(() -> {
            Context context = applicationModule.application;
            KeyValueStorage storage = keyValueStorageProvider.get();
            PushPreferencesRepository pushRepository = new PushPreferencesRepository(storage);
            com.elrefen.core.firebase.IsFirebaseEnabled isFirebaseEnabled = new com.elrefen.core.firebase.IsFirebaseEnabled(
                    new ConsentsManager(), new FirebaseInitializedState(firebaseInitializationFlagProvider.get()));
            JobResultSink jobDispatcher = new JobResultSink();
            return new com.elrefen.messenger.notifications.fcm.domain.PushBL(
                    new PushSubscriptionManager2((RetryingRequestRunner) requestRunnerProvider.get()),
                    new GetFcmConfig(),
                    new Clock(),
                    pushRepository,
                    pushRepository,
                    jobDispatcher,
                    new com.elrefen.messenger.notifications.fcm.DefaultPushExternalFramework(new ContextHolder10(context),
                            deferredFactory(), isFirebaseEnabled,
                            new com.elrefen.messenger.notifications.fcm.data.FirebaseMessagingTokenRepository(
                                    new com.elrefen.core.firebase.FirebaseMessagingWrapper(isFirebaseEnabled),
                                    new FirebaseMessagingTokenStorage(storage)),
                            applicationScopeProvider.get(), kotlinx.coroutines.Dispatchers.getIO()),
                    new com.elrefen.commons.PromiseBackOffDispatcher(jobDispatcher, deferredFactory()),
                    new MarketingCloudPushSenders(applicationScopeProvider.get(), () -> marketingCloudProvider.get()),
                    isFirebaseEnabled,
                    kotlinx.coroutines.Dispatchers.getIO());
        });
        this.spatialBuzzProvider = single(() -> new SpatialBuzzHolder(spatialBuzzFaqRepositoryProvider.get()));
        // The session store reads the session receiver only when it needs it.
        this.messengerSessionProvider = single(() -> new MessengerSessionStore(
                new SessionHolder(() -> sessionProvider.get()), userPreferencesProvider.get(), new TimeProvider()));
        // The app's one PIN unlock manager: the PIN and its salt in the app preferences, checked by
        // the PIN validator; the secure-session flags are read from the app's stored values.
        this.pinUnlockManagerProvider = single(() -> {
            PinStorage pinStorage = new PinStorage(appPreferencesProvider.get(), appPreferencesProvider.get(), deferredFactory());
            PinHasher pinHasher = new PinHasher(new Base64Codec());
            return new PinUnlockManager(new AppConfig(connectionMonitor()), jobExecutorProvider.get(), pinStorage,
                    deferredFactory(), new TimeProvider(), new OpenIdFlowSource(tweakRepositoryProvider.get()),
                    new WidgetPreferenceKeyFactory(keyValueStorageProvider.get()),
                    new SecureStreamHelper(new ValidatorModule(), () -> new PinUnlockerValidator(pinHasher, deferredFactory(), pinStorage)),
                    pinHasher, new RemoteConfig(new ConfigHolder6(new ProviderHolder((PrefsDataStore) keyValueStorageProvider.get()))),
                    new ContextHolder8((RetryingRequestRunner) requestRunnerProvider.get()));
        });
        // Resume work waits for the session store, which the source hands on once it is built.
        this.lifecycleTrackerStateProvider = single(() -> new LifecycleTrackerState(pinUnlockManagerProvider::get,
                () -> new CreateObservable<MessengerSessionStore>(emitter -> {
                    emitter.onNext(messengerSessionProvider.get());
                    return kotlin.Unit.INSTANCE;
                }), new DeviceAuthTweak(featureTogglesProvider.get())));
        this.accountStateDispatcherProvider = single(() ->
                new com.elrefen.messenger.multiaccount.dispatcher.AccountStateDispatcher(deferredFactory()));
        // The config changes the highway announces, for the tags monitored while an account is
        // enabled or while none is.
        this.configChangeListenerProvider = single(() -> new com.elrefen.apiclient.core.highway.capabilities.ConfigChangeListener(
                jsBridgeRegistryProvider.get(),
                () -> new java.util.ArrayList<>(new AuthenticatedConfigTagsProvider().invoke()),
                () -> new java.util.ArrayList<>(new NotAuthenticatedConfigTagsProvider().invoke()),
                new com.elrefen.core.adapter.apiclient.IsAccountEnabledObservableAdapter(accountStateDispatcherProvider.get())));
        // The integrity check asks the backend about the SDK's token, while the highway's config
        // allows it; its activity callback shows the tamper screen on the main thread.
        this.appIntegrityCheckerProvider = single(() -> new AppIntegrityChecker(
                new ApiClientHolder6((RetryingRequestRunner) requestRunnerProvider.get()),
                new ConfigChangeStream(configObserver()), new AppIntegritySdk()));
        this.appIntegrityCallbackProvider = single(() -> new AppIntegrityActivityLifecycleCallback(
                applicationScopeProvider.get(), new IntegrityChecker(appIntegrityCheckerProvider.get()),
                kotlinx.coroutines.ExecutorsKt.from(new android.os.Handler(android.os.Looper.getMainLooper())::post),
                connectionMonitor(), new TamperDetectionLauncher()));
        this.campaignModeRepositoryProvider = single(() -> new CampaignModeRepository(applicationModule.application));
        // A deep link that arrives before a session exists waits here, with its tracking data.
        this.deferredDeepLinkHandlerProvider = single(() -> new DeferredDeepLinkHandler(new MvnoTrackingHolder()));
        // Business statistics are dropped: the tree's senders, BusinessEventsApiClient and
        // BusinessEventsLogger, are left out (their reasons are in left-out.tsv).
        this.businessEventsTrackerProvider = single(() -> new BusinessEventsTracker(stat -> { }));
        this.permissionRequesterProvider = single(() -> new SystemPermissionsManager(applicationModule.application));
        this.openAreaConfigRepositoryProvider = single(() -> new OpenAreaConfigProvider(
                keyValueStorageProvider.get(), new OpenAreaConfigListener(configObserver()),
                featureTogglesProvider.get()));
        // The multi-account repository: the account list in the key-value storage, the user
        // preferences switched per account (plain and encrypted files), the credentials state;
        // the session receiver, session manager and inbox handler are read only when needed.
        // The app's own broadcasts (login completed, logout, account deleted) stay in the process.
        this.localBroadcastManagerProvider = single(() -> new LocalBroadcastRegistry(applicationModule.application));
        // The session receiver: login, secure-session storage and renewal, built from the graph's
        // pieces; the photos session config comes from SecureSessionMapper, the API options from
        // SecureSessionResponseMapper, the subscriber NDC is the graph's one StringProvider. Not
        // built (null): the login's task group and post-login observer (StartupTasks,
        // LoginLifecycle), which only the login (performLogin, left out) reads.
        this.sessionProvider = single(() -> {
            Application application = applicationModule.application;
            PrefsDataStore storage = (PrefsDataStore) keyValueStorageProvider.get();
            AnalyticsTracker3 analytics = analyticsTrackerProvider.get();
            SystemUserAgentProvider userAgent = new SystemUserAgentProvider(application, userAgentProvider(),
                    new CountCachingJobStorage(application, (String) null));
            RetryingRequestRunner runner = (RetryingRequestRunner) requestRunnerProvider.get();
            AccountRepository2 accounts = multiAccountRepositoryProvider.get();
            com.elrefen.marketingcloud.MarketingCloud cloud = marketingCloudProvider.get();
            ApplicationConfigService configService = key -> (Result3) runner.requestSync(new com.elrefen.messenger.login.network.GetApplicationConfigRequest(key),
                    new RequestConfiguration(null, null, true, 11)).fold(Result3.Right::new, Result3.Left::new);
            return new SessionBroadcastReceiver(
                    new SessionApiClient(runner, new GetInstallationId(new MarketingCloudStorage(storage))),
                    new TimeProvider(),
                    new AccountStore((NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE), userAgent),
                    jobExecutorProvider.get(), localBroadcastManagerProvider.get(),
                    null, new StartupTasks2(new UserProfileDataGetter(userProfileStoreProvider.get()),
                            new ToggleRunner(new PushSubscriptionManager(pushBLProvider.get(), new PushNotificationSelector())),
                            new ApplicationConfigUpdater(messengerSessionProvider.get(), userAgent, configService, new Clock(),
                                    new StorageOwner(WebNavigationControllerFactory.WEB_DATA_STORAGE)),
                            new AccountWidgetUpdater2(new AppWidgetUpdater(application, appWidgetManager)),
                            new FourthPlatformLogoutHandler(new ConfigViewModelHolder(fourthPlatformConfigRepositoryProvider.get()), sessionManagerProvider.get()),
                            new TopazSessionUpdater(topazSessionManagerProvider.get()), getBottomNavBarTabsTaskProvider.get(),
                            new UserConsentsFlagsUpdater(runner, new ConsentsManager())),
                    runner, new PerfMonitor(), null, userProfileStoreProvider.get(),
                    new BaseUrlListener(endpointConfigProvider.get()),
                    webConfigRepositoryProvider.get(), new NavigationModeMapper(new HomeUrlsProvider(topModeHomeUrlsProvider.get())::invoke,
                            new BottomNavTabsProvider(bottomNavBarBLProvider.get())), photosSessionCleanerProvider.get(),
                    new SecureSessionMapper(), phoneFactoryProvider.get().prefixProvider,
                    new AuthDataHolder(new KeyValueStorageHolder(storage)), new ListenerSet(), accounts,
                    new SessionPreferences(userPreferencesProvider.get(), accounts.accountStore,
                            new EndpointPermissionState(new ApiEndpointResolver(new TweakRepositoryHolder(tweakRepositoryProvider.get()),
                                    tweakRepositoryProvider.get())),
                            new SourceWrapper(userAgent)),
                    new TweakStore(tweakRepositoryProvider.get()), deferredFactory(),
                    new SharedPrefsHolder(new SharedPrefsStorage(appPreferencesProvider.get())),
                    new SecureSessionResponseMapper(), new EventBus3(analytics),
                    new ConfigHolder6(new ProviderHolder(storage)), new SecureSessionLockMapper(),
                    new UserPropertiesStore(analytics), connectivityDiagnosticsRepositoryProvider.get(),
                    new DevelopmentStatisticsConfig(new com.elrefen.statistics.config.data.DevelopmentStatisticsConfigRepository(storage, deferredFactory())),
                    new UserEventPreferences(preferencesStoreProvider.get()), new DeferredCompletion(deferredFactory()),
                    new PushConfigWriter(new LiteAccountWidgetMembersInjector((KeyValueStorage) storage)),
                    new ZeroLimitAlertHolder2(new ZeroLimitStorageHolder(storage)),
                    new LoginDependencies(new EventTracker(analytics), new RepositoryHolder5(), applicationScopeProvider.get()),
                    new AdobeTrackingConfig(new AdobeSdk(), storage, new GetScreenNamesToTrack(storage)),
                    new MarketingCloudSdkWrapper(cloud.getSdk(), new EmptyMarker(), cloud.getGetMarketingCloudStaticConfig().invoke(),
                            cloud.getGetInstallationId(), cloud.getSetContactKey(), cloud.getGetContactKey(), cloud.getSetIsSdkEnabled(),
                            cloud.isSdkEnabled(), cloud.isFeatureEnabled(), EmptyResult.INSTANCE, cloud.getGetStatsSampleRate(),
                            new ClearConfig(new com.elrefen.marketingcloud.data.MarketingCloudRepository(new MarketingCloudStorage(storage),
                                    kotlinx.coroutines.Dispatchers.getIO())), kotlinx.coroutines.Dispatchers.getMain(),
                            kotlinx.coroutines.Dispatchers.getDefault(), new DefaultCoroutineScope(kotlinx.coroutines.Dispatchers.getDefault()),
                            new BusinessEventsHolder(businessEventsTrackerProvider.get()), cloud.getStatsSampleRateObserver(),
                            () -> cloud.getGetPushToken().get()),
                    new CustomPropsStore(), new RepositoryHolder3(new KeyValueStorageHolder(storage)),
                    new PalitagemSettingsHolder(new PalitagemSettings(storage)), medalliaProvider.get(),
                    new NovumCrashTracker(crashlyticsTrackerProvider.get()), refreshBottomNavBarTabsProvider.get(),
                    new OAuth2AuthenticationHandler(new OAuth2TokenClient(sessionStoreProvider.get(), endpointConfigProvider.get()),
                            accounts.accountStore),
                    new OnboardingStore());
        });
        this.multiAccountRepositoryProvider = single(() -> {
            Application application = applicationModule.application;
            PrefsDataStore storage = (PrefsDataStore) keyValueStorageProvider.get();
            PreferencesProviders preferencesProviders = new PreferencesProviders(new PreferencesFactory((Context) application),
                    new EncryptedPrefsProvider(application), new EncryptedSharedPreferencesProvider());
            KeyValueStorageHolder inboxStorage = new KeyValueStorageHolder(storage);
            return new AccountRepository2(new LoyaltyPreferencesStore(storage, deferredFactory(), jobExecutorProvider.get()),
                    deferredFactory(), new AccountObserverRegistry(), new AccountStorage(accountStateHolder.get()),
                    () -> sessionProvider.get(), jobExecutorProvider.get(), () -> sessionManagerProvider.get(),
                    new UserSharedPreferences(new AtomicFlagHolder(), preferencesProviders), new AccountState3(),
                    resetHandlerProvider.get(), new NovumCrashTracker(crashlyticsTrackerProvider.get()), preferencesProviders,
                    new Tracker(analyticsTrackerProvider.get()),
                    () -> new InboxWebStatusHandler(new InboxWebStateReader(inboxStorage, new TimeProvider(),
                            new InboxWebRepository(inboxStorage), kotlinx.coroutines.Dispatchers.getIO(),
                            kotlinx.coroutines.Dispatchers.getMain())),
                    new ConfigHolder(), new ItemKeyStore(storage), openAreaConfigRepositoryProvider.get());
        });
        // push: the push token service (the push logic), whether notifications are on, the start's push registration, the Rx schedulers, Marketing Cloud, Palitagem
        this.pushTokenServiceProvider = single(() -> pushBLProvider.get());
        this.pushNotificationsEnabledProvider = single(() -> new com.elrefen.messenger.notifications.domain.NotificationFramework(
                applicationModule.application,
                (NotificationManager) applicationModule.application.getSystemService(Context.NOTIFICATION_SERVICE), resourceProvider()));
        // At start the device registers for the default notifications without authentication, off the main thread:
        // the registration schedules it as a job, which the work manager runs in SyncWorker.
        this.pushRegistrationProvider = single(() -> new PushRegistration(kotlinx.coroutines.Dispatchers.getIO(),
                new WorkManagerJobScheduler(new com.elrefen.common.concurrent.jobschedule.workmanager.WorkManagerWrapper(
                        applicationModule.application), new WorkRequestBuilderProvider())));
        this.rxSchedulersProvider = single(RxSchedulers::new);
        this.palitagemRepositoryProvider = single(() -> new PalitagemSettings(keyValueStorageProvider.get()));
        // The Marketing Cloud settings live in the key-value storage; the SDK's fixed ids of the build are not in the tree (empty).
        // TweakId has no Marketing Cloud tweak: its feature flag reads the notifications tweak (unset: off), which updateLocalConfig stores as whether the SDK is on.
        this.marketingCloudProvider = single(() -> {
            com.elrefen.marketingcloud.data.MarketingCloudRepository repository = new com.elrefen.marketingcloud.data.MarketingCloudRepository(
                    new MarketingCloudStorage(keyValueStorageProvider.get()), kotlinx.coroutines.Dispatchers.getIO());
            return new com.elrefen.marketingcloud.MarketingCloud(new MarketingCloudSdk(), new GetNotificationPendingIntent(),
                    new GetMarketingCloudStaticConfig(new MarketingCloudStaticConfig("", "", "",
                            applicationModule.application.getApplicationInfo().icon, false, true, false)),
                    new GetInstallationId(new MarketingCloudStorage(keyValueStorageProvider.get())),
                    new SetContactKey(repository), new GetContactKey(repository), new SetIsSdkEnabled(repository),
                    new IsSdkEnabled(repository), new IsFeatureEnabled(featureTogglesProvider.get(),
                            com.elrefen.storage.tweaks.domain.TweakId.SHOW_NOTIFICATION),
                    new SetStatsSampleRate(repository), new GetStatsSampleRate(repository), new ClearConfig(repository),
                    kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.Dispatchers.getDefault(),
                    applicationScopeProvider.get(), businessEventsTrackerProvider.get(),
                    new com.elrefen.messenger.marketingcloud.StatsSampleRateObserverImpl(listenToConfigChanges()),
                    () -> new com.elrefen.messenger.marketingcloud.GetPushTokenAdapter(
                            new com.elrefen.messenger.notifications.fcm.domain.GetPushToken(pushBLProvider.get().getPushExternalFramework())));
        });
        // life: the activity callbacks onCreate registers: the API calls detector on the job
        // executor, the foreground notifier, the resumed-activities tracker and the device-security
        // (tamper) status the device-security callback reads.
        this.backgroundApiCallsDetectorProvider = single(() -> new JobCallbacks(jobExecutorProvider.get()));
        this.foregroundNotifierCallbackProvider = single(() ->
                (Application.ActivityLifecycleCallbacks) ActivityLifecycleForwarderProvider.InstanceHolder.INSTANCE.get());
        this.resumedActivitiesTrackerProvider = single(ActivityLifecycleLogger2::new);
        this.deviceSecurityCheckerProvider = single(TamperDetectionStatus::new);
        // The app update check on each resume of a logged-in user's screen: the server's answer,
        // kept in memory and on disk, asked again once it is a day old.
        this.updateControllerProvider = single(() -> {
            Context context = applicationModule.application;
            AppUpdateRepository appUpdateRepository = appUpdateRepositoryProvider.get();
            return new com.elrefen.appupdate.UpdateController(
                    new CheckForAppUpdates(appUpdateRepository, applicationScopeProvider.get(), deferredFactory(), new AppUpdateDialogLauncherImpl()),
                    new ExcludedActivitiesProvider(), new OpenAppUpdateCommand(context),
                    new HasOutdatedAppUpdates(appUpdateRepository, new TimeProvider(), deferredFactory()),
                    new RemoveLastAppUpdate(appUpdateRepository, deferredFactory()), deferredFactory(), loggedAccountProvider());
        });
        // The maintenance state: the stored maintenance config (app-wide and of the signed-in
        // account), refreshed from the backend while the app is in the foreground.
        this.maintenanceBLProvider = single(() -> new MaintenanceViewModel(applicationScopeProvider.get(),
                new MaintenanceStorageOwner(
                        new MaintenanceStorageHolder(keyValueStorageProvider.get(), accountPreferencesProvider.get().prefs,
                                new ApplicationContextHolder(jsBridgeRegistryProvider.get().moshi)),
                        new MaintenanceApiClient(apiClientProvider.get()), new TimeProvider(), deferredFactory(),
                        () -> loggedAccountProvider().get(), new ApiClientHolder4((RetryingRequestRunner) requestRunnerProvider.get())),
                featureTogglesProvider.get(), new LifecycleProvider(), jobExecutorProvider.get(), new RandomGenerator(),
                new BadgeSetter(bottomNavBarBLProvider.get())));
        // Sends the resumed screen to the maintenance screen while maintenance is on, once the
        // user has entered the app (PIN or device authentication); it follows the signed-in user
        // (the session's user profile store) and the campaign mode.
        this.maintenanceModeCoordinatorProvider = single(() -> {
            MaintenanceViewModel maintenance = maintenanceBLProvider.get();
            PinUnlockManager pinUnlockManager = pinUnlockManagerProvider.get();
            // The device authentication flag is read from the global storage, else the account's (moved
            // to the global one), else the PIN-enabled setting.
            IsEnterAuthenticationNeeded isEnterAuthenticationNeeded = new IsEnterAuthenticationNeeded(
                    new DeviceAuthenticationGate(new DeviceAuthenticationHolder(new JsonRpcRequestFactory(keyValueStorageProvider.get(),
                            accountPreferencesProvider.get().prefs)), new DeviceAuthTweak(featureTogglesProvider.get()),
                            new SecureSessionHolder(pinUnlockManager, 1)),
                    pinUnlockManager.settingsStore);
            return new MaintenanceActivityWatcher(new ProviderAdapter(maintenance), new WidgetProviderInjector(maintenance),
                    new MaintenanceAccessActions(new SetIsShowingMaintenanceScreen(maintenance), isEnterAuthenticationNeeded,
                            new AuthenticationGate(new IsSetPinNeeded(pinUnlockManager, deferredFactory()), isEnterAuthenticationNeeded,
                                    new IsAppUnlocked(deferredFactory(), new IsAppUnlocked.UnlockCheck(deferredFactory())), deferredManager())),
                    new WrappedValueHolder(sessionProvider.get().userProfileStore), currentUserUpdateDispatcherProvider.get(),
                    new ForceRefreshMaintenanceInfo(maintenance),
                    () -> {
                        // Whether the campaign mode is on, from its current state on: off until a campaign link turns it on.
                        ValueStream<Boolean> campaignModeEnabled = ValueStream.withInitial(false);
                        campaignModeRepositoryProvider.get().state.subscribe(
                                state -> campaignModeEnabled.onNext(state == CampaignModeState.ENABLED));
                        return new DisposingObservable<>(campaignModeEnabled);
                    });
        });
        // nav: the app's screen navigator, in-app messages repository, app events subscriber and bottom bar logic.
        // The session handlers' navigator opens the main screen from the application context and
        // tracks the screens it opens.
        this.screenNavigatorProvider = single(() -> new ScreenNavigator(
                new StartMainActivityActionCommand(applicationModule.application), new ScreenTracker(analyticsTrackerProvider.get())));
        // The in-app messages: stored in the key-value storage, fetched through the API client, kept
        // in memory; no outside source hands messages in.
        this.inAppMessagesRepositoryProvider = single(() -> new com.elrefen.inappmessages.domain.InAppMessagesRepository(
                new com.elrefen.inappmessages.storage.InAppMessagesStorage(keyValueStorageProvider.get(), new Logger2(new JobResultSink()), deferredFactory()),
                new com.elrefen.inappmessages.network.InAppMessagesApiClient(apiClientProvider.get()),
                deferredFactory(), new JobResultSink(), new InMemoryMessageStore(deferredFactory()),
                new ExternalMessageProvider(deferredFactory(), null),
                new ImagePreloader(imageLoaderProvider.get(), applicationModule.application),
                new SettingsHolder(keyValueStorageProvider.get())));
        this.inAppMessageSyncerProvider = inAppMessagesRepositoryProvider;
        // The bottom bar: its tabs fetched through the API client and kept in the app preferences;
        // one list of top-mode home URLs, which the web config's navigation modes follow; shown to
        // a logged account or while anonymous access is on.
        this.bottomNavBarBLProvider = single(() -> {
            ListenerRegistry7 topModeHomeUrls = topModeHomeUrlsProvider.get();
            SessionInfoStore webConfigRepository = webConfigRepositoryProvider.get();
            return new com.elrefen.messenger.bottomnavbar.domain.BottomNavBarBL(
                    new com.elrefen.messenger.bottomnavbar.data.BottomNavBarRepository(
                            new com.elrefen.messenger.bottomnavbar.data.api.BottomNavBarApiClient(apiClientProvider.get()),
                            new TabsStorage(new TabsStorage.Preferences(appPreferencesProvider.get(), jsBridgeRegistryProvider.get().moshi))),
                    new HomeUrlsHolder(topModeHomeUrls), new TopModeHomeUrlsHolder(topModeHomeUrls), tweakRepositoryProvider.get(),
                    new NoOpConstructors(),
                    new WebConfigUpdater(() -> new NavigationModeMapper(new HomeUrlsProvider(topModeHomeUrls)::invoke,
                            new BottomNavTabsProvider(bottomNavBarBLProvider.get())), webConfigRepository),
                    new LoginStateChecker(loggedAccountProvider(), anonymousAccessChecker()));
        });
        // The highway's socket, shared by the highway and its app events capability, which
        // acknowledges each event on it and registers for the app's event types.
        this.apiHighwaySocketProvider = single(() -> new ApiHighwaySocketWrapper(new okhttp3.OkHttpClient(),
                new ApiEndpointResolver(new TweakRepositoryHolder(featureTogglesProvider.get()), featureTogglesProvider.get())));
        this.highwayAppEventsProvider = single(() -> new com.elrefen.apiclient.core.highway.capabilities.AppEvents(
                new TweakStage(tweakRepositoryProvider.get()), new AppEventTypes(), jsBridgeRegistryProvider.get(),
                apiHighwaySocketProvider.get(), new StoredCredentials(accountStorageProvider.get())));
        // The FCM push handler: it parses each push and relays the app events it carries.
        this.pushHandlerProvider = single(() -> new PushHandler(
                new com.elrefen.core.push.PushParser(new ApplicationContextHolder(jsBridgeRegistryProvider.get().moshi)),
                new UserInfo(() -> {
                    CurrentUser user = currentUserRepositoryProvider.get().currentUser.get();
                    return new AsyncValue<>(user == null ? null : new UserInfo.User(user.userId));
                }),
                new AnalyticsTracker2(analyticsTrackerProvider.get()),
                new SpatialBuzzInitializer(new ConsentsManager(), (SpatialBuzzSdk) spatialBuzzSdkProvider.get().delegate),
                jobExecutorProvider.get(), marketingCloudProvider.get(), axirosWrapperProvider.get(),
                new CampaignModeDisabler(campaignModeRepositoryProvider.get())));
        // The app events from push and from the highway, each handled once by its payload's handler.
        this.appEventsDispatcherProvider = single(() -> {
            Application application = applicationModule.application;
            KeyValueStorage storage = keyValueStorageProvider.get();
            KeyValueStorageHolder inboxStorage = new KeyValueStorageHolder((PrefsDataStore) storage);
            InboxWebStatusHandler inboxHandler = new InboxWebStatusHandler(new InboxWebStateReader(inboxStorage, new TimeProvider(),
                    new InboxWebRepository(inboxStorage), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.Dispatchers.getMain()));
            FirstState mvnoCommAnalytics = new FirstState(analyticsTrackerProvider.get());
            MvnoCommTracker mvnoCommTracker = new MvnoCommTracker(mvnoCommAnalytics);
            MvnoEventTracker mvnoEvents = new MvnoEventTracker(businessEventsTrackerProvider.get());
            CombinedState trackMvnoCommReceived = new CombinedState(mvnoEvents);
            com.elrefen.messenger.notifications.domain.NotificationFramework notifications = pushNotificationsEnabledProvider.get();
            // The MVNO settings: their key set names the categories whose notifications are inhibited.
            KeyHolder mvnoSettings = new KeyHolder(() -> storage);
            // The notification's colour is the news colour of the app's notifications theme.
            MvnoNotificationBuilder mvnoNotificationBuilder = new MvnoNotificationBuilder(new android.view.ContextThemeWrapper(application,
                    com.callarix.android.mimovistar.es.R.style.Theme_Messenger_Notifications), new MvnoIntentFactory(application),
                    imageLoaderProvider.get(), new NotificationBuilderFactory(application), jobExecutorProvider.get(), deferredFactory(),
                    new MvnoCommUseCases(mvnoSettings, new ShowNotificationUseCase(storage, 1)),
                    new NotificationRepositoryHolder(new IInboxMessageRepository() { }, notifications),
                    io.noties.markwon.Markwon.create(application));
            ProcessMvnoNotification processMvnoNotification = new ProcessMvnoNotification(
                    new MvnoNotificationDisplayer(mvnoNotificationBuilder, deferredFactory(), trackMvnoCommReceived,
                            new TrackMvnoCommBlocked(mvnoCommAnalytics, mvnoEvents, mvnoCommTracker), notifications,
                            new Clock2(mvnoSettings)),
                    inboxHandler, loggedAccountProvider(), trackMvnoCommReceived);
            GetUsersData getUsersData = new GetUsersData(currentUserRepositoryProvider.get(), deferredFactory());
            // A push in-app message is shown unless the in-app messages tweak is turned off.
            kotlin.jvm.functions.Function0<Boolean> isPushInAppEnabled = () ->
                    !Boolean.FALSE.equals(tweakRepositoryProvider.get().getTweak(com.elrefen.storage.tweaks.domain.TweakId.IN_APP_MESSAGES_ENABLED).value);
            // A push in-app message's id is the last segment of its URL's path.
            kotlin.text.Regex inAppMessagePath = new kotlin.text.Regex("/(.+/)?[^/]+/?");
            return new AppEventsSubscriber(
                    new GetAppEventsFromHighway(highwayAppEventsProvider.get()),
                    new FcmPushHandlerHolder(pushHandlerProvider.get()),
                    processMvnoNotification,
                    appRatingControllerProvider.get(),
                    inboxHandler,
                    new NotifyUsernameUpdatedEvent(jobExecutorProvider.get(), new IsAppInForeground(), getUsersData),
                    new SessionConnector(sessionProvider.get()),
                    getUsersData,
                    new PushInAppMessageHandler(application, storage, processMvnoNotification, isPushInAppEnabled, new CacheSource(),
                            new IntentHelper(), new ExecutorProvider(new TrackMvnoCommOpened(mvnoCommTracker)), new UrlBuilder()),
                    new PushInAppMessagesMapper(inAppMessagePath),
                    new ForceRefreshMaintenanceInfo(maintenanceBLProvider.get()),
                    new ValueHolder(new Source(new RepositoryHolder2(storage))),
                    new DisplayItem(null, new WrappedFlow(kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1,
                            kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST))));
        });
        // palit: the Palitagem analytics tracker: tracks while the session's Palitagem flag is on; its batcher sends as many events as the config's batch size to the fourth platform, for the user id of the 4P config (token info through the API client)
        this.palitagemAnalyticsTrackerProvider = single(() -> {
            com.elrefen.fourthplatform.apiclient.config.FourthPlatformConfigRepository fourthPlatformConfig =
                    fourthPlatformConfigRepositoryProvider.get();
            return new com.elrefen.palitagem.PalitagemAnalyticsTracker(
                    new ShouldTrackPalitagemEvents((PalitagemSettings) palitagemRepositoryProvider.get()),
                    applicationScopeProvider.get(),
                    new com.elrefen.palitagem.PalitagemEventsBatcher(new BatchSizeProvider(listenToConfigChanges()),
                            new com.elrefen.palitagem.domain.TrackPalitagemEvents(
                                    new com.elrefen.fourthplatform.apiclient.config.FourthPlatformConfigHolder(fourthPlatformConfig),
                                    new com.elrefen.palitagem.api.Palitagem4PApiClient(apiClientProvider.get()),
                                    new CoroutineDispatcherHolder())));
        });
        // ustore: the session's user profile store: the profile in the user preferences, its promised reads and writes on the disk queue
        this.userProfileStoreProvider = single(() -> new DeferredCommandRunner(
                new DeferredSource(new PrefsDataStore(deferredFactory(), new ApplicationContextHolder(jsBridgeRegistryProvider.get().moshi),
                        userPreferencesProvider.get(), jobExecutorProvider.get()), deferredFactory()),
                jobExecutorProvider.get(), deferredFactory()));
        // login: what the logged-out screens' injectors read. The login session's coordinator of the
        // sign-in flow, over the app's request runner, stores and account repository.
        this.loginFlowCoordinatorProvider = () -> {
            GetUserAccountsImpl getUserAccounts = new GetUserAccountsImpl(accountRepository2(), deferredFactory());
            return new LoginFlowCoordinator(deferredFactory(), jobExecutorProvider.get(),
                    new DependencyHolder2((RetryingRequestRunner) requestRunnerProvider.get()), new AppSafeResolvedPoints(), new Storage(),
                    new LoginStore(), new KeyValueStorageHolder((PrefsDataStore) keyValueStorageProvider.get()),
                    new AccountRemover(getUserAccounts, new RemoveAccount(accountRepository2()), deferredFactory()),
                    new UserAccountsHolder(getUserAccounts, accountRepository2(), deferredFactory()),
                    loginModeManager(), new HooksManager(),
                    // The coordinator keeps the handler without a fallback request of its own.
                    new ApiErrorHandler(((RetryingRequestRunner) requestRunnerProvider.get()).requestSource, null, false),
                    new UseCaseErrorMapper(), new QaModeRepository(applicationScopeProvider.get()),
                    new PkceGeneratorImpl(new PkceGenerator(), new StringHolder()));
        };
        this.connectivityDiagnosticsRepositoryProvider = single(() -> new ConnectivityDiagnosticsRepository(new DebugInfoHolder(keyValueStorageProvider.get())));
        this.defaultConsentsManagerProvider = single(DefaultConsentsManager::new);
        // The chosen locale is kept in its own preferences; ContextUtils is a file facade with no
        // instances, and LocaleHost keeps nothing of it.
        this.localeManagerProvider = single(() -> new ConfigHolder4(new LocaleHost(new ComponentSupplier(
                applicationModule.application.getSharedPreferences("locale_preferences", android.content.Context.MODE_PRIVATE),
                LocaleHost.DEFAULT_LOCALE), null)));
        this.simStateSourceProvider = single(() -> new SystemPermissionsManager(applicationModule.application));
        // What the screen injectors take as their "startupScope" is the connection monitor's provider
        // (the slow-connection feedback of the second SIM reads it).
        this.startupScope = networkConnectionMonitorProvider;
        // The second SIM check reads the mobile network type only while the phone state may be read.
        this.providerFactory28 = single(() -> () -> applicationModule.application.checkSelfPermission(
                android.Manifest.permission.READ_PHONE_STATE) == android.content.pm.PackageManager.PERMISSION_GRANTED);
        // The base activity's listeners: the toolbar's home/close icon and the system Back key report
        // user interactions, permission request results their groups.
        this.homeButtonClickListenerProvider = single(() -> new UserInteractionReporter(new AnalyticsHolder4(analyticsTrackerProvider.get())));
        this.systemBackClickListenerProvider = single(() -> new BackClickTracker(new AnalyticsHolder4(analyticsTrackerProvider.get())));
        this.permissionsRequestResultListenerProvider = single(() -> new PermissionsRequestResultTracker(analyticsTrackerProvider.get()));
        // mainscr: screen views go to the analytics tracker as dispatched jobs
        this.screenTransitionControllerProvider = single(() -> new com.elrefen.messenger.ui.ScreenTransitionController(
                new ScreenAnalyticsTracker(analyticsTrackerProvider.get()), new JobResultSink()));
        // mainscr2: the main presenter's parts of the application graph. The app rating controller is
        // shared by the app events (which run its check) and the main screen (which listens to it).
        this.appRatingControllerProvider = single(() -> {
            KeyValueStorage storage = keyValueStorageProvider.get();
            return new AppRatingController(() -> new AppRatingState(storage), new LoginService(new com.elrefen.apprating.data.AppRatingRepository(
                    new StatusEventsStore(storage), new com.elrefen.apprating.data.api.AppRatingApiClient(apiClientProvider.get()), new Clock())), new AppConfig(connectionMonitor()));
        });
        this.appRatingNotificationHandlerProvider = single(() -> new AppRatingNotificationHandler(appRatingControllerProvider.get()));
        this.bootStateProvider = single(() -> loggedInProvider.get());
        this.isAccessGrantedProvider = single(() -> new com.elrefen.pendingtasks.domain.IsAccessGranted(() -> loggedInProvider.get().get()));
        // The tabs are the bottom bar's; the tabs state is its section navigation state (the tabs,
        // the selected one and why).
        this.tabRepositoryProvider = single(() -> new TabRepository(
                () -> (java.util.List<com.elrefen.messenger.bottomnavbar.domain.Tab>) bottomNavBarBLProvider.get().tabs.getValue()));
        // logout: the logout logic (the session manager) and the stores it resets, shared with the
        // bottom bar, the session receiver, Palitagem and the update check that keep them. The web
        // config repository keeps an auth state provider it never reads (none is built).
        this.webConfigRepositoryProvider = single(() -> new SessionInfoStore(new DependencyProvider2(this::deferredFactory, 0),
                webConfigStorage(), deferredManager(), new AccountDomainUrlResolver(tweakRepositoryProvider.get()),
                new SessionHolder(() -> sessionProvider.get()),
                new PublicNavigationModesFetcher(new PublicRetryingRequestRunner((RetryingRequestRunner) requestRunnerProvider.get())),
                null));
        this.topModeHomeUrlsProvider = single(ListenerRegistry7::new);
        this.photosSessionCleanerProvider = single(() -> new SessionCleaner(new SessionCache(),
                new ScreenDependencies3(new SessionRepository(sessionStoreProvider.get()), (PrefsDataStore) keyValueStorageProvider.get(),
                        new ScreenDependency()), deferredManager()));
        this.fourthPlatformConfigRepositoryProvider = single(() -> new com.elrefen.fourthplatform.apiclient.config.FourthPlatformConfigRepository(
                new ConfigApiClient(new ServiceApi<>(new ApiClientConfigService(apiClientProvider.get()), new BackOffDispatcher())),
                new KeyValueStorageHolder((PrefsDataStore) keyValueStorageProvider.get()),
                new RenewSessionUseCase(origin -> new SessionConnector(sessionProvider.get()).connect(origin)),
                applicationScopeProvider.get(), kotlinx.coroutines.Dispatchers.getIO(), featureTogglesProvider.get(), new AppLogger()));
        this.appUpdateRepositoryProvider = single(() -> {
            Context context = applicationModule.application;
            Optional<String> versionName = new SystemUserAgentProvider(context, userAgentProvider(),
                    new CountCachingJobStorage(context, (String) null)).getVersionName();
            return new AppUpdateRepository(
                    new AppUpdateApiClient((RetryingRequestRunner) requestRunnerProvider.get(),
                            versionName.isPresent() ? versionName.get() : "",
                            new GetInstallationId(new MarketingCloudStorage(keyValueStorageProvider.get())).invoke()),
                    new AppUpdateCache(deferredFactory()), new AppUpdateDiskStorage(keyValueStorageProvider.get(), deferredFactory()),
                    new AppUpdateDataMapper(), deferredFactory(), deferredManager(), new TimeProvider(), featureTogglesProvider.get());
        });
        // Topaz as the logout and the login screens see it: the same SDK the Topaz integration uses.
        this.topazSessionManagerProvider = single(() -> {
            TopazSdk topazSdk = topazSdkProvider.get();
            com.elrefen.topaz.data.TopazConfigRepository topazConfigRepository =
                    new com.elrefen.topaz.data.TopazConfigRepository(new TopazApiClient(apiClientProvider.get()));
            return new TopazSessionManager(applicationScopeProvider.get(), kotlinx.coroutines.Dispatchers.getDefault(),
                    new com.elrefen.topaz.domain.UpdateTopazSession(topazSdk, topazConfigRepository),
                    new com.elrefen.topaz.domain.StartTopaz(topazSdk, topazConfigRepository),
                    new IsTopazSupported(topazSdk), new GetTopazToken(topazSdk), new IsAnyUserLoggedIn(loggedAccountProvider()),
                    new LifecycleProvider(), new GetTopazSyncId(topazSdk));
        });
        // The open web views (stopped first on logout) and the preloaded tabs' SSO listeners.
        this.webViewManagerProvider = single(WebViewManager::new);
        this.tabsSsoListenersProvider = single(ListenerSets::new);
        this.accountStoreProvider = single(() -> new AccountStore(
                (NotificationManager) applicationModule.application.getSystemService(Context.NOTIFICATION_SERVICE),
                new SystemUserAgentProvider(applicationModule.application, userAgentProvider(),
                        new CountCachingJobStorage(applicationModule.application, (String) null))));
        // The logout runs once at a time on the app's job executor, which it stops while it clears
        // the session and which the account's unset starts again. No pausable repository is in the
        // graph yet (the manage-sessions one comes with its screen).
        this.sessionManagerProvider = single(() -> {
            Application application = applicationModule.application;
            PrefsDataStore storage = (PrefsDataStore) keyValueStorageProvider.get();
            AnalyticsTracker3 analytics = analyticsTrackerProvider.get();
            RetryingRequestRunner runner = (RetryingRequestRunner) requestRunnerProvider.get();
            com.elrefen.commons.concurrent.JobExecutor jobs = jobExecutorProvider.get();
            AccountRepository2 accounts = multiAccountRepositoryProvider.get();
            SessionPreferences sessionPreferences = sessionPreferences();
            return new SessionManager(accountStoreProvider.get(), pushBLProvider.get().getPushExternalFramework(),
                    new GetInstallationId(new MarketingCloudStorage(storage)), jobs, runner,
                    new RepositoryResetter(new PhoneNumberValidityCache(com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance()),
                            appUpdateRepositoryProvider.get(), new AuthDataHolder(new KeyValueStorageHolder(storage)),
                            webConfigRepositoryProvider.get(), photosSessionCleanerProvider.get(),
                            deferredDeepLinkHandlerProvider.get().logic, new ResetInboxWeb(new InboxWebRepository(new KeyValueStorageHolder(storage))),
                            topModeHomeUrlsProvider.get(), new PkceGeneratorImpl(new PkceGenerator(), new StringHolder())),
                    jobs.stats, deferredFactory(), messengerSessionProvider.get(),
                    ((UserSharedPreferences) accounts.preferences).storagesLockStatus, new SessionHolder(() -> sessionProvider.get()),
                    new WebDataCleaner(new WebCookieProcessor(sessionPreferences, application), application),
                    webViewManagerProvider.get(), new AppWidgetUpdater(application, appWidgetManager), new LogoutTracker(analytics),
                    new AnalyticsHolder(analytics), new EncoderHolder(new java.util.ArrayList<>()),
                    new NotificationTokenRepository(new TokenStore()), jobs, new ApiClientHolder(runner),
                    new AdobeTrackingConfig(new AdobeSdk(), storage, new GetScreenNamesToTrack(storage)), applicationScopeProvider.get(),
                    marketingCloudProvider.get(),
                    new SessionLogoutHandler(fourthPlatformConfigRepositoryProvider.get(), new Clock2(new ApiClientProvider(runner))),
                    medalliaProvider.get(), topazSessionManagerProvider.get(),
                    new QualtricsClient(null, null, null, kotlinx.coroutines.Dispatchers.getIO()),
                    new QaModeRepository(applicationScopeProvider.get()),
                    new TabsSsoHolder(tabsSsoListenersProvider.get(), bottomNavBarBLProvider.get()),
                    new GatewayHolder(bottomNavBarBLProvider.get()));
        });
        // presb: the main presenter's parts, group B. The last intercepted call is kept in the app
        // preferences (the main screen drops it once it is a day old).
        this.callInterceptorGateProvider = single(() -> new CallInterceptorGate(new CallInterceptorGate.Repository(
                new CallInterceptorGate.Preferences(new CallInterceptorGate.Store(appPreferencesProvider.get())))));
        // On each resume the main screen's bottom bar tabs are fetched again while none are held
        // (the login fetches them); a forced refresh always fetches them.
        this.mainRefresherProvider = single(() -> new MainRefresher(force -> {
            if (force || ((java.util.List<?>) bottomNavBarBLProvider.get().tabs.getValue()).isEmpty()) {
                getBottomNavBarTabsTaskProvider.get().execute();
            }
            return kotlin.Unit.INSTANCE;
        }));
        this.accountChangesAdapterProvider = single(() -> new com.elrefen.core.adapter.explore.AccountChangesAdapter(
                accountStateDispatcherProvider.get()));
        // The consents gathering flow opens the URL of the consents config the highway last gave,
        // through the deep link navigator.
        this.launchConsentsGatheringFlowProvider = single(() -> {
            LaunchConsentsGatheringFlow.ConfigProvider consentsConfig = new LaunchConsentsGatheringFlow.ConfigProvider(
                    new LaunchConsentsGatheringFlow.ConfigRepository(new LaunchConsentsGatheringFlow.Config(
                            consentsGatheringStatusProvider.get().getConfig())));
            return new LaunchConsentsGatheringFlow(consentsConfig, consentsConfig,
                    (uri, extras) -> deepLinkNavigatorProvider.get().navigate(uri, null));
        });
        // The native contacts are loaded while their tweak is on, as it stands when a screen asks.
        this.contactsFeatureStatusProvider = () -> new ContactsFeatureStatus(
                new IsFeatureEnabled(tweakRepositoryProvider.get(), com.elrefen.storage.tweaks.domain.TweakId.NATIVE_CONTACTS).invoke());
        this.livePersonProvider = single(() -> new com.elrefen.liveperson.LivePerson(new com.elrefen.liveperson.LivePerson.Client()));
        // A tab change's event (named by the tab's config) and the bottom bar taps go to the analytics tracker.
        this.tabChangeTrackerProvider = single(() -> new TabChangeTracker(new TabChangeTracker.Analytics(name ->
                analyticsTrackerProvider.get().trackEvent(new com.elrefen.statistics.analytics.domain.AnalyticsEvent(name,
                        new java.util.LinkedHashMap<>())))));
        this.mainNavigationTrackerProvider = single(() -> new com.elrefen.statistics.analytics.MainNavigationTracker(
                analyticsTrackerProvider.get()));
        // deeplink: one deep link logic for the app, over the deep link handlers of the tree that
        // compile (a link goes to the first that claims its path; a tab's links open the main
        // screen on that tab), the deep-link host names and
        // schemes of the resources, the deferred deep link store, and the main screen, where a
        // link waits when the account state does not fit its handler.
        this.deepLinkLogicProvider = single(() -> {
            // The handlers are the app's, so they start their screens from the application: as a
            // new task, which Android asks of a start from outside an activity.
            Context context = new android.content.ContextWrapper(contextProvider.get()) {
                @Override
                public void startActivity(android.content.Intent intent) {
                    super.startActivity(intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            };
            ResourceProvider resources = resourceProvider();
            java.util.List<UriHandler> handlers = java.util.Arrays.asList(
                    new DeepLinkAppRatingHandler(context, new AppRatingDisplay(context)),
                    // assistant: the assistant link opens its loading screen while the assistant tweak is on.
                    new AssistantDeepLinkHandler(context, new AssistantTracker(analyticsTrackerProvider.get()), new IsAssistantEnabled(tweakRepositoryProvider.get())),
                    new LoyaltyDeepLinkHandler(resources, new DetailNavigation(context, new ContextHolder7(context), new NegatingFailureListener(resources))),
                    new DeveloperDeepLinkHandler(context),
                    new AccountRecoveryDeepLinkHandler(context, new LoginNavigator2(context, new FeedbackProvider2(context),
                            currentUserRepositoryProvider.get(), accountRepositoryProvider.get())),
                    new DeepLinkHandler5(context, new AccountWidgetInjector(context)),
                    new ScreenCaptureDeepLinkHandler(resources, new SettingSectionActionProvider(new SettingsDetailNavigator(context))),
                    new OptOutDeepLinkHandler(resources, new SettingSectionActionProvider(new SettingsDetailNavigator(context))),
                    new TabDeepLinkHandler(context, new EventBus2(), new BottomNavBarHolder(bottomNavBarBLProvider.get()),
                            new BottomNavTabsProvider(bottomNavBarBLProvider.get()), new UserSessionRepository(userSessionProvider.get()),
                            new com.elrefen.messenger.bottomnavbar.domain.WebTabsHolder(new com.elrefen.messenger.bottomnavbar.domain.GetWebTabs(
                                    new BottomNavTabsProvider(bottomNavBarBLProvider.get())))),
                    new DeepLinkHandler(context, new LoginStateChecker(loggedAccountProvider(), anonymousAccessChecker()), deferDeepLinkAction()),
                    new DeepLinkYoutubeHandler(resources, new YoutubePlayerUrlResolver(context, new GetYoutubePlayerIntent(context))),
                    // login: the sign-in page's answer and the login modes of the login path.
                    new DeepLinkHandler4(context, loginFlowCoordinator(context), new OpenIdConnectRouter(context), new EscalationNavigator(context),
                            loggedAccountProvider(), new FirebaseRemoteConfigWrapper(context), anonymousAccessChecker(), new LoginFlowRouter(loginFlowCoordinator(context))),
                    // esim: the eSIM link opens the eSIM install screen.
                    new EsimDeepLinkHandler(resources, new OpenEsimFlowActivityActionCommand(context), new Base64Decoder()));
            return new com.elrefen.messenger.deeplinking.domain.DeepLinkBusinessLogic(handlers, loggedAccountProvider(),
                    (SwitchedWrapper) javascriptLogger(), new DeepLinkSchemeValidator(resources), deferDeepLinkAction(),
                    new StartMainActivityActionCommand(context), new DeepLinkingAnalyticsTracker(analyticsTrackerProvider.get()),
                    context.getResources());
        });
        // A pending deep link is opened through the deep link logic with the tracking data it was
        // left with, as the resumed screen's deep link handler opens it: a link no handler takes
        // opens in a web window over that screen. With no screen resumed, such a link is not handled.
        this.deepLinkNavigatorProvider = single(() -> new com.elrefen.messenger.deeplinking.domain.DeepLinkNavigator((uri, data) -> {
            android.app.Activity resumed = maintenanceModeCoordinatorProvider.get().currentActivity;
            if (resumed != null) {
                new DeepLinkHandler3(deepLinkLogic(), new LoginStateChecker(loggedAccountProvider(), anonymousAccessChecker()),
                        deferDeepLinkAction(), new WebNavigator(resumed, webWindowFactory()), trackMvnoCommOpenedAction(),
                        trackMvnoCommDeferredOpenedAction(), new CampaignModeHolder(campaignModeRepository()),
                        disableCampaignModeAction()).openDeepLink(uri, true, data);
            } else {
                deepLinkLogic().processDeepLinkWithCallbacks(uri, data, link -> false, link -> false);
            }
            return kotlin.Unit.INSTANCE;
        }));
        // The main screen's pending tasks (the start listener, the Axiros start and the pending deep
        // link) run once, on the main thread through the job executor.
        this.executePendingTasksProvider = single(() -> new com.elrefen.pendingtasks.domain.ExecutePendingTasks(jobExecutorProvider.get()::execute,
                new com.elrefen.pendingtasks.domain.ExecutePendingTasks.PendingTasksState(new com.elrefen.pendingtasks.domain.ExecutePendingTasks.Repository())));
        // The deep link entry removes the MVNO notification it came from: the MVNO communications'
        // repository and the app's notification framework.
        this.inboxMessageRepositoryProvider = single(() -> new MvnoCommRepository(appPreferencesProvider::get));
        this.notificationFrameworkProvider = pushNotificationsEnabledProvider;
        // presa: the main presenter's in-app message, contacts, support area, app start, maintenance,
        // settings sync and permission result parts.
        // A section's pending in-app message, from the app's in-app messages repository: its link
        // opens through the deep link navigator, its modal on the in-app message screen; going
        // home opens the main screen, with the message's modal over it when it is to be shown.
        this.showInAppMessageProvider = single(() -> {
            Context context = applicationModule.application;
            InAppMessageActions.Presenter presenter = new InAppMessageActions.Presenter() {
                @Override
                public InAppMessageActions.UrlHandler getUrlHandler() {
                    return uri -> deepLinkNavigatorProvider.get().navigate(uri, null);
                }

                @Override
                public void showMessageModal(com.elrefen.inappmessages.domain.model.InAppMessageId id) {
                    context.startActivity(CacheSource.createIntent(context, id, true, null)
                            .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            };
            return new com.elrefen.messenger.inappmessages.domain.ShowInAppMessageByLocationIfPresent(inAppMessagesRepositoryProvider.get(),
                    new InAppMessageActions(presenter, (id, showMessage) -> {
                        new StartMainActivityActionCommand(context).execute();
                        if (showMessage) {
                            presenter.showMessageModal(id);
                        }
                    }));
        });
        // The phone's contacts, normalized into the native contacts repository once the contacts
        // permission is granted.
        this.normalizeNativeContactsProvider = single(() -> new com.elrefen.nativecontacts.domain.usecases.NormalizeNativeContacts(
                new ContactsPermissionChecker(applicationModule.application),
                new NormalizedContactsRepository(nativeContactsRepositoryProvider.get())));
        // The support area, fetched through the API client and kept by its repository.
        this.loadSupportAreaProvider = single(() -> new LoadSupportArea(new com.elrefen.support.area.data.SupportAreaRepository(
                new com.elrefen.support.area.data.api.SupportAreaApiClient(apiClientProvider.get(), deferredFactory()), new Clock())));
        // The sections' maintenance follows the maintenance view model's state.
        this.maintenanceStatusRepositoryProvider = single(() -> new MaintenanceStatusRepository(new MaintenanceStatusRepository.Source(
                new BehaviorObservable<>(maintenanceBLProvider.get().state).map(MaintenanceStatus::new))));
        // A section's maintenance screen opens over the resumed screen that the maintenance watcher
        // follows (the application's context when none is).
        this.maintenanceRouterProvider = single(() -> new MaintenanceRouter(section -> {
            android.app.Activity resumed = maintenanceModeCoordinatorProvider.get().currentActivity;
            new MaintenanceNavigator(resumed != null ? resumed : applicationModule.application,
                    new MaintenanceViewModelHolder(maintenanceBLProvider.get())).openMaintenanceSection(section.section);
            return kotlin.Unit.INSTANCE;
        }));
        // The user's notification settings are synced with the server as on each return to the
        // foreground: the push subscriptions are updated, forced while the device isn't registered.
        this.settingsSynchronizerHolderProvider = single(() -> new SettingsSynchronizerHolder(new SettingsSynchronizer(
                new android.os.Handler(android.os.Looper.getMainLooper())::post, reason -> {
                    appToForegroundPushSubscriptionObserver().getAppToForegroundListener().onAppToForeground();
                    return kotlin.Unit.INSTANCE;
                })));
        // Permission answers go to the pending permission tasks; SpatialBuzz is initialized again
        // as at the start.
        this.permissionsResultProcessorProvider = single(() -> new PermissionsResultProcessor(pendingPermissionTasksProvider.get(),
                new PermissionsResultProcessor.SpatialBuzz(),
                () -> new ServiceSource(applicationScopeProvider.get(), spatialBuzzSdkProvider.get(), defaultDispatcherProvider.get(),
                        new ConsentsApplier(new ConsentsManager(), featureTogglesProvider.get()))
                        .invoke(new SpatialBuzzV2Callback(), new SpatialBuzzV2ErrorCallback(0))));
        this.tabsStateProvider = single(() -> new TabsStateProvider(new TabsStateProvider.Repository(
                (kotlinx.coroutines.flow.Flow) bottomNavBarBLProvider.get().sectionNavigationState)));
        // tabs: the bottom bar's tabs come from the server (AppTabsAgent getTabs through the API
        // client) when a session starts: the session receiver refreshes them after login, and the
        // renew-session tasks run the same refresh in the application scope.
        this.refreshBottomNavBarTabsProvider = single(() -> {
            com.elrefen.messenger.bottomnavbar.domain.BottomNavBarBL bottomNavBar = bottomNavBarBLProvider.get();
            return new com.elrefen.messenger.bottomnavbar.domain.RefreshBottomNavBarTabs(bottomNavBar.repository, bottomNavBar,
                    new GetDefaultColorVariant());
        });
        this.getBottomNavBarTabsTaskProvider = single(() -> new com.elrefen.messenger.login.task.GetBottomNavBarTabsTask(
                refreshBottomNavBarTabsProvider.get(), applicationScopeProvider.get()));
        // The web sections look their tab up among the bottom bar's tabs.
        this.userSessionProvider = single(() -> new UserSession(bottomNavBarBLProvider.get()));
        // openarea: the open area's activation: on the device's connection, the app enters the
        // anonymous context, fetches the bottom bar's tabs and the public navigation modes into
        // the web config, on the IO dispatcher.
        this.activationRepositoryProvider = single(() -> {
            Application application = applicationModule.application;
            com.elrefen.messenger.bottomnavbar.domain.BottomNavBarBL bottomNavBar = bottomNavBarBLProvider.get();
            SessionInfoStore webConfigRepository = webConfigRepositoryProvider.get();
            ListenerRegistry7 topModeHomeUrls = topModeHomeUrlsProvider.get();
            AccountRepository2 accounts = multiAccountRepositoryProvider.get();
            SessionPreferences sessionPreferences = sessionPreferences();
            return new ActivationRepository(accounts,
                    new PublicWebConfigFetcher(webConfigRepository, new NavigationModeMapper(new HomeUrlsProvider(topModeHomeUrls)::invoke,
                            new BottomNavTabsProvider(bottomNavBar))),
                    kotlinx.coroutines.Dispatchers.getIO(),
                    new TabsRefreshValidator(refreshBottomNavBarTabsProvider.get()),
                    webConfigRepository.load().webNavigationModes, localBroadcastManagerProvider.get(),
                    new ConnectionMonitorStates(networkConnectionMonitorProvider.get()), networkConnectionMonitorProvider.get(),
                    new WebDataCleaner(new WebCookieProcessor(sessionPreferences, application), application));
        });
        // The sections' web screens track the screens they show through the analytics tracker.
        this.screenTrackerProvider = single(() -> new ScreenTracker(analyticsTrackerProvider.get()));
        // signin: the sign-in screens' parts. The OpenID Connect page's analytics bridge reports the
        // page's screen names through the analytics tracker while the page is visible.
        this.webTransitionControllerProvider = single(() -> new WebTransitionController(analyticsTrackerProvider.get()));
        // tabs2: the sections' web screens' parts. The locale they show is the app's locale host;
        // the web app's hosts are the domains the web configuration allows.
        this.currentLocaleProvider = single(() -> new CurrentLocale(localeManagerProvider.get().config));
        this.intentResolverProvider = single(() -> new IntentResolver(contextProvider.get()));
        this.webappConfigProvider = single(() -> new WebappConfig(new java.util.ArrayList<>(javascriptConfig().get().allowedDomains)));
        // The device as the web screens' file helper describes it: the installation id, the installed
        // version name and the device model; files are kept on the disk queue.
        this.deviceInfoProvider = single(() -> {
            Context context = applicationModule.application;
            Optional<String> versionName = new SystemUserAgentProvider(context, userAgentProvider(),
                    new CountCachingJobStorage(context, (String) null)).getVersionName();
            return new DeviceInfo(new GetInstallationId(new MarketingCloudStorage(keyValueStorageProvider.get())).invoke(),
                    versionName.isPresent() ? versionName.get() : "", android.os.Build.MODEL);
        });
        this.fileRepositoryProvider = single(() -> {
            Context context = applicationModule.application;
            JobExecutor diskExecutor = webViewCallbackDependencyProvider.get();
            return new FileRepository(new NetworkSettings(new AppComponents(diskExecutor, context, new AppUtils(),
                    new MediaFileStorage(context, context.getContentResolver(), diskExecutor))), new LaunchGalleryHandlerAdapter(context));
        });
        // Each web view's debug logger takes the next instance id from one counter of the app.
        this.webViewDebugLoggerInstanceIdProvider = single(SequenceCounter::new);
        // Phone numbers are parsed against the home region; a national number gets the home
        // region's calling code in front.
        this.phoneFactoryProvider = single(() -> {
            com.google.i18n.phonenumbers.PhoneNumberUtil util = com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance();
            com.google.i18n.phonenumbers.ShortNumberInfo shortNumberInfo = com.google.i18n.phonenumbers.ShortNumberInfo.d;
            RegionSettings regionSettings = new RegionSettings();
            StringProvider homePrefix = new StringProvider() {
                private String prefix = "+" + util.getCountryCodeForRegion(PhoneFormatter.HOME_REGION);

                @Override
                public void refresh() {
                    prefix = "+" + util.getCountryCodeForRegion(PhoneFormatter.HOME_REGION);
                }

                @Override
                public String get() {
                    return prefix;
                }
            };
            return new com.elrefen.phone.PhoneFactory(regionSettings, homePrefix, new PhoneFormatter(util, shortNumberInfo), util,
                    new PhoneNumberValidityCache(util), shortNumberInfo, new CarrierIdFilter(regionSettings), new Formatters());
        });
        // notif: a new push token is uploaded with a forced push subscription while the device has
        // not registered for push; else the current user's subscriptions are refreshed with it.
        this.tokenHandlerProvider = single(() -> {
            PushSubscriptionManager subscriptions = new PushSubscriptionManager(pushBLProvider.get(), new PushNotificationSelector());
            return new TokenHandler(new java.util.concurrent.atomic.AtomicBoolean(
                    !keyValueStorageProvider.get().getBoolean(PushPreferenceKeys.pushRegisteredKey, false)),
                    subscriptions::updateSubscriptions, () -> subscriptions.updateSubscriptions(false));
        });
        // security: the analytics sink that the security screens' trackers take is the app's
        // analytics tracker.
        this.analyticsProvider = single(() -> analyticsTrackerProvider.get());
        // explore: the screens' connectivity diagnostics read the one diagnostics repository of the
        // app under its second name.
        this.diagnosticsRepositoryProvider = connectivityDiagnosticsRepositoryProvider;
        // core: the one pending-tasks repository of the app: the tasks still pending, their ids kept
        // in the key-value storage.
        this.pendingTasksRepositoryProvider = single(() -> new com.elrefen.pendingtasks.domain.PendingTasksRepository(
                apiClientProvider.get(), new PendingTasksStorage(keyValueStorageProvider.get())));
        // widget: the account widgets' presenters draw their fetched data on the task executor's
        // serial dispatcher.
        this.dispatcherProvider = new DispatcherProvider(java.util.concurrent.Executors.newSingleThreadExecutor());
        // support: one ticketing repository for the app, over the API client, keeping the tickets
        // and ticket details last fetched.
        this.ticketingRepositoryProvider = single(() -> new com.elrefen.support.ticketing.data.TicketingRepository(
                new TicketingAppEventHandler(),
                new com.elrefen.support.ticketing.data.api.TicketingApiClient(apiClientProvider.get(), deferredFactory()),
                new TicketingStorage()));
        // web3: the remote config that the web bridge answers the page with (GET_REMOTE_CONFIG):
        // the activated values, which Firebase's stand-in leaves empty.
        io.reactivex.subjects.BehaviorSubject<com.elrefen.remoteconfig.domain.RemoteConfigValues> remoteConfigs =
                io.reactivex.subjects.BehaviorSubject.create();
        remoteConfigs.onNext(new com.elrefen.remoteconfig.domain.RemoteConfigValues(java.util.Collections.emptyMap()));
        this.remoteConfigBL = new com.elrefen.remoteconfig.domain.RemoteConfigBL(remoteConfigs);
    }

    // web3: the remote config the web bridge reads.
    public final com.elrefen.remoteconfig.domain.RemoteConfigBL remoteConfigBL;

    // support: the ticketing repository, and the ticket detail, tickets list and support flow screens'
    // components over it.
    public GraphProvider<com.elrefen.support.ticketing.data.TicketingRepository> ticketingRepositoryProvider;

    @Override
    public final ComponentBuilder<com.elrefen.support.ticketing.detail.ui.view.TicketDetailActivity> ticketDetailComponent(ActivityModule module) {
        return new TicketDetailComponent(this, module, ticketingRepositoryProvider.get());
    }

    @Override
    public final ComponentBuilder<com.elrefen.support.ticketing.list.ui.view.TicketsListActivity> ticketsListActivityComponent(ActivityModule module) {
        return new TicketsListComponent(this, module, ticketingRepositoryProvider.get());
    }

    public final ComponentBuilder<com.elrefen.support.supportflow.ui.view.SupportFlowActivity> createComponent(SupportFlowActivityModule module) {
        return new SupportFlowComponent<>(this, module);
    }

    @Override
    public final ComponentBuilder<com.elrefen.support.diagnostics.ui.view.SupportDiagnosticsActivity> supportDiagnosticsComponent(DiagnosticsActivityModule module) {
        return new SupportDiagnosticsComponent(this, module);
    }

    @Override
    public final ComponentBuilder<com.elrefen.support.area.ui.view.SupportSubtopicsActivity> subtopicsActivityBuilder(ActivityModule module) {
        return new SupportSubtopicsComponent(this, module);
    }

    // survey: the post survey screen's component.
    public final ComponentBuilder<com.elrefen.support.postsurvey.ui.PostSurveyActivity> createPostSurveyComponentBuilder(PostSurveyModule module) {
        return new PostSurveyComponent(this, module);
    }

    // survey: the speed test permissions screen's injector.
    public final Injector<com.elrefen.spatialbuzz.v2.ui.SpeedTestPermissionsRequesterActivity> inject(LoginContextHolder module) {
        return new SpeedTestPermissionsRequesterInjector(this, module);
    }

    // feedback: the feedback screen's injector (the speed test opens it when its permissions are
    // refused): the base activity's members as the explore detail graph fills them.
    @Override
    public final ActivityInjector<com.elrefen.ui.common.component.feedback.screen.activity.FeedbackScreenActivity> injector(ContextHolder context) {
        return activity -> new ExploreDetailComponent(this, new LoginContextHolder(activity)).injectBaseActivity(activity);
    }

    @Override
    public final ComponentBuilder<com.elrefen.support.area.ui.view.SupportTopicActivity> topicActivityBuilder(ActivityModule module) {
        return new SupportTopicComponent(this, module);
    }

    // asstact: the assistant screen's graph, which also gives its state screens their components.
    public final ComponentBuilder<com.elrefen.messenger.assistant.ui.view.AssistantMainActivity> assistantComponent(ActivityModule module) {
        return new AssistantComponent(this, module);
    }

    // topicdiag: the support topic's diagnostic confirmation screen.
    @Override
    public final ComponentBuilder<com.elrefen.support.area.ui.view.TopicDiagnosticConfirmationActivity> plus(com.elrefen.support.area.ui.view.TopicDiagnosticConfirmationModule module) {
        return new TopicDiagnosticConfirmationComponent(this, module);
    }

    // core: the key of the pending tasks' cached names, which their storage writes.
    static final StorageKey PENDING_TASKS_KEY = new StorageKey("prefs.pending_tasks.", "cached");

    // inapp: the main screen's graph builds the welcome and push in-app messages tasks the same way.
    final com.elrefen.inappmessages.pendingtasks.InAppAsyncPendingMessagesTask inAppAsyncPendingMessagesTask(com.elrefen.pendingtasks.domain.ExecutePendingTasks tasks) {
        return inAppMessagesTask(tasks, (opener, pushMessage, enabled, deprioritize) ->
                new com.elrefen.inappmessages.pendingtasks.InAppAsyncPendingMessagesTask(
                        new com.elrefen.inappmessages.domain.LoadPendingMessagesAndGetFirstGlobalOne(
                                new com.elrefen.inappmessages.network.InAppMessagesApiClient(apiClientProvider.get()), inAppMessagesRepositoryProvider.get()),
                        markPendingTaskAsCompleted(), opener, pushMessage, enabled, deprioritize));
    }

    // inapp: an in-app messages task from its opener, pending push message, enabled check and deprioritizer.
    interface InAppMessagesTaskFactory<T extends PendingTask> {
        T create(PendingTaskOpener opener, com.elrefen.inappmessages.domain.PendingPushInAppMessageProvider pushMessage,
                InAppMessagesEnabledChecker enabled, TaskDeprioritizer deprioritize);
    }

    // explore: an in-app messages task. A push in-app message still waiting goes first; the message
    // found opens its screen over the resumed screen (for a result, as the main screen awaits it),
    // else over the application's context; with in-app messages off the task goes back behind the
    // other pending tasks.
    final <T extends PendingTask> T inAppMessagesTask(com.elrefen.pendingtasks.domain.ExecutePendingTasks tasks, InAppMessagesTaskFactory<T> factory) {
        android.app.Application application = applicationModule.application;
        KeyValueStorage storage = keyValueStorageProvider.get();
        java.util.concurrent.atomic.AtomicReference<T> task = new java.util.concurrent.atomic.AtomicReference<>();
        task.set(factory.create(
                new PendingTaskOpener(intent -> {
                    android.app.Activity resumed = maintenanceModeCoordinatorProvider.get().currentActivity;
                    if (resumed != null) {
                        resumed.startActivityForResult(intent, 30001);
                    } else {
                        application.startActivity(intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                }, new PendingTaskOpener.ResultFactory(application)),
                new com.elrefen.inappmessages.domain.PendingPushInAppMessageProvider(
                        new com.elrefen.inappmessages.storage.InAppMessagesStorage(storage, new Logger2(new JobResultSink()), deferredFactory()),
                        storage, deferredFactory()),
                () -> !Boolean.FALSE.equals(tweakRepositoryProvider.get().getTweak(com.elrefen.storage.tweaks.domain.TweakId.IN_APP_MESSAGES_ENABLED).value),
                () -> tasks.deprioritize(task.get())));
        return task.get();
    }

    // explore2: the pending tasks' completion, which the task and the in-app message screen report
    // to; and the in-app message screen's injector, which gives it its view model.
    public final MarkPendingTaskAsCompleted markPendingTaskAsCompleted() {
        // core: over the app's one repository; the next pending task then runs.
        return new MarkPendingTaskAsCompleted(pendingTasksRepositoryProvider.get(), executePendingTasksProvider.get());
    }

    // core: once the main screen has started, the backend lists the pending tasks that are due;
    // those of the screen's table run in the table's order, one after another. A failed request
    // runs none.
    public final AppStartListener appStartListener(Provider6<java.util.Map<String, DeferredTaskEntry>> table) {
        return new AppStartListener(() -> {
            java.util.Map<String, DeferredTaskEntry> entries = table.get();
            PendingTasksManager manager = new PendingTasksManager(new TimeProvider(), pendingTasksRepositoryProvider.get(),
                    jobExecutorProvider.get(), deferredFactory(), new GetVersionCode(applicationModule.application), entries,
                    anonymousAccessChecker());
            new PendingTasksFetcher((RetryingRequestRunner) requestRunnerProvider.get()).fetchPendingTasks().done(response -> {
                java.util.List<String> listed = new java.util.ArrayList<>(entries.keySet());
                listed.retainAll(response.getTasks());
                com.elrefen.deferred.Deferred2<java.util.List<DeferredTaskEntry>, Void, Void> loaded = deferredFactory().createDeferred();
                loaded.done(list -> executePendingTasksProvider.get().execute(list));
                PendingTasksManager.persistAndResolve(manager, loaded, manager.findTasksByIds(listed));
            });
            return kotlin.Unit.INSTANCE;
        });
    }

    public final Injector<com.elrefen.inappmessages.view.InAppMessageActivity> inAppMessageActivityInjector(LoginContextHolder module) {
        return activity -> {
            // The base activity's members, filled as the explore screens' graph fills them.
            new ExploreDetailComponent(this, module).injectBaseActivity(activity);
            activity.viewModelFactory = new InAppMessageViewModelFactory(this);
            activity.viewModel = activity.viewModelFactory.create(activity);
        };
    }

    // callint: the outgoing call receiver's injector and the call interceptor screen's component.
    @Override
    public final Injector<com.elrefen.callinterceptor.receiver.OutgoingCallReceiver> outgoingCallReceiverInjector() {
        return new OutgoingCallReceiverInjector(this);
    }

    @Override
    public final ComponentBuilder<com.elrefen.callinterceptor.ui.view.CallInterceptorActivity> createdWith(CallInterceptorActivityModule module) {
        return new CallInterceptorActivityInjector(this, module);
    }

    // inbox: the inbox screen's graph, and the inbox feed's injection.
    @Override
    public final Injector<com.elrefen.inbox.feed.ui.view.InboxActivity> inboxActivityInjector(ActivityModule module) {
        return new InboxActivityComponent(this, module);
    }

    @Override
    public final void accept(com.elrefen.inbox.feed.ui.view.InboxFragment fragment) {
        new InboxFragmentInjector(this).accept(fragment);
    }

    // explore2: the explore resolve URL and terms and conditions screens' injector: the base
    // activity's members as the explore detail graph fills them, the screen tracker, and each screen's view model
    // provider, whose url actions open from the screen.
    @Override
    public final <T extends BaseActivity> ActivityInjector<T> inject(ActivityModule module) {
        return activity -> {
            new ExploreDetailComponent(this, new LoginContextHolder(activity)).injectBaseActivity(activity);
            activity.screenAwareView = screenAwareView();
            com.elrefen.explore.content.usecase.action.OpenExploreUrlActionFactory openUrl =
                    new com.elrefen.explore.content.usecase.action.OpenExploreUrlActionFactory(new ExploreDependencies(activity), new ExploreUrlBuilder());
            if (activity instanceof com.elrefen.explore.resolveurl.ui.view.ExploreResolveUrlActivity) {
                ((com.elrefen.explore.resolveurl.ui.view.ExploreResolveUrlActivity) activity).viewModelProvider = new ExploreResolveUrlViewModel.Provider(
                        new com.elrefen.explore.resolveurl.repository.ResolveUrlRepository(
                                new com.elrefen.explore.resolveurl.network.ExploreResolveUrlApiClient(apiClientProvider.get())), openUrl);
            } else {
                ((com.elrefen.explore.termsandconditions.ui.view.ExploreTermsAndConditionsActivity) activity).viewModelProvider =
                        new ExploreTermsAndConditionsViewModel.Provider(openUrl, analyticsTrackerProvider.get());
            }
        };
    }

    // explore2: the loyalty subscription flow screen's injector: the base activity's members as the
    // explore detail graph fills them, and its view with the presenter's dependencies: the flow's
    // requests on the app's request runner, its stored form fields in the app's storage, its
    // feedbacks' actions from the screen. The unauthorized feedback's escalation goes through the
    // EscalationNavigator the login link uses (the main screen with the escalation url); the PDF item
    // source the feedback holds (a PdfUrlRemoteSource) is nowhere, and no built class reads it.
    @Override
    public final Injector<com.elrefen.loyalty.subscriptionflow.ui.view.LoyaltySubscriptionFlowActivity> plus(LoginContextHolder module) {
        return activity -> {
            ExploreDetailComponent screenGraph = new ExploreDetailComponent(this, module);
            screenGraph.injectBaseActivity(activity);
            ResourceProvider resources = resourceProvider();
            FinalErrorAnalytics flowAnalytics = new FinalErrorAnalytics(analyticsTrackerProvider.get(), resources);
            SubscriptionStorage storage = new SubscriptionStorage(keyValueStorageProvider.get());
            SubscriptionFlowRef storageRef = new SubscriptionFlowRef(() -> storage);
            ApiClientHolder apiClient = new ApiClientHolder((RetryingRequestRunner) requestRunnerProvider.get());
            activity.view = new SubscriptionFlowView(new SubscriptionFlowPresenter.Dependencies(
                    new FlowRepositoryHolder(apiClient),
                    new SubscriptionFlowHolder(new ScreenTracker(analyticsTrackerProvider.get()), new SubscriptionFlowSource() { }, storageRef),
                    new LegalTextFactory(new StringsHolder(resources), flowAnalytics, url -> url, new com.elrefen.ui.common.component.feedback.FeedbackFactory(null,
                            new DeviceInfoProvider(resources, new SharedSettings() { }), resources),
                            android.telephony.PhoneNumberUtils::isGlobalPhoneNumber, new EmailValidator(), storageRef, storageRef),
                    new ResourceActionsFactory(resources, screenGraph.sessionProvider.get(), ResolveAction::new,
                            () -> new com.elrefen.loyalty.subscriptionflow.usecase.action.OpenPdfActionFactory(
                                    new com.elrefen.commons.pdf.OpenPdf(activity), new UriParser()),
                            () -> new PdfItemRepositoryHolder(new DisplayItem(null, null)),
                            () -> new EscalationUrlRouter(new EscalationNavigator(activity)::openEscalation), () -> flowAnalytics,
                            SubscriptionNavigation::new),
                    flowAnalytics,
                    screenTracker()), resources);
        };
    }

    // esim: the eSIM install screen's view, over one activation flow: its view model's use cases
    // download through the eUICC manager, and the screen's own activity ends the flow.
    @Override
    public final Injector<com.elrefen.esim.ui.EsimFlowActivity> esimFlowInjector(LoginContextHolder module) {
        return activity -> {
            new ExploreDetailComponent(this, module).injectBaseActivity(activity);
            AnalyticsTracker3 tracker = analyticsTrackerProvider.get();
            EsimActivationFlow flow = new EsimActivationFlow(kotlinx.coroutines.Dispatchers.getDefault(),
                    new OverriddenResultUseCase(), new DownloadSubscription(), new ErrorRetriesCount(null));
            activity.setEsimFlowView(new EsimFlowView(new EsimInstallViewModel.Dependencies(tracker, resourceProvider(),
                    new EsimActivationHolder(flow), new EsimActivationFlowHolder(flow), new EsimActivationFinisher(activity),
                    new EsimActivationFlowManager(flow, null), new EsimDownloadStarter(activity, tracker, flow),
                    new EsimErrorHandler(), tracker, new SamsungDeviceChecker()), flow));
        };
    }

    // notif: the FCM service's token handler.
    public GraphProvider<TokenHandler> tokenHandlerProvider;

    public final TokenHandler tokenHandler() {
        return tokenHandlerProvider.get();
    }

    // security: the PIN screen's injector, over the screen graph of its context.
    @Override
    public final Injector<com.elrefen.securesession.ui.view.PinActivity> pinActivityInjector(LoginContextHolder module) {
        return new PinSecureSessionInjector(this, module);
    }

    // security: the security settings screen's graph.
    @Override
    public final Injector<com.elrefen.messenger.settingsdetail.ui.view.SecuritySettingsActivity> securitySettingsActivityInjector(ActivityModule module) {
        return new SecuritySettingsComponent(this, module);
    }

    // pinnfe: the PIN introduction screen's injector; the base activity's members as the explore
    // detail graph fills them, then the secure session navigator and the app's PIN unlock manager.
    @Override
    public final Injector<com.elrefen.securesession.ui.view.PinNfeActivity> handle(LoginContextHolder module) {
        return activity -> {
            ExploreDetailComponent screenGraph = new ExploreDetailComponent(this, module);
            screenGraph.injectBaseActivity(activity);
            activity.screenAwareView = screenAwareView();
            activity.navigator = screenGraph.sessionProvider.get();
            activity.linkHandler = new SecureSessionNavigator(screenGraph.activityProvider.get(), createDeviceAuthTweak());
            activity.viewModelHolder = new PinUnlockManagerProvider(pinUnlockManagerProvider.get());
            activity.presenterHolder = new AnalyticsTrackerHolder3(analyticsTrackerProvider.get());
        };
    }

    /** The signed-in account's session preferences, with the API endpoint and the app's user agent. */
    public final SessionPreferences sessionPreferences() {
        Application application = applicationModule.application;
        return new SessionPreferences(userPreferencesProvider.get(), multiAccountRepositoryProvider.get().accountStore,
                new EndpointPermissionState(new ApiEndpointResolver(new TweakRepositoryHolder(tweakRepositoryProvider.get()),
                        tweakRepositoryProvider.get())),
                new SourceWrapper(new SystemUserAgentProvider(application, userAgentProvider(),
                        new CountCachingJobStorage(application, (String) null))));
    }

    /** The app's deferred manager: its grouped promises run their callbacks on the main thread. */
    public final com.elrefen.deferred.DeferredManager deferredManager() {
        return new com.elrefen.deferred.DefaultDeferredManager(com.elrefen.deferred.ExecutionContext.Ui.Main);
    }

    public final SystemUtils systemUtils() {
        return new SystemUtils();
    }

    public final Adobe adobe() {
        return new Adobe();
    }

    public final DatamobInitializer datamob() {
        return new DatamobInitializer(new DatamobSdk());
    }

    public final LoggedAccountProvider loggedAccountProvider() {
        return () -> accountRepository2().hasAccount();
    }

    public final NotificationChannelRepository notificationChannelRepository() {
        return new NotificationChannelRepository((NotificationManager) applicationModule.application.getSystemService(Context.NOTIFICATION_SERVICE), applicationModule.application);
    }

    public final MultiAccountHelper initCurrentAccount() {
        MultiAccountHelper initCurrentAccount = new MultiAccountHelper(applicationModule.application, fileUtils);
        initCurrentAccount.accounts = multiAccountRepositoryProvider.get();
        initCurrentAccount.accountStateDispatcher = accountStateDispatcherProvider.get();
        return initCurrentAccount;
    }

    public final AccountState accountStateProvider() {
        return accountStateHolder.get();
    }

    public final DeepLinkUrlConverter deepLinkUrlConverter() {
        return new DeepLinkUrlConverter(resourceProvider());
    }

    public final DeepLinkResolver deepLinkResolver() {
        return new DeepLinkResolver();
    }

    public final CurrentUserRepository currentUserProvider() {
        return currentUserRepositoryProvider.get();
    }

    /** The handler a logged-in session falls back to once its user is gone. */
    public final LoggedOutSessionHandler loggedOutSessionHandler() {
        return new LoggedOutSessionHandler(screenNavigatorProvider.get(), accountStateProvider(), deepLinkResolver());
    }

    public final ConfigObservableFactory configObserver() {
        return new ConfigObservableFactory(configChangeListenerProvider.get(),
                new ApplicationContextHolder(jsBridgeRegistryProvider.get().moshi));
    }

    public final com.elrefen.apiclient.core.highway.usecase.ListenToConfigChanges configUseCase() {
        return listenToConfigChanges();
    }

    public final com.elrefen.apiclient.core.highway.usecase.ListenToConfigChanges listenToConfigChanges() {
        return new com.elrefen.apiclient.core.highway.usecase.ListenToConfigChanges(
                configChangeListenerProvider.get(), jsBridgeRegistryProvider.get());
    }

    /** The Adobe statistics config listener stores what it receives in the app's key-value storage. */
    public final ApiProvider apiProvider() {
        return new ApiProvider(keyValueStorageProvider.get(), null, null, null);
    }

    public final com.elrefen.consentsgathering.domain.ConsentsGatheringStatus consentsHandler() {
        return consentsGatheringStatusProvider.get();
    }

    public final Object adjustSettings() {
        return null;
    }

    public final AdjustLinkHandlerHolder adjustLinkHandler() {
        return new AdjustLinkHandlerHolder(applicationModule.application);
    }

    public final ConsentRepository adjustConsentRepository() {
        return new ConsentRepository();
    }

    public final Object supportLinkRepository() {
        return new SupportLinkRepository(keyValueStorageProvider.get());
    }

    public final com.elrefen.esim.domain.GetEsimInfo esimCapabilityChecker() {
        // The app version the blacklist check reports is this package's installed versionName.
        Context context = applicationModule.application;
        Optional<String> versionName = new SystemUserAgentProvider(context, userAgentProvider(),
                new CountCachingJobStorage(context, (String) null)).getVersionName();
        return new com.elrefen.esim.domain.GetEsimInfo(deviceInfoRepository(),
                new com.elrefen.esim.domain.IsDeviceAllowedByServerForEsim(
                        new ApiClientHolder((RetryingRequestRunner) requestRunnerProvider.get()),
                        versionName.isPresent() ? versionName.get() : ""));
    }

    public final com.elrefen.esim.data.EsimRepository deviceInfoRepository() {
        return new com.elrefen.esim.data.EsimRepository(
                new com.elrefen.esim.data.EsimInfoDataSource(applicationModule.application), keyValueStorageProvider.get());
    }

    public final com.elrefen.messenger.notifications.AppToForegroundPushSubscriptionObserver appToForegroundPushSubscriptionObserver() {
        return new com.elrefen.messenger.notifications.AppToForegroundPushSubscriptionObserver(keyValueStorageProvider.get(),
                new PushSubscriptionManager(pushBLProvider.get(), new PushNotificationSelector()));
    }

    public final DeferredFactory deferredFactory() {
        return new DeferredFactory(com.elrefen.deferred.ExecutionContext.Ui.Main);
    }

    public final AccountRepository accountRepository() {
        return accountRepositoryProvider.get();
    }

    public final AppVersionProvider appVersionProvider() {
        return new AppVersionProvider();
    }

    public final AudioManagerWrapper audioManagerWrapper() {
        return new AudioManagerWrapper();
    }

    public final BackupRepository backupRepository() {
        return new BackupRepository();
    }

    public final BackupSettings backupSettings() {
        return new BackupSettings();
    }

    public final HasLoggedAccountInvoker callFeatureFlags() {
        return new HasLoggedAccountInvoker(loggedAccountProvider());
    }

    public final CallLogRepository callLogRepository() {
        return new CallLogRepository();
    }

    public final StateHolder2 callStateHolder() {
        return new StateHolder2();
    }

    public final com.elrefen.messenger.core.services.ConnectionMonitor connectionMonitor() {
        return networkConnectionMonitorProvider.get();
    }

    public final DeviceCapabilities deviceCapabilities() {
        return new DeviceCapabilities();
    }

    public final DeviceIdentifierProvider deviceIdentifierProvider() {
        return new DeviceIdentifierProvider();
    }

    public final DialerHelper dialerHelper() {
        return new DialerHelper();
    }

    public final LocaleFormatter localeFormatter() {
        return new LocaleFormatter();
    }

    public final NotificationPermissionChecker notificationPermissionChecker() {
        return new NotificationPermissionChecker();
    }

    public final PackageManagerWrapper packageManagerWrapper() {
        return new PackageManagerWrapper();
    }

    public final ResourceProvider resourceProvider() {
        return new ResourceProvider(applicationModule.application);
    }

    public final UserPreferences userPreferences() {
        return new UserPreferences();
    }

    public final UserAgentDecoratorFactory userAgentDecoratorFactory() {
        return new UserAgentDecoratorFactory();
    }

    public final AccessibilityWrapper accessibilityWrapper() {
        return new AccessibilityWrapper();
    }

    public final NetworkStatus networkStatus() {
        return telephonyConfig.get();
    }

    public final AccountRepository2 accountRepository2() {
        return multiAccountRepositoryProvider.get();
    }

    public final LoginModeManager loginModeManager() {
        return new LoginModeManager(tweakRepositoryProvider.get(), keyValueStorageProvider.get());
    }

    public final DeepLinkHandler3 loginDeepLinkHandler() {
        return null;
    }

    public final AnalyticsTracker analyticsTracker() {
        return analyticsTrackerProvider.get();
    }

    public final com.elrefen.messenger.deeplinking.domain.DeepLinkBusinessLogic deepLinkLogic() {
        return deepLinkLogicProvider.get();
    }

    /** The login flow of a login deep link: only its login screens' navigator is set. */
    public final LoginFlowCoordinator2 loginFlowCoordinator(Context context) {
        LoginFlowCoordinator2 coordinator = new LoginFlowCoordinator2();
        coordinator.loginStartRouter = new LoginNavigator2(context, new FeedbackProvider2(context), currentUserRepositoryProvider.get(), accountRepositoryProvider.get());
        return coordinator;
    }

    public final LoginService anonymousAccessChecker() {
        return new LoginService(new AccountRepositoryWrapper(accountRepository2()));
    }

    public final DeferredDeepLinkHandler deferDeepLinkAction() {
        return deferredDeepLinkHandlerProvider.get();
    }

    public final WebWindowFactory webWindowFactory() {
        return new WebWindowFactory(new OpenUrlIntentProvider(), new ExternalProtocolRouter(), contextProvider.get(),
                new GetWebNavigationModeForUrl(webConfigStorage()), new DeepLinkValidator(javascriptConfig(), javascriptLogger()),
                javascriptConfig());
    }

    public final TrackMvnoCommOpened trackMvnoCommOpenedAction() {
        return new TrackMvnoCommOpened(new MvnoCommTracker(new FirstState(analyticsTrackerProvider.get())));
    }

    public final TrackMvnoCommDeferredOpenedAction trackMvnoCommDeferredOpenedAction() {
        return new TrackMvnoCommDeferredOpenedAction(new MvnoEventTracker(businessEventsTrackerProvider.get()),
                new MvnoCommTracker(new FirstState(analyticsTrackerProvider.get())));
    }

    public final DisableCampaignModeAction disableCampaignModeAction() {
        return new DisableCampaignModeAction(campaignModeRepository());
    }

    /** The campaign mode state, one for the whole app. */
    public final CampaignModeRepository campaignModeRepository() {
        return campaignModeRepositoryProvider.get();
    }

    public GraphProvider<ActivationRepository> activationRepositoryProvider;

    public final ActivationRepository activationRepository() {
        return activationRepositoryProvider.get();
    }

    /** The open area activation screen reports its views through the screen tracker. */
    public final ScreenAwareView screenAwareView() {
        return analyticsTrackerProvider.get();
    }

    /** The screen tracker the base activities and fragments report their screens through. */
    public final ScreenTracker2 screenTracker() {
        return new ScreenTracker2(new SessionProvider2(
                new ScreenNameTracker(analyticsTrackerProvider.get(), screenStateBLProvider.get()), jobExecutorProvider.get()));
    }

    /** The stored web configuration, read from the app's key-value storage with the app's Moshi. */
    public final SharedPreferencesWebConfigStorage webConfigStorage() {
        PrefsDataStore storage = (PrefsDataStore) keyValueStorageProvider.get();
        return new SharedPreferencesWebConfigStorage(jobExecutorProvider.get(), storage, storage, jsBridgeRegistryProvider.get());
    }

    /** The web configuration in force: the app's web config with the backend's allowed domains. */
    public final WebConfigurationProvider javascriptConfig() {
        return new GetWebConfiguration(() -> webConfig, allowedDomainsRepositoryProvider.get());
    }

    /** A deep-link host is valid when it matches one of the deep-link host names of the resources. */
    public final DeepLinkHostValidator javascriptLogger() {
        return new SwitchedWrapper(new UrlAllowlistMatcher(new DeepLinkHostnames(contextProvider.get(), 0)));
    }

    public final SimInfoProvider simInfoProvider() {
        return null;
    }

    public TaskDispatcher backgroundDispatcher() {
        return null;
    }

    public CallPermissionChecker callPermissionChecker() {
        return null;
    }

    public TokenRefresher connectionInfoProvider() {
        return null;
    }

    public ContactsRepository contactsRepository() {
        return new ContactsRepository();
    }

    public DispatcherProvider createDispatcherProvider() {
        return null;
    }

    public TaskDispatcher defaultDispatcher() {
        return null;
    }

    public DispatcherHandle dispatcherHandle() {
        return null;
    }

    public ExternalAppLauncher externalAppLauncher() {
        return new ExternalAppLauncher(new AppLauncher(maintenanceModeCoordinatorProvider.get().currentActivity, packageManagerWrapper()));
    }

    public FormatSettings formatSettings() {
        return null;
    }

    public ContactsSource getContactsSource() {
        return null;
    }

    public EventBus getEventBus() {
        return null;
    }

    public LinkSource getLinkSource() {
        return null;
    }

    public ViewConfig getViewConfig() {
        return new ViewConfig();
    }

    public IntentFactory intentFactory() {
        return null;
    }

    public TaskDispatcher ioDispatcher() {
        return null;
    }

    public com.elrefen.messenger.notifications.domain.NotificationsManager notificationsManager() {
        return null;
    }

    public ObserverBag observerBag() {
        return null;
    }

    public OfflineState offlineState() {
        return null;
    }

    public OutageMonitor outageMonitor() {
        return null;
    }

    public PermissionChecker permissionChecker() {
        return null;
    }

    public PermissionRequester permissionRequester() {
        return permissionRequesterProvider.get();
    }

    public Object permissionStatus() {
        return null;
    }

    public BottomNavUrlTracker shareHelper() {
        return new BottomNavUrlTracker(new ValueHolder(bottomNavBarBLProvider.get()), new PreferencesFactory(tabsSsoListenersProvider.get()));
    }

    public SimCardReader simCardReader() {
        return null;
    }

    public StateHolder2 stateHolder() {
        return new StateHolder2();
    }

    public UserAgentProvider userAgentProvider() {
        return null;
    }

    public UserInteractionTracker userInteractionTracker() {
        return null;
    }

    public WebFeatures webFeatures() {
        return null;
    }

    public TaskDispatcher workerDispatcher() {
        return null;
    }

    /** Whether the device supports eSIM, kept in the app's key-value storage (the user agent tells it). */
    public final ReadDeviceSupportsEsim readDeviceSupportsEsim() {
        return new ReadDeviceSupportsEsim(new SettingsHolder(keyValueStorageProvider.get()));
    }

    /**
     * The SSO id of the user context a login runs in, for the login page's user agent. No user
     * context is kept in the tree (the login screens only read the "userContext" extra), so there
     * is none to give.
     */
    public final ContentModel.UserContextProvider userContextProvider() {
        return () -> (Optional<String>) Optional.EMPTY;
    }

    public final CallLauncher callLauncher() {
        return new CallLauncher(contextProvider.get());
    }

    public final CallManager callManager() {
        return new CallManager();
    }

    public final KeyboardHelper keyboardHelper() {
        return null;
    }

    public final GetWebConfig getWebConfig() {
        return null;
    }

    // The activity graph: each screen's component, built over this graph from the screen.

    @Override
    public final AppComponent getAppComponent() {
        return this;
    }

    @Override
    public final CartComponent createCartComponent(NuWrapper wrapper) {
        // The developer settings screen (BindingFactory) takes only the locale manager.
        return activity -> ((BindingFactory) activity).localeManager = localeManagerProvider.get();
    }

    @Override
    public final HomeComponent createHomeComponent(NuWrapper wrapper) {
        // No class of the tree implements this screen component yet.
        throw new UnsupportedOperationException("HomeComponent has no implementation");
    }

    @Override
    public final AlternativeWebViewComponent createInviteComponent(NuWrapper wrapper) {
        return new AlternativeWebViewComponent(this, wrapper);
    }

    @Override
    public final WebViewComponent createJoinComponent(NuWrapper wrapper) {
        return new WebViewComponent(this, wrapper);
    }

    @Override
    public final OpenAreaActivationInjector createActivationComponent(NuWrapper wrapper) {
        return new OpenAreaActivationInjector(this, wrapper);
    }

    @Override
    public final CertificatePinningErrorActivityInjector createLoginComponent(NuWrapper wrapper) {
        return new CertificatePinningErrorActivityInjector(this, wrapper);
    }

    @Override
    public final MainComponent createOnboardingComponent(NuWrapper wrapper) {
        return new MainComponent(this, new ActivityModule((android.app.Activity) wrapper.target));
    }

    @Override
    public final PaymentComponent createPaymentComponent(NuWrapper wrapper) {
        return new PhotoHost(this, wrapper);
    }

    /**
     * The light escalation screen's session: its repository over the request runner and the code
     * verifier kept for completing, one store for the whole app, which a new escalation's PKCE pair
     * fills.
     */
    public final LightEscalationApiSession lightEscalationApiSession() {
        return new LightEscalationApiSession(
                new LightEscalationRepository(new BottomNavTabsController((RetryingRequestRunner) requestRunnerProvider.get())),
                new CodeVerifierStorage(escalationCodeVerifier), new PkceGeneratorImpl(new PkceGenerator(), escalationCodeVerifier));
    }

    private final StringHolder escalationCodeVerifier = new StringHolder();

    @Override
    public final BottomNavTabsController createBottomNavTabsController(NuWrapper wrapper) {
        return new BottomNavTabsController(wrapper);
    }

    @Override
    public final ViewComponent createViewComponent(NuWrapper wrapper) {
        return new WebLoadingOverlayInjector(this);
    }

    /** The web loading overlay's state, one for the app: the web screens show and hide it, its screen reads it. */
    public final kotlin.Lazy<LoadingOverlayLogic> webLoadingOverlayLogic = kotlin.LazyKt.lazy(LoadingOverlayLogic::new);

    @Override
    public final YoutubePlayerActivityInjector createWebComponent(NuWrapper wrapper) {
        return new YoutubePlayerActivityInjector(this, wrapper);
    }

    @Override
    public final MembersInjectorImpl getNavigationComponent() {
        return new MembersInjectorImpl(this);
    }

    @Override
    public final SettingsDetailComponent createSearchComponent(NuWrapper wrapper) {
        return new SettingsDetailComponent(this, wrapper);
    }

    @Override
    public final YoutubePlayerOpenerActivityInjector createSettingsComponent(NuWrapper wrapper) {
        return new YoutubePlayerOpenerActivityInjector(this, wrapper);
    }

    @Override
    public final ProviderAdapter createChatComponent(NuWrapper wrapper) {
        return new ProviderAdapter(this);
    }

    @Override
    public final MvnoReceiverInjector getLifecycleComponent() {
        return new MvnoReceiverInjector(this);
    }

    @Override
    public final DeepLinkingActivityInjector createDialogComponent(NuWrapper wrapper) {
        return new DeepLinkingActivityInjector(this, wrapper);
    }

    @Override
    public final LoginSessionHolder getEventComponent() {
        return this.loginSessionHolder;
    }

    @Override
    public final LightEscalationInjector createMediaComponent(NuWrapper wrapper) {
        return new LightEscalationInjector(this, wrapper);
    }

    @Override
    public final NotificationComponent createNotificationComponent(NuWrapper wrapper) {
        return new AppUpdateActivityInjector(this, wrapper);
    }

    @Override
    public final TamperDetectionActivityInjector createVideoComponent(NuWrapper wrapper) {
        return new TamperDetectionActivityInjector(this, wrapper);
    }

    @Override
    public final UploadComponent createUploadComponent(NuWrapper wrapper) {
        // No class of the tree implements this screen component yet.
        throw new UnsupportedOperationException("UploadComponent has no implementation");
    }

    @Override
    public final ServiceLocator getNavigator() {
        return new ServiceLocator((Object) this);
    }

    @Override
    public final okhttp3.OkHttpClient getSessionStore() {
        return sessionStoreProvider.get();
    }

    @Override
    public final TrackingSink getTrackingSink() {
        return new TrackingSink(this);
    }

    @Override
    public final AccountWidgetInjector getLogger() {
        return new AccountWidgetInjector((Object) this);
    }

    @Override
    public final LiteAccountWidgetMembersInjector getConfigProvider() {
        return new LiteAccountWidgetMembersInjector((Object) this);
    }

    @Override
    public final WidgetProviderInjector getResourceProvider() {
        return new WidgetProviderInjector(this);
    }

    @Override
    public final WidgetUpdateInjector workerInjector() {
        return new WidgetUpdateInjector((Object) this);
    }

    // widget: the account widget providers' injectors (default, small and small blue).
    @Override
    public final TrackingSink accountWidgetProviderInjector() {
        return getTrackingSink();
    }

    // explore: the video player screen's injector: the base activity's members as the explore
    // detail graph fills them, a player (ExoPlayer's stand-in, which draws nothing) and the media
    // source factory.
    @Override
    public final ComponentBuilder<com.elrefen.videoplayer.ui.VideoPlayerActivity> createVideoPlayerComponent(ActivityModule module) {
        return activity -> {
            new ExploreDetailComponent(this, new LoginContextHolder(activity)).injectBaseActivity(activity);
            activity.player = new com.google.android.exoplayer2.SimpleExoPlayer();
            activity.mediaSourceFactory = new MediaSourceFactory();
        };
    }

    // injectors: the web modes debug screen's component: the base activity's members as the explore
    // detail graph fills them, then its presenter through the app's own ProviderAdapter.
    @Override
    public final ComponentBuilder<com.elrefen.messenger.web.ui.DebugWebviewModeDetailActivity> createActivityInjector(ActivityModule module) {
        return activity -> {
            new ExploreDetailComponent(this, new LoginContextHolder(activity)).injectBaseActivity(activity);
            activity.screenAwareView = screenAwareView();
            createChatComponent(new NuWrapper(activity)).accept(activity);
        };
    }

    // injectors: the accessibility (kindred) set-up and finish screens: the base activity's members
    // as the explore detail graph fills them, then their own over the app's tracker and storage.
    public final GraphProvider<KindredSdk> kindredSdkProvider = single(KindredSdk::new);

    @Override
    public final Injector<com.elrefen.kindred.ui.KindredSetupActivity> injectSetupActivity(LoginContextHolder module) {
        return activity -> {
            new ExploreDetailComponent(this, module).injectBaseActivity(activity);
            activity.screenAwareView = screenAwareView();
            activity.setupHelper = new SetupHelper();
            activity.accessibilityHelper = new AccessibilityHelper(analyticsTrackerProvider.get());
            activity.analyticsTracker = new AnalyticsTrackerHolder7(analyticsTrackerProvider.get());
            activity.kindredSdk = kindredSdkProvider.get();
        };
    }

    @Override
    public final Injector<com.elrefen.kindred.ui.KindredFinishActivity> injectFinishActivity(LoginContextHolder module) {
        return activity -> {
            new ExploreDetailComponent(this, module).injectBaseActivity(activity);
            activity.screenAwareView = screenAwareView();
            activity.feedbackHelper = new WidgetPreferenceKeyFactory(keyValueStorageProvider.get());
        };
    }

    // settings2: the settings group screen's graph.
    @Override
    public final ActivityInjector<com.elrefen.messenger.settings.ui.view.SettingsGroupActivity> plus(SettingsGroupActivityModule module) {
        return new SettingsGroupComponent(this, module);
    }

    // profile: the profile screen's graph.
    @Override
    public final ComponentBuilder<com.elrefen.messenger.settings.ui.view.ProfileActivity> plus(ProfileActivityModule module) {
        return new ProfileComponent(this, module);
    }

    // chat2: the LivePerson screen's injector: the base activity's members as the explore detail
    // graph fills them, its orientation locker, keyboard detector and presenter (main-thread
    // launcher and dispatcher).
    @Override
    public final ComponentBuilder<com.elrefen.messenger.conversations.liveperson.ui.view.LivePersonActivity> newActivityComponentBuilder(LivePersonActivityModule module) {
        return activity -> {
            new ExploreDetailComponent(this, new LoginContextHolder(activity)).injectBaseActivity(activity);
            PrefsDataStore storage = (PrefsDataStore) keyValueStorageProvider.get();
            activity.orientationLocker = new OrientationLocker();
            activity.keyboardDetector = new com.elrefen.messenger.ui.activity.helper.SoftKeyboardDetector(storage.prefs, storage);
            activity.livePersonPresenter = new com.elrefen.messenger.conversations.liveperson.ui.presenter.LivePersonPresenter(livePersonProvider.get(),
                    new com.elrefen.commons.coroutines.MainCoroutineLauncher(),
                    kotlinx.coroutines.ExecutorsKt.from(new android.os.Handler(android.os.Looper.getMainLooper())::post));
        };
    }

    // chat3: the chat screen's graph: the base activity's members as the explore detail graph fills
    // them, its chat bar presenters and the support chat presenter over the app's support chat state.
    public final ComponentBuilder<com.elrefen.messenger.conversations.conversationscreen.ui.view.ChatActivity> plus(ChatComponentFactory module) {
        return activity -> {
            new ExploreDetailComponent(this, new LoginContextHolder(activity)).injectBaseActivity(activity);
            activity.screenTrackerForBaseActivity = screenTracker();
            PrefsDataStore storage = (PrefsDataStore) keyValueStorageProvider.get();
            com.elrefen.support.chat.data.SupportChatStateRepository chatState = supportChatStateRepositoryProvider.get();
            SessionManager sessionManager = sessionManagerProvider.get();
            com.elrefen.messenger.support.chat.ui.presenter.SupportChatPresenter supportChatPresenter =
                    new com.elrefen.messenger.support.chat.ui.presenter.SupportChatPresenter(new TimeProvider(),
                            new com.elrefen.messenger.support.chat.ui.model.SupportConversationPresentationModelFactory(new SupportConversationRepository(),
                                    new com.elrefen.messenger.shareinchat.chatbar.model.ChatBarResources(new SupportStrings(activity)),
                                    new SupportChatConfigProvider(), new ChatSettings(), new StateProvider()),
                            new ConversationRepository(chatState), new DataProvider(), new ChatSettings(), sessionManager,
                            new OpenSupportChatFlowUseCase(activity, new com.elrefen.messenger.support.chat.domain.ShouldOpenSupportChatFlow(activity,
                                    connectionMonitor(), new ChatStateHolder(activity),
                                    new com.elrefen.support.chat.domain.CanStartSupportChatConversation(chatState), () -> "",
                                    new com.elrefen.support.chat.domain.StartSupportChatConversation(chatState,
                                            new SupportFlowContextSource(new SupportFlowProvider(new SupportFlowContextStorage(), deferredFactory())), deferredFactory()),
                                    resourceProvider(), deferredFactory(),
                                    new com.elrefen.support.supportflow.domain.SupportFlowHasSteps(new com.elrefen.support.supportflow.data.SupportFlowDataSource(
                                            new com.elrefen.support.supportflow.data.api.SupportFlowApiClient(apiClientProvider.get()))))),
                            new MessageInputHandler());
            supportChatPresenter.interactor = new SupportChatInteractor(chatState);
            activity.presenter = new ChatPresenter(supportChatPresenter, sessionManager::isSessionActive);
            activity.eventsBarController = new EventsBarController(activity,
                    new com.elrefen.messenger.shareinchat.chatbar.eventsbar.presenter.EventsBarPresenter(new SupportChatProgressPresenter()),
                    new com.elrefen.messenger.shareinchat.chatbar.inputbar.presenter.InputBarPresenter());
            activity.pendingAction = new PendingAction();
            activity.inputListener = new InputListener();
            activity.menuHandler = new MenuHandler();
            activity.chatView = new ChatView();
            activity.layoutBinder = new LayoutBinder();
            activity.typingIndicator = new com.elrefen.messenger.chat.typing.TypingIndicator();
            activity.chatStateHolder = new ChatStateHolder(activity);
            activity.chatModel = new ChatModel();
            activity.softKeyboardDetector = new com.elrefen.messenger.ui.activity.helper.SoftKeyboardDetector(storage.prefs, storage);
        };
    }

    @Override
    public final Injector<SmallAccountWidgetProvider> smallAccountWidgetProviderInjector() {
        return getLogger();
    }

    @Override
    public final Injector<SmallAccountWidgetProvider> smallBlueAccountWidgetProviderInjector() {
        return getLogger();
    }

    /**
     * The intents the widgets open the app with.
     */
    public final WidgetIntentFactory widgetTypeRegistry() {
        return new WidgetIntentFactory(new OpenAppIntentAdapter(this.contextProvider.get()));
    }

    @Override
    public final FeedbackScreenOptInOutActivityInjector create3(LoginContextHolder loginContextHolder) {
        return new FeedbackScreenOptInOutActivityInjector(this, loginContextHolder);
    }

    @Override
    public final DetailedInitialPermissionsInjector createScreen(LoginContextHolder loginContext) {
        return new DetailedInitialPermissionsInjector(this, loginContext);
    }

    // perm: the initial permissions screen's injector: the base activity's members as the explore
    // detail graph fills them, and the categories of the user's initial permissions (the contacts
    // one, as on the detailed screen) still to ask for.
    @Override
    public final Injector<com.elrefen.messenger.permissions.ui.view.InitialPermissionsActivity> createInjector(LoginContextHolder loginContext) {
        return activity -> {
            new ExploreDetailComponent(this, loginContext).injectBaseActivity(activity);
            activity.viewModelProvider = new com.elrefen.messenger.permissions.ui.viewmodel.InitialPermissionsViewModel.PermissionCategoriesHolder(
                    new GetInitialPermissionCategories(new PermissionsRepository(applicationModule.application,
                            (java.util.Set) new ContactsPermissionProvider().get())));
            activity.setContentWithNovumTheme = new ThemedContentSetter();
        };
    }

    // perm: whether the initial permissions were asked in this run of the app.
    public final InitialPermissionsSessionState initialPermissionsSessionState = new InitialPermissionsSessionState();

    @Override
    public final NotificationManagementInjector convert(LoginContextHolder loginContextHolder) {
        return new NotificationManagementInjector(this, loginContextHolder);
    }

    @Override
    public final DeviceAuthenticationUnlockInjector createPresenter(LoginContextHolder context) {
        return new DeviceAuthenticationUnlockInjector(this, context);
    }

    @Override
    public final DeviceAuthenticationActivityInjector createRouter(LoginContextHolder context) {
        return new DeviceAuthenticationActivityInjector(this, context);
    }

    @Override
    public final ExploreDetailComponent createDetailComponent(LoginContextHolder loginContextHolder) {
        return new ExploreDetailComponent(this, loginContextHolder);
    }

    @Override
    public final AppComponent2 createErrorLoadingAuraComponent(LoginContextHolder target) {
        return new AppComponent2(this, target);
    }

    @Override
    public final LoadingAuraActivityComponent createLoadingAuraComponent(LoginContextHolder target) {
        return new LoadingAuraActivityComponent(this, target);
    }

    @Override
    public final ChatInjectorComponent buildComponent(LoginContextHolder loginContextHolder) {
        return new ChatInjectorComponent(this, loginContextHolder);
    }

    @Override
    public final AppRatingStarsActivityInjector createComponent(LoginContextHolder target) {
        return new AppRatingStarsActivityInjector(this, target);
    }

    // photo: the app consents screen's injector: the base activity's members as the explore detail
    // graph fills them, and the consents manager.
    @Override
    public final ValueSink<com.elrefen.appconsents.ui.AppConsentsActivity> createPage(LoginContextHolder context) {
        return activity -> {
            new ExploreDetailComponent(this, context).injectBaseActivity(activity);
            activity.setConsentsManager(new ConsentsManager());
        };
    }

    // notif: the maintenance screen's injector, over the screen graph of its context.
    @Override
    @SuppressWarnings("unchecked")
    public final ValueSink<com.elrefen.maintenance.ui.MaintenanceActivity> injectActivity(LoginContextHolder module) {
        return new ActivityComponent(this, module);
    }

    // asstcards: the assistant's card renderer and response renderer for a screen's context (cards'
    // images through the app's image loader, their links through the link opener), and the adaptive
    // card viewer's injector: the base activity's members as the explore detail graph fills them,
    // its card store, card renderer and feedback.
    public final com.elrefen.assistant.ui.cards.renderers.CardRenderer cardRenderer(Context context) {
        SeparatorRenderer separatorRenderer = new SeparatorRenderer(context);
        ResourceLoader imageLoader = imageLoaderProvider.get();
        return new com.elrefen.assistant.ui.cards.renderers.CardRenderer(context,
                ProviderFactory4.asDoubleChecked(() -> new CardComponentRenderer(context, imageLoader, separatorRenderer)),
                ProviderFactory4.asDoubleChecked(() -> new CardActionRenderer(context, new LinkOpenerImpl(context))),
                separatorRenderer, imageLoader);
    }

    public final ResponseRenderer responseRenderer(Context context) {
        return new ResponseRenderer(cardRenderer(context));
    }

    public final ComponentBuilder<com.elrefen.assistant.ui.cards.AdaptiveCardViewerActivity> adaptiveCardViewerActivityBuilder(ActivityModule module) {
        return activity -> {
            new ExploreDetailComponent(this, new LoginContextHolder(activity)).injectBaseActivity(activity);
            activity.cardStore = new CardStore(new AdaptiveCardToCardMapperAdapter());
            activity.cardRenderer = cardRenderer(activity);
            activity.feedbackProvider = new FeedbackProvider2(activity);
        };
    }

    /**
     * Builds the object on the first get and gives the same one afterwards.
     */
    private static <T> GraphProvider<T> single(javax.inject.Provider<T> factory) {
        return new GraphProvider<T>() {
            private volatile T instance;

            @Override
            public T get() {
                T result = instance;
                if (result == null) {
                    synchronized (this) {
                        result = instance;
                        if (result == null) {
                            result = factory.get();
                            instance = result;
                        }
                    }
                }
                return result;
            }
        };
    }
}
