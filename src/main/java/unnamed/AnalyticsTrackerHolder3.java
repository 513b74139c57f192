/*
 * Keeps one analytics tracker in a final field. The constructor throws on null, so anyone reading
 * the field never sees null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsTrackerHolder3 {

    public final AnalyticsTracker3 analyticsTracker;

    public AnalyticsTrackerHolder3(final AnalyticsTracker3 analyticsTracker) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        this.analyticsTracker = analyticsTracker;
    }
}
