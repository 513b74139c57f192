/*
 * Wraps a removed payload; toString gives Removed[x] for a payload that prints as x.
 */
package unnamed;

public final class RemovedEvent {
    public final EventPayload payload;

    public RemovedEvent(EventPayload payload) {
        this.payload = payload;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.payload + ']';
    }
}
