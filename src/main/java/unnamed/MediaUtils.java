/*
 * Two static platform helpers. One clears a render node's vertical translation; the other opens a
 * content URI, accepting any image MIME type, with the given options.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.graphics.RenderNode;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileNotFoundException;

public final class MediaUtils {
    public static void resetTranslationY(RenderNode renderNode) {
        renderNode.setTranslationY(0.0f);
    }

    public static AssetFileDescriptor openTypedAssetFile(ContentResolver contentresolver, Uri uri, Bundle opts) throws FileNotFoundException {
        // The null last argument means the open gets no cancellation signal.
        return contentresolver.openTypedAssetFile(uri, "image/*", opts, null);
    }
}
