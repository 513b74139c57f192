/*
 * Runnable bound to one AndroidComposeView: run sets the view's C0 to false, checks the
 * MotionEvent held in w0, and passes it to V.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidComposeView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Posted task that replays a held ACTION_HOVER_EXIT. It throws if the held event is anything
 * else.
 */
public final class HoverExitClearTask implements Runnable {
    public final AndroidComposeView view;

    public HoverExitClearTask(AndroidComposeView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        AndroidComposeView androidComposeView = this.view;
        // C0 is set before the checks below, so it is already false even when w0 is null or holds
        // another action and run throws.
        androidComposeView.C0 = false;
        MotionEvent event = androidComposeView.w0;
        Intrinsics.checkNotNull(event);
        if (event.getActionMasked() != MotionEvent.ACTION_HOVER_EXIT) {
            throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");
        }
        androidComposeView.V(event);
    }
}
