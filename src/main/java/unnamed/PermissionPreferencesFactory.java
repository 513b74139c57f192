package unnamed;

/**
 * The permission preferences factory of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class PermissionPreferencesFactory {
    public final Provider4<PreferencesStore> preferencesStoreProvider;
    public final int variant;

    public PermissionPreferencesFactory(Provider4<PreferencesStore> preferencesStoreProvider, int variant) {
        this.preferencesStoreProvider = preferencesStoreProvider;
        this.variant = variant;
    }
}
