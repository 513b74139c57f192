package unnamed;

/**
 * Marks a request that is always sent to its source, never answered from the cache.
 */
public interface DataSource {
}
