package unnamed;

/**
 * Holds one tracker; the constructor throws on null.
 */
public final class AnalyticsTrackerHolder7 {
    public final Analytics tracker;

    public AnalyticsTrackerHolder7(Analytics analyticsTracker) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        this.tracker = analyticsTracker;
    }
}
