package unnamed;

import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.scheduling.CoroutineScheduler;

/**
 * Sizes of the shared coroutine scheduler: at least two core threads (one per processor), the
 * scheduler's largest pool, and idle workers kept for a minute.
 */
public final class SchedulerConfig {
    public static final int corePoolSize = Math.max(2, Runtime.getRuntime().availableProcessors());
    public static final int maxPoolSize = CoroutineScheduler.MAX_SUPPORTED_POOL_SIZE;
    public static final long idleWorkerKeepAlive = TimeUnit.SECONDS.toNanos(60);
    public static final String schedulerName = "DefaultDispatcher";

    private SchedulerConfig() {
    }
}
