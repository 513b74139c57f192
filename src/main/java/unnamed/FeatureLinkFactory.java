package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class FeatureLinkFactory {
    public final ServiceProviderFactory4 featureServiceFactory;
    public final ContextLinkFactory contextLinkFactory;

    public FeatureLinkFactory(ServiceProviderFactory4 featureServiceFactory, ContextLinkFactory contextLinkFactory) {
        this.featureServiceFactory = featureServiceFactory;
        this.contextLinkFactory = contextLinkFactory;
    }
}
