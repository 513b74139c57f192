package unnamed;

import java.io.File;

/**
 * Writes one entry's data into the file the disk cache gives it; false means nothing was written.
 */
public interface CacheValue {
    boolean write(File file);
}
