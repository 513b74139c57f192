package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class EventCounter {
    public final Object counterMaintenance;

    public EventCounter(Object counterMaintenance) {
        this.counterMaintenance = counterMaintenance;
    }
}
