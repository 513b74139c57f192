package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class ResourceServiceSwitch {
    public final Provider6<ResourceProvider> connectionProvider;
    public final DeferredServiceFactory deferredServiceFactory;
    public final Object variant;

    public ResourceServiceSwitch(Provider6<ResourceProvider> connectionProvider, DeferredServiceFactory deferredServiceFactory, int variant) {
        this.connectionProvider = connectionProvider;
        this.deferredServiceFactory = deferredServiceFactory;
        this.variant = variant;
    }
}
