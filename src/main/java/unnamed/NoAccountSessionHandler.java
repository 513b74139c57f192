package unnamed;

/**
 * Handles an activity shown when no account is left.
 */
public final class NoAccountSessionHandler {
    public final Object screenNavigator;

    public NoAccountSessionHandler(Object screenNavigator) {
        this.screenNavigator = screenNavigator;
    }
}
