/*
 * Holds a non-null AnalyticsTracker3 passed in at construction; nothing else is stored or done.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LogoutTracker {
    public final AnalyticsTracker3 tracker;

    public LogoutTracker(AnalyticsTracker3 analyticsTracker) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        this.tracker = analyticsTracker;
    }
}
