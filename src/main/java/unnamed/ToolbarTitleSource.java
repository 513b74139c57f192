package unnamed;

/**
 * The toolbar title source that the web navigation screen's composition passes on.
 */
public final class ToolbarTitleSource {
}
