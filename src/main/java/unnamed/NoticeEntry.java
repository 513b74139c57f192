package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class NoticeEntry {
    public final ConnectionManager connectionManagerProvider;
    public final KeyNotice keyNotice;

    public NoticeEntry(ConnectionManager connectionManagerProvider, KeyNotice keyNotice) {
        this.connectionManagerProvider = connectionManagerProvider;
        this.keyNotice = keyNotice;
    }
}
