package unnamed;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

/**
 * Processes a deep link through its handler, which opens it in the app where a route exists and
 * falls back to a web view otherwise.
 */
public final class DeepLinkWithFallbackProcessor {
    public final DeepLinkHandler3 deepLinkHandler;

    public DeepLinkWithFallbackProcessor(DeepLinkHandler3 deepLinkHandler) {
        Intrinsics.checkNotNullParameter(deepLinkHandler, "deepLinkHandler");
        this.deepLinkHandler = deepLinkHandler;
    }

    public final void process(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.deepLinkHandler.openDeepLink(uri);
    }
}
