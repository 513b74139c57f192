/*
 * A UriHandler for developer-settings deep links. It accepts a URI string only when the pattern in
 * a string resource matches the whole string. It then opens the BindingFactory activity and asks
 * for authentication level NONE. Redirects go to the interface's default handling.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class DeveloperDeepLinkHandler implements UriHandler {
    public final Context context;

    public DeveloperDeepLinkHandler(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override // unnamed.UriHandler
    public final void handleUri(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // The URI's contents are not passed on, so every matching link opens the same screen.
        this.context.startActivity(new Intent(this.context, BindingFactory.class));
    }

    @Override // unnamed.UriHandler
    public final AuthenticationLevel getRouter() {
        return AuthenticationLevel.NONE;
    }

    @Override // unnamed.UriHandler
    public final boolean canHandle(String str) {
        // The pattern is read and compiled again on each call, and matches() needs the whole
        // string to match, not a substring.
        String string = this.context.getString(ResStrings.deep_linking_developer_settings);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        Pattern compile = Pattern.compile(string);
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        return compile.matcher(str).matches();
    }

    @Override // unnamed.UriHandler
    public final void handleRedirect(Uri uri, Uri uri2) {
        UriHandler.Defaults.handleRedirect(this, uri, uri2);
    }
}
