package unnamed;

/**
 * The analytics step of startup that reports the application start; the event it sends is not
 * written yet.
 */
public final class AppStartedAnalyticsTracker {
    public final AnalyticsTracker analyticsTracker;

    public AppStartedAnalyticsTracker(AnalyticsTracker analyticsTracker) {
        this.analyticsTracker = analyticsTracker;
    }

    public final void invoke() {
    }
}
