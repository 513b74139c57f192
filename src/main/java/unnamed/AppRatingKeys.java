package unnamed;

/**
 * Where the app rating keeps whether its prompt was due while no callback was registered.
 */
public final class AppRatingKeys {
    public static final StorageKey SHOWN = new StorageKey("prefs.app_rating.shown", 5);

    private AppRatingKeys() {
    }
}
