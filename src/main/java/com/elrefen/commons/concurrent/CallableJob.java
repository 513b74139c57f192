/*
 * A job whose work is a Callable. doWork returns callable.call(), and CancelableJob.runTask
 * resolves a still-pending deferred with that value; anything the call throws goes through
 * runTask's rejection and error handling.
 */
package com.elrefen.commons.concurrent;

import com.elrefen.deferred.Deferred;

import java.util.concurrent.Callable;

import unnamed.CounterState;
import unnamed.JobListener;
import unnamed.JobScheduler2;
import unnamed.JobStats;

public final class CallableJob<V, F> extends CancelableJob<V, F> {
	public final Callable<V> callable;

	public CallableJob(CounterState state, JobConfig config, Deferred deferred, JobListener completer, JobScheduler2 scheduler,
			Callable<V> callable, JobExecutor executor, JobStats stats) {
		super(state, config, deferred, completer, scheduler, executor, stats);
		this.callable = callable;
	}

	@Override
	public final V doWork() throws Exception {
		return callable.call();
	}
}
