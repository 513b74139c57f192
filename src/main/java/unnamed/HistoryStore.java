package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class HistoryStore {
    public final Object versionInfo;

    public HistoryStore(Object versionInfo) {
        this.versionInfo = versionInfo;
    }
}
