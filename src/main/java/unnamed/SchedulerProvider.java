/*
 * Holds two shared Rx schedulers: the Android main-thread one, and an io scheduler that submits
 * each task to an unbounded cached thread pool.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The schedulers config listeners hop to: main for work on the UI thread, io for blocking work on a
 * pool of background threads.
 */
public final class SchedulerProvider {
    public static final Scheduler main = AndroidSchedulers.mainThread();
    public static final Scheduler io = new IoScheduler(Executors.newCachedThreadPool());

    private SchedulerProvider() {
    }

    static final class IoScheduler extends Scheduler {
        private final ExecutorService executor;

        IoScheduler(ExecutorService executor) {
            this.executor = executor;
        }

        @Override
        public Disposable2 schedule(Runnable run) {
            final Future<?> future = executor.submit(run);
            return new Disposable2() {
                @Override
                public void dispose() {
                    // Passing false means a task that is already running is not interrupted; only
                    // a task that has not started yet is stopped.
                    future.cancel(false);
                }

                @Override
                public boolean isDisposed() {
                    // Reports disposed only once the future was cancelled; a task that has already
                    // finished still reads as not disposed.
                    return future.isCancelled();
                }
            };
        }
    }
}
