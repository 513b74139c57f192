/*
 * Mirrors a lifecycle into host.started: ON_START sets it to true and ON_STOP sets it to false.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class StartStopObserver implements LifecycleEventObserver {
    public final StartStopHost host;

    @Override
    public final void onStateChanged(final LifecycleOwner owner, final Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            this.host.started = true;
            return;
        }
        // All other events leave the flag as it is.
        if (event == Lifecycle.Event.ON_STOP) {
            this.host.started = false;
        }
    }

    public StartStopObserver(final StartStopHost host) {
        super();
        this.host = host;
    }
}
