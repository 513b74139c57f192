/*
 * Routes Runnables and Callables to a network, disk or computing job queue, or runs them inline,
 * and hands back a Deferred2 the caller can watch. submit and submitCallable wrap the work in a
 * job. dispatch records a weak promise-to-job entry, which cancel and fail later look up, then
 * picks the queue. enqueue counts the job in the shared stats and posts an add message, blocking
 * off the main thread until the manager reports the job as added. The running flag gates every
 * submission. stop clears it, shuts the managers down, then interrupts the tracked threads and
 * cancels the registered Cancellables.
 */
package com.elrefen.commons.concurrent;

import android.os.Looper;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.callback.CallbackManager;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.Deferred2;
import com.elrefen.deferred.Promise;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AddJobMessage;
import unnamed.ApiRuntimeException;
import unnamed.CallbackRunnable;
import unnamed.Cancellable;
import unnamed.CounterState;
import unnamed.DeferredFactory;
import unnamed.Dispatcher;
import unnamed.ErrorLog;
import unnamed.JobConfigMapper;
import unnamed.JobListener;
import unnamed.JobQueue;
import unnamed.JobStats;
import unnamed.JobWaiter;
import unnamed.LazySequence;
import unnamed.PromiseRunnable;
import unnamed.PublicQueryMessage;
import unnamed.RethrowRunnable;
import unnamed.TimeProvider;
import unnamed.WeakHashSet;

/*
 * This executor delivers promises, running them on a different thread if necessary prior to delivery.
 */

public final class JobExecutor implements unnamed.JobExecutor {

	/**
	 * Supplies the Deferred2 returned by each submit method, including when the executor is
	 * stopped and nothing will settle it.
	 */
	public final DeferredFactory promiseFactory;
	/**
	 * dispatch chooses among these three queues by config.pool, and start and stop act on all
	 * three in this order.
	 */
	public final JobQueue computingManager;
	public final JobQueue diskManager;
	public final JobQueue networkManager;
	public final Dispatcher mainDispatcher;

	public final JobEnvironment environment;
	public final TimeProvider clock;

	/**
	 * Values are weak so this map never keeps a job alive by itself; a collected job simply makes
	 * cancel and fail find nothing.
	 */
	public final ConcurrentHashMap<Object, WeakReference<CancelableJob>> jobsByPromise = new ConcurrentHashMap<>();
	
	/**
	 * stop interrupts each thread in this set and then empties it; nothing in this class adds to
	 * it.
	 */
	public final WeakHashSet<Thread> threads = new WeakHashSet<>();

	public final WeakHashSet<Cancellable> cancelables = new WeakHashSet<>();
	
	/**
	 * Starts true, so submissions work even before start is called.
	 */
	public final AtomicBoolean running = new AtomicBoolean(true);

	public final JobStats stats;

	/**
	 * Only consulted for IMMEDIATE jobs: a throwable from the inline run is re-thrown later on the
	 * main dispatcher, otherwise it is dropped.
	 */
	public final boolean propagateErrors;

	public JobExecutor(JobQueue computingQueue, JobQueue diskQueue,
			JobQueue networkQueue, DeferredFactory promiseFactory,
			JobEnvironment environment,
			Dispatcher mainDispatcher, TimeProvider clock, JobStats stats, boolean propagateErrors) {
		this.promiseFactory = promiseFactory;
		this.computingManager = computingQueue;
		this.diskManager = diskQueue;
		this.networkManager = networkQueue;
		this.environment = environment;
		this.mainDispatcher = mainDispatcher;
		this.clock = clock;
		this.stats = stats;
		this.propagateErrors = propagateErrors;
	}

	/**
	 * Looper.myLooper is null on a thread without a Looper, which also fails the comparison, so
	 * such threads post too.
	 */
	@Override
	public void execute(Runnable runnable) {
		/*
		 * Run if this is main thread else post
		 */
		if (Looper.getMainLooper() == Looper.myLooper())
			runnable.run();
		else
			post(runnable);
	}

	/**
	 * After stop this returns an unsettled promise without creating a job. The caller's config
	 * object is modified when the environment asks for error propagation.
	 */
	@Override
	public Deferred2 submit(JobConfig config, Runnable work) {
		Deferred2 promise = promiseFactory.createDeferred();
		if (!running.get()) {
			return promise;
		}
		JobListener completer = new JobListener(this);
		CounterState state = JobConfigMapper.toJobSpec(config);
		if (environment.propagateErrors) {
			config.propagateErrors = true;
		}
		CancelableJob job = new RunnableJob(state, config, promise, completer, environment.scheduler, work, this, environment.stats);
		dispatch(job, promise, config);

		return promise;
	}

	/**
	 * Same path as submit, except the work is wrapped in a CallableJob.
	 */
	@Override
	public Deferred2 submitCallable(JobConfig config, Callable work) {
		Deferred2 promise = promiseFactory.createDeferred();
		if (!running.get()) {
			return promise;
		}
		JobListener completer = new JobListener(this);
		CounterState state = JobConfigMapper.toJobSpec(config);
		if (environment.propagateErrors) {
			config.propagateErrors = true;
		}
		CancelableJob job = new CallableJob(state, config, promise, completer, environment.scheduler, work, this, environment.stats);

		dispatch(job, promise, config);

		return promise;
	}

	@Override
	public void post(Runnable runnable) {
		mainDispatcher.post(runnable);
	}

	/**
	 * Skips the queues and the jobsByPromise map: each call starts its own thread, with
	 * stats.enter counted before start.
	 */
	@Override
	public Deferred2 submitDeferred(Runnable runnable) {
		Deferred2 promise = promiseFactory.createDeferred();
		if (!running.get()) {
			return promise;
		}
		Thread t = new Thread(new PromiseRunnable(this, runnable, promise));
		stats.enter();
		t.start();

		return promise;
	}

	/**
	 * Cancels the job that delivers the given promise: a job not yet started is skipped and a
	 * running one is interrupted.
	 */
	@Override
	public void cancel(Promise promise) {
		// No entry, or a job already collected, makes the call a no-op.
		WeakReference<CancelableJob> reference = jobsByPromise.get(promise);
		if (reference != null) {
			CancelableJob job = reference.get();
			if (job != null) {
				// The flag is set before taking threadLock, so a job whose worker thread is still
				// unset can still see it when it starts.
				job.cancelled = true;
				synchronized (job.threadLock) {
					WeakReference<Thread> threadReference = job.workerThread;
					if (threadReference != null) {
						Thread thread = threadReference.get();
						if (thread != null) {
							thread.interrupt();
						}
					}
				}
			}
		}
	}

	/**
	 * Cancels the job of the given promise and rejects the promise if it is still pending, so its
	 * failure callbacks run instead of a late result.
	 */
	@Override
	public void fail(Promise promise) {
		cancel(promise);
		if (promise instanceof Deferred) {
			Deferred deferred = (Deferred) promise;
			// Holding the deferred's monitor makes the pending check and reject a single step
			// against other code that locks it.
			synchronized (deferred) {
				if (deferred.isPending()) {
					deferred.reject(new CancellationException("Job failed by its caller"));
				}
			}
		}
	}

	/**
	 * The job is registered before it is queued, so cancel can reach it even before it starts. A
	 * second dispatch with the same promise replaces the earlier entry.
	 */
	public void dispatch(final CancelableJob job, final Deferred promise, final JobConfig config) {
		if (!running.get()) {
			return;
		}
		WeakReference<CancelableJob> reference = new WeakReference<>(job);
		jobsByPromise.put(promise, reference);
		switch (config.pool) {
		case NETWORK: {
			enqueue(networkManager, job, config.tag);
			break;
		}
		case DISK: {
			enqueue(diskManager, job, config.tag);
			break;
		}
		case COMPUTING: {
			enqueue(computingManager, job, config.tag);
			break;
		}
		// Runs on the caller's thread and finishes before dispatch returns.
		case IMMEDIATE: {
			try {
				job.runTask();
			} catch (Throwable t) {
				if (propagateErrors) {
					post(new RethrowRunnable(t));
				}
			}
			break;
		}
		}
	}

	/**
	 * Stats are updated under their own lock only when startTimeMs is 1500 or less. For example,
	 * with a delay of 1000 and tag "img" previously at 2, count rises by one and counts["img"]
	 * becomes 3, while a delay of 2000 leaves both unchanged.
	 */
	public void enqueue(JobManager manager, CancelableJob job, String tag) {
		JobStats jobStats = stats;
		long delay = job.startTimeMs;
		synchronized (jobStats) {
			if (delay <= 1500L) {
				jobStats.count++;
				if (tag != null) {
					Integer count = (Integer) jobStats.counts.get(tag);
					Integer newCount = (count == null ? Integer.valueOf(0) : count).intValue() + 1;
					jobStats.counts.put(tag, newCount);
				}
			}
		}
		// From the main thread the job is added without waiting
		if (Looper.myLooper() == Looper.getMainLooper()) {
			AddJobMessage message = manager.messageFactory.obtain(AddJobMessage.class);
			message.executor = job;
			manager.messageQueue.post(message);
			return;
		}
		if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
			throw new ApiRuntimeException("Cannot call this method on main thread. Use addJobInBackground instead.");
		}
		if (Thread.currentThread() == manager.chefThread) {
			throw new ApiRuntimeException("Cannot call sync methods in JobManager's callback thread.Use addJobInBackground instead");
		}
		// Otherwise wait until the JobManager reports the job as added
		CountDownLatch latch = new CountDownLatch(1);
		JobWaiter waiter = new JobWaiter(manager, job.jobId, latch);
		CallbackManager callbackQueue = manager.jobManagerThread.callbackManager;
		callbackQueue.callbacks.add(waiter);
		callbackQueue.pendingCount.incrementAndGet();
		// getAndSet lets only the first caller start the callback thread. A thread that fails to
		// start with InternalError is logged and the wait still follows.
		if (!callbackQueue.started.getAndSet(true)) {
			Thread thread = new Thread(new CallbackRunnable(callbackQueue), "job-manager-callbacks");
			try {
				thread.start();
			} catch (InternalError e) {
				ErrorLog.error("Cannot start a thread. Looks like app is shutting down.See issue #294 for details.", e);
			}
		}
		AddJobMessage message = manager.messageFactory.obtain(AddJobMessage.class);
		message.executor = job;
		manager.messageQueue.post(message);
		try {
			// An interrupt ends the wait early; the interrupt flag is restored.
			latch.await();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	/**
	 * The queues are started before the flag is set, so a submission that arrives in between is
	 * still ignored.
	 */
	@Override
	public void start() {
		
		computingManager.start();
		diskManager.start();
		networkManager.start();
		
		running.set(true);

	}

	/**
	 * Returns true only if no live thread named "JobManager_…" remained within the six-second
	 * interrupt window.
	 */
	@Override
	public boolean stop() {
		running.set(false);
		boolean interruptSuccess = false;
		JobQueue[] jobManagerList = { computingManager, diskManager,
				networkManager };
		// ask every JobManager to stop
		for (JobManager jobManager : jobManagerList) {
			PublicQueryMessage message = jobManager.messageFactory.obtain(PublicQueryMessage.class);
			message.callback = null;
			message.index = 3;
			jobManager.messageQueue.post(message);
		}
		// find the thread group of each JobManager's consumers
		List<ThreadGroup> jobManagerThreadGroup = new ArrayList<>();
		Field field;
		for (JobManager jobManager : jobManagerList) {
			ThreadGroup group = null;
			com.birbit.android.jobqueue.JobManagerThread internals = jobManager.jobManagerThread;
			try {
				field = internals.consumerManager.getClass().getDeclaredField("threadGroup");
				field.setAccessible(true);
				group = (ThreadGroup) field.get(internals.consumerManager);
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
			jobManagerThreadGroup.add(group);
		}
		// collect the threads in the job manager thread groups
		List<Thread> threadArray = new ArrayList<>();
		for (ThreadGroup entry : jobManagerThreadGroup) {
			// activeCount is only an estimate, so the array is sized three times larger. enumerate
			// leaves unused slots null, which the loop below skips.
			Thread[] subThreads = new Thread[entry.activeCount() * 3];
			entry.enumerate(subThreads);
			threadArray.addAll(Arrays.asList(subThreads));
		}
		// interrupt the JobManager threads for up to six seconds
		long scheduleTime = System.nanoTime() / 1000000;
		// The loop spins without sleeping, re-interrupting every live JobManager_ thread until a
		// full pass finds none or 6000 ms pass. For example, one thread that exits on its first
		// interrupt ends the loop on the second pass.
		while (!interruptSuccess && System.nanoTime() / 1000000 - scheduleTime <= 6000L) {
			interruptSuccess = true;
			for (Thread thread : threadArray) {
				if (thread == null)
					continue;
				if (thread.isAlive() && thread.getName() != null && thread.getName().startsWith("JobManager_")) {
					interruptSuccess = false;
					thread.interrupt();
				}
			}
		}

		// clear every JobManager and wait for each to finish
		for (JobManager jobManager : jobManagerList) {
			// Each clear blocks on the query latch, so it cannot run on the main thread or on the
			// thread that answers the message.
			if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
				throw new ApiRuntimeException("Cannot call this method on main thread.");
			}
			if (Thread.currentThread() == jobManager.chefThread) {
				throw new ApiRuntimeException("Cannot call clear on JobManager's thread");
			}
			PublicQueryMessage message = jobManager.messageFactory.obtain(PublicQueryMessage.class);
			message.callback = null;
			message.index = 5;
			JobManager.IntQueryFuture query = new JobManager.IntQueryFuture<>(jobManager.messageQueue, message);
			try {
				query.messageQueue.post(query.message);
				query.latch.await();
			} catch (Throwable t) {
				ErrorLog.error("message is not complete", t);
				// A failed wait aborts stop here, leaving any later managers, the map and the
				// thread sets as they are.
				throw new RuntimeException("cannot get the result of the JobManager query");
			}
		}

		// After this, cancel and fail find no job for promises issued earlier.
		jobsByPromise.clear();
		
		WeakHashSet<Thread> threadList = threads;
		for (Thread thread : threadList) {
			// Keeps interrupting every 100 ms until the thread exits or six seconds pass, so a
			// thread that ignores interrupts does not block this loop for ever.
			long waitTime = System.nanoTime() / 1000000;
			while (thread.isAlive() && System.nanoTime() / 1000000 - waitTime <= 6000L) {
				thread.interrupt();
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
				}
			}
		}
		// The set is emptied only after every thread has exited or had its six seconds.
		threadList.clear();
		// Each registered Cancellable is cancelled once the threads are handled; the set itself is
		// not emptied here.
		Iterator<?> iterator = LazySequence.fromIterable(cancelables).iterator;
		while (iterator.hasNext()) {
			((Cancellable) iterator.next()).cancel();
		}
		return interruptSuccess;
	}

}
