package unnamed;

/**
 * The cookie manager wrapper that the web navigation screen's composition passes on.
 */
public final class CookieManagerWrapper {
}
