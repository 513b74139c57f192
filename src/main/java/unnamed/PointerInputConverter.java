/*
 * Converts a batch of raw pointer samples into pointer changes keyed by pointer id, pairing each
 * sample with the previous sample of the same pointer. Those previous samples live in entryCache,
 * which persists across calls, so batches must arrive in event order. A pointer stays cached only
 * while it is down.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

import java.util.List;

public final class PointerInputConverter {
    public final LongMap<CacheEntry> entryCache = new LongMap<>(null);

    public final PointerEventBatch convertEvents(LayoutNodeUpdater input, AndroidComposeView view) {
        List rawPointers;
        LongMap<PointerChange> converted = new LongMap<>((rawPointers = (List) input.changes).size());
        int count = rawPointers.size();
        for (int i = 0; i < count; i++) {
            RawPointer raw = (RawPointer) rawPointers.get(i);
            long id = raw.id;
            LongMap<CacheEntry> cache = this.entryCache;
            CacheEntry entry = cache.get(id);
            long previousTime;
            long previousPosition;
            boolean previousDown;
            // A pointer with no cache entry reports its own time and position as previous, with
            // previous down false.
            if (entry == null) {
                previousTime = raw.time;
                previousPosition = raw.position;
                previousDown = false;
            } else {
                previousTime = entry.time;
                previousDown = entry.down;
                // The cache holds the screen position, which is passed through the view on each
                // use.
                previousPosition = view.U(entry.screenPosition);
            }
            long pointerId = raw.id;
            converted.put(pointerId, new PointerChange(pointerId, raw.time, raw.position, raw.down, raw.pressure,
                    previousTime, previousPosition, previousDown, raw.type, raw.history, raw.scrollDelta,
                    raw.originalPosition));
            boolean down = raw.down;
            // For example, a pointer down at t=10 is cached; when it lifts at t=20 the change
            // reports previous time 10 and previous down true, and then the entry is removed.
            if (down) {
                cache.put(id, new CacheEntry(raw.time, raw.screenPosition, down));
            } else {
                cache.remove(id);
            }
        }
        return new PointerEventBatch(converted, input);
    }

    public static final class CacheEntry {
        public final long time;
        public final long screenPosition;
        public final boolean down;

        public CacheEntry(long time, long screenPosition, boolean down) {
            this.time = time;
            this.screenPosition = screenPosition;
            this.down = down;
        }
    }
}
