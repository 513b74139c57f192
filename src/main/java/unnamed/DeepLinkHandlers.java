/*
 * Groups the three SpatialBuzz deep-link handlers into one holder: live check, network coverage
 * and speed test.
 */
package unnamed;

public final class DeepLinkHandlers {
    public final SpatialBuzzLinkHandler liveCheckHandler;
    public final SpatialBuzzLinkHandler2 speedTestHandler;
    public final SpatialBuzzUriHandler networkCoverageHandler;

    /**
     * The parameters come in the order live check, coverage, speed test, which differs from the
     * field order, so callers must match the parameter order. Each argument goes through la4.f
     * before any field is set.
     */
    public DeepLinkHandlers(SpatialBuzzLinkHandler liveCheckDeepLinkHandler,
                            SpatialBuzzUriHandler networkCoverageDeepLinkHandler,
                            SpatialBuzzLinkHandler2 speedTestDeepLinkHandler) {
        la4.f(liveCheckDeepLinkHandler, "liveCheckDeepLinkHandler");
        la4.f(networkCoverageDeepLinkHandler, "networkCoverageDeepLinkHandler");
        la4.f(speedTestDeepLinkHandler, "speedTestDeepLinkHandler");
        this.liveCheckHandler = liveCheckDeepLinkHandler;
        this.networkCoverageHandler = networkCoverageDeepLinkHandler;
        this.speedTestHandler = speedTestDeepLinkHandler;
    }
}
