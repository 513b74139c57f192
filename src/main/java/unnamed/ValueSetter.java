/*
 * Callback that stores each accepted result as the target's contact.
 */
package unnamed;

public final class ValueSetter implements ResultCallback {
    public final PendingMessageHolder target;

    public ValueSetter(PendingMessageHolder pendingMessageHolder) {
        this.target = pendingMessageHolder;
    }

    @Override
    public void accept(Object obj) {
        // Each call overwrites the previous contact; a non-ContactEntry value throws
        // ClassCastException.
        target.contact = (ContactEntry) obj;
    }
}
