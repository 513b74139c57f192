package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The assistant's analytics: its screens and the deep link send their events and errors to the
 * app's analytics tracker.
 */
public final class AssistantTracker {
    public final AnalyticsTracker analyticsTracker;

    public AssistantTracker(AnalyticsTracker analyticsTracker) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        this.analyticsTracker = analyticsTracker;
    }
}
