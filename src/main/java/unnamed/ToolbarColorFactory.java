package unnamed;

/**
 * The toolbar color factory of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class ToolbarColorFactory {
    public final Object toolbarStyleAdapter;
    public final int variant;

    public ToolbarColorFactory(Object toolbarStyleAdapter, int variant) {
        this.toolbarStyleAdapter = toolbarStyleAdapter;
        this.variant = variant;
    }
}
