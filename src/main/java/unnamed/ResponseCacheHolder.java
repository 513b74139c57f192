package unnamed;

public final class ResponseCacheHolder {

    public final BoundedCache<CacheKey, CacheEntry> cache;

    public ResponseCacheHolder() {
        // Holds at most 10 cached responses.
        this.cache = new BoundedCache<>(10);
    }
}
