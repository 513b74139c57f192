package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class ActionFactory {
    public final Provider6<ResourceProvider> resources;
    public final ContextMenuSource contextMenuSource;
    public final Object dispatcherConfig;

    public ActionFactory(Provider6<ResourceProvider> resources, ContextMenuSource contextMenuSource, Object dispatcherConfig) {
        this.resources = resources;
        this.contextMenuSource = contextMenuSource;
        this.dispatcherConfig = dispatcherConfig;
    }
}
