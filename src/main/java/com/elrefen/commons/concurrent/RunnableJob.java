/*
 * A job whose work is a plain Runnable. doWork runs it and returns null, so CancelableJob.runTask
 * resolves a still-pending deferred with null; exceptions thrown by run reach runTask's error
 * handling.
 */
package com.elrefen.commons.concurrent;

import com.elrefen.deferred.Deferred;

import unnamed.CounterState;
import unnamed.JobListener;
import unnamed.JobScheduler2;
import unnamed.JobStats;

public final class RunnableJob<F> extends CancelableJob {
	public final Runnable runnable;

	public RunnableJob(CounterState state, JobConfig config, Deferred deferred, JobListener completer, JobScheduler2 scheduler, Runnable runnable, JobExecutor executor, JobStats stats) {
		super(state, config, deferred, completer, scheduler, executor, stats);
		this.runnable = runnable;
	}

	@Override
	public final Object doWork() {
		runnable.run();
		return null;
	}
}
