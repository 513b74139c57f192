/*
 * Hands screen-view tracking to a job dispatcher instead of calling the tracker directly; both
 * overloads only enqueue work, and the tracker sees the event whenever the dispatcher runs it.
 */
package unnamed;

import com.elrefen.commons.analytics.Screen;
import kotlin.jvm.internal.Intrinsics;

public final class SessionProvider2 {
    public final ScreenNameTracker screenAnalyticsTracker;
    public final JobExecutor jobDispatcher;
    
    public SessionProvider2(ScreenNameTracker screenAnalyticsTracker, JobExecutor jobDispatcher) {
        Intrinsics.checkNotNullParameter(screenAnalyticsTracker, "screenAnalyticsTracker");
        Intrinsics.checkNotNullParameter(jobDispatcher, "jobDispatcher");
        this.screenAnalyticsTracker = screenAnalyticsTracker;
        this.jobDispatcher = jobDispatcher;
    }
    
    public final void trackScreen(Screen currentScreen) {
        Intrinsics.checkNotNullParameter(currentScreen, "currentScreen");
        // The job is bound to this provider and the screen now, so the Runnable carries both into
        // the dispatcher.
        Runnable runnable = new TrackScreenJob(this, currentScreen)::invoke;
        jobDispatcher.execute(runnable);
    }

    /** The same, for a screen known only by its name, such as a web section's. */
    public final void trackScreen(String screenName) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        // The name travels with an empty parameter map.
        jobDispatcher.execute(() -> screenAnalyticsTracker.onScreenNameEvent(new InMemoryMessageStore(screenName, new java.util.LinkedHashMap())));
    }
}
