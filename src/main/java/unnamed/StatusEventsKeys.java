package unnamed;

/**
 * Preference key of the stored account status events of the app rating flow.
 */
public final class StatusEventsKeys {
    public static final PreferenceKey STATUS_EVENTS = new PreferenceKey("prefs.app_rating_status_events", 5);

    private StatusEventsKeys() {
    }
}
