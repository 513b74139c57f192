/*
 * An IOException subtype that is built from a message alone.
 */
package unnamed;

import java.io.IOException;

public final class FileAccessException extends IOException {
    public FileAccessException(String message) {
        super(message);
    }
}
