/*
 * Contract for writing a value of type T to a file with Glide options, with success reported as a
 * boolean.
 */
package unnamed;

import java.io.File;

public interface FileEncoder<T> {
    boolean encode(T data, File file, com.bumptech.glide.load.Options options);
}
