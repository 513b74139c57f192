package unnamed;

/**
 * The toolbar theme factory of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class ToolbarThemeFactory {
    public final ToolbarConfigFactory toolbarConfigFactory;
    public final ThemeFactory themeFactory;
    public final int variant;

    public ToolbarThemeFactory(ToolbarConfigFactory toolbarConfigFactory, ThemeFactory themeFactory, int variant) {
        this.toolbarConfigFactory = toolbarConfigFactory;
        this.themeFactory = themeFactory;
        this.variant = variant;
    }
}
