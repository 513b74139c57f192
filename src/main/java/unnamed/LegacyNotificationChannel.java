package unnamed;

/**
 * Notification channels of earlier versions; the application deletes them on every start.
 */
public enum LegacyNotificationChannel {
    ;

    public final String id;

    LegacyNotificationChannel(String id) {
        this.id = id;
    }
}
