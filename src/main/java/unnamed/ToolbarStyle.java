package unnamed;

/**
 * The toolbar style that the web navigation screen's composition passes on.
 */
public final class ToolbarStyle {
}
