/*
 * Unchecked Error carrying a message; both constructors keep only the message.
 */
package unnamed;

public final class ValidationError extends Error {
    public ValidationError(String message) {
        super(message);
    }

    public ValidationError(String message, int ignored) {
        super(message);
    }
}
