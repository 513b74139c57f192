/*
 * Completion callback for a worker: given a throwable, it passes a stop reason to the worker at
 * most once and then cancels the completer future.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkCancellationHandler extends LambdaBase implements Function1 {
    public final androidx.work.ListenableWorker worker;

    public final ListenableFuture<Object> completer;

    public WorkCancellationHandler(androidx.work.ListenableWorker worker, ListenableFuture<Object> completer) {
        super(1);
        this.worker = worker;
        this.completer = completer;
    }

    @Override
    public final Object invoke(Object value) {
        Throwable throwable = (Throwable) value;
        // Only WorkStoppedException carries a stop reason; any other throwable, or null, goes
        // straight to cancellation.
        if (throwable instanceof WorkStoppedException) {
            int code = ((WorkStoppedException) throwable).stopReason;
            androidx.work.ListenableWorker work = this.worker;
            // -256 marks a worker that has not been stopped yet.
            if (work.mStopReason.compareAndSet(-256, code)) {
                // Because compareAndSet succeeds only once, onStopped is not repeated when this
                // runs again.
                work.onStopped();
            }
        }
        // Runs for every input; false means a running task is not interrupted.
        this.completer.cancel(false);
        return Unit.INSTANCE;
    }
}
