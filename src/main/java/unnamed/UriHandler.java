/*
 * Contract for routing Uri values: canHandle tests a string, handleUri acts on a uri, getRouter
 * exposes an AuthenticationLevel, and handleRedirect follows redirects.
 */
package unnamed;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public interface UriHandler {
    void handleUri(Uri uri);

    AuthenticationLevel getRouter();

    boolean canHandle(String value);

    void handleRedirect(Uri uri, Uri originalUri);

    public static final class Defaults {
        // Default body of handleRedirect: forwards the target uri to handleUri.
        public static void handleRedirect(UriHandler handler, Uri uri, Uri originalUri) {
            // originalUri must be non-null but plays no further part.
            Intrinsics.checkNotNullParameter(uri, "uri");
            Intrinsics.checkNotNullParameter(originalUri, "originalUri");
            handler.handleUri(uri);
        }
    }
}
