package unnamed;

/**
 * Preference keys for connectivity diagnostics and Medallia feedback. Values are stored under the
 * key strings, so renaming one loses values already saved under the old name.
 */
public final class MedalliaKeys {
    public static final PreferenceKey SIM_IN_SLOT_2_FEEDBACK_TIMESTAMP;
    public static final PreferenceKey APN_ISSUES_SMS_SENT;
    public static final PreferenceKey CONFIG;
    public static final PreferenceKey LAST_NO_CONNECTIVITY_FEEDBACK_SHOWN;
    public static final PreferenceKey APN_DIAGNOSTIC_COMPATIBILITY;
    public static final PreferenceKey NO_CONNECTIVITY_FEEDBACK_DISPLAYED_TIMESTAMP;
    public static final PreferenceKey APN_LITE_TIMESTAMP;
    public static final PreferenceKey MEDALLIA_CONFIG;
    public static final PreferenceKey MEDALLIA_COOLDOWN_PERIOD_START;
    public static final PreferenceKey MEDALLIA_COOLDOWN_PERIOD_DURATION;

    static {
        // Every key in this class is created with the same second argument.
        SIM_IN_SLOT_2_FEEDBACK_TIMESTAMP = new PreferenceKey("connectivity_diagnostics_sim_in_slot_2_feedback_timestamp", 5);
        APN_ISSUES_SMS_SENT = new PreferenceKey("connectivity_diagnostics_apn_issues_sms_sent", 5);
        CONFIG = new PreferenceKey("connectivity_diagnostics_config", 5);
        LAST_NO_CONNECTIVITY_FEEDBACK_SHOWN = new PreferenceKey("connectivity_diagnostics_last_no_connectivity_feedback_shown", 5);
        APN_DIAGNOSTIC_COMPATIBILITY = new PreferenceKey("connectivity_diagnostics_apn_diagnostic_compatibility", 5);
        NO_CONNECTIVITY_FEEDBACK_DISPLAYED_TIMESTAMP = new PreferenceKey("connectivity_diagnostics_no_connectivity_feedback_displayed_timestamp", 5);
        APN_LITE_TIMESTAMP = new PreferenceKey("connectivity_diagnostics_apn_lite_timestamp", 5);
        // The Medallia keys use the prefs. prefix instead of connectivity_diagnostics_.
        MEDALLIA_CONFIG = new PreferenceKey("prefs.medallia_config", 5);
        MEDALLIA_COOLDOWN_PERIOD_START = new PreferenceKey("prefs.medallia_cooldown_period_start", 5);
        MEDALLIA_COOLDOWN_PERIOD_DURATION = new PreferenceKey("prefs.medallia_cooldown_period_duration", 5);
    }
}
