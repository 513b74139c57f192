/*
 * An unchecked exception that carries only a message, passed straight to RuntimeException.
 */
package unnamed;

public final class InternalStateException extends RuntimeException {
    public InternalStateException(String str) {
        super(str);
    }
}
