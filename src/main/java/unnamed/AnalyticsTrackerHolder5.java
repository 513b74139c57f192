/*
 * Holds one analytics tracker, and the Kotlin parameter check rejects a null tracker when the
 * object is built.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsTrackerHolder5 {
    public final AnalyticsTracker3 analyticsTracker;

    public AnalyticsTrackerHolder5(AnalyticsTracker3 analyticsTracker) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        this.analyticsTracker = analyticsTracker;
    }

}
