package unnamed;

public final class DeepLinkHandlers {
    public final LiveCheckDeepLinkHandler liveCheckHandler;
    public final SpeedTestDeepLinkHandler speedTestHandler;
    public final NetworkCoverageDeepLinkHandler networkCoverageHandler;

    /**
     * All three handlers must be non-null.
     */
    public DeepLinkHandlers(LiveCheckDeepLinkHandler liveCheckDeepLinkHandler,
                            NetworkCoverageDeepLinkHandler networkCoverageDeepLinkHandler,
                            SpeedTestDeepLinkHandler speedTestDeepLinkHandler) {
        la4.f(liveCheckDeepLinkHandler, "liveCheckDeepLinkHandler");
        la4.f(networkCoverageDeepLinkHandler, "networkCoverageDeepLinkHandler");
        la4.f(speedTestDeepLinkHandler, "speedTestDeepLinkHandler");
        this.liveCheckHandler = liveCheckDeepLinkHandler;
        this.networkCoverageHandler = networkCoverageDeepLinkHandler;
        this.speedTestHandler = speedTestDeepLinkHandler;
    }
}
