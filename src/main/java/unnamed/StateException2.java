/*
 * IllegalStateException subtype carrying only a message, and unchecked like its parent.
 */
package unnamed;

public final class StateException2 extends IllegalStateException {
    public StateException2(String message) {
        super(message);
    }
}
