package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.scheduling.CoroutineScheduler;

/**
 * A dispatcher that runs its tasks on a coroutine scheduler's worker threads; closing it shuts
 * the scheduler down.
 */
public class SchedulerDispatcher extends BaseKeyedResource {
    public CoroutineScheduler scheduler;

    @Override
    public void dispatchRunnable(CoroutineContext context, Runnable runnable) {
        this.scheduler.execute(runnable);
    }

    @Override
    public void close() {
        this.scheduler.close();
    }
}
