package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tracks the device authentication screens' events through the app's analytics tracker.
 */
public final class DeviceAuthenticationTracker {
    public final AnalyticsTracker3 analyticsTracker;

    public DeviceAuthenticationTracker(AnalyticsTracker3 analyticsTracker) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        this.analyticsTracker = analyticsTracker;
    }
}
