/*
 * Claims URIs that begin with either of two custom app schemes and turns them into an Intent that
 * carries only the parsed URI as its data. No permissions are requested for them.
 */
package unnamed;

import com.elrefen.web.protocolurl.external.PermissionsToHandleExternalProtocol;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class ExternalAppLinkHandler implements UrlHandler {
    @Override
    public final boolean canHandle(String uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Either prefix is enough; any other URI falls through to other UrlHandler
        // implementations.
        return StringExtensionsKt.startsWith(uri, "itauvarejo://", false) || StringExtensionsKt.startsWith(uri, "itaupersonnalite://", false);
    }

    @Override
    public final Intent createIntent(Context context, String uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent();
        // Only the data URI is set; no action, component or flags are added here.
        intent.setData(Uri.parse(uri));
        return intent;
    }

    @Override
    public final PermissionsToHandleExternalProtocol requiredPermissions() {
        return PermissionsToHandleExternalProtocol.NO_PERMISSIONS;
    }
}
