package unnamed;

/**
 * The credentials of the signed-in account: user id, user name, access and refresh tokens, and
 * the stream of authentication states.
 */
public interface AccountStorageFactory {
    StateSubject getAuthState();

    void setUserId(String userId);

    void setRefreshToken(String refreshToken);

    Optional<String> getRefreshToken();

    Optional<String> getUserId();

    void setUserName(String userName);

    Optional<String> getAccessToken();

    void clearAccessToken();

    void setAccessToken(String accessToken);

    boolean isLoggedIn();

    void reset();
}
