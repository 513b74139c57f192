/*
 * Holds one analytics tracker; Kotlin's parameter check throws at construction if it is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsHolder5 {
    public final AnalyticsTracker3 analyticsTracker;

    public AnalyticsHolder5(AnalyticsTracker3 analyticsTracker) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        this.analyticsTracker = analyticsTracker;
    }
}
