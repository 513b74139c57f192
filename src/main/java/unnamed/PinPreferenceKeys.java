package unnamed;

/**
 * Preference keys of the PIN lock, the profile, maintenance and statistics settings. The keys the
 * key-value storage reads are StorageKeys; the others are PreferenceKeys.
 */
public final class PinPreferenceKeys {
    public static final PreferenceKey ENABLED = new PreferenceKey("prefs.pin.enabled", 5);
    public static final PreferenceKey LOCK = new PreferenceKey("prefs.pin.lock", 5);
    public static final PreferenceKey MIGRATION_STARTED = new PreferenceKey("prefs.pin.migration_started", 5);
    public static final PreferenceKey MIGRATION_COMPLETED = new PreferenceKey("prefs.pin.migration_completed", 5);
    public static final PreferenceKey AVATAR = new PreferenceKey("prefs.profile.avatar", 5);
    public static final PreferenceKey avatarTooltipDisplayed = new PreferenceKey("prefs.profile.avatar_tooltip_displayed", 5);
    public static final PreferenceKey personalData = new PreferenceKey("prefs.personal_data", 5);
    public static final PreferenceKey MAINTENANCE_INFO = new PreferenceKey("prefs.maintenance.info", 5);
    public static final StorageKey DEVELOPMENT_STATISTICS = new StorageKey("prefs.development_statistics", 5);
    public static final StorageKey adobeStatisticsConfig = new StorageKey("prefs.adobe_statistics_config", 5);

    private PinPreferenceKeys() {
    }
}
