package unnamed;

/**
 * Keys a new secure session writes to key-value storages: that the session is ready, and the push
 * subscription refresh interval, which is the push preferences' key.
 */
public final class SessionStorageKeys {
    public static final ValueWrapper SESSION_READY = new ValueWrapper("prefs.auth.session_ready", 5);
    public static final ValueWrapper PUSH_REFRESH_INTERVAL = PushPreferenceKeys.subscriptionRefreshIntervalKey;

    private SessionStorageKeys() {
    }
}
