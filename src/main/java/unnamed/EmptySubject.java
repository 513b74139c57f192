package unnamed;

/**
 * The stored credentials of an account, empty when made: user id, user name and tokens. The
 * account's preferences keep the user name under "login", the refresh token under the session id
 * key and the access token under the session token key. Each field is set on its own.
 */
public final class EmptySubject {
    public String userId;
    public String userName;
    public String refreshToken;
    public String accessToken;
}
