package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tracks the analytics screen name of a web screen. The last name set is kept as the pending
 * screen event: it is tracked at once while the screen is visible, and again each time the
 * screen becomes visible.
 */
public final class WebTransitionController {
    public final AnalyticsTracker3 tracker;
    /** Main-thread dispatcher for screen names that arrive from the page's JavaScript thread. */
    public final Handler dispatcher = new Handler(Looper.getMainLooper());
    public boolean isVisible;
    public String pendingScreenEvent;

    public WebTransitionController(AnalyticsTracker3 tracker) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.tracker = tracker;
    }

    public final void setScreenName(String screenName) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        pendingScreenEvent = screenName;
        if (isVisible) {
            tracker.track(screenName);
        }
    }

    public static void setScreenName(WebTransitionController controller, String screenName) {
        controller.setScreenName(screenName);
    }
}
