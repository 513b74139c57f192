package unnamed;

/**
 * Stores the new PIN, hashed with a fresh salt, once the PIN change may go ahead, and turns the
 * PIN on (the setting isPinBypassed reads).
 */
public final class StorePinTask implements ResultCallback<Object> {
    public final PinUnlockManager manager;
    public final String pin;

    public StorePinTask(PinUnlockManager manager, String pin) {
        this.manager = manager;
        this.pin = pin;
    }

    @Override
    public final void onResult(Object result) {
        this.manager.storeEncryptedPin(this.pin);
        this.manager.settingsStore.prefs.edit().putBoolean((String) SecureSessionKeys.PIN_ENABLED_KEY.name, true).apply();
    }
}
