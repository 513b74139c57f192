/*
 * Builds one AppDependencies object from seven injected providers. Each get call asks every
 * provider once, in field order. The untyped results are cast to the types the constructor
 * expects. Whether the parts are shared or fresh is decided by each provider, not here.
 */
package unnamed;

public final class AppDependencyFactory implements Provider3 {
    public final ServiceFactory7 serviceFactory;
    public final ProviderFactory7 providerFactory;
    public final MaintenanceAccessFactory maintenanceAccessProvider;
    public final Provider4<TokenRepository> tokenRepositoryProvider;
    public final Provider4<AccountObserverRegistry> accountObserverRegistryProvider;
    public final ForceRefreshFactory forceRefreshProvider;
    public final Provider4<ErrorReporter> errorReporterProvider;

    /**
     * The error reporter provider comes in as a CachedProvider and is kept under its Provider4
     * type.
     */
    public AppDependencyFactory(ServiceFactory7 serviceFactory, ProviderFactory7 providerFactory, MaintenanceAccessFactory maintenanceAccessProvider, Provider4 tokenRepositoryProvider, Provider4 accountObserverRegistryProvider, ForceRefreshFactory forceRefreshProvider, CachedProvider errorReporterProvider) {
        this.serviceFactory = serviceFactory;
        this.providerFactory = providerFactory;
        this.maintenanceAccessProvider = maintenanceAccessProvider;
        this.tokenRepositoryProvider = tokenRepositoryProvider;
        this.accountObserverRegistryProvider = accountObserverRegistryProvider;
        this.forceRefreshProvider = forceRefreshProvider;
        this.errorReporterProvider = errorReporterProvider;
    }

    @Override
    public final Object get() {
        // The three factory results come back untyped and are cast here. A provider that returns
        // another type fails with ClassCastException before any AppDependencies is built.
        ProviderAdapter service = (ProviderAdapter) serviceFactory.get();
        ProviderRegistry providerRegistry = (ProviderRegistry) providerFactory.get();
        MaintenanceAccessActions maintenanceAccessActions = (MaintenanceAccessActions) maintenanceAccessProvider.get();
        TokenRepository tokenRepository = tokenRepositoryProvider.get();
        AccountObserverRegistry accountObserverRegistry = accountObserverRegistryProvider.get();
        ForceRefreshMaintenanceInfo forceRefreshMaintenanceInfo = (ForceRefreshMaintenanceInfo) forceRefreshProvider.get();
        ErrorReporter errorReporter = errorReporterProvider.get();
        return new AppDependencies(service, providerRegistry, maintenanceAccessActions, tokenRepository, accountObserverRegistry, forceRefreshMaintenanceInfo, errorReporter);
    }
}
