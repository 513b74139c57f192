package unnamed;

/**
 * The web navigation config factory that the web navigation screen's composition passes on.
 */
public final class WebNavigationConfigFactory {
}
