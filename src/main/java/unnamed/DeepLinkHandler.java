/*
 * Routes an incoming deep link according to the account check. When the check is activated, the
 * link is dropped and the main activity comes forward. Otherwise the link is saved for later
 * unless its path is the open-area default, and the open-area activation screen opens. No string
 * links are claimed, and no authentication level is required.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.elrefen.messenger.openarea.ui.OpenAreaActivationActivity;
import com.elrefen.messenger.ui.activity.MainActivity;

import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkHandler implements UriHandler {
    public final Context context;
    public final FeatureToggle hasLoggedAccountCheck;
    public final DeferredDeepLinkHandler deferDeepLink;

    public DeepLinkHandler(Context context, FeatureToggle hasLoggedAccountOrAnonymousAccessActivated, DeferredDeepLinkHandler deferDeepLink) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(hasLoggedAccountOrAnonymousAccessActivated, "hasLoggedAccountOrAnonymousAccessActivated");
        Intrinsics.checkNotNullParameter(deferDeepLink, "deferDeepLink");
        this.context = context;
        this.hasLoggedAccountCheck = hasLoggedAccountOrAnonymousAccessActivated;
        this.deferDeepLink = deferDeepLink;
    }

    @Override
    public final void handleUri(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // This branch neither stores nor forwards the uri.
        if (hasLoggedAccountCheck.isActivated()) {
            // Reuses an existing main activity.
            Intent flags = new Intent(this.context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            Intrinsics.checkNotNullExpressionValue(flags, "setFlags(...)");
            this.context.startActivity(flags);
            return;
        }
        // A null path is always stored; a non-null one is stored only when it does not match the
        // pattern from deep_linking_open_area_default_path.
        String path = uri.getPath();
        if (path != null) {
            String string = this.context.getString(R.string.deep_linking_open_area_default_path);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // The pattern is compiled on every call, and matches() must cover the whole path.
            Pattern compile = Pattern.compile(string);
            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
            if (!compile.matcher(path).matches()) {
                this.deferDeepLink.storeDeepLink(uri, null);
            }
        } else {
            this.deferDeepLink.storeDeepLink(uri, null);
        }
        // Reached for every link when the check is off, whether it was stored or not.
        this.context.startActivity(new Intent(this.context, OpenAreaActivationActivity.class));
    }

    @Override
    public final AuthenticationLevel getRouter() {
        return AuthenticationLevel.NONE;
    }

    @Override
    public final boolean canHandle(String str) {
        return false;
    }

    @Override
    public final void handleRedirect(Uri uri, Uri fallbackUri) {
        // Redirects fall back to the UriHandler default with this handler.
        UriHandler.Defaults.handleRedirect(this, uri, fallbackUri);
    }
}
