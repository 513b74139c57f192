package unnamed;

/**
 * The analytics sink the photo viewer screens report their taps to.
 */
public final class PhotoAnalyticsTracker {
    public final Analytics analytics;

    public PhotoAnalyticsTracker(Analytics analytics) {
        this.analytics = analytics;
    }
}
