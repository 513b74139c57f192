package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class ThemeDesigner {
    public final Object themeDefaults;
    public final ImageSettings imageSettings;
    public final Object themePalette;
    public final Object themeFonts;

    public ThemeDesigner(Object themeDefaults, ImageSettings imageSettings, Object themePalette, Object themeFonts) {
        this.themeDefaults = themeDefaults;
        this.imageSettings = imageSettings;
        this.themePalette = themePalette;
        this.themeFonts = themeFonts;
    }
}
