package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class ScreenNavigator {
    public final Object screenRouter;
    public final ScreenTracker screenTracker;

    public ScreenNavigator(Object screenRouter, ScreenTracker screenTracker) {
        this.screenRouter = screenRouter;
        this.screenTracker = screenTracker;
    }
}
