/*
 * Declares eight static PreferenceKey constants for user identity and profile fields. Each pairs a
 * key string with the same second argument, 5. The first four strings are bare names and the rest
 * start with "prefs.", so the strings cannot be derived from the constant names.
 */
package unnamed;

public final class UserPreferenceKeys extends PreferencesBase {
    public static final PreferenceKey USER_UID = new PreferenceKey("user_uid", 5);
    public static final PreferenceKey USER_NAME = new PreferenceKey("user_name", 5);
    public static final PreferenceKey USER_SURNAME = new PreferenceKey("user_surname", 5);
    public static final PreferenceKey USER_AVATAR_PATH = new PreferenceKey("user_avatar_path", 5);
    public static final PreferenceKey USER_PHONES = new PreferenceKey("prefs.user.phones", 5);
    public static final PreferenceKey USER_PROFILE_TITLE = new PreferenceKey("prefs.user_profile_title", 5);
    public static final PreferenceKey USER_PROFILE_SUBTITLE = new PreferenceKey("prefs.user_profile_subtitle", 5);
    public static final PreferenceKey USER_PROFILE_LAST_UPDATE = new PreferenceKey("prefs.user_profile.last_update_timestamp", 5);
}
