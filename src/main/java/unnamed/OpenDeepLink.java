package unnamed;

/**
 * The open deep link of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class OpenDeepLink {
    public final DeepLinkResolver deepLinkResolver;

    public OpenDeepLink(DeepLinkResolver deepLinkResolver) {
        this.deepLinkResolver = deepLinkResolver;
    }
}
