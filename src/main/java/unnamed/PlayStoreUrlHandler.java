package unnamed;

import com.elrefen.web.protocolurl.external.PermissionsToHandleExternalProtocol;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class PlayStoreUrlHandler implements UrlHandler {
    @Override
    public final boolean canHandle(String uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        String lowerUrl = uri.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerUrl, "toLowerCase(...)");
        return StringExtensionsKt.startsWith(lowerUrl, "market://", false) ||
                UrlUtils.contains(lowerUrl, "play.google.com/store/");
    }

    @Override
    public final Intent createIntent(Context context, String uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(context, "context");
        // The original uri, not the lower-cased copy, is parsed, so its letter case reaches the
        // intent intact; context is only checked for null.
        return new Intent("android.intent.action.VIEW", Uri.parse(uri));
    }

    @Override
    public final PermissionsToHandleExternalProtocol requiredPermissions() {
        return PermissionsToHandleExternalProtocol.NO_PERMISSIONS;
    }
}
