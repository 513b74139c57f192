package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class SearchPresenterFactory {
    public final Object searchSourceFactory;
    public final TokenStoreFactory tokenStoreFactory;
    public final Object searchConfigFactory;
    public final Object searchHistoryFactory;

    public SearchPresenterFactory(Object searchSourceFactory, TokenStoreFactory tokenStoreFactory, Object searchConfigFactory, Object searchHistoryFactory) {
        this.searchSourceFactory = searchSourceFactory;
        this.tokenStoreFactory = tokenStoreFactory;
        this.searchConfigFactory = searchConfigFactory;
        this.searchHistoryFactory = searchHistoryFactory;
    }
}
