/*
 * An IOException that carries both a message and its underlying cause.
 */
package unnamed;

import java.io.IOException;

public final class ChainedIoException extends IOException {

    public ChainedIoException(String message, Throwable cause) {
        super(message, cause);
    }
}
