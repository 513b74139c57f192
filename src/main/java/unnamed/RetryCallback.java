package unnamed;

/**
 * A failed PIN check uses up one attempt of the retry budget; the failure passes on unchanged.
 */
public final class RetryCallback implements Subscription<Object, Object> {
    public final PinUnlockManager manager;

    public RetryCallback(PinUnlockManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object createSubscription(Object failure) {
        PinStorage storage = this.manager.settingsStore;
        String key = (String) SecureSessionKeys.RETRY_COUNT_KEY.name;
        int retries = storage.prefs.getInt(key, -1);
        storage.prefs.edit().putInt(key, Math.max(retries - 1, 0)).apply();
        return failure;
    }
}
