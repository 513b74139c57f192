/*
 * Assembles a new ActionExecutor on every get() call from nine injected providers. Each provider
 * is queried once per call, in the order the ActionExecutor constructor takes its arguments, and
 * each result is cast to the type that argument expects. The providers are final and set only in
 * the constructor, so every get() draws from the same sources.
 */
package unnamed;

public final class JtProvider implements ProviderFactory {

    public final InstanceProvider<SessionInfoNotifier> accountProvider;
    public final InstanceProvider<NetworkComponent> networkProvider;
    public final InstanceProvider<CacheComponent> cacheProvider;
    public final InstanceProvider<JobExecutor> parserProvider;
    /**
     * Supplies the OAuth2AuthenticationHandler argument; the fields named deviceProvider through
     * analyticsProvider likewise supply AccountStorageFactory, DeferredFactory,
     * ApiHighwayConnection and ApiHighwaySubscriber.
     */
    public final InstanceProvider<OAuth2AuthenticationHandler> timeProvider;
    public final InstanceProvider<AccountStorageFactory> deviceProvider;
    public final InstanceProvider<DeferredFactory> loggerProvider;
    public final InstanceProvider<ApiHighwayConnection> storageProvider;
    public final InstanceProvider<ApiHighwaySubscriber> analyticsProvider;

    /**
     * The parameters are raw providers, so their element types are not checked here; a provider
     * that returns the wrong type fails only at its cast in get().
     */
    public JtProvider(InstanceProvider account,
                                                InstanceProvider network,
                                                InstanceProvider cache,
                                                InstanceProvider parser,
                                                InstanceProvider time,
                                                InstanceProvider device,
                                                DeferredFactoryProvider logger,
                                                InstanceProvider storage,
                                                InstanceProvider analytics) {
        this.accountProvider = account;
        this.networkProvider = network;
        this.cacheProvider = cache;
        this.parserProvider = parser;
        this.timeProvider = time;
        this.deviceProvider = device;
        // logger is a DeferredFactoryProvider, which has to be assignable to
        // InstanceProvider<DeferredFactory> for this assignment to compile.
        this.loggerProvider = logger;
        this.storageProvider = storage;
        this.analyticsProvider = analytics;
    }


    @Override
    public final Object get() {
        Object account = this.accountProvider.get();

        Object component1 = this.networkProvider.get();

        Object component2 = this.cacheProvider.get();

        Object component3 = this.parserProvider.get();

        Object component4 = this.timeProvider.get();

        Object component5 = this.deviceProvider.get();

        Object component6 = this.loggerProvider.get();

        Object component7 = this.storageProvider.get();

        Object component8 = this.analyticsProvider.get();

        return new ActionExecutor((SessionInfoNotifier) account,
                (NetworkComponent) component1,
                (CacheComponent) component2,
                (JobExecutor) component3,
                (OAuth2AuthenticationHandler) component4,
                (AccountStorageFactory) component5,
                (DeferredFactory) component6,
                (ApiHighwayConnection) component7,
                (ApiHighwaySubscriber) component8);
    }
}
