/*
 * Builds a JobExecutor on each get() call, taking a pool factory, a deferred holder, a job
 * environment, a dispatcher, job stats and a boolean flag from injected providers. It creates
 * three worker pools of growing size from the CPU count and wraps each in its own PoolScheduler.
 * It then hands them to the executor together with a new TimeSource. Nothing is cached, so every
 * call yields fresh pools, schedulers and a fresh executor.
 */
package unnamed;

import com.elrefen.commons.concurrent.JobEnvironment;
import com.elrefen.commons.concurrent.JobExecutor;

public final class ConcurrentExecutorFactory implements Provider5 {
    public final Provider4<JobManagerFactory> poolProvider;
    public final Provider4<DeferredHolder> configProvider;
    public final Provider4<JobEnvironment> executorProvider;
    public final Provider4<TaskDispatcher> schedulerProvider;
    public final Provider4<JobStats> storageProvider;
    public final Provider4<Boolean> flagProvider;

    public ConcurrentExecutorFactory(EventFactory eventFactory, JobManagerFactoryProvider provider, DeferredHolderProvider deferredProvider, ConcurrentTaskFactory concurrentTaskFactory, Provider4 provider3, Provider4 provider4, FlagProvider flagProvider) {
        this.poolProvider = provider;
        this.configProvider = deferredProvider;
        this.executorProvider = concurrentTaskFactory;
        this.schedulerProvider = provider3;
        this.storageProvider = provider4;
        this.flagProvider = flagProvider;
    }

    @Override
    public final Object get() {
        JobManagerFactory jobManagerFactory = this.poolProvider.get();
        DeferredHolder deferredHolder = this.configProvider.get();
        JobEnvironment jobEnvironment = this.executorProvider.get();
        TaskDispatcher dispatcher = this.schedulerProvider.get();
        TimeSource timeSource = new TimeSource();
        JobStats jobStats = this.storageProvider.get();
        // The Boolean from the flag provider is unboxed here, so a null value would throw
        // NullPointerException.
        boolean flag = this.flagProvider.get().booleanValue();
        int cpuCount = JobManagerFactory.cpuCount;
        // The base size is the CPU count but at least 2, and the pools get one, two and six times
        // that base: with cpuCount 4 the sizes are 4, 8 and 24, and with cpuCount 1 they are 2, 4
        // and 12.
        WorkerPool pool = jobManagerFactory.createPool(Math.max(cpuCount, 2));
        PoolScheduler scheduler = new PoolScheduler(pool);
        WorkerPool pool2 = jobManagerFactory.createPool(Math.max(cpuCount, 2) * 2);
        PoolScheduler scheduler2 = new PoolScheduler(pool2);
        WorkerPool pool3 = jobManagerFactory.createPool(Math.max(cpuCount, 2) * 6);
        PoolScheduler scheduler3 = new PoolScheduler(pool3);
        return new JobExecutor(scheduler, scheduler2, scheduler3, deferredHolder, jobEnvironment, dispatcher, timeSource, jobStats, flag);
    }
}
