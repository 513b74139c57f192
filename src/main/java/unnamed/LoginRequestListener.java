package unnamed;

/**
 * Starts the login the page asked for; afterLoginUrl is where the web screen goes once logged in.
 */
public interface LoginRequestListener {
    void requestLogin(String afterLoginUrl);
}
