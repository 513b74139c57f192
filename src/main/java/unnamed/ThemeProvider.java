package unnamed;

/**
 * The theme a screen's content is shown in, as the screen is handed it.
 */
public interface ThemeProvider {
}
