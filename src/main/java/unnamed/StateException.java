/*
 * An IllegalStateException subtype built from a message alone, with no cause.
 */
package unnamed;

public final class StateException extends IllegalStateException {
    public StateException(String str) {
        super(str);
    }
}
