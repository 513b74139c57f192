package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class ExtraEntry {
    public final ConnectionManager connectionManagerProvider;
    public final EventCounter eventCounter;
    public final EmptyBanner emptyBanner;

    public ExtraEntry(ConnectionManager connectionManagerProvider, EventCounter eventCounter, EmptyBanner emptyBanner) {
        this.connectionManagerProvider = connectionManagerProvider;
        this.eventCounter = eventCounter;
        this.emptyBanner = emptyBanner;
    }
}
