/*
 * Disposable holding a runnable that dispose() runs at most once; a null value means disposed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class RunnableDisposable extends AtomicReference<Runnable> implements Disposable2 {
    public RunnableDisposable(Object value) {
        super((Runnable) value);
    }

    @Override
    public final void dispose() {
        // getAndSet(null) lets only one of several concurrent dispose() calls get the runnable;
        // the get() check skips the write once already disposed.
        if (get() != null) {
            Object previous = getAndSet(null);
            if (previous != null) {
                ((Runnable) previous).run();
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }

    @Override
    public final String toString() {
        return "RunnableDisposable(disposed=" + isDisposed() + ", " + String.valueOf(get()) + ")";
    }
}
