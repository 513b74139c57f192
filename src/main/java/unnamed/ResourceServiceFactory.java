package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class ResourceServiceFactory {
    public final Provider6<ResourceProvider> connectionProvider;
    public final Object variant;

    public ResourceServiceFactory(Provider6<ResourceProvider> connectionProvider, int variant) {
        this.connectionProvider = connectionProvider;
        this.variant = variant;
    }
}
