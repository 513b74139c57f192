package unnamed;

/**
 * Wraps an error that reached a subscriber without an error handler of its own, on its way to the
 * global error handler.
 */
public final class UnhandledErrorException extends RuntimeException {
    public UnhandledErrorException(Throwable cause) {
        super(cause);
    }
}
