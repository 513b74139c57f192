/*
 * A size-bounded cache that gives each removed entry's key back to the key's own deque, so the key
 * object can be handed out again.
 */
package unnamed;

import java.util.ArrayDeque;

public final class ArrayPoolCache extends BoundedCache {
    public ArrayPoolCache(long j) {
        super(j);
    }

    @Override
    public final void onEntryRemoved(Object key, Object value) {
        KeyedCache.PooledKey pooledKey = (KeyedCache.PooledKey) key;
        // hand the evicted key back to the pool
        ArrayDeque pool = pooledKey.pool;
        // The offer runs under the deque's own lock, so these returns are serialized with any
        // other code that synchronizes on the same pool.
        synchronized (pool) {
            pool.offer(pooledKey);
        }
    }
}
