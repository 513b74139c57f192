/*
 * Holds ten shared ValueWrapper constants, each pairing a fixed string with the value 5. Seven
 * strings start with connectivity_diagnostics_ and three with prefs., so the two groups differ by
 * prefix.
 */
package unnamed;

public final class MedalliaKeys {
    public static final ValueWrapper SIM_IN_SLOT_2_FEEDBACK_TIMESTAMP;
    public static final ValueWrapper APN_ISSUES_SMS_SENT;
    public static final ValueWrapper CONFIG;
    public static final ValueWrapper LAST_NO_CONNECTIVITY_FEEDBACK_SHOWN;
    public static final ValueWrapper APN_DIAGNOSTIC_COMPATIBILITY;
    public static final ValueWrapper NO_CONNECTIVITY_FEEDBACK_DISPLAYED_TIMESTAMP;
    public static final ValueWrapper APN_LITE_TIMESTAMP;
    public static final ValueWrapper MEDALLIA_CONFIG;
    public static final ValueWrapper MEDALLIA_COOLDOWN_PERIOD_START;
    public static final ValueWrapper MEDALLIA_COOLDOWN_PERIOD_DURATION;

    static {
        // The static block runs once, when the class is first used, so all callers share these ten
        // instances; the strings are all distinct, and a new constant needs a string that none of
        // the others use in order to stay distinct.
        SIM_IN_SLOT_2_FEEDBACK_TIMESTAMP = new ValueWrapper("connectivity_diagnostics_sim_in_slot_2_feedback_timestamp", 5);
        APN_ISSUES_SMS_SENT = new ValueWrapper("connectivity_diagnostics_apn_issues_sms_sent", 5);
        CONFIG = new ValueWrapper("connectivity_diagnostics_config", 5);
        LAST_NO_CONNECTIVITY_FEEDBACK_SHOWN = new ValueWrapper("connectivity_diagnostics_last_no_connectivity_feedback_shown", 5);
        APN_DIAGNOSTIC_COMPATIBILITY = new ValueWrapper("connectivity_diagnostics_apn_diagnostic_compatibility", 5);
        NO_CONNECTIVITY_FEEDBACK_DISPLAYED_TIMESTAMP = new ValueWrapper("connectivity_diagnostics_no_connectivity_feedback_displayed_timestamp", 5);
        APN_LITE_TIMESTAMP = new ValueWrapper("connectivity_diagnostics_apn_lite_timestamp", 5);
        MEDALLIA_CONFIG = new ValueWrapper("prefs.medallia_config", 5);
        MEDALLIA_COOLDOWN_PERIOD_START = new ValueWrapper("prefs.medallia_cooldown_period_start", 5);
        MEDALLIA_COOLDOWN_PERIOD_DURATION = new ValueWrapper("prefs.medallia_cooldown_period_duration", 5);
    }
}
