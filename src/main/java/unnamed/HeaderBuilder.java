package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class HeaderBuilder {
    public final BannerBuilder bannerBuilder;
    public final SizeDetector sizeDetector;
    public final DispatcherHandle headerHandle;
    public final DispatcherHandle headerConfiguredHandle;

    public HeaderBuilder(BannerBuilder bannerBuilder, SizeDetector sizeDetector, DispatcherHandle headerHandle, DispatcherHandle headerConfiguredHandle) {
        this.bannerBuilder = bannerBuilder;
        this.sizeDetector = sizeDetector;
        this.headerHandle = headerHandle;
        this.headerConfiguredHandle = headerConfiguredHandle;
    }
}
