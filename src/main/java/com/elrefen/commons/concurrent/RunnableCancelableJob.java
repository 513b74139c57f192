/*
 * Adapts a Runnable to the CancelableJob base for work that has no result. The constructor
 * forwards every collaborator except the runnable to the superclass, and runJob runs it.
 */
package com.elrefen.commons.concurrent;

import com.elrefen.deferred.Deferred;

import unnamed.EmailClickListener;
import unnamed.JobResultSink;
import unnamed.JobScope;
import unnamed.PoolTracker;
import unnamed.ThreadPolicyHelper;

/**
 * Cancelable job that runs a {@link Runnable} and produces no result.
 */
class RunnableCancelableJob<F> extends CancelableJob {

    public final Runnable runnable;

    public RunnableCancelableJob(JobScope jobScope, JobConfig jobConfig, Deferred job,
                                 EmailClickListener jobFinisher,
                                 ThreadPolicyHelper threadPolicyHelper, Runnable runnable,
                                 JobResultSink jobResultSink, PoolTracker poolTracker) {
        super(jobScope, jobConfig, job, jobFinisher, threadPolicyHelper, jobResultSink, poolTracker);
        this.runnable = runnable;
    }

    @Override
    public final Object runJob() {
        runnable.run();
        // A Runnable produces no value, so every run hands back null as its result.
        return null;
    }

}
