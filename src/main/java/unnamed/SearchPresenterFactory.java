package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class SearchPresenterFactory {
    public final SearchSourceFactory searchSourceFactory;
    public final TokenStoreFactory tokenStoreFactory;
    public final SearchConfigFactory searchConfigFactory;
    public final SearchHistoryFactory searchHistoryFactory;

    public SearchPresenterFactory(SearchSourceFactory searchSourceFactory, TokenStoreFactory tokenStoreFactory, SearchConfigFactory searchConfigFactory, SearchHistoryFactory searchHistoryFactory) {
        this.searchSourceFactory = searchSourceFactory;
        this.tokenStoreFactory = tokenStoreFactory;
        this.searchConfigFactory = searchConfigFactory;
        this.searchHistoryFactory = searchHistoryFactory;
    }
}
