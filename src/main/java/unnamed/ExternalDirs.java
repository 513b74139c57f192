package unnamed;

import android.content.Context;

import java.io.File;

/**
 * The app's external storage directories, as the file provider's external-files-path and
 * external-cache-path roots read them.
 */
public final class ExternalDirs {
    public static final Object lock = new Object();

    private ExternalDirs() {
    }

    public static final class StorageDirs {
        private StorageDirs() {
        }

        public static File[] getExternalFilesDirs(Context context, String type) {
            return context.getExternalFilesDirs(type);
        }

        public static File[] getExternalCacheDirs(Context context) {
            return context.getExternalCacheDirs();
        }
    }
}
