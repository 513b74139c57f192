// Stand-in for the job queue's consumer manager (birbit jobqueue, not served): the worker threads,
// all in one thread group, that run the jobs once their delay has passed; as birbit's, once stopped
// they run no job until they are started again.
package com.birbit.android.jobqueue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.JobRecord2;

public class ConsumerManager {
    private final ThreadGroup threadGroup = new ThreadGroup("JobConsumers");
    private final AtomicInteger threadCount = new AtomicInteger(0);
    private ScheduledThreadPoolExecutor workers;
    private boolean stopped;
    private final List<JobRecord2> waiting = new ArrayList<>();

    public synchronized void start() {
        stopped = false;
        if (workers == null || workers.isShutdown()) {
            ThreadFactory factory = runnable -> {
                Thread thread = new Thread(threadGroup, runnable, "JobManager_consumer_" + threadCount.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            };
            workers = new ScheduledThreadPoolExecutor(Math.max(2, Runtime.getRuntime().availableProcessors()), factory);
        }
        List<JobRecord2> jobs = new ArrayList<>(waiting);
        waiting.clear();
        for (JobRecord2 job : jobs) {
            run(job);
        }
    }

    public synchronized void run(final JobRecord2 job) {
        if (stopped) {
            waiting.add(job);
            return;
        }
        if (workers == null || workers.isShutdown()) {
            start();
        }
        workers.schedule(() -> {
            if (job.isCanceled) {
                return;
            }
            job.isExecuting = true;
            try {
                job.runTask();
            } catch (Throwable t) {
                // The job has already settled its own promise with the failure.
            } finally {
                job.isExecuting = false;
            }
        }, Math.max(0L, job.startTimeMs), TimeUnit.MILLISECONDS);
    }

    /** Drops the jobs still waiting for their delay. */
    public synchronized void clear() {
        waiting.clear();
        if (workers != null) {
            workers.getQueue().clear();
        }
    }

    public synchronized void stop() {
        stopped = true;
        if (workers != null) {
            workers.shutdownNow();
        }
    }
}
