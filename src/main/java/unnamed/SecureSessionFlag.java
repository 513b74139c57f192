package unnamed;

/**
 * One boolean switch of the secure session's settings (a SecureSessionKeys key in the PIN
 * storage's preferences), written as given.
 */
public final class SecureSessionFlag {
    public final PinStorage storage;
    public final ValueWrapper key;

    public SecureSessionFlag(PinStorage storage, ValueWrapper key) {
        this.storage = storage;
        this.key = key;
    }

    public final void set(boolean value) {
        this.storage.prefs.edit().putBoolean((String) this.key.name, value).apply();
    }
}
