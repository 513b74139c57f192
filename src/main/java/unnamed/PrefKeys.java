/*
 * Shared preference key constants, each a ValueWrapper made from a key string and 5, plus keyName,
 * which resolves a key's stored name through KeyNames. Static initialization runs in textual order
 * when the class is first used. The field initializers above run first, then the static block,
 * which builds the identifiers wrapper and then assigns adobeStatisticsConfigKey.
 */
package unnamed;

public final class PrefKeys {
    public static final ValueWrapper secureSessionShowSetPinKey = new ValueWrapper("prefs.secure_session_show_set_pin", 5);
    public static final ValueWrapper secureSessionMandatoryKey = new ValueWrapper("prefs.secure_session_is_feature_mandatory", 5);
    public static final ValueWrapper avatarTooltipKey = new ValueWrapper("prefs.avatar_tooltip", 5);
    public static final ValueWrapper loginKey = new ValueWrapper("login", 5);
    public static final ValueWrapper sessionIdKey = new ValueWrapper("prefs.session_id", 5);
    public static final ValueWrapper sessionTokenKey = new ValueWrapper("prefs.session_token", 5);
    public static final ValueWrapper publicPhotosKey = new ValueWrapper("prefs.server.public_photos", 5);
    public static final ValueWrapper maxPhotoSizeKey = new ValueWrapper("pref_max_photo_size", 5);
    public static final ValueWrapper developmentStatisticsKey = new ValueWrapper("prefs.development_statistics_enabled", 5);
    public static final ValueWrapper firebaseUserPropertiesKeys = new ValueWrapper("firebase_user_properties_keys", 5);
    public static final ValueWrapper showZeroLimitsAlertKey = new ValueWrapper("key_config_show_zero_limits_alert", 5);
    public static final ValueWrapper zeroLimitsAlertShownKey = new ValueWrapper("key_config_is_zero_limits_alert_shown", 5);
    public static final ValueWrapper normalizedPhoneNumbersKey = new ValueWrapper("numbering_normalized_phone_numbers_by_raw", 5);
    public static final ValueWrapper numberingAgentVersionKey = new ValueWrapper("numbering_agent_version", 5);
    public static final ValueWrapper maintenanceEvolutionDataKey = new ValueWrapper("prefs.maintenance_evolution.data", 5);
    /**
     * Assigned in the static block below rather than here; being final, it must be set exactly
     * once there.
     */
    public static final ValueWrapper adobeStatisticsConfigKey;

    static {
        // The identifiers key is created but not kept.
        new ValueWrapper("prefs.adobe.identifiers", 5);
        adobeStatisticsConfigKey = new ValueWrapper("prefs.adobe.statistics.config", 5);
    }

    /** The name a key is stored under in the preferences. */
    public static String keyName(StorageKey key) {
        // Adds nothing of its own: the result is whatever KeyNames.of returns for the same key.
        return KeyNames.of(key);
    }
}
