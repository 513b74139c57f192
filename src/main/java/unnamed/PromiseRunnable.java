/*
 * Runs a task and settles a deferred with the outcome. Normal completion resolves it with null,
 * and a RuntimeException or Error rejects it with that throwable. When the tracker's
 * propagateErrors is set, the throwable is also posted as a RethrowRunnable before the rejection.
 * stats.exit runs in finally on both paths.
 */
package unnamed;

public final class PromiseRunnable implements Runnable {
    public final com.elrefen.commons.concurrent.JobExecutor tracker;
    public final Runnable task;
    public final com.elrefen.deferred.Deferred2 deferred;

    public PromiseRunnable(com.elrefen.commons.concurrent.JobExecutor tracker, Runnable task, com.elrefen.deferred.Deferred2 deferred) {
        this.tracker = tracker;
        this.task = task;
        this.deferred = deferred;
    }

    @Override
    public final void run() {
        Runnable task = this.task;
        com.elrefen.deferred.Deferred2 deferred = this.deferred;
        com.elrefen.commons.concurrent.JobExecutor tracker = this.tracker;
        JobStats stats = tracker.stats;
        try {
            task.run();
            deferred.resolve(null);
        } catch (RuntimeException | Error e) {
            Throwable th = e;
            if (tracker.propagateErrors) {
                tracker.post(new RethrowRunnable(th));
            }
            deferred.reject(th);
        } finally {
            stats.exit();
        }
    }
}
