package unnamed;

/**
 * Tracks a category/action/label event on the app tracker; the mask says, as for
 * LegacyAnalyticsEvent, which arguments were left out.
 */
public final class AnalyticsEvents {
    private AnalyticsEvents() {
    }

    public static void trackEvent(String category, String action, String label, int mask, AnalyticsTracker3 tracker) {
        LegacyAnalyticsEvent event = new LegacyAnalyticsEvent(mask, category, action, label);
        tracker.trackEvent(new AnalyticsEvent(event.category, event.action, event.label));
    }
}
