package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class TrackingSwitch {
    public final Object analyticsTrackerProvider;
    public final Object variant;

    public TrackingSwitch(Object analyticsTrackerProvider, int variant) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.variant = variant;
    }
}
