/*
 * No-argument function that always throws IllegalStateException, saying that expedited work
 * requests need the worker to implement getForegroundInfo(); it never returns.
 */
package unnamed;

import androidx.work.Worker;

import kotlin.jvm.functions.Function0;

public final class WorkerForegroundCheck extends lq4 implements Function0 {
    public final Worker worker;

    public WorkerForegroundCheck(Worker worker) {
        super(0);
        this.worker = worker;
    }

    @Override
    public final Object invoke() {
        // A null worker fails here with NullPointerException before the IllegalStateException is
        // thrown.
        this.worker.getClass();
        throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an " +
                "implementation for `getForegroundInfo()`");
    }
}
