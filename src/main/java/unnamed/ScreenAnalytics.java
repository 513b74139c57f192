package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The analytics tracker a screen sends its own events through.
 */
public final class ScreenAnalytics {
    public final AnalyticsTracker3 tracker;

    public ScreenAnalytics(AnalyticsTracker3 tracker) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.tracker = tracker;
    }
}
