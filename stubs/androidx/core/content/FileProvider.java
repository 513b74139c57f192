// Stand-in for androidx.core FileProvider (not served here): only the uri of a file under an
// authority, which SaveDocumentTask hands to the PDF viewer.
package androidx.core.content;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class FileProvider {
    /** content://authority/ followed by the file's absolute path. */
    public static Uri getUriForFile(Context context, String authority, File file) {
        return new Uri.Builder().scheme("content").authority(authority).path(file.getAbsolutePath()).build();
    }
}
