/*
 * Opens the main activity for URLs that UrlUtils reports as handled, and asks for no
 * authentication level.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.elrefen.messenger.ui.activity.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivityUriHandler implements UriHandler {
    public final Context context;

    public MainActivityUriHandler(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final AuthenticationLevel getMode() {
        return AuthenticationLevel.NONE;
    }

    @Override
    public final boolean canHandle(String str) {
        // Which URLs this handler claims is decided entirely by UrlUtils.isHandledUrl.
        return UrlUtils.isHandledUrl(str);
    }

    @Override
    public final void openUri(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Context context = this.context;
        // The intent targets MainActivity alone; the uri itself is not put into it.
        Intent intent = new Intent(context, MainActivity.class);
        // Reuses an existing main activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public final void handle(Uri uri, Uri referrer) {
        // Handling goes through the interface's default implementation, which receives this
        // handler along with both URIs.
        UriHandler.DefaultImpls.handle(this, uri, referrer);
    }

}
