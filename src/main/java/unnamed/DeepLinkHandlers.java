/*
 * Groups the three SpatialBuzz deep link handlers (live check, network coverage and speed test) so
 * they can be passed around as one value. All three must be non-null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkHandlers {
    public final SpatialBuzzLinkHandler liveCheckHandler;
    public final SpatialBuzzLinkHandler2 speedTestHandler;
    public final SpatialBuzzUriHandler networkCoverageHandler;

    /**
     * The parameters come in the order live check, network coverage, speed test, which differs
     * from the field order; callers must pass them in parameter order.
     */
    public DeepLinkHandlers(SpatialBuzzLinkHandler liveCheckDeepLinkHandler,
                            SpatialBuzzUriHandler networkCoverageDeepLinkHandler,
                            SpatialBuzzLinkHandler2 speedTestDeepLinkHandler) {
        Intrinsics.checkNotNullParameter(liveCheckDeepLinkHandler, "liveCheckDeepLinkHandler");
        Intrinsics.checkNotNullParameter(networkCoverageDeepLinkHandler, "networkCoverageDeepLinkHandler");
        Intrinsics.checkNotNullParameter(speedTestDeepLinkHandler, "speedTestDeepLinkHandler");
        this.liveCheckHandler = liveCheckDeepLinkHandler;
        this.networkCoverageHandler = networkCoverageDeepLinkHandler;
        this.speedTestHandler = speedTestDeepLinkHandler;
    }
}
