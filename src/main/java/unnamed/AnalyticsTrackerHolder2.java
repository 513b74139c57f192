/*
 * Pairs an analytics tracker, which must be non-null at construction, with an analytics holder
 * that may be null; neither can change afterwards.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsTrackerHolder2 {

    public final AnalyticsTracker3 analyticsTracker;

    public final AnalyticsHolder4 analyticsHolder;

    public AnalyticsTrackerHolder2(AnalyticsTracker3 analyticsTracker3, AnalyticsHolder4 analyticsHolder4) {
        Intrinsics.checkNotNullParameter(analyticsTracker3, "analyticsTracker");
        this.analyticsTracker = analyticsTracker3;
        this.analyticsHolder = analyticsHolder4;
    }
}
