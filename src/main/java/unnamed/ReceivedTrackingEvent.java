/*
 * A value that pairs an event name with a LinkedHashSet of properties, with equality, hashing and
 * text form over both fields.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ReceivedTrackingEvent {
    public final String name;
    public final LinkedHashSet properties;

    public ReceivedTrackingEvent(String name, LinkedHashSet properties) {
        this.name = name;
        this.properties = properties;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReceivedTrackingEvent)) {
            return false;
        }
        ReceivedTrackingEvent receivedTrackingEvent = (ReceivedTrackingEvent) obj;
        // Set equality ignores insertion order, so events whose properties were added in different
        // orders are still equal.
        if (!this.name.equals(receivedTrackingEvent.name) || !this.properties.equals(receivedTrackingEvent.properties)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A set's hash is the sum of its element hashes, so it is order-independent too and agrees
        // with equals. A null name or properties throws here.
        return (this.name.hashCode() * 31) + this.properties.hashCode();
    }

    @Override
    public final String toString() {
        return "ReceivedTrackingEvent(name=" + this.name + ", properties=" + this.properties + ")";
    }
}
