package unnamed;

/**
 * Handles an activity shown while no user is logged in.
 */
public final class LoggedOutSessionHandler {
    public final Object screenNavigator;
    public final Object accountState;
    public final Object deepLinkResolver;

    public LoggedOutSessionHandler(Object screenNavigator, Object accountState, Object deepLinkResolver) {
        this.screenNavigator = screenNavigator;
        this.accountState = accountState;
        this.deepLinkResolver = deepLinkResolver;
    }
}
