package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them. Each constructor sets only its own fields; the others stay unset.
 */
public final class DeviceFactory {
    public Provider6<ConnectionManager> connectionManagerProvider;
    public int variant;
    public Object userSessionProvider;
    public Object diagnosticsSettingsProvider;
    public Object settingsHolderFactory;

    public DeviceFactory(Provider6<ConnectionManager> connectionManagerProvider, int variant) {
        this.connectionManagerProvider = connectionManagerProvider;
        this.variant = variant;
    }

    public DeviceFactory(Object userSessionProvider, Object diagnosticsSettingsProvider, Object settingsHolderFactory) {
        this.userSessionProvider = userSessionProvider;
        this.diagnosticsSettingsProvider = diagnosticsSettingsProvider;
        this.settingsHolderFactory = settingsHolderFactory;
    }
}
