package unnamed;

import com.elrefen.statistics.analytics.domain.AnalyticsEvent;

import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reports the app coming to the foreground, with whether a user is signed in.
 */
public final class AppToForegroundAnalyticsTracker {
    public final AnalyticsTracker3 analyticsTracker;

    public AppToForegroundAnalyticsTracker(AnalyticsTracker3 analyticsTracker) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        this.analyticsTracker = analyticsTracker;
    }

    public final void track(boolean userLoggedIn) {
        this.analyticsTracker.track(new AnalyticsEvent("app_to_foreground",
                Collections.<String, Object>singletonMap("user_logged_in", userLoggedIn)));
    }
}
