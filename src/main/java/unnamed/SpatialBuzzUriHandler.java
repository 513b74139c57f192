/*
 * Routes URIs to a wrapped link-opening service, delegates redirects to the interface defaults and
 * reports an authenticated level from getRouter. handleUri builds two forwarding objects bound to
 * this handler and passes them, together with the URI, to openLink.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class SpatialBuzzUriHandler implements UriHandler {

    public final SpatialBuzzV2 spatialBuzz;

    public final Context context;

    public final ValueProvider4<LinkTarget> openUrl;

    public SpatialBuzzUriHandler(SpatialBuzzV2 spatialBuzzV2, Context context, ValueProvider4<LinkTarget> openUrl) {
        Intrinsics.checkNotNullParameter(spatialBuzzV2, "spatialBuzzV2");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(openUrl, "openUrl");
        this.spatialBuzz = spatialBuzzV2;
        this.context = context;
        this.openUrl = openUrl;
    }

    @Override
    public final void handleUri(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        ForwardingCallback forwardingCallback2 = new ForwardingCallback(this, 2);
        ForwardingFunction forwardingFunction = new ForwardingFunction(this, 1);
        this.spatialBuzz.openLink(uri, forwardingCallback2, forwardingFunction);
    }

    @Override
    public final void handleRedirect(Uri uri, Uri uri2) {
        UriHandler.Defaults.handleRedirect(this, uri, uri2);
    }

    @Override
    public final AuthenticationLevel getRouter() {
        return AuthenticationLevel.AUTHENTICATED;
    }

    @Override
    public final boolean canHandle(String host) {
        SpatialBuzzV2 spatialBuzz = this.spatialBuzz;
        spatialBuzz.linkHandler.handleUrl(host);
        return false;
    }
}
