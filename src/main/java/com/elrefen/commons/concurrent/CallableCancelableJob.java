package com.elrefen.commons.concurrent;

import com.elrefen.deferred.Deferred;

import java.util.concurrent.Callable;

import unnamed.CounterState;
import unnamed.JobScheduler2;
import unnamed.JobStats;

/**
 * Cancelable job that runs a {@link Callable} and resolves its result.
 */
class CallableCancelableJob<V, F> extends CancelableJob<V, F> {
    public final Callable<V> callable;

    public CallableCancelableJob(CounterState state, JobConfig jobConfig,
                                 Deferred<V, F, Void> job, Completer completer,
                                 JobScheduler2 scheduler, Callable<V> callable,
                                 JobExecutor executor, JobStats stats) {
        // All scheduling, cancellation and cleanup live in the base class; this subclass only
        // supplies the work.
        super(state, jobConfig, job, completer, scheduler, executor, stats);
        this.callable = callable;
    }

    @Override
    public final V doWork() throws Exception {
        // Any exception from the callable propagates to CancelableJob.runTask, which rejects the
        // deferred or reports it depending on the job config.
        return callable.call();
    }

}
