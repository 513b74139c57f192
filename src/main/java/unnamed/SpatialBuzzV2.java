package unnamed;

import android.content.Context;
import android.net.Uri;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The SpatialBuzz v2 network-quality client as the deep links reach it. The SpatialBuzz SDK is
 * not part of this build: its link handler knows no link, so every link opens its fallback URL
 * (the link's "fallbackUrl" parameter, else the link itself), and starting records the context
 * only.
 */
public final class SpatialBuzzV2 {
    public final LinkHandler linkHandler = new LinkHandler();
    public Context startedWith;

    /**
     * Starts the client for a link it handles; any other link goes to onFallback with the URL to
     * open instead.
     */
    public final void openLink(Uri uri, Function0 onStart, Function1 onFallback) {
        if (linkHandler.handleUrl(uri.toString())) {
            onStart.invoke();
            return;
        }
        String fallbackUrl = uri.isHierarchical() ? uri.getQueryParameter("fallbackUrl") : null;
        onFallback.invoke(fallbackUrl != null ? fallbackUrl : uri.toString());
    }

    public final void start(Context context) {
        this.startedWith = context;
    }

    /**
     * Decides whether a URL belongs to the SpatialBuzz SDK; without the SDK none does.
     */
    public static final class LinkHandler {
        public final boolean handleUrl(String url) {
            return false;
        }
    }
}
