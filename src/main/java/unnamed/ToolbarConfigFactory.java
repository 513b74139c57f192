package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class ToolbarConfigFactory {
    public final ToolbarConfigSource toolbarConfigSource;
    public final int variant;

    public ToolbarConfigFactory(ToolbarConfigSource toolbarConfigSource, int variant) {
        this.toolbarConfigSource = toolbarConfigSource;
        this.variant = variant;
    }
}
