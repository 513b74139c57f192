package unnamed;

/**
 * The signed-in user's profile entries as storage keys, under the same names as
 * UserPreferenceKeys, so a store clears the very entries the profile is saved in.
 */
public final class UserProfileKeys {
    public static final ValueWrapper USER_UID = new ValueWrapper(UserPreferenceKeys.USER_UID.key, 5);
    public static final ValueWrapper USER_NAME = new ValueWrapper(UserPreferenceKeys.USER_NAME.key, 5);
    public static final ValueWrapper USER_SURNAME = new ValueWrapper(UserPreferenceKeys.USER_SURNAME.key, 5);
    public static final ValueWrapper USER_AVATAR_PATH = new ValueWrapper(UserPreferenceKeys.USER_AVATAR_PATH.key, 5);
    public static final ValueWrapper USER_PHONES = new ValueWrapper(UserPreferenceKeys.USER_PHONES.key, 5);
    public static final ValueWrapper USER_PROFILE_TITLE = new ValueWrapper(UserPreferenceKeys.USER_PROFILE_TITLE.key, 5);
    public static final ValueWrapper USER_PROFILE_SUBTITLE = new ValueWrapper(UserPreferenceKeys.USER_PROFILE_SUBTITLE.key, 5);
    public static final ValueWrapper USER_PROFILE_LAST_UPDATE = new ValueWrapper(UserPreferenceKeys.USER_PROFILE_LAST_UPDATE.key, 5);

    private UserProfileKeys() {
    }
}
