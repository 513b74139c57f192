package unnamed;

/**
 * The url signer factory of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class UrlSignerFactory {
    public final WebNavigationUseCaseFactory useCaseFactory;
    public final ProviderMapper sessionValueMapper;
    public final SessionValueFactory sessionValueFactory;
    public final SessionValueFactory sessionValueFactory2;
    public final TokenProviderAdapter tokenProviderAdapter;

    public UrlSignerFactory(WebNavigationUseCaseFactory useCaseFactory, ProviderMapper sessionValueMapper, SessionValueFactory sessionValueFactory, SessionValueFactory sessionValueFactory2, TokenProviderAdapter tokenProviderAdapter) {
        this.useCaseFactory = useCaseFactory;
        this.sessionValueMapper = sessionValueMapper;
        this.sessionValueFactory = sessionValueFactory;
        this.sessionValueFactory2 = sessionValueFactory2;
        this.tokenProviderAdapter = tokenProviderAdapter;
    }
}
