package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class SharingMenuItemFactory {
    public final Provider6<ResourceProvider> resources;
    public final CompositeProvider3 compositeProvider;
    public final Object variant;

    public SharingMenuItemFactory(Provider6<ResourceProvider> resources, CompositeProvider3 compositeProvider, int variant) {
        this.resources = resources;
        this.compositeProvider = compositeProvider;
        this.variant = variant;
    }
}
