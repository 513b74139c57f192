package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class ProviderSourceFactory {
    public final Provider6<ResourceProvider> detailResources;
    public final Object variant;

    public ProviderSourceFactory(Provider6<ResourceProvider> detailResources, int variant) {
        this.detailResources = detailResources;
        this.variant = variant;
    }
}
