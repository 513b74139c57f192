/*
 * Static helpers: noOp does nothing, and setLinkUri forwards a link URI to a ContentInfo builder.
 */
package unnamed;

import android.net.Uri;
import android.view.ContentInfo;

public final class ContentInfoHelper {
    public static void noOp() {
    }

    public static void setLinkUri(final ContentInfo.Builder builder, final Uri linkUri) {
        builder.setLinkUri(linkUri);
    }
}
