/*
 * Keeps bitmaps in a size-bounded LRU cache and hands what falls out of it to a weak cache. A
 * bitmap too large for the whole cache goes straight to the weak cache. Entries that the LRU
 * removes reach the weak cache through SizeAwareLruCache's entryRemoved hook, which calls this
 * class's eviction listener.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public final class BitmapMemoryCache implements StrongCache {
    public final WeakCache evictionListener;
    public final SizeAwareLruCache cache;

    public BitmapMemoryCache(int i, WeakCache weakCache) {
        this.evictionListener = weakCache;
        this.cache = new SizeAwareLruCache(i, this);
    }

    @Override // unnamed.StrongCache
    public final void trimMemory(int i) {
        LruCache lruCache = this.cache;
        // Levels of 40 and above clear the cache, and levels 10 to 19 halve it: a current size of
        // 8000 trims to 4000. Every other level leaves it as it is.
        if (i >= 40) {
            lruCache.evictAll();
        } else if (10 <= i && i < 20) {
            lruCache.trimToSize(lruCache.size() / 2);
        }
    }

    @Override // unnamed.StrongCache
    public final MemoryCache.Value getCachedBitmap(MemoryCache.Key key) {
        LruCache lruCache = this.cache;
        CacheEntry cacheEntry = (CacheEntry) lruCache.get(key);
        // A miss returns null. A hit wraps the stored bitmap and metadata in a new Value.
        MemoryCache.Value value = null;
        if (cacheEntry != null) {
            value = new MemoryCache.Value(cacheEntry.bitmap, cacheEntry.metadata);
        }
        return value;
    }

    @Override // unnamed.StrongCache
    public final void putBitmap(MemoryCache.Key key, Bitmap bitmap, Map<String, ? extends Object> map) {
        int size = BitmapUtils.byteCount(bitmap);
        LruCache lruCache = this.cache;
        // The byte count is compared with the whole cache's limit. A bitmap over that limit is not
        // stored: any older entry under the key is removed, and the new bitmap goes to the weak
        // cache.
        if (size <= lruCache.maxSize()) {
            lruCache.put(key, new CacheEntry(bitmap, map, size));
        } else {
            lruCache.remove(key);
            this.evictionListener.put(key, bitmap, map, size);
        }
    }

    /**
     * Stores the byte count with the entry so that sizeOf can return it without measuring the
     * bitmap again.
     */
    public static final class CacheEntry {
        public final Bitmap bitmap;
        public final Map<String, Object> metadata;
        public final int size;

        public CacheEntry(Bitmap bitmap, Map<String, ? extends Object> map, int i) {
            this.bitmap = bitmap;
            this.metadata = (Map<String, Object>) map;
            this.size = i;
        }
    }
}
