/*
 * Routes URIs to the client held in spatialBuzzV2: handleUri passes each URI on with two
 * callbacks, canHandle forwards the URL to the client's urlHandler, and redirects go to the
 * UriHandler default.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class SpatialBuzzLinkHandler2 implements UriHandler {

    public final SpatialBuzzClient spatialBuzzV2;
    public final Context context;
    public final ValueProvider4<OpenUrlAction> openUrl;

    public SpatialBuzzLinkHandler2(SpatialBuzzClient spatialBuzzV2, Context context, ValueProvider4<OpenUrlAction> openUrl) {
        Intrinsics.checkNotNullParameter(spatialBuzzV2, "spatialBuzzV2");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(openUrl, "openUrl");
        this.spatialBuzzV2 = spatialBuzzV2;
        this.context = context;
        this.openUrl = openUrl;
    }

    @Override
    public final void handleUri(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");

        // Both callbacks capture this handler, with 0 and 1 respectively.
        SpatialBuzzCallback openResult = new SpatialBuzzCallback(this, 0);
        LinkCallback onFailure = new LinkCallback(this, 1);
        spatialBuzzV2.openUri(uri, openResult, onFailure);
    }

    @Override
    public final AuthenticationLevel getRouter() {
        // Always AUTHENTICATED, whatever the URI.
        return AuthenticationLevel.AUTHENTICATED;
    }

    @Override
    public final boolean canHandle(String url) {
        SpatialBuzzClient spatialBuzzV2 = this.spatialBuzzV2;
        spatialBuzzV2.urlHandler.handle(url);
        // Returns false for every url even after handing it to urlHandler, so the call is made
        // only for its effect on the client.
        return false;
    }

    @Override
    public final void handleRedirect(Uri urlBefore, Uri urlAfter) {
        UriHandler.Defaults.handleRedirect(this, urlBefore, urlAfter);
    }
}
