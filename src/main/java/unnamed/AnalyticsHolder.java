/*
 * Holds one AnalyticsTracker3 in a public final field, rejecting a null tracker when constructed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsHolder {
    public final AnalyticsTracker3 analyticsTracker;

    public AnalyticsHolder(AnalyticsTracker3 analyticsTracker) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyliticsTracker");
        this.analyticsTracker = analyticsTracker;
    }

}
