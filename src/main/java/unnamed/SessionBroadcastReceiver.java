/*
 * Receives broadcasts and drops the current account when the account-deleted action arrives. It is
 * also the point where the secure session is renewed and the server's session response is stored.
 * renewSession starts at most one background SecureSessionTask while renewalInProgress is set, and
 * hands every caller the same pendingSessionRenewal deferred. completeSessionRenewal reads the
 * current user id, has storeSessionData spread the response over cookie preferences, lock flags,
 * the session token cache, the web config, analytics properties and several feature flags, then
 * runs the caller's action and notifies session listeners. The constructor also gives the request
 * runner retry and error handlers that point back to this instance.
 */
package unnamed;
import com.elrefen.statistics.analytics.LogoutReason;
import com.elrefen.statistics.analytics.SessionOrigin;
import kotlin.Unit;
import kotlin.collections.EmptySet;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.log.Logger;
import com.elrefen.connectivitydiagnostics.data.api.ConnectivityDiagnosticsConfigDTO;
import com.elrefen.deferred.Deferred2;
import com.elrefen.deferred.ExecutionContexts;
import com.elrefen.medallia.Medallia;
import com.elrefen.messenger.config.network.ApiSecureSessionLockConfig;
import com.elrefen.messenger.config.network.CustomUserPropertiesDTO;
import com.elrefen.messenger.core.operations.apiResponse.common.Server;
import com.elrefen.messenger.global.novum.domain.model.LoginProgress;
import com.elrefen.messenger.login.network.GetSecureSessionResponse;
import com.elrefen.messenger.login.network.GetSessionInfoFailedException;
import com.elrefen.messenger.login.network.GetSessionInfoInvalidUserException;
import com.elrefen.messenger.login.network.GetSessionInfoNoConnectionException;
import com.elrefen.messenger.session.MvnoConfig;
import com.elrefen.messenger.session.NavigationModesConfigDTO;
import com.elrefen.storage.tweaks.domain.TweakId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

public final class SessionBroadcastReceiver extends BroadcastReceiver {
    /**
     * Within this class it is assigned only in renewSession, while the method's monitor is held.
     * It stays null until the first renewal starts and afterwards holds the deferred of the latest
     * renewal that was started.
     */
    public Deferred2 pendingSessionRenewal;
    public final SecureSessionApi secureSessionSource;
    public final TimeProvider loginTimer;
    public final AccountStore accountStore;
    public final JobExecutor jobScheduler;
    public final ReceiverRegistry localBroadcaster;
    public final StartupTasks startupTasks;
    public final StartupTasks2 userSessionHolder;
    public final PerfMonitor perfMonitor;
    public final LoginLifecycle loginLifecycle;
    public final PromiseSource2 userProfileStore;
    public final StringConsumer serverUrlStore;
    public final SessionInfoStore sessionInfoStore;
    public final NavigationModeMapper mvnoConfigStore;
    public final SessionCleaner sessionCache;
    public final Transformer3<GetSecureSessionResponse, SessionState> secureSessionMapper;
    public final StringProvider postLoginHook;
    public final AuthDataHolder authDataHolder;
    public final ListenerSet sessionListener;
    public final AccountRepository2 sessionManager;
    public final SessionPreferences sessionPreferences;
    public final TweakStore tweakStore;
    public final DeferredFactory deferredFactory;
    public final SharedPrefsHolder connectionSettings;
    public final SecureSessionResponseMapper apiOptions;
    public final EventBus3 eventBus;
    public final ConfigHolder6 lockStore;
    public final SecureSessionLockMapper secureSessionLockMapper;
    public final UserPropertiesStore userPropertiesStore;
    public final ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository;
    public final DevelopmentStatisticsConfig developmentStatisticsConfig;
    public final UserEventPreferences userEventPreferences;
    public final DeferredCompletion deferredCompletion;
    public final PushConfigWriter pushConfigWriter;
    public final ZeroLimitAlertHolder2 zeroLimitAlertHolder;
    public final LoginDependencies loginDependencies;
    public final AdobeTrackingConfig adobeTrackingConfig;
    public final MarketingCloudSdkWrapper marketingCloudSdkWrapper;
    public final CustomPropsStore customPropsStore;
    public final RepositoryHolder3 repositoryHolder;
    public final PalitagemSettingsHolder palitagemSettingsHolder;
    public final Medallia startupCoordinator;
    public final NovumCrashTracker crashTracker;
    public final com.elrefen.messenger.bottomnavbar.domain.RefreshBottomNavBarTabs featureAccessStore;
    public final OAuth2AuthenticationHandler oAuth2AuthenticationHandler;
    public final OnboardingStore onboardingStore;
    /**
     * Gate for renewSession. A successful false-to-true swap starts a new renewal job, and while
     * it is true, callers get the existing pendingSessionRenewal instead.
     */
    public final AtomicBoolean renewalInProgress;

    /**
     * Keeps every collaborator except retries, which is used only to register the handlers below
     * and is not stored as a field.
     */
    public SessionBroadcastReceiver(final SecureSessionApi secureSessionSource,
                                    final TimeProvider loginTimer,
                                    final AccountStore accountStore,
                                    final JobExecutor jobScheduler,
                                    final ReceiverRegistry localBroadcaster,
                                    final StartupTasks startupTasks,
                                    final StartupTasks2 userSessionHolder,
                                    final RetryingRequestRunner retries,
                                    final PerfMonitor perfMonitor,
                                    final LoginLifecycle loginLifecycle,
                                    final PromiseSource2 userProfileStore,
                                    final StringConsumer serverUrlStore,
                                    final SessionInfoStore sessionInfoStore,
                                    final NavigationModeMapper mvnoConfigStore,
                                    final SessionCleaner sessionCache,
                                    final Transformer3<GetSecureSessionResponse, SessionState> secureSessionMapper,
                                    final StringProvider postLoginHook,
                                    final AuthDataHolder authDataHolder,
                                    final ListenerSet sessionListener,
                                    final AccountRepository2 sessionManager,
                                    final SessionPreferences sessionPreferences,
                                    final TweakStore tweakStore,
                                    final DeferredFactory deferredFactory,
                                    final SharedPrefsHolder connectionSettings,
                                    final SecureSessionResponseMapper apiOptions,
                                    final EventBus3 eventBus,
                                    final ConfigHolder6 lockStore,
                                    final SecureSessionLockMapper secureSessionLockMapper,
                                    final UserPropertiesStore userPropertiesStore,
                                    final ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository,
                                    final DevelopmentStatisticsConfig developmentStatisticsConfig,
                                    final UserEventPreferences userEventPreferences,
                                    final DeferredCompletion deferredCompletion,
                                    final PushConfigWriter pushConfigWriter,
                                    final ZeroLimitAlertHolder2 zeroLimitAlertHolder,
                                    final LoginDependencies loginDependencies,
                                    final AdobeTrackingConfig adobeTrackingConfig,
                                    final MarketingCloudSdkWrapper marketingCloudSdkWrapper,
                                    final CustomPropsStore customPropsStore,
                                    final RepositoryHolder3 repositoryHolder,
                                    final PalitagemSettingsHolder palitagemSettingsHolder,
                                    final Medallia startupCoordinator,
                                    final NovumCrashTracker crashTracker,
                                    final com.elrefen.messenger.bottomnavbar.domain.RefreshBottomNavBarTabs featureAccessStore,
                                    final OAuth2AuthenticationHandler oAuth2AuthenticationHandler,
                                    final OnboardingStore onboardingStore) {
        this.secureSessionSource = secureSessionSource;
        this.loginTimer = loginTimer;
        this.accountStore = accountStore;
        this.jobScheduler = jobScheduler;
        this.localBroadcaster = localBroadcaster;
        this.startupTasks = startupTasks;
        this.userSessionHolder = userSessionHolder;
        this.perfMonitor = perfMonitor;
        this.loginLifecycle = loginLifecycle;
        this.userProfileStore = userProfileStore;
        this.serverUrlStore = serverUrlStore;
        this.sessionInfoStore = sessionInfoStore;
        this.mvnoConfigStore = mvnoConfigStore;
        this.sessionCache = sessionCache;
        this.secureSessionMapper = secureSessionMapper;
        this.postLoginHook = postLoginHook;
        this.authDataHolder = authDataHolder;
        this.sessionListener = sessionListener;
        this.sessionManager = sessionManager;
        this.sessionPreferences = sessionPreferences;
        this.tweakStore = tweakStore;
        this.deferredFactory = deferredFactory;
        this.connectionSettings = connectionSettings;
        this.apiOptions = apiOptions;
        this.eventBus = eventBus;
        this.lockStore = lockStore;
        this.secureSessionLockMapper = secureSessionLockMapper;
        this.userPropertiesStore = userPropertiesStore;
        this.connectivityDiagnosticsRepository = connectivityDiagnosticsRepository;
        this.developmentStatisticsConfig = developmentStatisticsConfig;
        this.userEventPreferences = userEventPreferences;
        this.deferredCompletion = deferredCompletion;
        this.pushConfigWriter = pushConfigWriter;
        this.zeroLimitAlertHolder = zeroLimitAlertHolder;
        this.loginDependencies = loginDependencies;
        this.adobeTrackingConfig = adobeTrackingConfig;
        this.marketingCloudSdkWrapper = marketingCloudSdkWrapper;
        this.customPropsStore = customPropsStore;
        this.repositoryHolder = repositoryHolder;
        this.palitagemSettingsHolder = palitagemSettingsHolder;
        this.startupCoordinator = startupCoordinator;
        this.crashTracker = crashTracker;
        this.featureAccessStore = featureAccessStore;
        this.oAuth2AuthenticationHandler = oAuth2AuthenticationHandler;
        this.onboardingStore = onboardingStore;
        // Starts false, so the first renewSession call creates a deferred and submits a job.
        this.renewalInProgress = new AtomicBoolean(false);
        // The retry runner keeps handlers that call back into this session.
        final RequestHandlers.RetryHandler retryListener = new RequestHandlers.RetryHandler(this);
        final RequestHandlers.ErrorHandler failureListener = new RequestHandlers.ErrorHandler(this);
        retries.cachedRetryHandler = retryListener;
        retries.cachedErrorHandler = failureListener;
    }

    /**
     * The order matters. The response is stored first, then the action runs, then listeners are
     * notified, so both the action and the listeners see the new session data.
     */
    public final void completeSessionRenewal(final GetSecureSessionResponse getSecureSessionResponse, final Runnable action) {
        final String s = this.sessionManager.anonymousAccess.observeMessage().get();
        // Throws if the current user id is null, before anything from the response has been
        // written.
        Intrinsics.checkNotNullExpressionValue(s, "getCurrentUserId(...)");
        this.storeSessionData(getSecureSessionResponse, s);
        action.run();
        this.sessionListener.notifyListeners();
    }

    /**
     * Writes one server response into many separate stores, in a fixed order. Each store gets its
     * own editor or put call, so there is no single transaction: a failure partway leaves the
     * earlier stores updated and the later ones unchanged. Editors are committed with apply, which
     * updates memory at once and writes to disk in the background.
     */
    public final void storeSessionData(
            final GetSecureSessionResponse getSecureSessionResponse,
            final String userId
    ) {
        final Object cookieDomain = getSecureSessionResponse.getCookieDomain();
        final String cookieValue = getSecureSessionResponse.getCookieName();

        final SessionPreferences sessionPreferences =
                this.sessionPreferences;

        final TweakRepository tweaks =
                this.tweakStore.tweaks;

        Intrinsics.checkNotNullParameter(userId, "userId");

        // The account domain tweak, when set, overrides the domain sent by the server.
        CookieConfig cookie;
        // Without a server cookie domain, no cookie is built, even when the tweak is set. The
        // session cookie carries the server's cookie name as its name and null as its value.
        if (cookieDomain != null) {
            final Object domainTweak = tweaks.get(TweakId.ACCOUNT_DOMAIN).value;
            final String domain = (String) (domainTweak == null ? cookieDomain : domainTweak);
            cookie = new CookieConfig(domain, cookieValue, null);
        } else {
            cookie = null;
        }

        CookieConfig uidCookie;
        // Same domain choice as above. The second cookie uses the fixed name "userId" with the
        // current user id as its value.
        if (cookieDomain != null) {
            final Object domainTweak = tweaks.get(TweakId.ACCOUNT_DOMAIN).value;
            final String domain = (String) (domainTweak != null ? domainTweak : cookieDomain);
            uidCookie = new CookieConfig(domain, "userId", userId);
        } else {
            uidCookie = null;
        }

        // These getClass() calls only act as null checks: each throws if its reference is null,
        // and the result is unused.
        sessionPreferences.getClass();
        final SharedPreferences.Editor edit =
                sessionPreferences.sharedPreferences.edit();

        // Both cookies go into the same editor, under the prefixes "cookie_" and "uid_cookie_". A
        // null cookie is skipped, so its earlier stored entries stay as they were.
        final Object storedCookie = Optional.ofNullable(cookie).value;
        if (storedCookie != null) {
            SessionPreferences.saveCookie((CookieConfig) storedCookie, edit, "cookie_");
            final Unit unit = Unit.INSTANCE;
        }

        final Object storedUidCookie = Optional.ofNullable(uidCookie).value;
        if (storedUidCookie != null) {
            SessionPreferences.saveCookie((CookieConfig) storedUidCookie, edit, "uid_cookie_");
            final Unit unit = Unit.INSTANCE;
        }

        // One apply commits both cookies together.
        edit.apply();

        final ConfigHolder6 lockStore = this.lockStore;
        this.secureSessionLockMapper.getClass();
        final ApiSecureSessionLockConfig secureSessionLockConfig =
                getSecureSessionResponse.getSecureSessionLockConfig();
        // The lock config is dereferenced without a null check, so the response must carry one.
        final boolean showSetPin = secureSessionLockConfig.getShowSetPin();
        final boolean mandatory = secureSessionLockConfig.isFeatureMandatory();

        final PrefsDataStore lockPreferences =
                lockStore.config.provider;
        lockPreferences.getClass();

        final SharedPreferences.Editor lockEdit =
                lockPreferences.prefs.edit();

        // Both lock flags are written through one editor and committed by the single apply below.
        final ValueWrapper showSetPinKey = SessionPreferenceKeys.SHOW_SET_PIN;
        Intrinsics.checkNotNullParameter(showSetPinKey, "key");
        lockEdit.putBoolean(KeyNames.of(showSetPinKey), showSetPin);

        final ValueWrapper secureSessionMandatoryKey = SessionPreferenceKeys.SECURE_SESSION_MANDATORY;
        Intrinsics.checkNotNullParameter(secureSessionMandatoryKey, "key");
        lockEdit.putBoolean(KeyNames.of(secureSessionMandatoryKey), mandatory);

        lockEdit.apply();

        final ZeroLimitAlertHolder2 zeroLimitAlertHolder = this.zeroLimitAlertHolder;
        // The zero-limits config is also read without a null check, and its flag goes straight
        // into storage.
        final boolean zeroLimitsEnabled = getSecureSessionResponse.getZeroLimitsConfig().getShowZeroLimitsAlertInThirdPartyContent();
        zeroLimitAlertHolder.zeroLimitAlertRepository.storage.putBoolean(SessionPreferenceKeys.ZERO_LIMITS_ENABLED, zeroLimitsEnabled);

        // Maps the response into a session state whose token and window are used for both the
        // in-memory cache and the preferences below.
        final SessionState session =
                this.secureSessionMapper.transform(getSecureSessionResponse);

        final SessionCleaner sessionCleaner =
                this.sessionCache;

        SessionCache stateLock;
        final SessionCache stateHolder = stateLock = sessionCleaner.session;
        // Under the cache's lock, a fresh SessionState(0) gets only the token and window copied
        // in, and then replaces the cached reference in one assignment. Any other fields keep the
        // values that SessionState(0) gives them.
        synchronized (stateLock) {
            final Optional<String> token = session.token;
            final IntPair window = session.window;
            final SessionState copiedState = new SessionState(0);
            final Optional<?> empty = Optional.EMPTY;
            copiedState.token = token;
            copiedState.window = window;
            stateHolder.value = copiedState;
        }

        final ScreenDependencies3 stateStorage = sessionCleaner.preferences;
        // Persists the token and window under the storage holder's lock. An absent token is
        // written as null, which in SharedPreferences removes the key.
        synchronized (stateStorage) {
            final PrefsDataStore statePreferences = stateStorage.secondary;
            statePreferences.getClass();
            final SharedPreferences.Editor stateEdit = statePreferences.prefs.edit();
            final ValueWrapper tokenKey = SessionPreferenceKeys.SESSION_TOKEN;
            final Object tokenValue = session.token.value;
            final String token = (String) (tokenValue == null ? null : tokenValue);
            Intrinsics.checkNotNullParameter(tokenKey, "key");
            stateEdit.putString(KeyNames.of(tokenKey), token);
            final int[] values = new int[2];
            final IntPair window = session.window;
            final ValueWrapper windowKey = SessionPreferenceKeys.SESSION_WINDOW;
            values[0] = window.first;
            values[1] = window.second;
            // Window stored as "first,second". For example, a window of 300 and 600 becomes
            // "300,600".
            final String formatted = values[0] + "," + values[1];
            Intrinsics.checkNotNullParameter(windowKey, "key");
            stateEdit.putString(KeyNames.of(windowKey), formatted);
            stateEdit.apply();
        }

        final SessionInfoStore sessionInfoStore =
                this.sessionInfoStore;

        // Read-modify-write of the web config. The current value is copied with the new fields and
        // then set back, so fields not passed to copy keep their current values.
        final WebConfig webConfig =
                sessionInfoStore.getWebConfig();

        final NavigationModeMapper navigationModeMapper = this.mvnoConfigStore;
        navigationModeMapper.getClass();
        final MvnoConfig mvnoConfig = getSecureSessionResponse.getMvnoConfig();
        // Merges the top-mode home URLs with the web tabs. toMutableSet keeps insertion order and
        // drops duplicates, so a URL in both appears once, in its top-mode position.
        final ArrayList supportedModes = navigationModeMapper.collectWebTabs();
        final Set modes = kotlin.collections.CollectionsKt.toMutableSet((Iterable) navigationModeMapper.topModeHomeUrls.get());
        modes.addAll(supportedModes);
        final List modeList = kotlin.collections.CollectionsKt.toList(modes);
        final String digitalVoiceUrl = mvnoConfig.getDigitalVoiceUrl();
        final String mgmPageUrl = mvnoConfig.getMgmPageUrl();
        final String refreshSessionUrl = mvnoConfig.getRefreshUrl();
        final String externalRenewSessionDomains = mvnoConfig.getExternalRenewSessionUrl();
        final String accountHistoryUrl = mvnoConfig.getAccountHistoryUrl();
        final String appImprovementSurveyUrl = mvnoConfig.getAppRatingFormUrl();
        final Set<String> carriersNetworkCodes = mvnoConfig.getCarrierCodes();
        // Missing carrier codes become an empty set rather than null.
        final Set networkCodes = carriersNetworkCodes == null ? EmptySet.INSTANCE : carriersNetworkCodes;
        final boolean isSlimCustomer = mvnoConfig.isCustomer();
        final boolean isSlimMultiSubscription = mvnoConfig.getHasMultiSubscription();
        final String slimMainMsisdn = mvnoConfig.getPrimarySubscriptionMsisdn();
        final boolean loadUnknownDomainsExternally = mvnoConfig.getLoadUnknownDomainsExternally();
        final NavigationModesConfigDTO navigationModesConfig = mvnoConfig.getNavigationModesConfigDTO();

        final WebConfig newWebConfig =
                WebConfig.copy(
                        webConfig,
                        digitalVoiceUrl,
                        mgmPageUrl,
                        refreshSessionUrl,
                        accountHistoryUrl,
                        appImprovementSurveyUrl,
                        networkCodes,
                        isSlimMultiSubscription,
                        slimMainMsisdn,
                        isSlimCustomer,
                        navigationModesConfig != null ? NavigationModeMapper.buildNavigationModes(modeList, navigationModesConfig.getUrlPatternDTOs()) : webConfig.webNavigationModes,
                        externalRenewSessionDomains,
                        null,
                        loadUnknownDomainsExternally,
                        9217
                );

        sessionInfoStore.setWebConfig(newWebConfig);

        KeyValueStorageHolder authLock;
        final KeyValueStorageHolder authStorageHolder = authLock = this.authDataHolder.storageHolder;
        // Marks the session ready only after the cookies, lock flags, token, window and web config
        // above have been written.
        synchronized (authLock) {
            ((KeyValueStorage) authStorageHolder.storage).putBoolean(SessionStorageKeys.SESSION_READY, true);
        }

        final UserPropertiesStore userPropertiesStore = this.userPropertiesStore;
        final Map<String, String> userProperties = getSecureSessionResponse.getUserPropertiesMap();
        userPropertiesStore.getClass();

        // Throws if the response has no user-properties map. An empty map forwards nothing.
        Intrinsics.checkNotNullParameter(userProperties, "userPropertiesMap");

        // Each property goes to the analytics tracker one at a time, in the map's iteration order.
        for (final Map.Entry<String, String> entry : userProperties.entrySet()) {
            final String key = entry.getKey();
            final String value = entry.getValue();
            userPropertiesStore.analyticsTracker.setUserProperty(key, value);
        }

        final AdobeTrackingConfig adobeTrackingConfig = this.adobeTrackingConfig;
        final Map<String, String> identifiers = getSecureSessionResponse.getAdobePropertiesMap();
        adobeTrackingConfig.getClass();
        Intrinsics.checkNotNullParameter(identifiers, "identifiers");

        final PushConfigWriter pushConfigWriter = this.pushConfigWriter;
        // Converts seconds to milliseconds. For example, 3600 seconds is stored as 3,600,000.
        final long refreshIntervalMillis = getSecureSessionResponse.getPushSubscriptionRefreshIntervalInSeconds() * 1000;
        pushConfigWriter.getClass();
        final LiteAccountWidgetMembersInjector pushStorage = pushConfigWriter.storage;
        pushStorage.getClass();
        ((KeyValueStorage) pushStorage.component).putLong(SessionStorageKeys.PUSH_REFRESH_INTERVAL, refreshIntervalMillis);

        // An existing entry is changed only when its label differs from userId, so a repeat
        // renewal for the same user skips the release call.
        final Optional outgoingMessage = this.userProfileStore.get();
        final Object storedMessage = outgoingMessage.value;
        if (storedMessage != null) {
            final ContactEntry message = (ContactEntry) storedMessage;
            if (!Intrinsics.areEqual(message.label, userId)) {
                message.label = userId;
                this.userProfileStore.release(message);
            }
            final Unit unit = Unit.INSTANCE;
        }
        outgoingMessage.ifAbsent(new SendMessageTask(this, userId));

        // Called for its effect; the returned value is not used.
        this.postLoginHook.get();

        final Server server = getSecureSessionResponse.getServer();
        // The API URL is forwarded only when both the server and its api field are present, so a
        // missing value leaves the previous URL in place.
        if (server != null) {
            final String api = server.getApi();
            if (api != null) {
                this.serverUrlStore.onMessage(api);
            }
        }

        final SharedPrefsHolder connectionSettings = this.connectionSettings;
        this.apiOptions.getClass();
        // The assistant config is read without a null check, and its enabled flag is stored under
        // the API-options key.
        final boolean apiOptionsEnabled = getSecureSessionResponse.getAssistantConfig().isEnabled();
        connectionSettings.getClass();
        final SharedPrefsStorage connectionStore = connectionSettings.sharedPrefsStorage;
        connectionStore.getClass();
        final SharedPreferences.Editor connectionEdit = connectionStore.sharedPreferences.edit();
        final ValueWrapper apiOptionsKey = ConnectionSettingsKeys.API_OPTIONS_ENABLED;
        Intrinsics.checkNotNullParameter(apiOptionsKey, "key");
        connectionEdit.putBoolean(KeyNames.of(apiOptionsKey), apiOptionsEnabled);
        connectionEdit.apply();

        final DevelopmentStatisticsConfig developmentStatisticsConfig = this.developmentStatisticsConfig;
        // Wrapped in a one-element list before being handed to the repository.
        final boolean devStatsEnabled = getSecureSessionResponse.getDevStatsEnabled();
        final Collection collection = kotlin.collections.CollectionsKt.listOf(new DevelopmentStatisticsConfig2(devStatsEnabled));
        // The collection always holds exactly one element here, so the value is written.
        developmentStatisticsConfig.developmentStatisticsConfigRepository.put(collection);

        final ConnectivityDiagnosticsConfigDTO connectivityDiagnosticsConfigDTO = getSecureSessionResponse.getConnectivityDiagnosticsDTO();
        // The diagnostics config is stored only when present, so an absent config leaves any
        // earlier stored value untouched.
        if (connectivityDiagnosticsConfigDTO != null) {
            final ConnectivityDiagnosticsRepository diagnosticsRepository = this.connectivityDiagnosticsRepository;
            diagnosticsRepository.getClass();
            final DebugInfoHolder diagnosticsStorage = diagnosticsRepository.storage;
            diagnosticsStorage.getClass();
            ((KeyValueStorage) diagnosticsStorage.value).putObject(MedalliaKeys.CONFIG, connectivityDiagnosticsConfigDTO, ConnectivityDiagnosticsConfigDTO.class);
        }

        final UserEventPreferences userEventPreferences = this.userEventPreferences;
        final boolean sendScreenSeenEnabled = getSecureSessionResponse.isSendScreenSeenEventsEnabled();
        final SharedPreferences.Editor userEventEdit = userEventPreferences.holder.preferences.edit();
        // Stored under a fixed literal key rather than one of the key constants used elsewhere
        // here.
        userEventEdit.putBoolean("prefs.userEventSendScreenSeenEnabled", sendScreenSeenEnabled);
        userEventEdit.apply();

        final MarketingCloudSdkWrapper marketingCloudSdkWrapper = this.marketingCloudSdkWrapper;
        final CustomPropsStore customPropsStore = this.customPropsStore;
        final CustomUserPropertiesDTO customUserProperties = getSecureSessionResponse.getCustomUserProperties();
        customPropsStore.getClass();
        if (customUserProperties != null) {
            final Boolean marketingCloudEnabled = customUserProperties.isSalesforceSdkEnabledForUser();
        }
        marketingCloudSdkWrapper.getClass();
        marketingCloudSdkWrapper.marketingCloudSdk.getClass();

        final String baseUrl = getSecureSessionResponse.getFourthPlatformBaseUrl();
        // A null base URL keeps the previously stored one.
        if (baseUrl != null) {
            final RepositoryHolder3 repositoryHolder = this.repositoryHolder;
            repositoryHolder.getClass();
            repositoryHolder.repository.storage.putString(StorageKey.BASE_URL, baseUrl);
        }

        final PalitagemSettingsHolder palitagemSettingsHolder = this.palitagemSettingsHolder;
        final CustomUserPropertiesDTO palitagemProperties = getSecureSessionResponse.getCustomUserProperties();
        boolean booleanValue;
        // Unlike the base URL, a missing properties object or missing flag is written as false, so
        // it overwrites an earlier true.
        if (palitagemProperties != null) {
            palitagemSettingsHolder.getClass();
            final Boolean palitagemEnabled = palitagemProperties.isPalitagemTrackingEnabledForUser();
            if (palitagemEnabled != null) {
                booleanValue = palitagemEnabled;
            } else {
                booleanValue = false;
            }
        } else {
            booleanValue = false;
        }
        palitagemSettingsHolder.settings.storage.putBoolean(PalitagemKeys.ENABLED, booleanValue);

        // Medallia sends the user id only when the feature is enabled and its consent granted.
        this.startupCoordinator.onLoggedIn();
    }

    /**
     * The method is synchronized, so swapping the flag and assigning pendingSessionRenewal happen
     * together for all callers of this method. Example: the first call swaps false to true,
     * creates a deferred and submits the background job with b and the origin. A second call made
     * while the flag is true fails the swap, starts nothing and gets the same deferred.
     */
    public final synchronized Deferred2 renewSession(final SessionOrigin analyticsEvent, final boolean b) {
        // Logs the requesting event and whether a renewal is already in progress, both to the
        // debug log and as a crash-tracker breadcrumb.
        final String s = "Renew session info requested from: " + analyticsEvent.getEventName() + ", Ongoing?: " + this.renewalInProgress.get();
        Logger.debug("Session", s);
        this.crashTracker.leaveBreadcrumb(s);

        // Only one renewal runs at a time; concurrent callers share the pending one.
        if (this.renewalInProgress.compareAndSet(false, true)) {
            this.pendingSessionRenewal = this.deferredFactory.createDeferred();
            this.jobScheduler.submit(JobConfig.BACKGROUND, new SecureSessionTask(this, b, analyticsEvent));
        }
        final Deferred2 renewal = this.pendingSessionRenewal;
        // After a successful swap the deferred was just created. After a failed swap, this relies
        // on an earlier call having assigned it, and it throws if none did.
        Intrinsics.checkNotNull(renewal);
        return renewal;
    }

    /**
     * Only the account-deleted action is handled; every other intent is ignored.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");

        if (intent.getAction() != null && Intrinsics.areEqual(intent.getAction(), "com.elrefen.messenger.action.account_deleted")) {
            final AccountRepository2 sessionManager = this.sessionManager;
            final LogoutReason logoutReason = LogoutReason.ACCOUNT_DELETED;

            // Removal runs while holding sessionManager's monitor, so it waits for any other code
            // that holds the same lock. It passes the ACCOUNT_DELETED reason with false.
            synchronized (sessionManager) {
                sessionManager.removeCurrentAccount(logoutReason, false);
            }
        }
    }
}
