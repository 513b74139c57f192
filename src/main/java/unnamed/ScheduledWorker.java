/*
 * Worker that runs tasks on its own single-thread scheduled executor and wraps each task in a
 * ScheduledRunnable that a parent DisposableContainer can also track. Once disposed, schedule
 * calls return EmptyDisposable without submitting anything, and the executor has been shut down
 * with shutdownNow.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.schedulers.ScheduledRunnable;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ScheduledWorker extends TaskScheduler.Worker2 {
    public final ScheduledExecutorService executor;
    public volatile boolean disposed;

    public ScheduledWorker(ThreadFactory factory) {
        ScheduledExecutorService e = Executors.newScheduledThreadPool(1, factory);

        // When purging is enabled, the executor is registered in the shared pools map, keyed by
        // itself.
        if(SchedulerPoolFactory.purgeEnabled && e instanceof ScheduledThreadPoolExecutor) {
            SchedulerPoolFactory.pools.put((ScheduledThreadPoolExecutor)e, e);
        }

        this.executor = e;
    }

    @Override
    public final Disposable2 schedule(Runnable r) {
        // The null unit is never read, because scheduleActual submits immediately without a unit
        // whenever the delay is 0 or less.
        return scheduleDelayed(r, 0L, null);
    }

    @Override
    public final Disposable2 scheduleDelayed(Runnable s, long delay, TimeUnit unit) {
        if (disposed) {
            return EmptyDisposable.INSTANCE;
        }
        return scheduleActual(s, delay, unit, null);
    }

    public final ScheduledRunnable scheduleActual(Runnable run, long delay, TimeUnit unit, DisposableContainer parent) {
        ScheduledRunnable sr = new ScheduledRunnable(run, parent);

        if (parent != null) {
            // If the parent does not accept the runnable, the runnable is returned without ever
            // being submitted.
            if (!parent.add(sr)) {
                return sr;
            }
        }

        Future<?> f;
        try {
            if (delay <= 0L) {
                f = executor.submit((Callable<Object>)sr);
            } else {
                f = executor.schedule((Callable<Object>)sr, delay, unit);
            }
            // The future is handed to the runnable, so disposing the runnable can cancel the
            // queued or running task.
            sr.setFuture(f);
        } catch (RejectedExecutionException ex) {
            // On rejection, the parent registration is undone and the error goes to the global
            // handler. The runnable is still returned, but it has no future.
            if (parent != null) {
                parent.remove(sr);
            }
            GlobalErrorHandler.onError(ex);
        }

        return sr;
    }

    @Override
    public final void dispose() {
        // Only the first dispose sets the flag and shuts the executor down; later calls do
        // nothing.
        if (!disposed) {
            disposed = true;
            executor.shutdownNow();
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }
}
