/*
 * Provider that builds a new LoginFlowCoordinator from eleven injected providers each time get is
 * called. get first fetches the session, client and settings dependencies, then creates fresh
 * LoginFlowState, Storage and LoginFlowTracker objects next to the values pulled from the
 * remaining providers, so each coordinator has its own state, storage and tracker.
 */
package unnamed;

public final class ServiceFactory3 implements Provider5 {
    public final Provider6<DeferredFactory> sessionProvider;
    public final Provider6<JobExecutor> clientProvider;
    public final Provider6<DependencyHolder2> settingsProvider;
    public final FactoryProvider2 storeProvider;
    public final SessionController cacheProvider;
    public final AccountRemoverProvider serializerProvider;
    public final TripleProvider repositoryProvider;
    public final Provider6<LoginConfig> configProvider;
    public final Provider6<AuthManager> authProvider;
    public final Provider6<NetworkMonitor> networkProvider;
    public final Provider6<QaModeRepository> analyticsProvider;

    /**
     * Each argument is stored as given and read only inside get, so no dependency is resolved when
     * the factory itself is built.
     */
    public ServiceFactory3(DeferredFactoryProvider provider, Provider6 provider2, DependencyHolder2Provider provider3, FactoryProvider2 factoryProvider2, SessionController sessionController, AccountRemoverProvider accountRemoverProvider, TripleProvider tripleProvider, Provider6 provider62, AuthManagerProvider provider63, NetworkMonitorProvider provider64, QaModeRepositoryProvider provider65) {
        this.sessionProvider = provider;
        this.clientProvider = provider2;
        this.settingsProvider = provider3;
        this.storeProvider = factoryProvider2;
        this.cacheProvider = sessionController;
        this.serializerProvider = accountRemoverProvider;
        this.repositoryProvider = tripleProvider;
        this.configProvider = provider62;
        this.authProvider = provider63;
        this.networkProvider = provider64;
        this.analyticsProvider = provider65;
    }

    @Override // unnamed.Provider5
    public final Object get() {
        DeferredFactory deferredFactory = this.sessionProvider.get();
        JobExecutor jobExecutor = this.clientProvider.get();
        DependencyHolder2 dependencyHolder2 = this.settingsProvider.get();
        LoginFlowState loginFlowState = new LoginFlowState();
        Storage storage = new Storage();
        // Four providers return values that are cast here to LoginFlowStore, AppBarInsetsListener,
        // AccountRemover and UserAccountsHolder; a value of another type makes get throw
        // ClassCastException.
        return new LoginFlowCoordinator(deferredFactory, jobExecutor, dependencyHolder2, loginFlowState, storage, (LoginFlowStore) this.storeProvider.get(), (AppBarInsetsListener) this.cacheProvider.get(), (AccountRemover) this.serializerProvider.get(), (UserAccountsHolder) this.repositoryProvider.get(), this.configProvider.get(), this.authProvider.get(), new LoginFlowTracker(), this.networkProvider.get(), this.analyticsProvider.get());
    }
}
