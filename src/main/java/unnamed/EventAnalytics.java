package unnamed;

/**
 * The event analytics of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class EventAnalytics {
    public final AnalyticsTracker analyticsTracker;

    public EventAnalytics(AnalyticsTracker analyticsTracker) {
        this.analyticsTracker = analyticsTracker;
    }
}
