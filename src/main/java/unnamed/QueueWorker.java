/*
 * A Runnable that drains a task queue. It polls one task at a time under the queue's lock and runs
 * it, logging start and finish times only when FINE logging is enabled. It returns when the queue
 * is empty. If a task throws, it schedules itself again so the queue keeps being drained, logs the
 * failed run and rethrows the original error.
 */
package unnamed;

import java.util.logging.Level;

public final class QueueWorker implements Runnable {
    public final TaskQueue queue;

    public QueueWorker(TaskQueue taskQueue) {
        this.queue = taskQueue;
    }

    @Override
    public final void run() {
        try {
            QueuedTask task;
            TaskOwner taskOwner;
            boolean zIsLoggable;
            long nanoTime;
            Throwable failure;
            while (true) {
                TaskQueue lock;
                TaskQueue taskQueue = lock = this.queue;
                // The poll happens under the queue's monitor, and a null result means nothing is
                // left, so the worker exits.
                synchronized (lock) {
                    task = taskQueue.poll();
                }
                if (task == null) {
                    return;
                }
                taskOwner = task.owner;
                // A polled task must have an owner, and a task without one fails here.
                KotlinChecks.checkNotNull(taskOwner);
                TaskQueue taskQueue3 = this.queue;
                // Timing is taken only when FINE is loggable. Otherwise nanoTime stays -1 and no
                // duration is formatted.
                zIsLoggable = TaskQueue.logger.isLoggable(Level.FINE);
                if (zIsLoggable) {
                    nanoTime = System.nanoTime();
                    TimeUtils.header(task, taskOwner, "starting");
                } else {
                    nanoTime = -1L;
                }
                try {
                    TaskQueue.runTask(taskQueue3, task);
                } catch (Throwable th) {
                    // On failure a new worker is scheduled before the error is rethrown
                    try {
                        // A fresh run of this worker is scheduled before the error is rethrown, so
                        // the remaining tasks are not stranded behind the failure.
                        taskQueue3.scheduler.schedule(this);
                        throw th;
                    } catch (Throwable th2) {
                        failure = th2;
                        break;
                    }
                }
                try {
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                } catch (Throwable th) {
                    failure = th;
                    break;
                }
                if (zIsLoggable) {
                    String strFormatDuration = TimeUtils.formatDuration(System.nanoTime() - nanoTime);
                    TimeUtils.header(task, taskOwner, "finished run in ".concat(strFormatDuration));
                }
            }
            if (zIsLoggable) {
                // Reached only through the breaks above, and it logs how long the failed run took
                // before the error is rethrown.
                TimeUtils.header(task, taskOwner, "failed a run in ".concat(TimeUtils.formatDuration(System.nanoTime() - nanoTime)));
            }
            throw failure;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Erasure lets the throwable, checked or not, pass through unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
