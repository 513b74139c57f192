package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class SettingsEntry {
    public final ConnectionManager connectionManagerProvider;
    public final IntegrationConfig integrationConfig;
    public final ValueProvider4 valueProvider4;

    public SettingsEntry(ConnectionManager connectionManagerProvider, IntegrationConfig integrationConfig, ValueProvider4 valueProvider4) {
        this.connectionManagerProvider = connectionManagerProvider;
        this.integrationConfig = integrationConfig;
        this.valueProvider4 = valueProvider4;
    }
}
