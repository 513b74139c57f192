package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class OutageView {
    public final NetworkKeeper networkKeeper;
    public final OutageMonitor outageViewMonitor;

    public OutageView(NetworkKeeper networkKeeper, OutageMonitor outageViewMonitor) {
        this.networkKeeper = networkKeeper;
        this.outageViewMonitor = outageViewMonitor;
    }
}
