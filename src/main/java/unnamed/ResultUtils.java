/*
 * Provides a printable marker for null values and a Failure wrapper around a Throwable.
 * throwIfFailed rethrows the wrapped exception when given a Failure and returns normally for any
 * other value, including the marker.
 */
package unnamed;

public final class ResultUtils {
    public static final NullMarker NULL = new NullMarker();

    public static final void throwIfFailed(Object result) {
        if (result instanceof Failure) {
            // The helper throws inside its body, so this throw statement is never reached. It only
            // lets the call read as an expression, and a checked exception passes through without
            // being declared.
            throw sneakyThrow(((Failure) result).exception);
        }
    }

    // Rethrows any Throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class NullMarker {
        @Override
        public final String toString() {
            return "NULL_VALUE";
        }
    }

    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }

        @Override
        public final String toString() {
            // Prints just the wrapped exception's own text, with no wrapper prefix.
            return exception.toString();
        }
    }
}
