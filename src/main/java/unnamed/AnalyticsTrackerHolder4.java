/*
 * Wraps one tracker in an Object field, set by whichever of the three constructors is called.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsTrackerHolder4 {
    public final Object tracker;

    public AnalyticsTrackerHolder4(AnalyticsTracker3 analyticsTracker) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        this.tracker = analyticsTracker;
    }

    /**
     * Unlike the other constructors, this one stores its argument without a null check, so tracker
     * can be null here.
     */
    public AnalyticsTrackerHolder4(TrackingSource trackingSource) {
        this.tracker = trackingSource;
    }

    public AnalyticsTrackerHolder4(AdobeTrackingConfig adobeTrackingConfig) {
        Intrinsics.checkNotNullParameter(adobeTrackingConfig, "adobe");
        this.tracker = adobeTrackingConfig;
    }
}
