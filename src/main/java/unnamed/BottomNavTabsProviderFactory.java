package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class BottomNavTabsProviderFactory {
    public final SpatialBuzzLinkHandlerFactory linkHandlerFactory;
    public final SpatialBuzzUriHandlerFactory uriHandlerFactory;
    public final SpatialBuzzLinkHandler2Factory linkHandler2Factory;

    public BottomNavTabsProviderFactory(SpatialBuzzLinkHandlerFactory linkHandlerFactory, SpatialBuzzUriHandlerFactory uriHandlerFactory, SpatialBuzzLinkHandler2Factory linkHandler2Factory) {
        this.linkHandlerFactory = linkHandlerFactory;
        this.uriHandlerFactory = uriHandlerFactory;
        this.linkHandler2Factory = linkHandler2Factory;
    }
}
