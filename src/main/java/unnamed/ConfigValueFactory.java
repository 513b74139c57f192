package unnamed;

/**
 * The config value factory of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class ConfigValueFactory {
    public final Provider4<PreferencesStore> preferencesStoreProvider;

    public ConfigValueFactory(Provider4<PreferencesStore> preferencesStoreProvider) {
        this.preferencesStoreProvider = preferencesStoreProvider;
    }
}
