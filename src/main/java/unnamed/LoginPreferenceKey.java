package unnamed;

/**
 * Preference keys of the login loader: the OIDC result URL handed back to the loader and the login
 * mode of the login it started.
 */
public final class LoginPreferenceKey {
    /** The result URL of an OpenID Connect login, kept until the loader has continued the login. */
    public static final ValueWrapper OIDC_RESULT_URL = new ValueWrapper("prefs.login.oidc_result_url", 5);

    /** The name of the login mode of the login the loader started. */
    public static final ValueWrapper LOGIN_MODE = new ValueWrapper("prefs.login.login_mode", 5);
}
