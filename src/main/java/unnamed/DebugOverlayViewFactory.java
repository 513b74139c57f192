package unnamed;

import android.content.Context;

/**
 * The debug overlay view factory of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class DebugOverlayViewFactory {
    public final Provider4<Context> activityContextProvider;
    public final int variant;

    public DebugOverlayViewFactory(Provider4<Context> activityContextProvider, int variant) {
        this.activityContextProvider = activityContextProvider;
        this.variant = variant;
    }
}
