package unnamed;

import android.content.Context;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class CopyEntry {
    public final Context appContext;
    public final OverlayQueue overlayQueue;

    public CopyEntry(Context appContext, OverlayQueue overlayQueue) {
        this.appContext = appContext;
        this.overlayQueue = overlayQueue;
    }
}
