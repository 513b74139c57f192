/*
 * Registers preference listeners and reads stored values as Long by string key.
 */
package unnamed;

public interface ConfigStore {
    void registerListener(PreferenceEntry weakReference);

    Long getLong(String key);
}
