package com.elrefen.deferred;

import java.util.List;

import unnamed.CombinedFailure;
import unnamed.CombinedProgress;
import unnamed.CombinedResults;

public interface DeferredManager {

	/**
	 * How a deferred task is started; DEFAULT leaves the choice to the manager.
	 */
	public static enum StartPolicy {

		DEFAULT,

		AUTO,

		MANUAL
	}

	<V, F, P> Promise<Void, Void, Void> getVoidPromise(Promise<V, F, P> p);

	<V, F, P> Promise<V, F, P> sequentiallyRunListUntilFirstDone(DeferredTask.Callable<V> callable, List<DeferredTask<V, F, P>> deferreds);

	<V, F, P> Promise<V, F, P> sequentiallyRunUntilFirstDone(DeferredTask<V, F, P> defA, DeferredTask<V, F, P> defB);

	/**
	 * Groups the given promises into a single promise.
	 * @param promises List of promises to merge into the deferred group.
	 * @return A promise for the whole group.
	 */
	Promise<CombinedResults, CombinedFailure, CombinedProgress> when(final List<Promise> promises);

	/**
	 * Groups the given promises into a single promise.
	 * @param promises Varargs of promises to merge into the deferred group.
	 * @return A promise for the whole group.
	 */
	Promise<CombinedResults, CombinedFailure, CombinedProgress> when(Promise... promises);
}
