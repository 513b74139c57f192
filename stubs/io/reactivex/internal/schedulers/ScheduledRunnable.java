// Stand-in for RxJava 2's io.reactivex.internal.schedulers.ScheduledRunnable: a task submitted to
// an executor, tracked in a parent container until it has run, and cancellable through its future.
package io.reactivex.internal.schedulers;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.Disposable2;
import unnamed.DisposableContainer;
import unnamed.RxPlugins;

/**
 * Keeps the task's future, or a DONE or DISPOSED marker, in one atomic slot, so dispose, setFuture
 * and the end of run agree on which came first. A future set after dispose is cancelled at once,
 * and a disposed task skips its body when run.
 */
public final class ScheduledRunnable implements Runnable, Callable<Object>, Disposable2 {
    private static final Object DONE = new Object();
    private static final Object DISPOSED = new Object();

    private final Runnable actual;
    private final AtomicReference<DisposableContainer> parent;
    /** The future, or DONE once the task has run, or DISPOSED. */
    private final AtomicReference<Object> future = new AtomicReference<>();
    private volatile Thread runner;

    public ScheduledRunnable(Runnable actual, DisposableContainer parent) {
        this.actual = actual;
        this.parent = new AtomicReference<>(parent);
    }

    @Override
    public Object call() {
        run();
        return null;
    }

    @Override
    public void run() {
        runner = Thread.currentThread();
        try {
            if (future.get() != DISPOSED) {
                actual.run();
            }
        } catch (Throwable error) {
            RxPlugins.onError(error);
        } finally {
            runner = null;
            DisposableContainer container = parent.getAndSet(null);
            if (container != null) {
                container.delete(this);
            }
            future.compareAndSet(null, DONE);
            Object current = future.get();
            if (current != DISPOSED && current != DONE) {
                future.compareAndSet(current, DONE);
            }
        }
    }

    /** Binds the executor's future; if the task was disposed meanwhile, the future is cancelled. */
    public void setFuture(Future<?> f) {
        for (;;) {
            Object current = future.get();
            if (current == DONE) {
                return;
            }
            if (current == DISPOSED) {
                f.cancel(runner != Thread.currentThread());
                return;
            }
            if (future.compareAndSet(current, f)) {
                return;
            }
        }
    }

    @Override
    public void dispose() {
        for (;;) {
            Object current = future.get();
            if (current == DONE || current == DISPOSED) {
                break;
            }
            if (future.compareAndSet(current, DISPOSED)) {
                if (current != null) {
                    ((Future<?>) current).cancel(runner != Thread.currentThread());
                }
                break;
            }
        }
        DisposableContainer container = parent.getAndSet(null);
        if (container != null) {
            container.delete(this);
        }
    }

    @Override
    public boolean isDisposed() {
        Object current = future.get();
        return current == DONE || current == DISPOSED;
    }
}
