package unnamed;

/**
 * Why a login failed, as the login screens tell the user.
 */
public enum LoginError {
    /**
     * The device has no push registration token yet, so no login request can be made.
     */
    NO_TOKEN,
    NOT_CONNECTED,
    UNKNOWN
}
