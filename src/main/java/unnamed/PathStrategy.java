package unnamed;

import android.net.Uri;

import java.io.File;

/**
 * How a file provider maps its files to content uris and back (ExtendedFileProvider keeps one
 * per authority).
 */
public interface PathStrategy {
    Uri getUriForFile(File file);

    File getFileForUri(Uri uri);
}
