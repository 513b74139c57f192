/*
 * A scheduler whose workers hand work to the given executor. A runnable with a delay of zero or
 * less goes straight to the executor, and any other delay waits on the shared timer first. Each
 * worker checks its disposed flag both when a task is scheduled and when the timer fires.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A scheduler whose work runs on a given executor; delayed work waits on a shared timer thread and
 * then goes to that executor.
 */
public final class ExecutorBackedScheduler extends TaskScheduler {
    /**
     * One thread for every scheduler of this kind; it only forwards tasks to the executor, so no
     * work runs on it.
     */
    public static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor();

    public final BackgroundExecutor executor;

    public ExecutorBackedScheduler(BackgroundExecutor executor) {
        this.executor = executor;
    }

    @Override
    public final TaskScheduler.Worker2 createWorker() {
        return new ExecutorWorker(this.executor);
    }

    public static final class ExecutorWorker extends TaskScheduler.Worker2 {
        public final BackgroundExecutor executor;
        public volatile boolean disposed;

        public ExecutorWorker(BackgroundExecutor executor) {
            this.executor = executor;
        }

        @Override
        public final Disposable2 scheduleDelayed(Runnable runnable, long delay, TimeUnit unit) {
            TaskScheduler.ScheduledRunnable task = new TaskScheduler.ScheduledRunnable(runnable, this);
            // A disposed worker still returns the wrapped task but never runs it.
            if (this.disposed) {
                return task;
            }
            if (delay <= 0) {
                this.executor.execute(task);
            } else {
                TIMER.schedule(() -> {
                    // Checked again after the wait, so disposing during the delay drops the task.
                    if (!this.disposed) {
                        this.executor.execute(task);
                    }
                }, delay, unit);
            }
            return task;
        }

        @Override
        public final void dispose() {
            this.disposed = true;
        }

        @Override
        public final boolean isDisposed() {
            return this.disposed;
        }
    }
}
