/*
 * Holds one analytics tracker and rejects a null tracker at construction through Kotlin's
 * parameter null check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsTrackerHolder {
    public final AnalyticsTracker tracker;

    public AnalyticsTrackerHolder(AnalyticsTracker analyticsTracker) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        this.tracker = analyticsTracker;
    }
}
