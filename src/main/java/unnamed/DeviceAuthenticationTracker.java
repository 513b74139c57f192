package unnamed;

/**
 * Tracks the device authentication screens' events through the app's analytics tracker.
 */
public final class DeviceAuthenticationTracker {
    public final AnalyticsTracker analyticsTracker;

    public DeviceAuthenticationTracker(AnalyticsTracker analyticsTracker) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        this.analyticsTracker = analyticsTracker;
    }
}
