/*
 * Mutable holder that groups a cache store, a data source and a transformer, set field by field.
 */
package unnamed;

public final class DependencyBundle {
    public BundleCacheStore cacheStore;
    public BundleDataSource dataSource;
    public BundleTransformer transformer;
}
