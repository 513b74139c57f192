/*
 * Executor that hands each runnable to the background executor of the shared ExecutorRegistry
 * instance, looking that instance up again on every call.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SchedulerExecutor implements Executor {
    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        ExecutorRegistry.getInstance().executors.backgroundExecutor.execute(runnable);
    }
}
