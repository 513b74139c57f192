package unnamed;

/**
 * Reports deep-linking events through the app's analytics tracker.
 */
public final class DeepLinkingAnalyticsTracker {
    public final AnalyticsTracker3 tracker;

    public DeepLinkingAnalyticsTracker(AnalyticsTracker3 tracker) {
        this.tracker = tracker;
    }
}
