package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends a feature's events through the analytics tracker it is given.
 */
public final class EventTracker {
    public final AnalyticsTracker3 tracker;

    public EventTracker(AnalyticsTracker3 tracker) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.tracker = tracker;
    }
}
