package unnamed;

/**
 * Base of the classes that hold the key prefixes of per-user stored preferences.
 */
public abstract class PreferenceKeysBase {
}
