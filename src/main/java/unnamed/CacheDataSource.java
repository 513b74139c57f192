package unnamed;

/**
 * Where a CacheRepository reads its cached values from (CacheFactory's DeferredHolder gives it).
 */
public interface CacheDataSource {
}
