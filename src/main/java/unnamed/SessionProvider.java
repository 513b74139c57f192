/*
 * Builds a SessionBroadcastReceiver from injected dependencies each time get is called. The
 * constructor only stores one provider per dependency, and nothing is fetched until get runs. get
 * pulls every provider, creates four helpers with new, null-checks the fetched values and passes
 * all of them by position to the receiver's constructor. Whether two calls share a dependency
 * depends on each provider, but the TimeProvider, SecureSessionResponseMapper,
 * SecureSessionLockMapper and CustomPropsStore are new on every call. Adding or reordering a
 * dependency means changing the field, the constructor assignment, the fetch, the check and the
 * receiver argument together.
 */
package unnamed;

import com.elrefen.medallia.Medallia;
import com.elrefen.messenger.login.network.GetSecureSessionResponse;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the raw javax.inject.Provider, so get is typed Object and a caller must cast the
 * result to SessionBroadcastReceiver.
 */
public final class SessionProvider implements Provider {
    /**
     * Each field below is typed with the dependency it yields through Provider6.get. Some
     * constructor parameters arrive as DeferredHolder, ServiceFactory or ProviderWrapper and are
     * stored in these generically typed fields.
     */
    public final Provider6<RetryingRequestRunner> apiClientProvider;
    public final Provider6<SharedPrefsHolder> assistantConfigRepositoryProvider;
    public final Provider6<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepositoryProvider;
    /**
     * Yields a PromiseSource2, which becomes the receiver's currentUserRepository argument.
     */
    public final Provider6<PromiseSource2> currentUserRepositoryProvider;
    public final Provider6<DeferredFactory> deferredFactoryProvider;
    public final Provider6<DevelopmentStatisticsConfig> enableDevelopmentStatisticsProvider;
    /**
     * Yields an AuthDataHolder, which is passed as fcmConfigRepository.
     */
    public final Provider6<AuthDataHolder> fcmConfigRepositoryProvider;
    public final Provider6<JobExecutor> jobDispatcherProvider;
    public final Provider6<ReceiverRegistry> localBroadcastManagerProvider;
    public final Provider6<PerfMonitor> loginStatusHistoryProvider;
    public final Provider6<StartupTasks> loginTaskProvider;
    public final Provider6<DeferredCompletion> lifecycleUpdateDispatcherProvider;
    public final Provider6<MarketingCloudSdkWrapper> marketingCloudSdkProvider;
    public final Provider6<Medallia> medalliaProvider;
    public final Provider6<AccountRepository2> multiAccountRepositoryProvider;
    /**
     * Yields an AccountStore, which is passed as the receiver's notificationManager argument.
     */
    public final Provider6<AccountStore> notificationManagerProvider;
    public final Provider6<NovumCrashTracker> novumCrashTrackerProvider;
    public final Provider6<OAuth2AuthenticationHandler> oauth2AuthenticationHandlerProvider;
    public final Provider6<ListenerSet> ownProfileChangeDispatcherProvider;
    /**
     * Yields a SessionCleaner, which is passed as photosSessionConfigRepository.
     */
    public final Provider6<SessionCleaner> photosSessionConfigRepositoryProvider;
    public final Provider6<LoginLifecycle> postLoginObserverProvider;
    public final Provider6<PushConfigWriter> pushRepositoryProvider;
    public final Provider6<com.elrefen.messenger.bottomnavbar.domain.RefreshBottomNavBarTabs> refreshBottomNavBarTabsProvider;
    public final Provider6<StartupTasks2> renewSessionTaskProvider;
    public final Provider6<ZeroLimitAlertHolder2> saveZeroLimitsConfigProvider;
    public final Provider6<ConfigHolder6> secureSessionLockConfigRepositoryProvider;
    /**
     * Yields the mapper held in the local photosSessionConfigMapper. It is separate from the
     * SecureSessionResponseMapper that get creates with new.
     */
    public final Provider6<Transformer3<GetSecureSessionResponse, SessionState>> secureSessionResponseMapperProvider;
    public final Provider6<EventBus3> sessionAnalyticsTrackerProvider;
    public final Provider6<SecureSessionApi> sessionApiClientProvider;
    public final Provider6<LoginDependencies> sessionLoginTrackerProvider;
    /**
     * Yields the OnboardingStore that is passed as the receiver's last argument. The StartupTasks
     * types come from loginTaskProvider and renewSessionTaskProvider instead.
     */
    public final Provider6<OnboardingStore> sessionTaskProvider;
    public final Provider6<StringConsumer> setApiClientEndpointProvider;
    public final Provider6<RepositoryHolder3> setFourthPlatformBaseUrlProvider;
    public final Provider6<UserPropertiesStore> statisticsUserPropertiesUpdaterProvider;
    public final Provider6<StringProvider> subscriberNdcProvider;
    public final Provider6<PalitagemSettingsHolder> updatePalitagemConfigProvider;
    public final Provider6<UserEventPreferences> userEventRepositoryProvider;
    /**
     * Declared near the end of the fields, but fetched and passed between sessionLoginTracker and
     * marketingCloudSdk.
     */
    public final Provider6<AdobeTrackingConfig> adobeProvider;
    public final Provider6<SessionInfoStore> webConfigRepositoryProvider;
    public final Provider6<NavigationModeMapper> webConfigUpdaterProvider;
    public final Provider6<TweakStore> webCookiesFactoryProvider;
    public final Provider6<SessionPreferences> webCookiesRepositoryProvider;

    /**
     * Only stores providers, assigning each one by name. The parameter order here differs from the
     * field order and from the receiver's argument order without any effect, and building this
     * object creates no dependency.
     */
    public SessionProvider(ElementAppender elementAppender, Provider6 sessionApiClientProvider, Provider6 notificationManagerProvider, Provider6 jobDispatcherProvider, Provider6 localBroadcastManagerProvider, DeferredHolder apiClientProvider, Provider6 loginStatusHistoryProvider, Provider6 postLoginObserverProvider, Provider6 currentUserRepositoryProvider, Provider6 setApiClientEndpointProvider, DeferredHolder webConfigRepositoryProvider, DeferredHolder webConfigUpdaterProvider, Provider6 photosSessionConfigRepositoryProvider, Provider6 secureSessionResponseMapperProvider, Provider6 subscriberNdcProvider, Provider6 fcmConfigRepositoryProvider, Provider6 ownProfileChangeDispatcherProvider, DeferredHolder multiAccountRepositoryProvider, Provider6 webCookiesRepositoryProvider, Provider6 webCookiesFactoryProvider, DeferredHolder deferredFactoryProvider, Provider6 assistantConfigRepositoryProvider, ServiceFactory sessionAnalyticsTrackerProvider, Provider6 secureSessionLockConfigRepositoryProvider, Provider6 loginTaskProvider, Provider6 renewSessionTaskProvider, Provider6 statisticsUserPropertiesUpdaterProvider, Provider6 connectivityDiagnosticsRepositoryProvider, Provider6 enableDevelopmentStatisticsProvider, Provider6 userEventRepositoryProvider, Provider6 lifecycleUpdateDispatcherProvider, ProviderWrapper pushRepositoryProvider, Provider6 saveZeroLimitsConfigProvider, Provider6 sessionLoginTrackerProvider, Provider6 adobeProvider, Provider6 marketingCloudSdkProvider, Provider6 setFourthPlatformBaseUrlProvider, Provider6 updatePalitagemConfigProvider, Provider6 medalliaProvider, Provider6 novumCrashTrackerProvider, Provider6 refreshBottomNavBarTabsProvider, Provider6 oauth2AuthenticationHandlerProvider, Provider6 sessionTaskProvider) {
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
        // pushRepositoryProvider arrives as a ProviderWrapper and sessionAnalyticsTrackerProvider
        // as a ServiceFactory. Both are stored and later read only through Provider6.get.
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
        // Every provider is queried before any null check runs. Each provider's get therefore
        // executes even when an earlier one returned null, and the NullPointerException is raised
        // only afterwards.
        SecureSessionApi sessionApiClient = this.sessionApiClientProvider.get();
        // Created directly rather than injected, one per call, and passed as the receiver's second
        // argument.
        TimeProvider timeProvider = new TimeProvider();
        AccountStore notificationManager = this.notificationManagerProvider.get();
        JobExecutor jobDispatcher = this.jobDispatcherProvider.get();
        ReceiverRegistry localBroadcastManager = this.localBroadcastManagerProvider.get();
        // Supplied to the constructor as a DeferredHolder, but read here as a
        // RetryingRequestRunner and passed as apiClient.
        RetryingRequestRunner apiClient = this.apiClientProvider.get();
        PerfMonitor loginStatusHistory = this.loginStatusHistoryProvider.get();
        LoginLifecycle postLoginObserver = this.postLoginObserverProvider.get();
        PromiseSource2 currentUserRepository = this.currentUserRepositoryProvider.get();
        StringConsumer setApiClientEndpoint = this.setApiClientEndpointProvider.get();
        SessionInfoStore webConfigRepository = this.webConfigRepositoryProvider.get();
        NavigationModeMapper webConfigUpdater = this.webConfigUpdaterProvider.get();
        SessionCleaner photosSessionConfigRepository = this.photosSessionConfigRepositoryProvider.get();
        // Named for the photos session config although it comes from
        // secureSessionResponseMapperProvider. Its null-check message reads
        // getSecureSessionResponseToPhotosSessionConfigMapper.
        Transformer3<GetSecureSessionResponse, SessionState> photosSessionConfigMapper = this.secureSessionResponseMapperProvider.get();
        StringProvider subscriberNdc = this.subscriberNdcProvider.get();
        AuthDataHolder fcmConfigRepository = this.fcmConfigRepositoryProvider.get();
        ListenerSet ownProfileChangeDispatcher = this.ownProfileChangeDispatcherProvider.get();
        AccountRepository2 multiAccountRepository = this.multiAccountRepositoryProvider.get();
        SessionPreferences webCookiesRepository = this.webCookiesRepositoryProvider.get();
        TweakStore webCookiesFactory = this.webCookiesFactoryProvider.get();
        DeferredFactory deferredFactory = this.deferredFactoryProvider.get();
        SharedPrefsHolder assistantConfigRepository = this.assistantConfigRepositoryProvider.get();
        // A fresh mapper, separate from the injected Transformer3 above. Both are passed to the
        // receiver, in different argument positions.
        SecureSessionResponseMapper secureSessionResponseMapper = new SecureSessionResponseMapper();
        EventBus3 sessionAnalyticsTracker = this.sessionAnalyticsTrackerProvider.get();
        ConfigHolder6 secureSessionLockConfigRepository = this.secureSessionLockConfigRepositoryProvider.get();
        // Another per-call helper, passed right after secureSessionLockConfigRepository.
        SecureSessionLockMapper secureSessionLockMapper = new SecureSessionLockMapper();
        // Fetched here but passed early, right after localBroadcastManager, together with
        // renewSessionTasks.
        StartupTasks loginTasks = this.loginTaskProvider.get();
        StartupTasks2 renewSessionTasks = this.renewSessionTaskProvider.get();
        UserPropertiesStore statisticsUserPropertiesUpdater = this.statisticsUserPropertiesUpdaterProvider.get();
        ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository = this.connectivityDiagnosticsRepositoryProvider.get();
        DevelopmentStatisticsConfig enableDevelopmentStatistics = this.enableDevelopmentStatisticsProvider.get();
        UserEventPreferences userEventRepository = this.userEventRepositoryProvider.get();
        DeferredCompletion lifecycleUpdateDispatcher = this.lifecycleUpdateDispatcherProvider.get();
        PushConfigWriter pushRepository = this.pushRepositoryProvider.get();
        ZeroLimitAlertHolder2 saveZeroLimitsConfig = this.saveZeroLimitsConfigProvider.get();
        LoginDependencies sessionLoginTracker = this.sessionLoginTrackerProvider.get();
        AdobeTrackingConfig adobe = this.adobeProvider.get();
        MarketingCloudSdkWrapper marketingCloudSdk = this.marketingCloudSdkProvider.get();
        // A per-call CustomPropsStore, passed between marketingCloudSdk and
        // setFourthPlatformBaseUrl. It is not null-checked, because new never yields null.
        CustomPropsStore customPropsStore = new CustomPropsStore();
        RepositoryHolder3 setFourthPlatformBaseUrl = this.setFourthPlatformBaseUrlProvider.get();
        PalitagemSettingsHolder updatePalitagemConfig = this.updatePalitagemConfigProvider.get();
        Medallia medallia = this.medalliaProvider.get();
        NovumCrashTracker novumCrashTracker = this.novumCrashTrackerProvider.get();
        // Written fully qualified because RefreshBottomNavBarTabs is not imported. The field uses
        // the same qualified type.
        com.elrefen.messenger.bottomnavbar.domain.RefreshBottomNavBarTabs refreshBottomNavBarTabs = this.refreshBottomNavBarTabsProvider.get();
        OAuth2AuthenticationHandler oauth2AuthenticationHandler = this.oauth2AuthenticationHandlerProvider.get();
        // Fetched from sessionTaskProvider and passed as the final receiver argument.
        OnboardingStore onboardingStore = this.sessionTaskProvider.get();
        // Kotlin's Intrinsics throws NullPointerException carrying the given string. The message
        // therefore shows that string rather than the local name, and several of the strings
        // differ from the locals.
        Intrinsics.checkNotNullParameter(sessionApiClient, "sessionApiClient");
        Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");
        Intrinsics.checkNotNullParameter(jobDispatcher, "jobDispatcher");
        Intrinsics.checkNotNullParameter(localBroadcastManager, "localBroadcastManager");
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        Intrinsics.checkNotNullParameter(loginStatusHistory, "loginStatusHistory");
        Intrinsics.checkNotNullParameter(postLoginObserver, "postLoginObserver");
        Intrinsics.checkNotNullParameter(currentUserRepository, "currentUserRepository");
        // Reported as setAPIClientEndpoint, with API capitalised, unlike the local
        // setApiClientEndpoint.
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
        // Reported as sessionRequestDevelopmentAnalyticsTracker, while the local and the field
        // both use sessionAnalyticsTracker.
        Intrinsics.checkNotNullParameter(sessionAnalyticsTracker, "sessionRequestDevelopmentAnalyticsTracker");
        Intrinsics.checkNotNullParameter(secureSessionLockConfigRepository, "secureSessionLockConfigRepository");
        // These two messages name loginTaskProvider and renewSessionTaskProvider, but they report
        // the fetched task objects, not the provider fields.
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
        // Arguments bind by position, and their order differs from the fetch order. timeProvider
        // is second, loginTasks and renewSessionTasks follow localBroadcastManager, and the four
        // new helpers sit at their own positions. Keep this list aligned with the receiver's
        // parameters whenever either one changes.
        return new SessionBroadcastReceiver(sessionApiClient, timeProvider, notificationManager, jobDispatcher, localBroadcastManager, loginTasks, renewSessionTasks, apiClient, loginStatusHistory, postLoginObserver, currentUserRepository, setApiClientEndpoint, webConfigRepository, webConfigUpdater, photosSessionConfigRepository, photosSessionConfigMapper, subscriberNdc, fcmConfigRepository, ownProfileChangeDispatcher, multiAccountRepository, webCookiesRepository, webCookiesFactory, deferredFactory, assistantConfigRepository, secureSessionResponseMapper, sessionAnalyticsTracker, secureSessionLockConfigRepository, secureSessionLockMapper, statisticsUserPropertiesUpdater, connectivityDiagnosticsRepository, enableDevelopmentStatistics, userEventRepository, lifecycleUpdateDispatcher, pushRepository, saveZeroLimitsConfig, sessionLoginTracker, adobe, marketingCloudSdk, customPropsStore, setFourthPlatformBaseUrl, updatePalitagemConfig, medallia, novumCrashTracker, refreshBottomNavBarTabs, oauth2AuthenticationHandler, onboardingStore);
    }
}
