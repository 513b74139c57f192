package unnamed;

/**
 * The web navigation config factory that the web navigation screen's composition passes on; the
 * web navigator holds it as its debug flag.
 */
public final class WebNavigationConfigFactory implements DebugFlagProvider {
}
