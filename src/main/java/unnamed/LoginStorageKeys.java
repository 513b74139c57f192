package unnamed;

/**
 * Keys of the login flow's storage.
 */
public final class LoginStorageKeys {
    /**
     * The mode of the login whose OpenID Connect page was opened: written as JSON by the login
     * navigator when it opens the page, cleared when a new login configuration is requested.
     */
    public static final ValueWrapper LOGIN_MODE = new ValueWrapper("prefs.login.login_mode", 5);
}
