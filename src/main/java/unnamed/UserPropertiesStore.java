/*
 * Holds one required analytics tracker; the constructor rejects null through
 * Intrinsics.checkNotNullParameter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UserPropertiesStore {
    public final AnalyticsTracker3 analyticsTracker;

    public UserPropertiesStore(AnalyticsTracker3 analyticsTracker) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        this.analyticsTracker = analyticsTracker;
    }
}
