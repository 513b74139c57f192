package unnamed;

/**
 * Checked exception carrying a message together with the underlying cause.
 */
public final class WrappedException extends Exception {
    public WrappedException(String str, Throwable th) {
        super(str, th);
    }
}
