package unnamed;

/**
 * Knows whether the splash of the main screen has finished.
 */
public final class SplashFinishedMonitor {
    public volatile boolean finished;
}
