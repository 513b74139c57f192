/*
 * Holds a single analytics tracker given at construction; the Kotlin parameter check rejects a
 * null tracker immediately.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsTrackerHolder6 {
    public final AnalyticsTracker3 analyticsTracker;

    public AnalyticsTrackerHolder6(AnalyticsTracker3 analyticsTracker) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        this.analyticsTracker = analyticsTracker;
    }
}
