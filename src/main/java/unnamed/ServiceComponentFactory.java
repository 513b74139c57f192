/*
 * Provider whose get builds a fresh ServiceComponent on each call. It asks its three providers for
 * a context, an instance and a config at that moment, in that order.
 */
package unnamed;

public final class ServiceComponentFactory implements Provider5 {
    public final Provider6<AppContext> contextProvider;
    public final Provider6<ServiceInstance> instanceProvider;
    public final Provider6<ServiceConfig> configProvider;

    public ServiceComponentFactory(ContextProviderFactory contextProvider, NewInstanceProvider instanceProvider, Provider6 configProvider) {
        this.contextProvider = contextProvider;
        this.instanceProvider = instanceProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        return new ServiceComponent(this.contextProvider.get(), this.instanceProvider.get(), this.configProvider.get());
    }
}
