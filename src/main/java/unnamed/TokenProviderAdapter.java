package unnamed;

/**
 * The token provider adapter of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class TokenProviderAdapter {
    public final TokenRepositoryFactory tokenRepositoryFactory;
    public final int variant;

    public TokenProviderAdapter(TokenRepositoryFactory tokenRepositoryFactory, int variant) {
        this.tokenRepositoryFactory = tokenRepositoryFactory;
        this.variant = variant;
    }
}
