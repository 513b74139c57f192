/*
 * Through the compare-and-set, exactly one dispose call reaches cancel, even when several run at
 * once; from then on, isDisposed returns true.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A disposable that cancels its cancellable once, on the first dispose.
 */
public final class CancellableDisposer implements Disposable2 {
    public final JobCancellable cancellable;
    private final AtomicBoolean disposed = new AtomicBoolean();

    public CancellableDisposer(JobCancellable cancellable) {
        this.cancellable = cancellable;
    }

    @Override
    public void dispose() {
        if (disposed.compareAndSet(false, true)) {
            cancellable.cancel();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed.get();
    }
}
