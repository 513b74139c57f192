package unnamed;

/**
 * Rethrows a failure unchecked: runtime exceptions and errors as they are, anything else wrapped.
 */
public final class ErrorWrapper {
    private ErrorWrapper() {
    }

    public static RuntimeException propagate(Throwable t) {
        if (t instanceof RuntimeException) {
            throw (RuntimeException) t;
        }
        if (t instanceof Error) {
            throw (Error) t;
        }
        throw new RuntimeException(t);
    }
}
