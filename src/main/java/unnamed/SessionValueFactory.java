package unnamed;

/**
 * The session value factory of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class SessionValueFactory {
    public final Provider6<WebSessionStore> webSessionStoreProvider;
    public final int variant;

    public SessionValueFactory(Provider6<WebSessionStore> webSessionStoreProvider, int variant) {
        this.webSessionStoreProvider = webSessionStoreProvider;
        this.variant = variant;
    }
}
