package unnamed;

/**
 * The url token appender factory of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class UrlTokenAppenderFactory {
    public final WebNavigationUseCaseFactory useCaseFactory;
    public final ProviderMapper sessionValueMapper;
    public final SessionValueFactory sessionValueFactory;
    public final TokenProviderAdapter tokenProviderAdapter;

    public UrlTokenAppenderFactory(WebNavigationUseCaseFactory useCaseFactory, ProviderMapper sessionValueMapper, SessionValueFactory sessionValueFactory, TokenProviderAdapter tokenProviderAdapter) {
        this.useCaseFactory = useCaseFactory;
        this.sessionValueMapper = sessionValueMapper;
        this.sessionValueFactory = sessionValueFactory;
        this.tokenProviderAdapter = tokenProviderAdapter;
    }
}
