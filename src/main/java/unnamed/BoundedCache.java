package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Map that keeps at most maxSize entries; once full, the least recently used entry is dropped.
 * Not synchronized: callers lock it themselves.
 */
public final class BoundedCache<K, V> {
    public final int maxSize;
    private final LinkedHashMap<K, V> entries;

    public BoundedCache(int maxSize) {
        this.maxSize = maxSize;
        this.entries = new LinkedHashMap<K, V>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                return size() > BoundedCache.this.maxSize;
            }
        };
    }

    public V get(K key) {
        return entries.get(key);
    }

    public void put(K key, V value) {
        entries.put(key, value);
    }

    /** Drops every entry. */
    public void evictAll() {
        entries.clear();
    }
}
