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

    /** An event of a code, a name and a label (the eSIM download's success or error with the device). */
    public static final class Event {
        public final Integer code;
        public final String name;
        public final String label;

        public Event(Integer code, String name, String label) {
            this.code = code;
            this.name = name;
            this.label = label;
        }

        @Override
        public String toString() {
            return name + "(" + code + ", " + label + ")";
        }
    }
}
