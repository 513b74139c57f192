/*
 * LRU cache that takes each entry's size from the byte count stored with the BitmapMemoryCache
 * entry. It hands removed entries to the owner's weak cache.
 */
package unnamed;

public final class SizeAwareLruCache extends LruCache {
    public final BitmapMemoryCache owner;

    public SizeAwareLruCache(int i, BitmapMemoryCache bitmapMemoryCache) {
        super(i);
        this.owner = bitmapMemoryCache;
    }

    @Override // unnamed.LruCache
    public final int sizeOf(Object obj, Object obj2) {
        MemoryCache.Key key = (MemoryCache.Key) obj;
        BitmapMemoryCache.CacheEntry value = (BitmapMemoryCache.CacheEntry) obj2;
        return value.size;
    }

    @Override // unnamed.LruCache
    public final void entryRemoved(boolean z, Object obj, Object obj2, Object obj3) {
        MemoryCache.Key key = (MemoryCache.Key) obj;
        BitmapMemoryCache.CacheEntry oldValue = (BitmapMemoryCache.CacheEntry) obj2;
        this.owner.evictionListener.put(key, oldValue.bitmap, oldValue.metadata, oldValue.size);
    }
}
