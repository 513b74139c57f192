package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class ToolbarConfigFactory {
    public final Object toolbarConfigSource;
    public final Object variant;

    public ToolbarConfigFactory(Object toolbarConfigSource, int variant) {
        this.toolbarConfigSource = toolbarConfigSource;
        this.variant = variant;
    }
}
