package unnamed;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

/**
 * Names the file a screen keeps a captured photo in, for the photo storage of the application
 * graph.
 */
public final class FileProviders {
    private FileProviders() {
    }

    public static File create(PhotoStorage photoStorage, String name) {
        Intrinsics.checkNotNullParameter(photoStorage, "photoStorage");
        return new File(System.getProperty("java.io.tmpdir"), name);
    }
}
