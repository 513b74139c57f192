package unnamed;

import android.content.Context;

public final class ComponentProvider4 implements Provider5 {
    public final Provider6<Context> contextProvider;
    public final SwitchingProvider13 sessionProvider;
    public final TrackerProvider tracker;
    public final AppConfigProvider configProvider;
    public final Provider6<LoggedAccountProvider> repositoryProvider;
    public final DataSourceProvider dataProvider;
    public final Provider6<NetworkService> networkProvider;
    public final StorageEngineProvider storageProvider;

    public ComponentProvider4(Provider6<Context> contextProvider, SwitchingProvider13 sessionProvider, TrackerProvider tracker, AppConfigProvider configProvider, Provider6<LoggedAccountProvider> repositoryProvider, DataSourceProvider dataProvider, Provider6<NetworkService> networkProvider, StorageEngineProvider storageProvider) {
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.tracker = tracker;
        this.configProvider = configProvider;
        this.repositoryProvider = repositoryProvider;
        this.dataProvider = dataProvider;
        this.networkProvider = networkProvider;
        this.storageProvider = storageProvider;
    }

    /**
     * Builds a new DeepLinkHandler4 on each call, pulling every dependency from its provider at
     * that moment. The casts rely on each provider returning the expected type, and the argument
     * order must match the handler's constructor.
     */
    @Override
    public final Object get() {
        return new DeepLinkHandler4(
                this.contextProvider.get(),
                (LoginFlowCoordinator2) this.sessionProvider.get(),
                (Tracker) this.tracker.get(),
                (AppConfig) this.configProvider.get(),
                this.repositoryProvider.get(),
                (DataSource) this.dataProvider.get(),
                this.networkProvider.get(),
                (StorageEngine) this.storageProvider.get()
        );
    }
}
