package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class ToolbarHandlerFactory {
    public final Provider6<ResourceProvider> toolbarResources;
    public final ToolbarConfigFactory toolbarConfigFactory;
    public final Object toolbarDelegate;

    public ToolbarHandlerFactory(Provider6<ResourceProvider> toolbarResources, ToolbarConfigFactory toolbarConfigFactory, Object toolbarDelegate) {
        this.toolbarResources = toolbarResources;
        this.toolbarConfigFactory = toolbarConfigFactory;
        this.toolbarDelegate = toolbarDelegate;
    }
}
