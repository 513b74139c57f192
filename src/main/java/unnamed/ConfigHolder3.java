/*
 * Wraps a single PreferenceStore, fixed at construction, in a final field.
 */
package unnamed;

public final class ConfigHolder3 {
    public final PreferenceStore config;

    public ConfigHolder3(PreferenceStore preferenceStore) {
        this.config = preferenceStore;
    }
}
