package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class VisibilityEntry {
    public final ConnectionManager connectionManagerProvider;

    public VisibilityEntry(ConnectionManager connectionManagerProvider) {
        this.connectionManagerProvider = connectionManagerProvider;
    }
}
