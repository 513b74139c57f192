package unnamed;

/**
 * The camera preferences of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class CameraPreferences {
    public final PreferencesStore preferencesStore;

    public CameraPreferences(PreferencesStore preferencesStore) {
        this.preferencesStore = preferencesStore;
    }
}
