/*
 * Adapts a link-opening component to the UriHandler interface. handleUri passes the uri to
 * openLink together with two callbacks, each constructed with this handler. canHandle forwards the
 * string to the component's link handler and then answers false. The router level is fixed at
 * authenticated, and redirects go to the interface's default handling.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class SpatialBuzzLinkHandler implements UriHandler {
    public final ValueProvider4<LinkTarget> openUrl;
    public final SpatialBuzzHolder liveCheckFaqUrl;
    public final SpatialBuzzV2 spatialBuzz;
    public final Context context;

    public SpatialBuzzLinkHandler(SpatialBuzzV2 spatialBuzz, Context context, SpatialBuzzHolder liveCheckFaqUrl, ValueProvider4<LinkTarget> openUrl) {
        Intrinsics.checkNotNullParameter(spatialBuzz, "spatialBuzzV2");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(liveCheckFaqUrl, "getLiveCheckFaqUrl");
        Intrinsics.checkNotNullParameter(openUrl, "openUrl");
        this.spatialBuzz = spatialBuzz;
        this.context = context;
        this.liveCheckFaqUrl = liveCheckFaqUrl;
        this.openUrl = openUrl;
    }

    @Override
    public final void handleUri(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Both callbacks receive this handler, so they can reach its context, FAQ URL holder and
        // URL opener fields.
        ContextStarter starter = new ContextStarter(this);
        ContextFunction function = new ContextFunction(this, 1);
        spatialBuzz.openLink(uri, starter, function);
    }

    @Override
    public final boolean canHandle(String s) {
        // The result of handleUrl is discarded; the method returns false whatever handleUrl does.
        this.spatialBuzz.linkHandler.handleUrl(s);
        return false;
    }

    @Override
    public final AuthenticationLevel getRouter() {
        return AuthenticationLevel.AUTHENTICATED;
    }

    @Override
    public final void handleRedirect(Uri uri, Uri uri2) {
        // Delegates to the shared default implementation, passing this handler and both uris.
        UriHandler.Defaults.handleRedirect(this, uri, uri2);
    }
}
