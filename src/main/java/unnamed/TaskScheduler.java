/*
 * Base scheduler in the RxJava style. Each direct schedule call creates a fresh Worker2 from
 * createWorker and wraps the task in a ScheduledRunnable tied to that worker. The worker runs the
 * wrapper, and the wrapper is returned as the disposable. The wrapper disposes its worker once the
 * task finishes or when the caller disposes it. Immediate scheduling, on both the scheduler and a
 * worker, is scheduleDelayed with a zero-nanosecond delay.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class TaskScheduler extends io.reactivex.Scheduler {
    static {
        // The drift tolerance property is read here but its value is not kept
        TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15L));
    }

    /**
     * Couples one task with the worker created for it, so finishing or disposing the task also
     * releases that worker.
     */
    public static final class ScheduledRunnable implements Disposable2, Runnable {
        public Thread runner;
        public final Runnable task;
        public final Worker2 worker;

        public ScheduledRunnable(Runnable runnable, Worker2 worker) {
            this.task = runnable;
            this.worker = worker;
        }

        @Override
        public final void dispose() {
            // Disposing from the task's own thread only shuts the worker's executor down
            if (this.runner == Thread.currentThread()) {
                Worker2 worker = this.worker;
                // On a ScheduledWorker, the disposed flag makes the executor shutdown happen once,
                // and later calls only return; other worker types fall through to a full dispose.
                if (worker instanceof ScheduledWorker) {
                    ScheduledWorker scheduledWorker = (ScheduledWorker) worker;
                    if (!scheduledWorker.disposed) {
                        scheduledWorker.disposed = true;
                        scheduledWorker.executor.shutdown();
                    }
                    return;
                }
            }
            this.worker.dispose();
        }

        @Override
        public final boolean isDisposed() {
            // Disposal state is that of the worker, so this reports true once the worker is
            // disposed by any path.
            return this.worker.isDisposed();
        }

        @Override
        public final void run() {
            // The running thread is recorded so that a dispose from inside the task or from the
            // finally block can tell it is on the task's own thread.
            this.runner = Thread.currentThread();
            try {
                this.task.run();
            } finally {
                // dispose runs in finally so the worker is released even when the task throws;
                // runner is cleared only afterwards, so this dispose still sees its own thread.
                dispose();
                this.runner = null;
            }
        }
    }

    public static abstract class Worker2 implements Disposable2 {
        public Disposable2 schedule(Runnable runnable) {
            return scheduleDelayed(runnable, 0, TimeUnit.NANOSECONDS);
        }

        public abstract Disposable2 scheduleDelayed(Runnable runnable, long delay, TimeUnit unit);
    }

    public abstract Worker2 createWorker();

    public Disposable2 scheduleDelayed(Runnable runnable, long delay, TimeUnit unit) {
        Worker2 worker = createWorker();
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(runnable, worker);
        // The worker's own disposable is not kept; the caller controls the work through the
        // wrapper returned here.
        worker.scheduleDelayed(scheduledRunnable, delay, unit);
        return scheduledRunnable;
    }

    public Disposable2 schedule(Runnable runnable) {
        return scheduleDelayed(runnable, 0, TimeUnit.NANOSECONDS);
    }
}
