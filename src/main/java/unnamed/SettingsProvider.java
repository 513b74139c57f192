/*
 * Provider whose get() builds a new AccountRepository2 from seventeen providers, passed in the
 * same positional order as the fields. Three of them, the remote config, feature flag and storage
 * providers, are wrapped with ProviderFactory4.lazy instead of being resolved. The other fourteen
 * are called on every get(), so each repository gets the values current at that moment.
 */
package unnamed;

import android.content.SharedPreferences;

public final class SettingsProvider implements Provider5 {
    public final Provider6<EmailSelectionStore> authProvider;
    public final Provider6<DeferredFactory> gatewayProvider;
    public final Provider6<AccountObserverRegistry> clockProvider;
    public final Provider6<AccountStorageFactory> timerProvider;
    public final Provider6<SessionBroadcastReceiver> remoteConfigProvider;
    public final Provider6<JobExecutor> featureProvider;
    public final Provider6<SessionManager> featureFlagProvider;
    public final Provider6<SharedPreferences> preferencesProvider;
    public final Provider6<AccountState3> cacheProvider;
    public final Provider6<ResetHandler> userProvider;
    public final Provider6<NovumCrashTracker> deviceProvider;
    public final Provider6<PreferencesProviders> sessionProvider;
    public final Provider6<Tracker> configProvider;
    public final Provider6<InboxWebStatusHandler> storageProvider;
    public final Provider6<ConfigHolder> settingsStore;
    public final Provider6<ItemKeyStore> timeProvider;
    public final Provider6<OpenAreaConfigProvider> logProvider;

    /**
     * DeferredHolder and ProviderFactory22 arguments are stored in Provider6 fields, so they act
     * as providers here.
     */
    public SettingsProvider(Provider6 authProvider, DeferredHolder gatewayProvider, Provider6 clockProvider, Provider6 timerProvider, DeferredHolder remoteConfigProvider, Provider6 featureProvider, Provider6 featureFlagProvider, Provider6 preferencesProvider, Provider6 cacheProvider, Provider6 userProvider, ProviderFactory22 deviceProvider, Provider6 sessionProvider, Provider6 configProvider, Provider6 storageProvider, Provider6 settingsStore, Provider6 timeProvider, Provider6 logProvider) {
        this.authProvider = authProvider;
        this.gatewayProvider = gatewayProvider;
        this.clockProvider = clockProvider;
        this.timerProvider = timerProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.featureProvider = featureProvider;
        this.featureFlagProvider = featureFlagProvider;
        this.preferencesProvider = preferencesProvider;
        this.cacheProvider = cacheProvider;
        this.userProvider = userProvider;
        this.deviceProvider = deviceProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.storageProvider = storageProvider;
        this.settingsStore = settingsStore;
        this.timeProvider = timeProvider;
        this.logProvider = logProvider;
    }

    @Override
    public final Object get() {
        // Argument order must match the repository constructor. Lazy wrappers defer the three
        // marked providers until the repository uses them, and each call creates a new repository.
        return new AccountRepository2(this.authProvider.get(), this.gatewayProvider.get(), this.clockProvider.get(), this.timerProvider.get(), ProviderFactory4.lazy(this.remoteConfigProvider), this.featureProvider.get(), ProviderFactory4.lazy(this.featureFlagProvider), this.preferencesProvider.get(), this.cacheProvider.get(), this.userProvider.get(), this.deviceProvider.get(), this.sessionProvider.get(), this.configProvider.get(), ProviderFactory4.lazy(this.storageProvider), this.settingsStore.get(), this.timeProvider.get(), this.logProvider.get());
    }
}
