/*
 * Holds one repository object. The first constructor stores the entityLinkHandler, and the second
 * stores a SpatialBuzzV2Repository that is checked for null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SpatialBuzzHolder {
    public final Object repository;

    public SpatialBuzzHolder(DeepLinkHandler3 entityLinkHandler, EventBus2 buzzEventQueue) {
        this.repository = entityLinkHandler;
    }

    public SpatialBuzzHolder(SpatialBuzzV2Repository spatialBuzzV2Repository) {
        Intrinsics.checkNotNullParameter(spatialBuzzV2Repository, "spatialBuzzV2Repository");
        this.repository = spatialBuzzV2Repository;
    }
}
