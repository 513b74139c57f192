package unnamed;

/**
 * Handles an activity shown while a logout or login is going on.
 */
public final class LogoutLoginHandler {
    public final Object screenNavigator;

    public LogoutLoginHandler(Object screenNavigator) {
        this.screenNavigator = screenNavigator;
    }
}
