/*
 * Keeps a sorted list of string keys that merges permanent keys with keys that carry an expiry
 * time, and rebuilds the list lazily. getActiveKeys reuses the cached list until the clock reaches
 * the earliest remaining expiry, and drops expired entries from the map while rebuilding. All
 * state is read and written under the instance monitor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeSet;

public final class ExpiringStringCache {
    public final TreeSet<String> permanentKeys;
    /**
     * Maps each timed key to its expiry in milliseconds; a rebuild removes every entry whose
     * expiry is at or before the current time.
     */
    public final HashMap<String, Long> expiryTimes;
    public ArrayList<String> cachedKeys;
    /**
     * Earliest expiry among the surviving timed keys, or Long.MAX_VALUE when none remain, so the
     * cached list never goes stale on time alone.
     */
    public long nextExpiryMillis;
    public final Clock clock;

    public ExpiringStringCache(Clock clock) {
        super();
        this.clock = clock;
        this.permanentKeys = new TreeSet<>();
        this.expiryTimes = new HashMap<>();
        this.nextExpiryMillis = Long.MAX_VALUE;
    }

    public synchronized ArrayList<String> getActiveKeys() {
        // The clock must be a WallClock; any other Clock implementation makes this cast throw
        // ClassCastException.
        long currentTime = ((WallClock) clock).currentTimeMillis();
        // A key stays valid while now is before its expiry; rebuild once now reaches
        // the earliest expiry.
        if (cachedKeys == null || currentTime >= nextExpiryMillis) {
            if (expiryTimes.isEmpty()) {
                // With no timed keys the result is simply the permanent keys, in TreeSet order.
                cachedKeys = new ArrayList<>(permanentKeys);
                nextExpiryMillis = Long.MAX_VALUE;
            } else {
                // Build the list of non-expired keys.
                TreeSet<String> keys = new TreeSet<>(permanentKeys);
                Iterator<HashMap.Entry<String, Long>> iter = expiryTimes.entrySet().iterator();
                while (iter.hasNext()) {
                    HashMap.Entry<String, Long> entry = iter.next();
                    // The comparison is strict, so at now=1000 a key expiring at 1000 is dropped
                    // and one expiring at 1500 is kept.
                    if (entry.getValue() > currentTime) {
                        if (!keys.contains(entry.getKey())) {
                            keys.add(entry.getKey());
                        }
                    } else {
                        // Removing through the iterator avoids ConcurrentModificationException
                        // while walking the map.
                        iter.remove();
                    }
                }
                // The list comes out sorted and free of duplicates, because it is copied from a
                // TreeSet.
                cachedKeys = new ArrayList<>(keys);

                // Update the next expiry time.
                long nextExpiry = Long.MAX_VALUE;
                // With the survivors at 1500 and 2000, the next rebuild happens at 1500.
                for (Long expiry : expiryTimes.values()) {
                    if (expiry < nextExpiry) {
                        nextExpiry = expiry;
                    }
                }
                nextExpiryMillis = nextExpiry;
            }
        }
        // Returns the shared cached instance itself, so every caller gets the same list object
        // until the next rebuild.
        return cachedKeys;
    }
}
