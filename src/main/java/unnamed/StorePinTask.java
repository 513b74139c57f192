package unnamed;

/**
 * Stores the new PIN, hashed with a fresh salt, once the PIN change may go ahead.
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
    }
}
