package unnamed;

import android.window.BackEvent;
import kotlin.jvm.internal.Intrinsics;

/**
 * Static accessors for android.window.BackEvent, which exists only from API 34. Each passes its
 * argument to Intrinsics.checkNotNullParameter before reading it.
 */
public final class BackEventKt {

    public static final float progress(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getProgress();
    }

    public static final int swipeEdge(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getSwipeEdge();
    }

    public static final float touchX(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchX();
    }

    public static final float touchY(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchY();
    }
}
