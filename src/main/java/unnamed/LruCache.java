/*
 * Size-bounded cache: a LinkedHashMap in access order keeps the entries, currentSize caches their
 * summed sizes, and trimToSize evicts least recently used entries until the total fits. A
 * currentSize of -1 means the total must be recomputed from every entry.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<K, V> {
    /**
     * The true third argument orders iteration by access, so the first entry is the least recently
     * used one.
     */
    public final LinkedHashMap<K, V> map = new LinkedHashMap<>(0, 0.75f, true);

    public long currentSize;
    public long maxSize;

    public LruCache(long j) {
        this.maxSize = j;
        if (j <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
    }

    public final long getSize() {
        long j = this.currentSize;
        if (j != -1) {
            return j;
        }
        long j2 = 0;
        for (Map.Entry<K, V> entry : map.entrySet()) {
            j2 += safeSizeOf(entry.getKey(), entry.getValue());
        }
        this.currentSize = j2;
        return j2;
    }

    public final long safeSizeOf(K k, V v) {
        try {
              ImageCache.Key key = (ImageCache.Key) k;
            long size = ((SizedValue.Entry) v).size;
            if (size >= 0) {
                return size;
            }
            throw new IllegalStateException("sizeOf(" + k + ", " + v + ") returned a negative value: " + size);
        } catch (Exception th) {
            // Marks the cached total as unknown so that the next getSize rescans every entry
            // rather than trusting a partial sum.
            this.currentSize = -1;
            throw th;
        }
    }

    public final void trimToSize(long j) {
        while (getSize() > j) {
            LinkedHashMap<K, V> map = this.map;
            if (!map.isEmpty()) {
                Map.Entry<K, V> next = (Map.Entry<K, V>) CollectionUtils.first(map.entrySet());
                K key = next.getKey();
                V value = next.getValue();

                map.remove(key);
                // Rebuilds the running total after the removal; getSize here rescans only if the
                // total was -1.
                this.currentSize = this.getSize() - this.safeSizeOf(key, value);
                this.entryRemoved(key, value, null);
            } else if (this.getSize() != 0) {
                throw new IllegalStateException("sizeOf() is returning inconsistent values");
            } else {
                return;
            }
        }
    }

    public void entryRemoved(K k, V v, V v2) {
        throw null;
    }
}
