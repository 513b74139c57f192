package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class OutageBanner {
    public final OutageMonitor bannerOutages;

    public OutageBanner(OutageMonitor bannerOutages) {
        this.bannerOutages = bannerOutages;
    }
}
