package unnamed;

/**
 * Handles an activity shown while a user is logged in; falls back to the logged-out handler.
 */
public final class LoggedInSessionHandler {
    public final Object screenNavigator;
    public final Object currentUser;
    public final Object accountState;
    public final Object loggedOutSessionHandler;

    public LoggedInSessionHandler(Object screenNavigator, Object currentUser, Object accountState, Object loggedOutSessionHandler) {
        this.screenNavigator = screenNavigator;
        this.currentUser = currentUser;
        this.accountState = accountState;
        this.loggedOutSessionHandler = loggedOutSessionHandler;
    }
}
