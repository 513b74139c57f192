/*
 * Runtime exception that wraps a cause under a fixed message about non-Glide code.
 */
package unnamed;

public final class NonGlideCodeException extends RuntimeException {
    public NonGlideCodeException(Throwable cause) {
        super("Unexpected exception thrown by non-Glide code", cause);
    }
}
