/*
 * Contract for mapping cache keys to files and storing values under keys.
 */
package unnamed;

import java.io.File;

public interface CacheStore {

    interface Tag {
    }

    File fileFor(CacheKey key);

    void store(CacheKey key, CacheValue value);
}
