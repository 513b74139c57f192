/*
 * Opens KindredSetupActivity from the activity held by the router, whatever the URI's contents.
 * canHandle returns false for every path, getRouter reports AUTHENTICATED, and redirects go to the
 * UriHandler default.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.elrefen.kindred.ui.KindredSetupActivity;
import kotlin.jvm.internal.Intrinsics;

public final class KindredDeepLinkHandler implements UriHandler {

    public final ActivityHolder kindredRouter;
    public final KindredSdk kindredSdk;

    public KindredDeepLinkHandler(
            ResourceProvider resourceProvider,
            ActivityHolder kindredRouter, KindredSdk kindredSdk) {
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(kindredRouter, "kindredRouter");
        Intrinsics.checkNotNullParameter(kindredSdk, "kindredSdk");
        this.kindredRouter = kindredRouter;
        this.kindredSdk = kindredSdk;
    }

    @Override
    public final boolean canHandle(String path) {
        return false;
    }

    @Override
    public final void handleUri(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Uses whatever activity kindredRouter holds at call time, so the caller must have set it;
        // a null activity makes startActivity throw.
        Activity activity = kindredRouter.activity;
        activity.startActivity(new Intent(activity, KindredSetupActivity.class));
    }

    @Override
    public final AuthenticationLevel getRouter() {
        return AuthenticationLevel.AUTHENTICATED;
    }

    @Override
    public final void handleRedirect(Uri uri, Uri referrer) {
        UriHandler.Defaults.handleRedirect(this, uri, referrer);
    }
}
