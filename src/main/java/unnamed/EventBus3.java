package unnamed;

/**
 * Tracks the development analytics of session requests, such as where a session came from,
 * through the analytics tracker.
 */
public final class EventBus3 {
    public final AnalyticsTracker3 tracker;

    public EventBus3(AnalyticsTracker3 tracker) {
        this.tracker = tracker;
    }
}
