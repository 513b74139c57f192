package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

/**
 * The graph that the per-screen components and injectors take as their parent. The root graph,
 * {@link AppComponent}, is one; it is also what each screen's createInjector receives, as an
 * {@link AppInjectionComponent}. It holds the bindings that the screens read through this type;
 * the root graph assigns them when it is built.
 */
public class AppComponent3 implements AppInjectionComponent {
    public GraphProvider<Context> contextProvider;
    public GraphProvider<Context> applicationContextProvider;
    public GraphProvider<Resources> resourcesProvider;
    public GraphProvider<TelephonyManager> telephonyManagerProvider;
    public GraphProvider<SubscriptionManager> subscriptionManagerProvider;
    public GraphProvider<TweakRepository> tweakRepositoryProvider;
    public GraphProvider<ReceiverRegistry> localBroadcastManagerProvider;
    public GraphProvider<ChangeListener> homeButtonClickListenerProvider;
    public GraphProvider<SystemBackClickListener> systemBackClickListenerProvider;
    public GraphProvider<TrackingSettings> sessionSourceProvider;
    public ValueProvider sessionScope;
    public Object startupScope;
    public GraphProvider<Object> networkInfoSourceProvider;
    public GraphProvider<DeviceModelUtils> deviceModelUtilsProvider;
    public GraphProvider<PermissionRequester> simStateSourceProvider;
    public GraphProvider<NetworkStatus> telephonyConfig;
    public GraphProvider<BooleanCondition> providerFactory28;
    public ProviderWrapper providerWrapper;
    public GraphProvider<AccountRepository> accountRepositoryProvider;
    public GraphProvider<AnalyticsTracker3> analyticsTrackerProvider;
    public GraphProvider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepositoryProvider;
    public GraphProvider<ConfigHolder4> localeManagerProvider;
    public GraphProvider<SessionState> sessionStateProvider;
    public GraphProvider<CapturedPhotoState> capturedPhotoStateProvider;
    public GraphProvider<PermissionsRequestResultListener> permissionsRequestResultListenerProvider;

    public PermissionsRequestResultListener permissionsRequestResultListener() {
        return permissionsRequestResultListenerProvider.get();
    }

    // Further bindings that the screen components read through this type.
    public IndexedFactory accountStateFactory;
    public GraphProvider<AnalyticsClient> analyticsClientProvider;
    public GraphProvider<Analytics> analyticsProvider;
    public AppConfigFactory appConfigFactory;
    public GraphProvider<AppConfiguration> appConfigurationProvider;
    public ValueProvider<Context> appContextProvider;
    public GraphProvider<ResourceProvider> appResourceProvider;
    public GraphProvider<AppState> appStateProvider;
    public GraphProvider<ApplicationContextHolder> applicationContextHolderProvider;
    public ProviderBridge bottomBarBridge;
    public GraphProvider<com.elrefen.messenger.bottomnavbar.domain.BottomNavBarBL> bottomNavBarProvider;
    public IndexedFactory bottomNavConfigFactory;
    public GraphProvider<CacheEntry2> cacheEntryProvider;
    public CacheFactory cacheFactory;
    public GraphProvider<KeyValueStorage> cacheStorageProvider;
    public GraphProvider<ChatRepository> chatRepositoryProvider;
    public GraphProvider<Object> configurationProvider;
    public DelegateProvider connectivityProvider;
    public GraphProvider<ConnectivityDiagnosticsRepository> connectivityRepositoryProvider;
    public GraphProvider<ContactDatabase> contactDatabaseProvider;
    public GraphProvider<ContactRepository> contactRepositoryProvider;
    public GraphProvider<ContextStore> contextStoreProvider;
    public ContextSwitchFactory contextSwitchFactory;
    public GraphProvider<ConversationInitializer> conversationInitializerProvider;
    public DeferredHolder deepLinkRegistryHolder;
    public DeferredHolder deferredHolder;
    public DeviceInfoFactory deviceInfoFactory;
    public GraphProvider<DeviceModelUtils> deviceModelProvider;
    public ProviderWrapper deviceSimProvider;
    public GraphProvider<DiagnosticsConfig> diagnosticsConfigProvider;
    public GraphProvider<ConnectivityDiagnosticsRepository> diagnosticsRepositoryProvider;
    public ProviderFactory28 fileSource;
    public HandlerRegistry handlerRegistry;
    public ImageLoaderFactory imageLoaderFactory;
    public GraphProvider<InvitationRepository> invitationRepositoryProvider;
    public GraphProvider<JsonParser> jsonParserProvider;
    public GraphProvider<JsonProvider> jsonProviderSource;
    public GraphProvider<KeyValueStorage> keyValueProvider;
    public DelegateProvider legalRepositoryProvider;
    public GraphProvider<LinkConfig> linkConfigProvider;
    public ProviderFactory16 menuFactory;
    public GraphProvider<ModuleDescriptor> moduleDescriptorProvider;
    public GraphProvider<NetworkMonitor> networkMonitorProvider;
    public GraphProvider<NetworkTypeResolver> networkTypeResolverProvider;
    public GraphProvider<NotificationSettings> notificationSettingsProvider;
    public ProviderBridge permissionBridge;
    public GraphProvider<PermissionChecker> permissionCheckerProvider;
    public GraphProvider<PermissionPreferences> permissionPreferencesProvider;
    public GraphProvider<PermissionRequester> permissionRequesterProvider;
    public PermissionCheckerFactory permissionStateFactory;
    public GraphProvider<PermissionState> permissionStateProvider;
    public GraphProvider<PermissionStateStore> permissionStateStoreProvider;
    public GraphProvider<PhotoStorage> photoStorageProvider;
    public GraphProvider<PreferenceStore> preferenceStoreProvider;
    public DeferredHolder presenterHolder;
    public DeferredHolder profileHolder;
    public ValueProvider<RemoteConfig> remoteConfigProvider;
    public DualProvider routeInfoFactory;
    public ScreenTrackerFactory screenTrackerFactory;
    public GraphProvider<SensitiveExecutor> sensitiveExecutorProvider;
    public ServiceProvider2 serviceProvider2;
    public GraphProvider<SessionManager> sessionManagerProvider;
    public GraphProvider<SessionStarter> sessionStarterProvider;
    public GraphProvider<OkHttpClient> sessionStoreProvider;
    public SettingsRepository settingsRepository;
    public SettingsRepositoryFactory settingsRepositoryFactory;
    public GraphProvider<SimRepository> simRepositoryProvider;
    public GraphProvider<SpatialBuzzConfig> spatialBuzzConfigProvider;
    public DeferredHolder spatialBuzzRepositoryHolder;
    public DelegateProvider storageManagerProvider;
    public GraphProvider<DataStore> storageProvider;
    public GraphProvider<StorageStats> storageStatsProvider;
    public ConfigFactory tabConfigFactory;
    public ProviderFactory28 telephonyFactory;
    public GraphProvider<Timer> timerProvider;
    public TrackingSwitch trackingSwitch;
    public GraphProvider<TweakRepository> tweaksProvider;
    public GraphProvider<Object> userProvider;
    public GraphProvider<UserSession> userSessionProvider;
    public ProviderFactory28 viewModelFactory;
    public ConfigHolderFactory webViewConfigFactory;

    public AccountState accountState() {
        return null;
    }

    public DeviceAuthTweak createDeviceAuthTweak() {
        return null;
    }

    public ContactsRepository getContactsRepository() {
        return new ContactsRepository();
    }

    public ImageCache getImageCache() {
        return null;
    }

    public VersionProvider getVersionProvider() {
        return new VersionProvider();
    }
}
