package unnamed;

/**
 * The eSIM settings: the key-value storage the device's eSIM support is kept in.
 */
public final class SettingsHolder {
    public final KeyValueStorage preferences;

    public SettingsHolder(KeyValueStorage preferences) {
        this.preferences = preferences;
    }

    /** The form the photo screen's denied-permission dialog is built with (kind 0): no storage. */
    public SettingsHolder(int kind) {
        this.preferences = null;
    }
}
