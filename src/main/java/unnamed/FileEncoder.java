package unnamed;

import java.io.File;

/**
 * Writes data to a file and returns whether the write succeeded.
 */
public interface FileEncoder<T> {
    boolean write(T data, File file, LoadOptions options);
}
