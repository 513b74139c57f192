/*
 * Adapts a Callable to the CancelableJob base so that its return value becomes the job's result.
 * The constructor hands every collaborator except the callable straight to the superclass, and
 * runJob is the only work this class adds.
 */
package com.elrefen.commons.concurrent;

import com.elrefen.deferred.Deferred;

import java.util.concurrent.Callable;

import unnamed.CallableJobFinisher;
import unnamed.JobResultSink;
import unnamed.JobScope;
import unnamed.PoolTracker;
import unnamed.ThreadPolicyHelper;

/**
 * Cancelable job that runs a {@link Callable} and resolves its result.
 */
class CallableCancelableJob<V, F> extends CancelableJob<V, F> {
    public final Callable<V> callable;

    public CallableCancelableJob(JobScope jobScope, JobConfig jobConfig,
                                 Deferred<V, F, Void> job, CallableJobFinisher jobFinisher,
                                 ThreadPolicyHelper threadPolicyHelper, Callable<V> callable,
                                 JobResultSink jobResultSink, PoolTracker poolTracker) {
        super(jobScope, jobConfig, job, jobFinisher, threadPolicyHelper, jobResultSink, poolTracker);
        this.callable = callable;
    }

    @Override
    public final V runJob() throws Exception {
        // Any exception the callable throws propagates unchanged out of runJob.
        return callable.call();
    }

}
