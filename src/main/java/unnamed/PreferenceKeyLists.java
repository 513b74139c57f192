/*
 * Holds two fixed groups of preference keys, plus the three preference providers: plain, encrypted
 * and encrypted shared preferences. Both groups are built once, when the class loads, and keep the
 * order of the arguments given.
 */
package unnamed;

import java.util.List;

public final class PreferenceKeyLists {
    /**
     * First group, fifteen keys: the two account widget keys, session token and user, the eight
     * last-value storage keys from sync through user, the avatar user prefix, contacts sync and
     * user preferences.
     */
    public static final List<ValueWrapper> FIRST_KEY_GROUP = CollectionUtils.listOf(
            AccountWidgetPrefs.CURRENT_NATIVE_TYPE,
            AccountWidgetPrefs.CURRENT_SUBSCRIPTION,
            SessionKeys.SESSION_TOKEN,
            SessionKeys.SESSION_USER,
            StorageKeys.LAST_SYNC,
            StorageKeys.LAST_UPDATE,
            StorageKeys.LAST_CONFIG,
            StorageKeys.LAST_LOGIN,
            StorageKeys.LAST_STATE,
            StorageKeys.LAST_VERSION,
            StorageKeys.LAST_ACCOUNT,
            StorageKeys.LAST_USER,
            AvatarPreferenceKeys.avatarUserPrefix,
            ContactKeys.CONTACTS_SYNC,
            UserPreferenceKeys.USER_PREFERENCES
    );

    /**
     * Second group, also fifteen keys: chat drafts and settings, profile data, three cached
     * storage entries, the account list and selected account, the eSIM support flag, secure access
     * and refresh tokens, the preferences version, session expiration and refresh, and the device
     * id. No constant appears in both groups.
     */
    public static final List<ValueWrapper> SECOND_KEY_GROUP = CollectionUtils.listOf(
            ChatKeys.CHAT_DRAFTS,
            ChatKeys.CHAT_SETTINGS,
            ProfileKeys.PROFILE_DATA,
            StorageKeys.CACHED_PROFILE,
            StorageKeys.CACHED_SETTINGS,
            StorageKeys.CACHED_TOKEN,
            MultiAccountKeys.ACCOUNTS,
            MultiAccountKeys.SELECTED_ACCOUNT,
            EsimFeatureFlags.DEVICE_SUPPORTS_ESIM,
            SecureSessionKeys.ACCESS_TOKEN,
            SecureSessionKeys.REFRESH_TOKEN,
            PrefKeys.PREFERENCES_VERSION,
            SessionKeys.SESSION_EXPIRATION,
            SessionKeys.SESSION_REFRESH,
            DeviceKeys.DEVICE_ID
    );

    public final PlainPreferencesProvider plainPreferencesProvider;

    public final EncryptedPreferencesProvider encryptedPreferencesProvider;

    public final EncryptedSharedPreferencesProvider encryptedSharedPreferencesProvider;

    public PreferenceKeyLists(
            PlainPreferencesProvider plainPreferencesProvider,
            EncryptedPreferencesProvider encryptedPreferencesProvider,
            EncryptedSharedPreferencesProvider encryptedSharedPreferencesProvider
    ) {
        this.plainPreferencesProvider = plainPreferencesProvider;
        this.encryptedPreferencesProvider = encryptedPreferencesProvider;
        this.encryptedSharedPreferencesProvider = encryptedSharedPreferencesProvider;
    }
}
