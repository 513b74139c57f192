package com.elrefen.deferred;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import unnamed.CombinedFailure;
import unnamed.CombinedProgress;
import unnamed.CombinedResults;

/**
 * The app's deferred manager: it groups promises into one and runs tasks one after another. The
 * promises it hands out run their callbacks on the given execution context.
 */
public final class DefaultDeferredManager implements DeferredManager {
	private final ExecutionContext executionContext;

	public DefaultDeferredManager(ExecutionContext executionContext) {
		this.executionContext = executionContext;
	}

	/**
	 * Settles when the given promise does: resolved when it resolves, rejected when it fails,
	 * with no value either way.
	 */
	@Override
	public <V, F, P> Promise<Void, Void, Void> getVoidPromise(Promise<V, F, P> p) {
		final Deferred2<Void, Void, Void> deferred = new Deferred2<>(executionContext);
		p.done(value -> deferred.resolve(null));
		p.fail(failure -> deferred.reject(null));
		return deferred;
	}

	/**
	 * Starts the tasks in order, each after the one before has failed, and resolves with the value
	 * of the first that succeeds. When all fail, the callable (if any) gives the value; otherwise
	 * the promise fails with the last failure.
	 */
	@Override
	public <V, F, P> Promise<V, F, P> sequentiallyRunListUntilFirstDone(DeferredTask.Callable<V> callable,
			List<DeferredTask<V, F, P>> deferreds) {
		Deferred2<V, F, P> deferred = new Deferred2<>(executionContext);
		runNext(deferred, callable, new ArrayList<>(deferreds).iterator(), null);
		return deferred;
	}

	@Override
	public <V, F, P> Promise<V, F, P> sequentiallyRunUntilFirstDone(DeferredTask<V, F, P> defA, DeferredTask<V, F, P> defB) {
		return sequentiallyRunListUntilFirstDone(null, Arrays.asList(defA, defB));
	}

	private <V, F, P> void runNext(final Deferred2<V, F, P> deferred, final DeferredTask.Callable<V> callable,
			final Iterator<DeferredTask<V, F, P>> tasks, F lastFailure) {
		if (!tasks.hasNext()) {
			if (callable == null) {
				deferred.reject(lastFailure);
				return;
			}
			V value;
			try {
				value = callable.call();
			} catch (Exception e) {
				deferred.reject(lastFailure);
				return;
			}
			deferred.resolve(value);
			return;
		}
		Promise<V, F, P> promise = tasks.next().start();
		promise.done(deferred::resolve);
		promise.fail(failure -> runNext(deferred, callable, tasks, failure));
	}

	@Override
	public Promise<CombinedResults, CombinedFailure, CombinedProgress> when(List<Promise> promises) {
		return when(promises.toArray(new Promise[0]));
	}

	/**
	 * Resolves with every result, in the order of the promises, once all have resolved; fails with
	 * the first failure. Each promise that settles before that reports progress.
	 */
	@Override
	public Promise<CombinedResults, CombinedFailure, CombinedProgress> when(Promise... promises) {
		final Deferred2<CombinedResults, CombinedFailure, CombinedProgress> deferred = new Deferred2<>(executionContext);
		final int total = promises.length;
		final CombinedResults results = new CombinedResults(total);
		if (total == 0) {
			deferred.resolve(results);
			return deferred;
		}
		final int[] done = {0};
		for (int i = 0; i < total; i++) {
			final int index = i;
			final Promise promise = promises[i];
			promise.done(value -> {
				synchronized (deferred) {
					if (!deferred.isPending()) {
						return;
					}
					results.set(index, value);
					done[0]++;
					if (done[0] == total) {
						deferred.resolve(results);
						return;
					}
					deferred.notifyProgress(new CombinedProgress(done[0], 0, total));
				}
			});
			promise.fail(failure -> {
				synchronized (deferred) {
					if (!deferred.isPending()) {
						return;
					}
					deferred.reject(new CombinedFailure(index, promise, failure));
				}
			});
		}
		return deferred;
	}
}
