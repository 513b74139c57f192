package unnamed;

/**
 * Keys of the connectivity diagnostics' storage. The snackbar callback records which diagnostic
 * was shown and when it was dismissed; the controller reads the same two entries back (as
 * LAST_CHECK and LAST_CHECK_TIME) to report whether that diagnostic got resolved.
 */
public final class DiagnosticsKeys {
    private static final String LAST_DIAGNOSTIC_NAME = "prefs.connectivity_diagnostics.last_diagnostic";
    private static final String LAST_DIAGNOSTIC_TIME_NAME = "prefs.connectivity_diagnostics.last_diagnostic_time";

    public static final ValueWrapper LAST_CHECK = new ValueWrapper(LAST_DIAGNOSTIC_NAME, 5);
    public static final ValueWrapper LAST_CHECK_TIME = new ValueWrapper(LAST_DIAGNOSTIC_TIME_NAME, 5);
    /** A stored outcome of the APN check; while absent, the controller decides from the device blacklist. */
    public static final ValueWrapper APN_CHECK_ENABLED = new ValueWrapper("prefs.connectivity_diagnostics.apn_check_enabled", 5);

    public static final PreferenceKey LAST_DIAGNOSTIC = new PreferenceKey(LAST_DIAGNOSTIC_NAME, 5);
    public static final PreferenceKey LAST_DISMISSED_AT = new PreferenceKey(LAST_DIAGNOSTIC_TIME_NAME, 5);

    private DiagnosticsKeys() {
    }
}
