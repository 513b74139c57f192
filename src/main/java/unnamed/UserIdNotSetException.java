package unnamed;

/**
 * Thrown when the user's preferences are used before a user is set.
 */
public final class UserIdNotSetException extends IllegalStateException {
    public UserIdNotSetException(String message) {
        super(message);
    }
}
