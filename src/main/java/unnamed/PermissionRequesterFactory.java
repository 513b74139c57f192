package unnamed;

/**
 * The permission requester factory of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class PermissionRequesterFactory {
    public final Provider4<PreferencesStore> preferencesStoreProvider;
    public final int variant;

    public PermissionRequesterFactory(Provider4<PreferencesStore> preferencesStoreProvider, int variant) {
        this.preferencesStoreProvider = preferencesStoreProvider;
        this.variant = variant;
    }
}
