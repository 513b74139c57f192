/*
 * Holder that pairs a DeepLinkHandler3 with an EventBus2. Each constructor argument is first
 * handed, with its parameter name, to Intrinsics.f and then kept unchanged in a public final
 * field.
 */
package unnamed;

public final class DeepLinkRouter {

    public final DeepLinkHandler3 processDeepLink;

    public final EventBus2 uriParser;

    public DeepLinkRouter(DeepLinkHandler3 processDeepLinkWithWebViewFallback, EventBus2 uriParser) {
        Intrinsics.f(processDeepLinkWithWebViewFallback, "processDeepLinkWithWebViewFallback");
        Intrinsics.f(uriParser, "uriParser");
        this.processDeepLink = processDeepLinkWithWebViewFallback;
        this.uriParser = uriParser;
    }
}
