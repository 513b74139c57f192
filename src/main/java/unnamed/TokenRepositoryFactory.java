package unnamed;

/**
 * The token repository factory that the web navigation screen's composition passes on.
 */
public final class TokenRepositoryFactory {
}
