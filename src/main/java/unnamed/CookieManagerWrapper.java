package unnamed;

/**
 * The cookie manager wrapper that the web navigation screen's composition passes on; the web
 * navigator holds it as its open non-home top modes.
 */
public final class CookieManagerWrapper implements OpenNonHomeModesProvider {
}
