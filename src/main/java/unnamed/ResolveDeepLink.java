package unnamed;

/**
 * The resolve deep link of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class ResolveDeepLink {
    public final DeepLinkResolver deepLinkResolver;

    public ResolveDeepLink(DeepLinkResolver deepLinkResolver) {
        this.deepLinkResolver = deepLinkResolver;
    }
}
