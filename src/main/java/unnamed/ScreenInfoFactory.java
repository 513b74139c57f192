package unnamed;

/**
 * The screen info factory that the web navigation screen's composition passes on.
 */
public final class ScreenInfoFactory {
}
