package unnamed;

/**
 * The preference keys a new secure session writes: the PIN lock flags, the zero-limits flag, the
 * session token and window, and the development statistics flag. Those the app already keeps in
 * PrefKeys are the same keys.
 */
public final class SessionPreferenceKeys {
    public static final ValueWrapper SHOW_SET_PIN = PrefKeys.secureSessionShowSetPinKey;
    public static final ValueWrapper SECURE_SESSION_MANDATORY = PrefKeys.secureSessionMandatoryKey;
    public static final ValueWrapper ZERO_LIMITS_ENABLED = PrefKeys.showZeroLimitsAlertKey;
    public static final ValueWrapper SESSION_TOKEN = PrefKeys.sessionTokenKey;
    /** The session window, stored as "first,second". */
    public static final ValueWrapper SESSION_WINDOW = new ValueWrapper("prefs.session_window", 5);
    public static final ValueWrapper DEV_STATS_ENABLED = PrefKeys.developmentStatisticsKey;

    private SessionPreferenceKeys() {
    }
}
