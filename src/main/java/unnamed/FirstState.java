/*
 * Only holds the analytics tracker passed in, rejecting null at construction, with no other
 * behavior.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FirstState {
    public final AnalyticsTracker3 analyticsTracker;

    public FirstState(AnalyticsTracker3 analyticsTracker) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        this.analyticsTracker = analyticsTracker;
    }
}
