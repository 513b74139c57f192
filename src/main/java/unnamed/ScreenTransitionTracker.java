/*
 * Holds the analytics tracker and screen transition controller together for screen-transition
 * tracking. The constructor rejects null for either one, and both fields stay fixed after
 * construction.
 */
package unnamed;

import com.elrefen.messenger.ui.ScreenTransitionController;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenTransitionTracker {
    public final Analytics analyticsTracker;
    public final ScreenTransitionController screenTransitionController;

    public ScreenTransitionTracker(Analytics analytics, ScreenTransitionController session) {
        Intrinsics.checkNotNullParameter(analytics, "analyticsTracker");
        Intrinsics.checkNotNullParameter(session, "screenTransitionController");
        this.analyticsTracker = analytics;
        this.screenTransitionController = session;
    }
}
