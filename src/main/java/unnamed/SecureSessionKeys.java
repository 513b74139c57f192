/*
 * Defines eight ValueWrapper keys for the secure session. They cover fingerprint and PIN
 * enablement, the PIN value and its initialization, presets, the retry count and the salt.
 */
package unnamed;

public final class SecureSessionKeys {
    /**
     * Every key here uses the prefix secure_session_ and the same second argument, 5.
     */
    public static final ValueWrapper FINGERPRINT_ENABLED_KEY = new ValueWrapper("secure_session_fingerprint_enabled", 5);
    public static final ValueWrapper PIN_ENABLED_KEY = new ValueWrapper("secure_session_pin_enabled", 5);
    public static final ValueWrapper PIN_INITIALIZED_KEY = new ValueWrapper("secure_session_pin_initialized", 5);
    public static final ValueWrapper PIN_KEY = new ValueWrapper("secure_session_pin", 5);
    public static final ValueWrapper PRESET_PIN_KEY = new ValueWrapper("secure_session_preset_pin", 5);
    public static final ValueWrapper PRESET_USE_FINGERPRINT_KEY = new ValueWrapper("secure_session_preset_use_fingerprint", 5);
    public static final ValueWrapper RETRY_COUNT_KEY = new ValueWrapper("secure_session_retry_count", 5);
    public static final ValueWrapper SALT_KEY = new ValueWrapper("secure_session_salt", 5);
}
