package unnamed;

/**
 * Preference keys of the login loader.
 */
public final class LoginPreferenceKey {
    /** The result URL of an OpenID Connect login, kept until the loader has continued the login. */
    public static final ValueWrapper OIDC_RESULT_URL = new ValueWrapper("prefs.login.oidc_result_url", 5);
}
