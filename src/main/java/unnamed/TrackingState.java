/*
 * Mutable tracking record: an int-keyed map of slots, each holding a timestamp, plus a last key
 * that starts at -1 and two counters that start at zero.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;

public final class TrackingState {
    public final MutableIntObjectMap<Slot> entries = new MutableIntObjectMap<>();
    public long lastKey;
    public long accumulated;
    public long pending;
    public final class Slot {
        public long timestamp;

    }

    public TrackingState() {
        MutableIntObjectMap emptyMap = IntObjectMapKt.EmptyIntObjectMap;
        this.lastKey = -1L;
        this.accumulated = 0L;
        this.pending = 0L;
    }
}
