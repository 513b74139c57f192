package unnamed;

/**
 * Where the app rating keeps the time (milliseconds) of the last rating notification handled.
 */
public final class AppRatingPreferences {
    public static final ValueWrapper notificationTime = new ValueWrapper("prefs.app_rating.notification_time", 5);

    private AppRatingPreferences() {
    }
}
