package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class DeviceWatcher {
    public final ConnectionManager connectionManagerProvider;

    public DeviceWatcher(ConnectionManager connectionManagerProvider) {
        this.connectionManagerProvider = connectionManagerProvider;
    }
}
