package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The analytics tracker of the security settings: the taps on the screen, and the feedback shown
 * after device access was turned on or off.
 */
public final class Tracker {
    public final AnalyticsTracker3 analytics;

    public Tracker(AnalyticsTracker3 analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.analytics = analytics;
    }

    /**
     * Tracks the feedback message shown; enabled tells whether device access was turned on (true)
     * or off (false).
     */
    public final void trackFeedback(String message, boolean enabled) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.analytics.trackEvent(new AnalyticsEvent("device_access", enabled ? "enabled_feedback" : "disabled_feedback", message));
    }
}
