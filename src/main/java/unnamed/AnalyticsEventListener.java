/*
 * Implements the event sink by walking from the screen-name tracker to the screen tracker's
 * dispatcher and to the event logger's client, checking along the way that each reference is
 * non-null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsEventListener implements EventSink {
    public final ScreenNameTracker tracker;

    public AnalyticsEventListener(ScreenNameTracker screenNameTracker) {
        Intrinsics.checkNotNullParameter(screenNameTracker, "tracker");
        this.tracker = screenNameTracker;
    }

    @Override // unnamed.EventSink
    public final void trackEvent(String event) {
        // Only touches the trackers; nothing is sent.
        ScreenNameTracker tracker = this.tracker;
        // Each getClass() call here serves only as a null check: it throws NullPointerException if
        // that reference is null.
        tracker.getClass();
        ScreenTracker screenTracker = (ScreenTracker) tracker.screenTracker;
        screenTracker.getClass();
        screenTracker.dispatcher.getClass();
        EventLogger eventLogger = (EventLogger) tracker.eventLogger;
        eventLogger.getClass();
        eventLogger.client.getClass();
    }
}
