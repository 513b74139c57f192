package unnamed;

/**
 * The dialer helper that the web navigation screen's composition passes on.
 */
public final class DialerHelper {
}
