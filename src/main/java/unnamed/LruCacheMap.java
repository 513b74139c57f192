/*
 * Keeps entries in access order, set by the third constructor argument being true. After each put
 * it drops the least recently used entry once size exceeds cacheConfig.maxSize.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruCacheMap extends LinkedHashMap<Object, Object> {
    public final LruCache.Config cacheConfig;

    public LruCacheMap(LruCache.Config config, int i) {
        super(i, 0.75f, true);
        this.cacheConfig = config;
    }

    @Override // java.util.LinkedHashMap
    public final boolean removeEldestEntry(Map.Entry<Object, Object> entry) {
        return size() > this.cacheConfig.maxSize;
    }
}
