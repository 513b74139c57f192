package unnamed;

/**
 * Preference key of the stored account status events of the app rating flow.
 */
public final class StatusEventsKeys {
    public static final StorageKey STATUS_EVENTS = new StorageKey("prefs.app_rating_status_events", 5);

    private StatusEventsKeys() {
    }
}
