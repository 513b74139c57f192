package unnamed;

import com.elrefen.commons.analytics.Screen;
import kotlin.jvm.internal.Intrinsics;

/**
 * A screen's tracker of the screens it shows. The screen-view events go out through the
 * screen-transition sender, which runs them off the calling thread.
 */
public final class ScreenTracker2 {
    public final SessionProvider2 screenTransitionController;

    public ScreenTracker2(SessionProvider2 screenTransitionController) {
        Intrinsics.checkNotNullParameter(screenTransitionController, "screenTransitionController");
        this.screenTransitionController = screenTransitionController;
    }

    public final void trackScreen(Screen screen) {
        this.screenTransitionController.trackScreen(screen);
    }

    /** Tracks a view of a screen known by its name. */
    public final void onScreenViewed(String screenName) {
        this.screenTransitionController.trackScreen(screenName);
    }
}
