package unnamed;

/**
 * A handle that an ImageCache.Holder keeps for one cache entry.
 */
public interface CacheHandle {
}
