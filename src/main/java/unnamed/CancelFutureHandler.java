/*
 * Cancellation handler that cancels a wrapped ScheduledFuture when its owner is cancelled.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class CancelFutureHandler implements CancelHandler {
    public final ScheduledFuture future;

    public CancelFutureHandler(ScheduledFuture scheduledFuture) {
        this.future = scheduledFuture;
    }

    @Override
    public final void onCancel(Throwable throwable) {
        // Passing false lets a run already in progress finish uninterrupted and only stops runs
        // that have not started.
        this.future.cancel(false);
    }

    @Override
    public final String toString() {
        return "CancelFutureOnCancel[" + this.future + "]";
    }
}
