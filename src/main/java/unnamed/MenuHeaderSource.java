package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class MenuHeaderSource {
    public final Provider6<ResourceProvider> resources;
    public final Object variant;

    public MenuHeaderSource(Provider6<ResourceProvider> resources, int variant) {
        this.resources = resources;
        this.variant = variant;
    }
}
