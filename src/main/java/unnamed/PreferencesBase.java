package unnamed;

/**
 * Base of the classes that hold the names of the user's stored preferences.
 */
public abstract class PreferencesBase {
}
