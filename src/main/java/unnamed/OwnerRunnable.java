/*
 * Each run sets Unit on the bridge's endLoadingEventDispatcher as a payload-free event.
 */
package unnamed;

import kotlin.Unit;

public final class OwnerRunnable implements Runnable {
    public final WebBridge2 bridge;

    public OwnerRunnable(WebBridge2 webBridge2) {
        this.bridge = webBridge2;
    }

    @Override
    public final void run() {
        this.bridge.endLoadingEventDispatcher.setValue(Unit.INSTANCE);
    }
}
