/*
 * Handles deep links that open the app rating prompt. canHandle tests a path against a regular
 * expression read from string resources, and handleUri passes the link's triggerEvent query value
 * to the rating display. Redirects use the interface's default behaviour, and the handler reports
 * AUTHENTICATED as its level.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkAppRatingHandler implements UriHandler {
    public final Context context;
    public final AppRatingDisplay showAppRating;

    public DeepLinkAppRatingHandler(Context context, AppRatingDisplay showAppRating) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(showAppRating, "showAppRating");
        this.context = context;
        this.showAppRating = showAppRating;
    }

    @Override
    public final AuthenticationLevel getRouter() {
        return AuthenticationLevel.AUTHENTICATED;
    }

    @Override
    public final void handleRedirect(Uri uri, Uri uri2) {
        UriHandler.Defaults.handleRedirect(this, uri, uri2);
    }

    @Override
    public final void handleUri(Uri url) {
        Intrinsics.checkNotNullParameter(url, "uri");
        // getQueryParameter returns null when triggerEvent is absent, and that null is passed to
        // show as it is.
        String queryParameter = url.getQueryParameter("triggerEvent");
        this.showAppRating.show(queryParameter);
    }

    @Override
    public final boolean canHandle(String paramValue) {
        String string = this.context.getString(StringIds.deep_linking_app_rating_path);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        Pattern patternCompile = Pattern.compile(string);
        Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
        // matches() requires the whole value to fit the pattern, not just part of it. The pattern
        // is read and compiled again on every call.
        return patternCompile.matcher(paramValue).matches();
    }
}
