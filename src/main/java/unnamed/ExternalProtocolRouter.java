package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.elrefen.commons.log.Logger;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hands a URI the web screen does not load itself (tel:, mailto:, market: and so on) to the
 * app that handles its scheme.
 */
public final class ExternalProtocolRouter {
    public final boolean route(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Logger.info("ExternalProtocolRouter", "No app handles " + uri.getScheme());
            return false;
        }
    }
}
