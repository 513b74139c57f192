package unnamed;

/**
 * The header provider factory that the web navigation screen's composition passes on.
 */
public final class HeaderProviderFactory {
}
