package unnamed;

/**
 * The preference keys of the connection settings a secure session configures.
 */
public final class ConnectionSettingsKeys {
    public static final ValueWrapper API_OPTIONS_ENABLED = new ValueWrapper("prefs.connection.api_options_enabled", 5);

    private ConnectionSettingsKeys() {
    }
}
