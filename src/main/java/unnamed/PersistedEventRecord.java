/*
 * Immutable value holding a persisted event's id, transport context and payload, with equality and
 * hashing over all three fields. The constructor rejects a null context or event, which lets
 * equals and hashCode dereference them without checks.
 */
package unnamed;

public final class PersistedEventRecord extends PersistedEvent {

    public final long eventId;
    public final TransportContext transportContext;
    public final EventPayload event;

    public PersistedEventRecord(long eventId, TransportContext transportContext, EventPayload event) {
        this.eventId = eventId;
        if (transportContext == null) {
            throw new NullPointerException("Null transportContext");
        }
        this.transportContext = transportContext;
        if (event == null) {
            throw new NullPointerException("Null event");
        }
        this.event = event;
    }

    @Override
    public EventPayload getEvent() {
        return event;
    }

    @Override
    public long getEventId() {
        return eventId;
    }

    @Override
    public TransportContext getTransportContext() {
        return transportContext;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any PersistedEvent and compares through its getters, so instances of other
        // subclasses with the same values count as equal.
        if (o instanceof PersistedEvent) {
            PersistedEvent that = (PersistedEvent) o;
            return (this.eventId == that.getEventId())
                    && (this.transportContext.equals(that.getTransportContext()))
                    && (this.event.equals(that.getEvent()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Folds the 64-bit id into 32 bits by xoring its halves, then mixes each field with the
        // 1000003 multiply-xor; for id 2^32+1 the two halves cancel to 0.
        h$ ^= (int) ((eventId >>> 32) ^ eventId);
        h$ *= 1000003;
        h$ ^= transportContext.hashCode();
        h$ *= 1000003;
        h$ ^= event.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "PersistedEvent{"
                + "id=" + eventId + ", "
                + "transportContext=" + transportContext + ", "
                + "event=" + event
                + "}";
    }

}
