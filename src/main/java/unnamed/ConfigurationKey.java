package unnamed;

/**
 * Keys of the configuration values kept in the cached settings storage.
 */
public final class ConfigurationKey {
    public static final ValueWrapper NOTIFICATION_MANAGEMENT_URL = new ValueWrapper("notification_management_url", 5);

    private ConfigurationKey() {
    }
}
