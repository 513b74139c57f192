package unnamed;

import com.elrefen.deferred.DeferredManager;

/**
 * The web configuration of the session: read once from its storage, then kept in memory and
 * replaced as a whole when a new configuration arrives.
 */
public final class SessionInfoStore {
    public final DependencyProvider2 config;
    public final SharedPreferencesWebConfigStorage webConfigStorage;
    public final DeferredManager deferredManager;
    public final AccountDomainUrlResolver urlResolver;
    public final SessionHolder sessionInfo;
    public final PublicNavigationModesFetcher navigationModesFetcher;
    public final Object authStateProvider;
    public WebConfig webConfig;

    public SessionInfoStore(DependencyProvider2 config, SharedPreferencesWebConfigStorage webConfigStorage,
            DeferredManager deferredManager, AccountDomainUrlResolver urlResolver, SessionHolder sessionInfo,
            PublicNavigationModesFetcher navigationModesFetcher, Object authStateProvider) {
        this.config = config;
        this.webConfigStorage = webConfigStorage;
        this.deferredManager = deferredManager;
        this.urlResolver = urlResolver;
        this.sessionInfo = sessionInfo;
        this.navigationModesFetcher = navigationModesFetcher;
        this.authStateProvider = authStateProvider;
    }

    /** The configuration in memory, read from the storage the first time it is asked for. */
    public final synchronized WebConfig load() {
        if (this.webConfig == null) {
            this.webConfig = this.webConfigStorage.loadConfig();
        }
        return this.webConfig;
    }

    public final synchronized void save(WebConfig webConfig) {
        this.webConfig = webConfig;
    }

    public final WebConfig getWebConfig() {
        return load();
    }

    public final void setWebConfig(WebConfig webConfig) {
        save(webConfig);
    }
}
