package unnamed;

/**
 * The toolbar state factory of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class ToolbarStateFactory {
    public final ScopeModule scopeModule;
    public final ToolbarThemeFactory toolbarThemeFactory;

    public ToolbarStateFactory(ScopeModule scopeModule, ToolbarThemeFactory toolbarThemeFactory) {
        this.scopeModule = scopeModule;
        this.toolbarThemeFactory = toolbarThemeFactory;
    }
}
