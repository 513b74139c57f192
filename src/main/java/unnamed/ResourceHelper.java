package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class ResourceHelper {
    public final ResourceAccessor resources;

    public ResourceHelper(ResourceAccessor resources) {
        this.resources = resources;
    }
}
