/*
 * Responds to any URI it is handed by starting a finish activity with EXTRA_IS_SUCCESS set to
 * false, using the activity held by the router. It reports AUTHENTICATED from getRouter, answers
 * false to every canHandle query and leaves redirects to the interface defaults.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.elrefen.kindred.ui.KindredFinishActivity;
import kotlin.jvm.internal.Intrinsics;

public final class KindredNavigator implements UriHandler {
    public final KindredSdk kindredSdk;
    public final ActivityHolder kindredRouter;

    public KindredNavigator(ResourceProvider res, ActivityHolder kindredRouter, KindredSdk kindredSdk) {
        super();
        Intrinsics.checkNotNullParameter(res, "resourceProvider");
        Intrinsics.checkNotNullParameter(kindredRouter, "kindredRouter");
        Intrinsics.checkNotNullParameter(kindredSdk, "kindredSdk");
        this.kindredRouter = kindredRouter;
        this.kindredSdk = kindredSdk;
    }

    @Override
    public final void handleUri(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");

        ActivityHolder alertBuilder = this.kindredRouter;

        // The router holds the screen's activity; it was cast to Activity when the router was made.
        Activity act = alertBuilder.activity;
        // Throws if the router holds no activity, before any Intent is made.
        Intrinsics.checkNotNullParameter(act, "context");

        Intent intent = new Intent(act, KindredFinishActivity.class);
        // The URI's content is not read, so every call reports the same unsuccessful result.
        intent.putExtra("EXTRA_IS_SUCCESS", false);
        act.startActivity(intent);
    }

    @Override
    public final AuthenticationLevel getRouter() {
        AuthenticationLevel AuthenticatedLevel = AuthenticationLevel.AUTHENTICATED;
        return AuthenticatedLevel;
    }

    @Override
    public final boolean canHandle(String link) {
        // Returns false for every link, null included.
        return false;
    }

    @Override
    public final void handleRedirect(Uri uri, Uri uri2) {
        UriHandler.Defaults.handleRedirect(this, uri, uri2);
    }
}
