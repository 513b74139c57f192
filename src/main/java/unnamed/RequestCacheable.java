package unnamed;

/**
 * Marks a request whose answer may be served from the cache.
 */
public interface RequestCacheable {
}
