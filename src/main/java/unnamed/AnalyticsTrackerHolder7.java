/*
 * Holds one non-null AnalyticsTracker3 in a public final field for other code to read.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsTrackerHolder7 {
    public final AnalyticsTracker3 tracker;

    public AnalyticsTrackerHolder7(AnalyticsTracker3 analyticsTracker) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        this.tracker = analyticsTracker;
    }
}
