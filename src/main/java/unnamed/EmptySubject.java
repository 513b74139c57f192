package unnamed;

/**
 * The stored credentials of an account, empty when made: user id, user name, tokens, and the
 * login and session values kept in the preferences. Each field is set on its own.
 */
public final class EmptySubject {
    public String userId;
    public String userName;
    public String refreshToken;
    public String accessToken;
    public String login;
    public String sessionId;
    public String sessionToken;
}
