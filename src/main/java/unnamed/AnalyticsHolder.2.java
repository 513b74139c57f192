/*
 * Holds a single AnalyticsTracker in a final public field, rejecting null at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsHolder {
    public final AnalyticsTracker tracker;

    public AnalyticsHolder(AnalyticsTracker analyticsTracker) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        this.tracker = analyticsTracker;
    }
}
