/*
 * Runs one unit of work for a deferred on a job-queue thread and settles the deferred from the
 * outcome. The constructor copies scheduling values from a CounterState into the inherited job
 * fields. runTask renames the worker thread and skips the work if the job is cancelled. Otherwise
 * it records the thread so JobExecutor.cancel can interrupt it, calls the subclass's doWork, then
 * resolves or rejects the deferred and notifies the completer. The cancelled flag, workerThread
 * and threadLock are shared with JobExecutor.cancel.
 */
package com.elrefen.commons.concurrent;

import android.os.StrictMode;

import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Deferred;

import java.lang.ref.WeakReference;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.CounterState;
import unnamed.FailureResult;
import unnamed.JobRecord2;
import unnamed.JobScheduler2;
import unnamed.JobStats;

/*
 * A Runnable job which fulfills the promise delivered.
 */

public abstract class CancelableJob<V, F> extends JobRecord2 {
	public interface Completer {
		void complete(Deferred deferred);
	}

	/**
	 * Shared by all jobs, so each renamed worker thread gets a distinct number, e.g.
	 * JobManager_DISK_7.
	 */
	public static final AtomicInteger threadCounter = new AtomicInteger(0);
	public final Deferred deferred;
	public WeakReference<Thread> workerThread;
	public final Object threadLock = new Object();
	/**
	 * Volatile because another thread sets it in JobExecutor.cancel while this job may be reading
	 * it.
	 */
	public volatile boolean cancelled = false;
	public final JobConfig config;
	public final Completer completer;
	public final JobScheduler2 scheduler;
	public final JobExecutor executor;
	public final JobStats stats;

	public CancelableJob(CounterState state, JobConfig config, Deferred deferred, Completer completer, JobScheduler2 scheduler, JobExecutor executor,
			JobStats stats) {
		jobId = UUID.randomUUID().toString();
		// Jobs are never persisted.
		isTransient = true;
		groupKey = null;
		priority = state.count;
		// A negative timestamp is clamped to 0; for example -40 becomes 0. JobExecutor.enqueue
		// later reads startTimeMs to decide whether to count the job.
		startTimeMs = Math.max(0L, state.lastUpdatedMillis);
		deadlineMs = Math.max(0L, 0L);
		isExact = Boolean.TRUE.equals(null);
		if (deadlineMs > 0L && deadlineMs < startTimeMs) {
			throw new IllegalArgumentException("deadline cannot be less than the delay. It does not make sense. deadline:"
					+ deadlineMs + ",delay:" + startTimeMs);
		}
		this.config = config;
		this.deferred = deferred;
		this.completer = completer;
		this.scheduler = scheduler;
		this.executor = executor;
		this.stats = stats;
	}

	@Override
	public final void onStart() {
		completer.complete(deferred);
	}

	@Override
	public final void runTask() throws Exception {
		// IMMEDIATE jobs run on the caller's thread, which keeps its name. Other threads get the
		// JobManager_ prefix that JobExecutor.stop looks for when interrupting threads.
		if (config.pool != JobConfig.Pool.IMMEDIATE) {
			String threadName = "JobManager_" + config.pool + "_" + threadCounter.incrementAndGet();
			Thread.currentThread().setName(threadName);
		}

		// A job cancelled before it starts only notifies the completer. It returns before the try,
		// so doWork, decrementRecent and the finally block are all skipped, and the deferred is
		// not settled here.
		if (cancelled) {
			completer.complete(deferred);
			return;
		}

		stats.decrementRecent(config.delay, config.tag);

		// The lock pairs with cancel(), which interrupts this thread; it is cleared in finally so a
		// reused pool thread is not interrupted later.
		synchronized (threadLock) {
			workerThread = new WeakReference<>(Thread.currentThread());
		}

		try {
			V result = doWork();

			// The deferred may already be settled, for example rejected by JobExecutor.fail; in
			// that case a late result is dropped.
			if (deferred.isPending()) {
				deferred.resolve(result);
			}
		} catch (RuntimeException ex) {
			// With propagateErrors, the failure is posted through the executor as a FailureResult
			// and is neither rejected nor rethrown. Otherwise the deferred is rejected and the
			// throwable is rethrown to the queue.
			if (config.propagateErrors) {
				executor.post(new FailureResult(ex));
			} else {
				Logger.warning("CancelableJob", "Background execution failed due to ", ex);
				deferred.reject(ex);
				throw ex;
			}
		} catch (Error ex) {
			if (config.propagateErrors) {
				executor.post(new FailureResult(ex));
			} else {
				Logger.warning("CancelableJob", "Background execution failed due to ", ex);
				deferred.reject(ex);
				throw ex;
			}
		} catch (java.lang.Exception ex) {
			// Checked exceptions always reject the deferred and are rethrown, whatever
			// propagateErrors says.
			Logger.warning("CancelableJob", "Background execution failed due to ", ex);
			deferred.reject(ex);
			throw ex;

		} finally {
			// Only COMPUTING and DISK threads get their thread policy reset to LAX.
			if (!config.isImmediateOrNetwork()) {
				StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
			}

			completer.complete(deferred);

			synchronized (threadLock) {
				workerThread = null;
			}
			stats.pollWait(config.delay);
		}
	}

	public abstract V doWork() throws Exception;
}
