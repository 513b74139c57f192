package unnamed;

/**
 * The authenticated url builder factory of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class AuthenticatedUrlBuilderFactory {
    public final WebNavigationUseCaseFactory useCaseFactory;
    public final Provider6<WebNavigator2> interactorProvider;
    public final SessionStoreAdapter sessionStoreAdapter;
    public final TokenProviderAdapter tokenProviderAdapter;

    public AuthenticatedUrlBuilderFactory(WebNavigationUseCaseFactory useCaseFactory, Provider6<WebNavigator2> interactorProvider, SessionStoreAdapter sessionStoreAdapter, TokenProviderAdapter tokenProviderAdapter) {
        this.useCaseFactory = useCaseFactory;
        this.interactorProvider = interactorProvider;
        this.sessionStoreAdapter = sessionStoreAdapter;
        this.tokenProviderAdapter = tokenProviderAdapter;
    }
}
