package unnamed;

/**
 * Builds a new ServiceComponent on each get call from the three providers.
 */
public final class ServiceComponentFactory implements tv2 {
    public final uz6<AppContext> contextProvider;
    public final uz6<ServiceInstance> instanceProvider;
    public final uz6<ServiceConfig> configProvider;

    public ServiceComponentFactory(ContextProviderFactory contextProvider, NewInstanceProvider instanceProvider, uz6 configProvider) {
        this.contextProvider = contextProvider;
        this.instanceProvider = instanceProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // Each get pulls fresh values from the providers, so nothing is cached between calls.
        return new ServiceComponent(this.contextProvider.get(), this.instanceProvider.get(), this.configProvider.get());
    }
}
