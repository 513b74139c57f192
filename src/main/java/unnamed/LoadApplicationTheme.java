package unnamed;

/**
 * Applies the application theme once; holds the theme state that remembers whether it was applied.
 */
public final class LoadApplicationTheme {
    public final Object themeState;

    public LoadApplicationTheme(Object themeState) {
        this.themeState = themeState;
    }
}
