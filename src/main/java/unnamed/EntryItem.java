package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class EntryItem {
    public final ConnectionManager connectionManagerProvider;
    public final Opener opener;

    public EntryItem(ConnectionManager connectionManagerProvider, Opener opener) {
        this.connectionManagerProvider = connectionManagerProvider;
        this.opener = opener;
    }
}
