package unnamed;

/**
 * Null checks of the app's streams, which never carry null values.
 */
public final class ObjectHelper {
    private ObjectHelper() {
    }

    /** Returns the object, or throws a NullPointerException with the message when it is null. */
    public static <T> T requireNonNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
