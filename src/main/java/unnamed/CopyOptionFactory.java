package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class CopyOptionFactory {
    public final Provider6<ResourceProvider> resources;
    public final ShareActionSource shareActionSource;
    public final Object variant;

    public CopyOptionFactory(Provider6<ResourceProvider> resources, ShareActionSource shareActionSource, int variant) {
        this.resources = resources;
        this.shareActionSource = shareActionSource;
        this.variant = variant;
    }
}
