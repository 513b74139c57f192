package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class TokenSourceFactory {
    public final TokenProviderFactory tokenProviderFactory;
    public final Object tokenSettingsFactory;

    public TokenSourceFactory(TokenProviderFactory tokenProviderFactory, Object tokenSettingsFactory) {
        this.tokenProviderFactory = tokenProviderFactory;
        this.tokenSettingsFactory = tokenSettingsFactory;
    }
}
