package unnamed;

/**
 * The web analytics logger of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class WebAnalyticsLogger {
    public final AnalyticsTracker analyticsTracker;

    public WebAnalyticsLogger(AnalyticsTracker analyticsTracker) {
        this.analyticsTracker = analyticsTracker;
    }
}
