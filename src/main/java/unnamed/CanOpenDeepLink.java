package unnamed;

/**
 * The can open deep link of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class CanOpenDeepLink {
    public final DeepLinkResolver deepLinkResolver;

    public CanOpenDeepLink(DeepLinkResolver deepLinkResolver) {
        this.deepLinkResolver = deepLinkResolver;
    }
}
