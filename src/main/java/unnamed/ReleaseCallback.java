/*
 * Zero-argument callback that, when invoked, gives the entry's resource back to the cache's pool
 * through release and returns Unit. Each invocation calls release again.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ReleaseCallback implements Function0 {

    public final ResourceCache cache;
    public final CacheEntry entry;

    public ReleaseCallback(ResourceCache cache, CacheEntry entry) {
        this.cache = cache;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        this.cache.pool.release(this.entry.resource);
        return kotlin.Unit.INSTANCE;
    }
}
