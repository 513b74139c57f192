/*
 * Wraps a ThrowableForwarder so that it runs at most once. The first invoke flips the atomic flag
 * from 0 to 1 and forwards the throwable, while any later or concurrent call loses the
 * compare-and-set and does nothing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class InvokeOnceHandler extends ErrorSink {
    public static final AtomicIntegerFieldUpdater INVOKED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(InvokeOnceHandler.class,
            "_invoked$volatile");
    private volatile int _invoked$volatile;
    public final ThrowableForwarder handler;

    public InvokeOnceHandler(ThrowableForwarder function1) {
        this.handler = function1;
    }

    @Override
    public final boolean isOnCancelling() {
        return true;
    }

    @Override
    public final void invoke(Throwable th) {
        if (INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
            this.handler.invoke(th);
        }
    }
}
