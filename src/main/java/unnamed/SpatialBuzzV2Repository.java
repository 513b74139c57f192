package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Where the SpatialBuzz v2 settings the app receives are kept, such as the FAQ address from the
 * SpatialBuzz configuration.
 */
public final class SpatialBuzzV2Repository {
    public final KeyValueStorage storage;

    public SpatialBuzzV2Repository(KeyValueStorage storage) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        this.storage = storage;
    }
}
