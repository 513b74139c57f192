/*
 * Maps a File to the Uri that refers to it.
 */
package unnamed;

import android.net.Uri;

import java.io.File;

public interface FileUriProvider {
    Uri getUriForFile(File file);
}
