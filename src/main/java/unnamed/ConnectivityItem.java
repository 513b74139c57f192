package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class ConnectivityItem {
    public final ConnectionManager connectionManagerProvider;
    public final SettingsRow settingsRow;

    public ConnectivityItem(ConnectionManager connectionManagerProvider, SettingsRow settingsRow) {
        this.connectionManagerProvider = connectionManagerProvider;
        this.settingsRow = settingsRow;
    }
}
