/*
 * An IllegalStateException subclass that carries only a message, so a catch for
 * IllegalStateException also catches it.
 */
package unnamed;

public final class StateCheckException extends IllegalStateException {
    public StateCheckException(String message) {
        super(message);
    }
}
