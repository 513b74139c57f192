/*
 * A process-wide coroutine dispatcher singleton, backed by one CoroutineScheduler built from
 * SchedulerConfig's core size, maximum size, keep-alive and name. close is refused, and
 * limitedParallelism returns the dispatcher itself whenever the request reaches the core pool
 * size.
 */
package unnamed;

import kotlinx.coroutines.scheduling.CoroutineScheduler;

public final class DefaultDispatcher extends SchedulerDispatcher {
    public static final DefaultDispatcher INSTANCE;

    static {
        int i = SchedulerConfig.corePoolSize;
        int i2 = SchedulerConfig.maxPoolSize;
        long j = SchedulerConfig.idleWorkerKeepAlive;
        String str = SchedulerConfig.schedulerName;

        DefaultDispatcher defaultDispatcher = new DefaultDispatcher();
        defaultDispatcher.scheduler = new CoroutineScheduler(i, i2, j, str);

        INSTANCE = defaultDispatcher;
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }

    @Override
    public final CoroutineScopeHolder limitedParallelism(int i) {
        LimitedDispatcherKt.checkParallelism(i);
        // Example: with a core size of 8, a request for 8 or more returns this dispatcher, while a
        // request for 4 gets a limited view from the superclass. The argument is validated first.
        if (i >= SchedulerConfig.corePoolSize) {
            return this;
        }
        return super.limitedParallelism(i);
    }
}
