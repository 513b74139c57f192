package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class ProviderFactory22Factory {
    public final Provider6<ResourceProvider> tabResources;
    public final Object variant;

    public ProviderFactory22Factory(Provider6<ResourceProvider> tabResources, int variant) {
        this.tabResources = tabResources;
        this.variant = variant;
    }
}
