package unnamed;

/**
 * Background job that stores whether fingerprint unlock is on, in the secure session's settings
 * where PinUnlockManager.isRetryEnabled reads it.
 */
public final class FingerprintJob implements Runnable {
    public final PinStorage settings;
    public final boolean enabled;

    public FingerprintJob(PinStorage settings, boolean enabled) {
        this.settings = settings;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        this.settings.prefs.edit().putBoolean((String) SecureSessionKeys.FINGERPRINT_ENABLED_KEY.name, this.enabled).apply();
    }
}
