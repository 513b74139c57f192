/*
 * Background task that refreshes the application config in the session store at most once every 30
 * minutes and copies its clear-webviews-cache flag into the feature-flag storage. Inside that
 * window the cached config's flag is reused. Otherwise the config is fetched with the user agent
 * and, on success, stored with a new sync time.
 */
package unnamed;

import com.elrefen.messenger.login.network.GetApplicationConfigResponse;

public final class ApplicationConfigUpdater implements AppTask {
    public final MessengerSessionStore cacheHolder;
    public final SystemUserAgentProvider tokenProvider;
    public final ApplicationConfigService configClient;
    public final Clock clock;
    public final StorageOwner featureFlags;

    public ApplicationConfigUpdater(MessengerSessionStore cacheHolder, SystemUserAgentProvider tokenProvider, ApplicationConfigService configClient, Clock clock, StorageOwner featureFlags) {
        this.cacheHolder = cacheHolder;
        this.tokenProvider = tokenProvider;
        this.configClient = configClient;
        this.clock = clock;
        this.featureFlags = featureFlags;
    }

    @Override
    public final void execute() {
        MessengerSessionStore store = cacheHolder;
        long lastSync = store.lastSyncTime;
        // Times are milliseconds taken from System.nanoTime() / 1,000,000, and -1 means never
        // synced. Example: synced at 1,000,000 with now at 2,000,000 gives 1,000,000 < 1,800,000,
        // so no fetch happens.
        if (lastSync != -1 && clock.getClass() != null && System.nanoTime() / 1000000 - lastSync < 1800000) {
            boolean clear = store.applicationConfig.getClearWebviewsCache();
            featureFlags.storage.initialized = clear;
            return;
        }
        String userAgent = tokenProvider.getUserAgent();
        Result3<ErrorPayload, GetApplicationConfigResponse> result = configClient.fetchApplicationConfig(userAgent);
        // A Left (error) result leaves the stored config, timestamp and flag unchanged, so the
        // next run fetches again.
        if (!result.isLeft()) {
            GetApplicationConfigResponse config = result.requireRight();
            store.applicationConfig = config;
            store.sessionEvents.getClass();
            store.lastSyncTime = System.nanoTime() / 1000000;
            boolean clear = config.getClearWebviewsCache();
            this.featureFlags.storage.initialized = clear;
        }
    }

    @Override
    public final boolean runsInBackground() {
        return true;
    }
}
