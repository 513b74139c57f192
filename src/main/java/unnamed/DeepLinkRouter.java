package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the deep link handler and the URI parser. Both must be non-null, which Intrinsics.checkNotNullParameter checks by
 * name.
 */
public final class DeepLinkRouter {

    public final DeepLinkHandler3 processDeepLink;

    public final EventBus2 uriParser;

    public DeepLinkRouter(DeepLinkHandler3 processDeepLinkWithWebViewFallback, EventBus2 uriParser) {
        Intrinsics.checkNotNullParameter(processDeepLinkWithWebViewFallback, "processDeepLinkWithWebViewFallback");
        Intrinsics.checkNotNullParameter(uriParser, "uriParser");
        this.processDeepLink = processDeepLinkWithWebViewFallback;
        this.uriParser = uriParser;
    }
}
