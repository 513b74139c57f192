package unnamed;

import com.elrefen.messenger.login.network.GetSecureSessionResponse;

import javax.inject.Provider;

/**
 * Factory that builds a SessionBroadcastReceiver from injected providers.
 */
public final class SessionProvider implements Provider {
    public final Provider<RetryingRequestRunner> apiClientProvider;
    public final Provider<SharedPrefsHolder> assistantConfigRepositoryProvider;
    public final Provider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepositoryProvider;
    public final Provider<CurrentUserRepository> currentUserRepositoryProvider;
    public final Provider<DeferredFactory> deferredFactoryProvider;
    public final Provider<DevelopmentStatisticsConfig> enableDevelopmentStatisticsProvider;
    public final Provider<AuthDataHolder> fcmConfigRepositoryProvider;
    public final Provider<JobExecutor> jobDispatcherProvider;
    public final Provider<ReceiverRegistry> localBroadcastManagerProvider;
    public final Provider<PerfMonitor> loginStatusHistoryProvider;
    public final Provider<StartupTasks> loginTaskProvider;
    public final Provider<DeferredCompletion> lifecycleUpdateDispatcherProvider;
    public final Provider<MarketingCloudSdkWrapper> marketingCloudSdkProvider;
    public final Provider<StartupCoordinator> medalliaProvider;
    public final Provider<MultiAccountRepository> multiAccountRepositoryProvider;
    public final Provider<AccountStore> notificationManagerProvider;
    public final Provider<NovumCrashTracker> novumCrashTrackerProvider;
    public final Provider<OAuth2AuthenticationHandler> oauth2AuthenticationHandlerProvider;
    public final Provider<ListenerSet> ownProfileChangeDispatcherProvider;
    public final Provider<SessionCleaner> photosSessionConfigRepositoryProvider;
    public final Provider<LoginLifecycle> postLoginObserverProvider;
    public final Provider<PushConfigWriter> pushRepositoryProvider;
    public final Provider<FeatureAccessStore> refreshBottomNavBarTabsProvider;
    public final Provider<RenewSessionTasks> renewSessionTaskProvider;
    public final Provider<ZeroLimitsConfigSaver> saveZeroLimitsConfigProvider;
    public final Provider<SecureSessionLockConfigRepository> secureSessionLockConfigRepositoryProvider;
    public final Provider<Mapper<GetSecureSessionResponse, PhotosSessionConfig>> secureSessionResponseMapperProvider;
    public final Provider<SessionRequestTracker> sessionAnalyticsTrackerProvider;
    public final Provider<SecureSessionApi> sessionApiClientProvider;
    public final Provider<LoginDependencies> sessionLoginTrackerProvider;
    public final CapabilityProvider sessionTaskProvider;
    public final Provider<StringConsumer> setApiClientEndpointProvider;
    public final Provider<FourthPlatformBaseUrlSetter> setFourthPlatformBaseUrlProvider;
    public final Provider<UserPropertiesStore> statisticsUserPropertiesUpdaterProvider;
    public final Provider<StringProvider> subscriberNdcProvider;
    public final Provider<PalitagemSettingsHolder> updatePalitagemConfigProvider;
    public final Provider<ResourceBundle> userEventRepositoryProvider;
    public final Provider<AdobeTrackingConfig> adobeProvider;
    public final Provider<SessionInfoStore> webConfigRepositoryProvider;
    public final Provider<NavigationModeMapper> webConfigUpdaterProvider;
    public final Provider<TweakStore> webCookiesFactoryProvider;
    public final Provider<SessionPreferences> webCookiesRepositoryProvider;

    public SessionProvider(ElementAppender elementAppender, SessionApiClientProvider sessionApiClientProvider, Provider notificationManagerProvider, Provider jobDispatcherProvider, Provider localBroadcastManagerProvider, DeferredHolder apiClientProvider, Provider loginStatusHistoryProvider, Provider postLoginObserverProvider, Provider currentUserRepositoryProvider, EndpointSetterProvider setApiClientEndpointProvider, DeferredHolder webConfigRepositoryProvider, DeferredHolder webConfigUpdaterProvider, Provider photosSessionConfigRepositoryProvider, SecureSessionMapperProvider secureSessionResponseMapperProvider, Provider subscriberNdcProvider, Provider fcmConfigRepositoryProvider, Provider ownProfileChangeDispatcherProvider, DeferredHolder multiAccountRepositoryProvider, Provider webCookiesRepositoryProvider, WebCookiesFactoryProvider webCookiesFactoryProvider, DeferredHolder deferredFactoryProvider, Provider assistantConfigRepositoryProvider, ServiceFactory sessionAnalyticsTrackerProvider, LockConfigRepositoryProvider secureSessionLockConfigRepositoryProvider, StartupTasksProvider loginTaskProvider, RenewSessionTasksProvider renewSessionTaskProvider, UserPropertiesUpdaterProvider statisticsUserPropertiesUpdaterProvider, Provider connectivityDiagnosticsRepositoryProvider, DevelopmentStatisticsProvider enableDevelopmentStatisticsProvider, Provider userEventRepositoryProvider, Provider lifecycleUpdateDispatcherProvider, ProviderWrapper pushRepositoryProvider, UseCaseProvider saveZeroLimitsConfigProvider, SessionLoginTrackerProvider sessionLoginTrackerProvider, AdobeProvider adobeProvider, Provider marketingCloudSdkProvider, UseCaseProvider setFourthPlatformBaseUrlProvider, PalitagemConfigProvider updatePalitagemConfigProvider, Provider medalliaProvider, CrashTrackerProvider novumCrashTrackerProvider, RefreshTabsProvider refreshBottomNavBarTabsProvider, Provider oauth2AuthenticationHandlerProvider, CapabilityProvider sessionTaskProvider) {
        this.sessionApiClientProvider = sessionApiClientProvider;
        this.notificationManagerProvider = notificationManagerProvider;
        this.jobDispatcherProvider = jobDispatcherProvider;
        this.localBroadcastManagerProvider = localBroadcastManagerProvider;
        this.apiClientProvider = apiClientProvider;
        this.loginStatusHistoryProvider = loginStatusHistoryProvider;
        this.postLoginObserverProvider = postLoginObserverProvider;
        this.currentUserRepositoryProvider = currentUserRepositoryProvider;
        this.setApiClientEndpointProvider = setApiClientEndpointProvider;
        this.webConfigRepositoryProvider = webConfigRepositoryProvider;
        this.webConfigUpdaterProvider = webConfigUpdaterProvider;
        this.photosSessionConfigRepositoryProvider = photosSessionConfigRepositoryProvider;
        this.secureSessionResponseMapperProvider = secureSessionResponseMapperProvider;
        this.subscriberNdcProvider = subscriberNdcProvider;
        this.fcmConfigRepositoryProvider = fcmConfigRepositoryProvider;
        this.ownProfileChangeDispatcherProvider = ownProfileChangeDispatcherProvider;
        this.multiAccountRepositoryProvider = multiAccountRepositoryProvider;
        this.webCookiesRepositoryProvider = webCookiesRepositoryProvider;
        this.webCookiesFactoryProvider = webCookiesFactoryProvider;
        this.deferredFactoryProvider = deferredFactoryProvider;
        this.assistantConfigRepositoryProvider = assistantConfigRepositoryProvider;
        this.sessionAnalyticsTrackerProvider = sessionAnalyticsTrackerProvider;
        this.secureSessionLockConfigRepositoryProvider = secureSessionLockConfigRepositoryProvider;
        this.loginTaskProvider = loginTaskProvider;
        this.renewSessionTaskProvider = renewSessionTaskProvider;
        this.statisticsUserPropertiesUpdaterProvider = statisticsUserPropertiesUpdaterProvider;
        this.connectivityDiagnosticsRepositoryProvider = connectivityDiagnosticsRepositoryProvider;
        this.enableDevelopmentStatisticsProvider = enableDevelopmentStatisticsProvider;
        this.userEventRepositoryProvider = userEventRepositoryProvider;
        this.lifecycleUpdateDispatcherProvider = lifecycleUpdateDispatcherProvider;
        this.pushRepositoryProvider = pushRepositoryProvider;
        this.saveZeroLimitsConfigProvider = saveZeroLimitsConfigProvider;
        this.sessionLoginTrackerProvider = sessionLoginTrackerProvider;
        this.adobeProvider = adobeProvider;
        this.marketingCloudSdkProvider = marketingCloudSdkProvider;
        this.setFourthPlatformBaseUrlProvider = setFourthPlatformBaseUrlProvider;
        this.updatePalitagemConfigProvider = updatePalitagemConfigProvider;
        this.medalliaProvider = medalliaProvider;
        this.novumCrashTrackerProvider = novumCrashTrackerProvider;
        this.refreshBottomNavBarTabsProvider = refreshBottomNavBarTabsProvider;
        this.oauth2AuthenticationHandlerProvider = oauth2AuthenticationHandlerProvider;
        this.sessionTaskProvider = sessionTaskProvider;
    }

    @Override
    public final Object get() {
        SecureSessionApi sessionApiClient = this.sessionApiClientProvider.get();
        // TimeProvider, the mappers and CustomPropsStore are created here on each call, not
        // injected.
        TimeProvider timeProvider = new TimeProvider();
        AccountStore notificationManager = this.notificationManagerProvider.get();
        JobExecutor jobDispatcher = this.jobDispatcherProvider.get();
        ReceiverRegistry localBroadcastManager = this.localBroadcastManagerProvider.get();
        RetryingRequestRunner apiClient = this.apiClientProvider.get();
        PerfMonitor loginStatusHistory = this.loginStatusHistoryProvider.get();
        LoginLifecycle postLoginObserver = this.postLoginObserverProvider.get();
        CurrentUserRepository currentUserRepository = this.currentUserRepositoryProvider.get();
        StringConsumer setApiClientEndpoint = this.setApiClientEndpointProvider.get();
        SessionInfoStore webConfigRepository = this.webConfigRepositoryProvider.get();
        NavigationModeMapper webConfigUpdater = this.webConfigUpdaterProvider.get();
        SessionCleaner photosSessionConfigRepository = this.photosSessionConfigRepositoryProvider.get();
        Mapper<GetSecureSessionResponse, PhotosSessionConfig> photosSessionConfigMapper = this.secureSessionResponseMapperProvider.get();
        StringProvider subscriberNdc = this.subscriberNdcProvider.get();
        AuthDataHolder fcmConfigRepository = this.fcmConfigRepositoryProvider.get();
        ListenerSet ownProfileChangeDispatcher = this.ownProfileChangeDispatcherProvider.get();
        MultiAccountRepository multiAccountRepository = this.multiAccountRepositoryProvider.get();
        SessionPreferences webCookiesRepository = this.webCookiesRepositoryProvider.get();
        TweakStore webCookiesFactory = this.webCookiesFactoryProvider.get();
        DeferredFactory deferredFactory = this.deferredFactoryProvider.get();
        SharedPrefsHolder assistantConfigRepository = this.assistantConfigRepositoryProvider.get();
        SecureSessionResponseMapper secureSessionResponseMapper = new SecureSessionResponseMapper();
        SessionRequestTracker sessionAnalyticsTracker = this.sessionAnalyticsTrackerProvider.get();
        SecureSessionLockConfigRepository secureSessionLockConfigRepository = this.secureSessionLockConfigRepositoryProvider.get();
        SecureSessionLockMapper secureSessionLockMapper = new SecureSessionLockMapper();
        StartupTasks loginTasks = this.loginTaskProvider.get();
        RenewSessionTasks renewSessionTasks = this.renewSessionTaskProvider.get();
        UserPropertiesStore statisticsUserPropertiesUpdater = this.statisticsUserPropertiesUpdaterProvider.get();
        ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository = this.connectivityDiagnosticsRepositoryProvider.get();
        DevelopmentStatisticsConfig enableDevelopmentStatistics = this.enableDevelopmentStatisticsProvider.get();
        ResourceBundle userEventRepository = this.userEventRepositoryProvider.get();
        DeferredCompletion lifecycleUpdateDispatcher = this.lifecycleUpdateDispatcherProvider.get();
        PushConfigWriter pushRepository = this.pushRepositoryProvider.get();
        ZeroLimitsConfigSaver saveZeroLimitsConfig = this.saveZeroLimitsConfigProvider.get();
        LoginDependencies sessionLoginTracker = this.sessionLoginTrackerProvider.get();
        AdobeTrackingConfig adobe = this.adobeProvider.get();
        MarketingCloudSdkWrapper marketingCloudSdk = this.marketingCloudSdkProvider.get();
        CustomPropsStore customPropsStore = new CustomPropsStore();
        FourthPlatformBaseUrlSetter setFourthPlatformBaseUrl = this.setFourthPlatformBaseUrlProvider.get();
        PalitagemSettingsHolder updatePalitagemConfig = this.updatePalitagemConfigProvider.get();
        StartupCoordinator medallia = this.medalliaProvider.get();
        NovumCrashTracker novumCrashTracker = this.novumCrashTrackerProvider.get();
        FeatureAccessStore refreshBottomNavBarTabs = this.refreshBottomNavBarTabsProvider.get();
        OAuth2AuthenticationHandler oauth2AuthenticationHandler = this.oauth2AuthenticationHandlerProvider.get();
        // The onboarding store is cast without a null check, unlike the dependencies checked
        // below.
        OnboardingStore onboardingStore = (OnboardingStore) this.sessionTaskProvider.get();
        // Any null dependency throws here, before a partly wired receiver can be built.
        Intrinsics.checkNotNullParameter(sessionApiClient, "sessionApiClient");
        Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");
        Intrinsics.checkNotNullParameter(jobDispatcher, "jobDispatcher");
        Intrinsics.checkNotNullParameter(localBroadcastManager, "localBroadcastManager");
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        Intrinsics.checkNotNullParameter(loginStatusHistory, "loginStatusHistory");
        Intrinsics.checkNotNullParameter(postLoginObserver, "postLoginObserver");
        Intrinsics.checkNotNullParameter(currentUserRepository, "currentUserRepository");
        Intrinsics.checkNotNullParameter(setApiClientEndpoint, "setAPIClientEndpoint");
        Intrinsics.checkNotNullParameter(webConfigRepository, "webConfigRepository");
        Intrinsics.checkNotNullParameter(webConfigUpdater, "webConfigUpdater");
        Intrinsics.checkNotNullParameter(photosSessionConfigRepository, "photosSessionConfigRepository");
        Intrinsics.checkNotNullParameter(photosSessionConfigMapper, "getSecureSessionResponseToPhotosSessionConfigMapper");
        Intrinsics.checkNotNullParameter(subscriberNdc, "subscriberNDC");
        Intrinsics.checkNotNullParameter(fcmConfigRepository, "fcmConfigRepository");
        Intrinsics.checkNotNullParameter(ownProfileChangeDispatcher, "ownProfileChangeDispatcher");
        Intrinsics.checkNotNullParameter(multiAccountRepository, "multiAccountRepository");
        Intrinsics.checkNotNullParameter(webCookiesRepository, "webCookiesRepository");
        Intrinsics.checkNotNullParameter(webCookiesFactory, "webCookiesFactory");
        Intrinsics.checkNotNullParameter(deferredFactory, "deferredFactory");
        Intrinsics.checkNotNullParameter(assistantConfigRepository, "assistantConfigRepository");
        Intrinsics.checkNotNullParameter(sessionAnalyticsTracker, "sessionRequestDevelopmentAnalyticsTracker");
        Intrinsics.checkNotNullParameter(secureSessionLockConfigRepository, "secureSessionLockConfigRepository");
        Intrinsics.checkNotNullParameter(loginTasks, "loginTaskProvider");
        Intrinsics.checkNotNullParameter(renewSessionTasks, "renewSessionTaskProvider");
        Intrinsics.checkNotNullParameter(statisticsUserPropertiesUpdater, "statisticsUserPropertiesUpdater");
        Intrinsics.checkNotNullParameter(connectivityDiagnosticsRepository, "connectivityDiagnosticsRepository");
        Intrinsics.checkNotNullParameter(enableDevelopmentStatistics, "enableDevelopmentStatistics");
        Intrinsics.checkNotNullParameter(userEventRepository, "userEventRepository");
        Intrinsics.checkNotNullParameter(lifecycleUpdateDispatcher, "lifecycleUpdateDispatcher");
        Intrinsics.checkNotNullParameter(pushRepository, "pushRepository");
        Intrinsics.checkNotNullParameter(saveZeroLimitsConfig, "saveZeroLimitsConfig");
        Intrinsics.checkNotNullParameter(sessionLoginTracker, "sessionLoginTracker");
        Intrinsics.checkNotNullParameter(adobe, "adobe");
        Intrinsics.checkNotNullParameter(marketingCloudSdk, "marketingCloudSdk");
        Intrinsics.checkNotNullParameter(setFourthPlatformBaseUrl, "setFourthPlatformBaseUrl");
        Intrinsics.checkNotNullParameter(updatePalitagemConfig, "updatePalitagemConfig");
        Intrinsics.checkNotNullParameter(medallia, "medallia");
        Intrinsics.checkNotNullParameter(novumCrashTracker, "novumCrashTracker");
        Intrinsics.checkNotNullParameter(refreshBottomNavBarTabs, "refreshBottomNavBarTabs");
        Intrinsics.checkNotNullParameter(oauth2AuthenticationHandler, "oauth2AuthenticationHandler");
        // The argument order differs from the field order: login and renew tasks come right after
        // localBroadcastManager. Keep it in line with the receiver's constructor.
        return new SessionBroadcastReceiver(sessionApiClient, timeProvider, notificationManager, jobDispatcher, localBroadcastManager, loginTasks, renewSessionTasks, apiClient, loginStatusHistory, postLoginObserver, currentUserRepository, setApiClientEndpoint, webConfigRepository, webConfigUpdater, photosSessionConfigRepository, photosSessionConfigMapper, subscriberNdc, fcmConfigRepository, ownProfileChangeDispatcher, multiAccountRepository, webCookiesRepository, webCookiesFactory, deferredFactory, assistantConfigRepository, secureSessionResponseMapper, sessionAnalyticsTracker, secureSessionLockConfigRepository, secureSessionLockMapper, statisticsUserPropertiesUpdater, connectivityDiagnosticsRepository, enableDevelopmentStatistics, userEventRepository, lifecycleUpdateDispatcher, pushRepository, saveZeroLimitsConfig, sessionLoginTracker, adobe, marketingCloudSdk, customPropsStore, setFourthPlatformBaseUrl, updatePalitagemConfig, medallia, novumCrashTracker, refreshBottomNavBarTabs, oauth2AuthenticationHandler, onboardingStore);
    }
}
