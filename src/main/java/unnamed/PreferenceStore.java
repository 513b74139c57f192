package unnamed;

/**
 * Holds two key-value storages and a context holder under the name json.
 */
public final class PreferenceStore {
    public final KeyValueStorage legacyStorage;
    public final KeyValueStorage keyValueStorage;
    public final ApplicationContextHolder json;

    public PreferenceStore(KeyValueStorage legacyStorage, KeyValueStorage keyValueStorage, ApplicationContextHolder json) {
        this.legacyStorage = legacyStorage;
        this.keyValueStorage = keyValueStorage;
        this.json = json;
    }

    /**
     * Builds the account widget's current-subscription entry whose value is the given int (a
     * widget id) as text, for example 5 gives "5".
     */
    public static StringKeyValue keyValueFor(int i) {
        return new StringKeyValue((String) AccountWidgetPrefs.CURRENT_SUBSCRIPTION.name, String.valueOf(i));
    }
}
