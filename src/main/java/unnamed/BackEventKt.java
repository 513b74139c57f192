/*
 * Static accessors that null-check a platform BackEvent and return its progress, swipe edge or
 * touch coordinates as the event reports them.
 */
package unnamed;

import android.window.BackEvent;

public final class BackEventKt {

    public static final float progress(BackEvent backEvent) {
        // Each accessor fails at this check on a null event, before any getter runs.
        NullChecks.checkParameter(backEvent, "backEvent");
        return backEvent.getProgress();
    }

    public static final int swipeEdge(BackEvent backEvent) {
        NullChecks.checkParameter(backEvent, "backEvent");
        return backEvent.getSwipeEdge();
    }

    public static final float touchX(BackEvent backEvent) {
        NullChecks.checkParameter(backEvent, "backEvent");
        return backEvent.getTouchX();
    }

    public static final float touchY(BackEvent backEvent) {
        NullChecks.checkParameter(backEvent, "backEvent");
        return backEvent.getTouchY();
    }
}
