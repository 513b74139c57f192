/*
 * Creates one of three services chosen by an integer id. Each service is built from whatever the
 * shared provider returns, cast to the type that service needs.
 */
package unnamed;

public final class ServiceProviderFactory implements InstanceProvider {
    public final int id;
    public final DependencyProvider provider;

    public ServiceProviderFactory(DependencyProvider provider, int id) {
        this.id = id;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return new DeferredTaskRunner((DeferredFactory) this.provider.get());
            case 1:
                return new InAppMessageStore((InAppMessagesRepository) this.provider.get());
            // Any id other than 0 or 1, negatives included, builds a TweakStore.
            default:
                return new TweakStore((ClockSource) this.provider.get());
        }
    }
}
