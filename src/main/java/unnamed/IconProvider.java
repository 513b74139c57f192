package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class IconProvider {
    public final ResourceAccessor iconResources;

    public IconProvider(ResourceAccessor iconResources) {
        this.iconResources = iconResources;
    }
}
