package unnamed;

/**
 * The session controller of the web navigation screen: built from the scope module and the media
 * session factory. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class SessionController {
    public final ScopeModule scopeModule;
    public final MediaSessionFactory mediaSessionFactory;

    public SessionController(ScopeModule scopeModule, MediaSessionFactory mediaSessionFactory) {
        this.scopeModule = scopeModule;
        this.mediaSessionFactory = mediaSessionFactory;
    }
}
