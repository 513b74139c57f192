/*
 * Runs a completable source's subscription on a scheduler. The caller's observer is wrapped,
 * receives the wrapper as its disposable at once, and the source is subscribed to that wrapper
 * inside the scheduled task. The wrapper holds two handles, the source's upstream disposable and
 * the scheduled task, and disposing it disposes whichever of them is already set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes to its source on the given scheduler, so the source's work runs there.
 */
public final class SubscribeOnCompletable extends BaseCompletable {
    public final BaseCompletable source;
    public final io.reactivex.Scheduler scheduler;

    public SubscribeOnCompletable(BaseCompletable source, io.reactivex.Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void runBlock(final CompletableObserverCallbacks observer) {
        final SubscribeOnObserver parent = new SubscribeOnObserver(observer);
        // onSubscribe comes before scheduling so the observer can dispose even before the task
        // runs.
        observer.onSubscribe(parent);
        Disposable2 task = scheduler.schedule(new Runnable() {
            @Override
            public void run() {
                source.subscribe(parent);
            }
        });
        // The task is stored only after schedule returns; if dispose ran in between, it found no
        // task to cancel, so the check below disposes it here.
        parent.task.set(task);
        if (parent.isDisposed()) {
            task.dispose();
        }
    }

    /** Passes the source's events on; disposing it cancels the scheduled subscription too. */
    static final class SubscribeOnObserver extends AtomicReference<Disposable2> implements CompletableObserverCallbacks, Disposable2 {
        final CompletableObserverCallbacks downstream;
        final AtomicReference<Disposable2> task = new AtomicReference<>();
        volatile boolean disposed;

        SubscribeOnObserver(CompletableObserverCallbacks downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            set(d);
            // If dispose came before the source called onSubscribe, get() was still null at that
            // time, so the upstream is disposed here instead.
            if (disposed) {
                d.dispose();
            }
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable error) {
            downstream.onError(error);
        }

        @Override
        public void dispose() {
            disposed = true;
            Disposable2 d = get();
            if (d != null) {
                d.dispose();
            }
            Disposable2 t = task.get();
            if (t != null) {
                t.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
