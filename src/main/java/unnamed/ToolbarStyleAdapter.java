package unnamed;

/**
 * The toolbar style adapter of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class ToolbarStyleAdapter {
    public final Provider4<ToolbarStyle> toolbarStyleProvider;
    public final int variant;

    public ToolbarStyleAdapter(Provider4<ToolbarStyle> toolbarStyleProvider, int variant) {
        this.toolbarStyleProvider = toolbarStyleProvider;
        this.variant = variant;
    }
}
