package unnamed;

/**
 * Reads back one account's fields from the per-account keys the store's savePrize writes, for a
 * stored account id.
 */
public final class UserInfoLoader implements Transformer2<String, LoginUserInfo> {
    public final LoyaltyPreferencesStore store;

    public UserInfoLoader(LoyaltyPreferencesStore store) {
        this.store = store;
    }

    @Override
    public LoginUserInfo apply(String id) {
        PrefsDataStore preferences = this.store.preferences;
        String email = preferences.getString(LoyaltyPreferencesStore.createKeyValue(StorageKeys.MULTIACCOUNT_AVATAR, id));
        String phone = preferences.getString(LoyaltyPreferencesStore.createKeyValue(StorageKeys.MULTIACCOUNT_MAIN_PHONE, id));
        String name = preferences.getString(LoyaltyPreferencesStore.createKeyValue(StorageKeys.MULTIACCOUNT_USER_SIMPLENAME, id));
        String fullName = preferences.getString(LoyaltyPreferencesStore.createKeyValue(StorageKeys.MULTIACCOUNT_USERNAME, id));
        boolean isVerified = preferences.getBoolean(LoyaltyPreferencesStore.createKeyValue(StorageKeys.MULTIACCOUNT_IS_ADMIN, id), false);
        String mode = preferences.getString(LoyaltyPreferencesStore.createKeyValue(StorageKeys.MULTIACCOUNT_LOGIN_MODE, id));
        String avatar = preferences.getString(LoyaltyPreferencesStore.createKeyValue(StorageKeys.MULTIACCOUNT_PROFILE_TITLE, id));
        String locale = preferences.getString(LoyaltyPreferencesStore.createKeyValue(StorageKeys.MULTIACCOUNT_PROFILE_SUBTITLE, id));
        // A stored mode name that is missing or unknown reads as the default mode.
        LoginState loginMode = LoginState.parse(mode).get();
        if (loginMode == null) {
            loginMode = LoginState.DEFAULT;
        }
        // No key holds isActive, so a stored account reads back as active.
        return new LoginUserInfo(id, email, phone, name, fullName, isVerified, true, avatar, locale, loginMode);
    }
}
