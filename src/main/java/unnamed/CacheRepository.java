package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The cache repository CacheFactory builds over its data source.
 */
public final class CacheRepository {
    public final CacheDataSource dataSource;

    public CacheRepository(CacheDataSource dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }
}
