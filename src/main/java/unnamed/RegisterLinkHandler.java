package unnamed;

/**
 * The register link handler of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class RegisterLinkHandler {
    public final WebLinkHandlerRegistry linkHandlerRegistry;

    public RegisterLinkHandler(WebLinkHandlerRegistry linkHandlerRegistry) {
        this.linkHandlerRegistry = linkHandlerRegistry;
    }
}
