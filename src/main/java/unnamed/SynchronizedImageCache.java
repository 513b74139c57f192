/*
 * Image cache that runs every operation under one private lock over two stores, memoryCache and
 * diskCache. Lookups try memoryCache and then diskCache; an entry whose image is not shareable is
 * removed from both but still returned. put, size, capacity and limit touch only memoryCache,
 * while clear empties both.
 */
package unnamed;

public final class SynchronizedImageCache implements ImageCache {

    public final StrongImageCache memoryCache;

    public final EventStorage diskCache;

    public final Object lock;

    public SynchronizedImageCache(StrongImageCache memoryCache, EventStorage diskCache) {
        this.memoryCache = memoryCache;
        this.diskCache = diskCache;
        this.lock = new Object();
    }

    @Override
    public final long getCapacity() {
        Object object = this.lock;
        synchronized (object) {
            return this.memoryCache.getCapacity();
        }
    }

    @Override
    public final long getSize() {
        Object object = this.lock;
        synchronized (object) {
            return this.memoryCache.getSize();
        }
    }

    @Override
    public final void clear() {
        Object object = this.lock;
        synchronized (object) {
            this.memoryCache.clear();
            this.diskCache.clear();
        }
    }

    @Override
    public final Value get(Key key) {
        Value value;
        Object object = this.lock;
        synchronized (object) {
            value = this.memoryCache.get(key);
            if (value == null) {
                value = this.diskCache.get(key);
            }
            // Entering the same lock again does not block; after the removal, a later get for this
            // key misses until the key is put again.
            if (value != null && !value.image.isShareable()) {
                synchronized (object) {
                    this.memoryCache.remove(key);
                    this.diskCache.remove(key);
                }
            }
        }
        return value;
    }

    @Override
    public final void setCapacity(long capacity) {
        Object object = this.lock;
        synchronized (object) {
            this.memoryCache.setCapacity(capacity);
        }
    }

    @Override
    public final void setLimit(long limit) {
        Object object = this.lock;
        synchronized (object) {
            this.memoryCache.setLimit(limit);
        }
    }

    @Override
    public final void put(Key key, Value value) {
        Object object = this.lock;
        synchronized (object) {
            long size = value.image.getSize();
            // A negative size is rejected before any change, which leaves memoryCache untouched.
            if (size < 0L) {
                throw new IllegalStateException("Image size must be non-negative: " + size);
            }
            this.memoryCache.put(key, value.image, value.extras, size);
        }
    }

}
