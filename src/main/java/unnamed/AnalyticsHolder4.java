/*
 * Holds one analytics tracker, rejecting a null one at construction so the public field is never
 * null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsHolder4 {
    public final AnalyticsTracker3 analyticsTracker;

    public AnalyticsHolder4(AnalyticsTracker3 analyticsTracker) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        this.analyticsTracker = analyticsTracker;
    }
}
