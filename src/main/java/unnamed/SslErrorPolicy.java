package unnamed;

/**
 * The ssl error policy that the web navigation screen's composition passes on.
 */
public final class SslErrorPolicy {
}
