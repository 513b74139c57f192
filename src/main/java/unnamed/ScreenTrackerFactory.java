package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class ScreenTrackerFactory {
    public final Provider6<AnalyticsTracker3> tabTrackers;
    public final Object variant;

    public ScreenTrackerFactory(Provider6<AnalyticsTracker3> tabTrackers, int variant) {
        this.tabTrackers = tabTrackers;
        this.variant = variant;
    }
}
