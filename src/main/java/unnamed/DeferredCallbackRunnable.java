/*
 * Delays one callback invocation: run() passes the value captured at construction to
 * callback.call, on whatever thread later runs it.
 */
package unnamed;

import com.elrefen.deferred.DeferredHandle;

public final class DeferredCallbackRunnable implements Runnable {
    public final Callback callback;

    public final Object value;

    public DeferredCallbackRunnable(DeferredHandle deferredHandle, Callback callback, Object value) {
        this.callback = callback;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.callback.call(this.value);
    }
}
