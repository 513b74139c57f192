/*
 * Logs each finished media scan with Logger.d under the ImageUtils tag: the scanned path on one
 * line, the resulting uri on the next.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.elrefen.commons.log.Logger;

public final class ImageScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String path, Uri uri) {
        Logger.d("ImageUtils", "Scanned " + path + ":");
        Logger.d("ImageUtils", "-> uri=" + uri);
    }
}
