/*
 * Finds app-specific storage directories and creates picture files in them. getStorageDir prefers
 * the external files directory while external storage is mounted and otherwise falls back to
 * internal files storage. createPictureFile places a named file in the pictures directory chosen
 * that way. closeQuietly is a separate helper that closes a stream and logs any IOException
 * instead of throwing it.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Environment;

import com.elrefen.commons.log.Logger;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

public final class MediaFileStorage {

    public final JobExecutor jobDispatcher;
    public final Context context;
    public final ContentResolver resolver;

    public MediaFileStorage(Context context, ContentResolver resolver,
            JobExecutor jobDispatcher) {
        this.context = context;
        this.resolver = resolver;
        this.jobDispatcher = jobDispatcher;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // The warning is logged under the tag FileHelper, with the exception's message and
                // the exception itself.
                Logger.warning("FileHelper", e.getMessage(), e);
            }
        }
    }

    public final File getStorageDir(String type) {

        // Only the exact "mounted" state selects external storage; every other state, including
        // read-only, uses the internal files directory.
        if ("mounted".equals(Environment.getExternalStorageState())) {
            File externalFile
                    = this.context.getExternalFilesDir(type);
            return externalFile;
        }
        File fileImage = this.context.getFilesDir();
        return fileImage;
    }

    public final File createPictureFile(String name) throws Exception {
        File storage = getStorageDir(Environment.DIRECTORY_PICTURES);
        File result = new File(storage, name);
        // An existing file with that name is reused unchanged; otherwise an empty file is created.
        // If createNewFile reports false the method throws, and createNewFile can also throw
        // IOException itself.
        if (result.exists() || result.createNewFile()) {
            return result;
        } else {
            throw new Exception("Can't create picture file");
        }
    }
}
