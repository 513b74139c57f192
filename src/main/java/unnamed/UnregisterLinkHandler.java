package unnamed;

/**
 * The unregister link handler of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class UnregisterLinkHandler {
    public final WebLinkHandlerRegistry linkHandlerRegistry;

    public UnregisterLinkHandler(WebLinkHandlerRegistry linkHandlerRegistry) {
        this.linkHandlerRegistry = linkHandlerRegistry;
    }
}
