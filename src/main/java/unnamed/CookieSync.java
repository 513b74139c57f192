package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps. Each constructor sets only its own fields; the others stay unset.
 */
public final class CookieSync {
    public Object cookieStoreProvider;
    public Object cookieStore;
    public Object authTokenSource;

    public CookieSync(Object cookieStoreProvider) {
        this.cookieStoreProvider = cookieStoreProvider;
    }

    public CookieSync(Object cookieStore, Object authTokenSource) {
        this.cookieStore = cookieStore;
        this.authTokenSource = authTokenSource;
    }
}
