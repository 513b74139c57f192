package unnamed;

/**
 * The current PIN still matches the stored one: the new PIN replaces it.
 */
public final class PinStoredCallback implements ResultCallback<Object> {
    public final PinUnlockManager manager;
    public final String pin;

    public PinStoredCallback(PinUnlockManager manager, String pin) {
        this.manager = manager;
        this.pin = pin;
    }

    @Override
    public final void onResult(Object result) {
        this.manager.storeEncryptedPin(this.pin);
    }
}
