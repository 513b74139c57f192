/*
 * Contract for entries keyed by image cache keys: lookup, membership test, insertion with metadata
 * and a long, and clear.
 */
package unnamed;

import java.util.Map;

public interface EventStorage {
    ImageMemoryCache.Value getEntry(ImageMemoryCache.Key key);

    void clear();

    void put(ImageMemoryCache.Key key, Image image, Map<String, ? extends Object> map, long j);

    boolean contains(ImageMemoryCache.Key key);
}
