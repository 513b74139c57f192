package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The tracker a screen reports its user interactions through.
 */
public final class AnalyticsTracker2 {
    public final AnalyticsTracker3 analytics;

    public AnalyticsTracker2(AnalyticsTracker3 analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }
}
