package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hands out the app's analytics tracker.
 */
public final class AnalyticsProvider {
    public final AnalyticsTracker3 tracker;

    public AnalyticsProvider(AnalyticsTracker3 tracker) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.tracker = tracker;
    }
}
