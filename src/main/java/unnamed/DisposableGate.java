package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Guards a deferred action: until it is disposed the action runs; once disposed the callback is
 * told false instead.
 */
public final class DisposableGate {
    public final AtomicBoolean disposed = new AtomicBoolean(false);
    public final Callback callback;
    public final Runnable action;

    public DisposableGate(Callback callback, Runnable action) {
        this.callback = callback;
        this.action = action;
    }

    public final void dispose() {
        this.disposed.set(true);
    }

    /** Told the outcome when the gated action does not run. */
    public interface Callback {
        void onResult(boolean result);
    }
}
