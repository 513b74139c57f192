/*
 * Recognizes tel: links regardless of letter case and turns them into a VIEW intent whose data is
 * the parsed URI, declaring TEL_PERMISSIONS as the required permissions. createIntent does not
 * check the scheme itself, so canHandle is the gate.
 */
package unnamed;
import com.elrefen.web.protocolurl.external.PermissionsToHandleExternalProtocol;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Locale;

public final class TelLinkHandler
implements UrlHandler {

    @Override
    public final boolean canHandle(String uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        // Lower-casing with the default locale lets TEL:123 match. startsWith with ignoreCase
        // false then compares against the lowercase prefix.
        String lowerCaseUri = uri.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCaseUri, "toLowerCase(...)");
        return StringsKt.startsWith(lowerCaseUri, "tel:", false);
    }

    @Override
    public final Intent createIntent(Context context, String uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent("android.intent.action.VIEW");
        // The unmodified string is parsed, so the intent keeps the caller's casing.
        intent.setData(Uri.parse(uri));
        return intent;
    }

    @Override
    public final PermissionsToHandleExternalProtocol requiredPermissions() {
        return PermissionsToHandleExternalProtocol.TEL_PERMISSIONS;
    }
}
