// Stand-in for androidx.core FileProvider (not served here): the uri of a file under an
// authority, which SaveDocumentTask hands to the PDF viewer, as the project's own copy of the
// class, ExtendedFileProvider, gives it from the provider's paths meta-data.
package androidx.core.content;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class FileProvider {
    public static Uri getUriForFile(Context context, String authority, File file) {
        return ExtendedFileProvider.getUriForFile(context, authority, file);
    }
}
