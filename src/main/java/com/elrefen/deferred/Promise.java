package com.elrefen.deferred;

import unnamed.Callback;
import unnamed.FailureHandler;
import unnamed.Mapper;
import unnamed.ProgressListener;
import unnamed.PromiseFilter;
import unnamed.PromiseListener;
import unnamed.ResultCallback;
import unnamed.Subscription;

/**
 * D, F and P are the types for the resolved value, the failure and progress.
 */
public interface Promise<D, F, P> {

	/**
	 * callback immediately before marking a promise resolved or rejected.
	 * @param handler Function to invoke with the result
	 */
	PipedPromise pipe(ResolveHandler handler);

	PipedPromise pipeProgress(Callback progress);

	PipedPromise pipeFail(ResultCallback callback);

	/**
	 * Cancel this Promise from executing.
	 */
	void cancel();

	/**
	 * Adds two callbacks to this promise
	 * @param b Function to apply when promise is resolved.
	 * @param failHandler Function to apply when promise is rejected.
	 * @return New promise coupled to the returned promise by the callbacks.
	 */
	ChainedPromise then(PromiseFilter b, Subscription failHandler);

	/**
	 * Adds a callback for promise to be reject.
	 * @param doneCallback Function to apply when promise is Rejected.
	 * @return Returns the original promise to cascade events.
	 */
	BasePromise<D, F, P> fail(ResultCallback<? super F> doneCallback);

	/**
	 * Adds handlers for resolve/reject.
	 *
	 * @param alwaysCallback Function to apply when promise is resolved or rejected.
	 * @param failCallback Function to apply when promise is rejected.
	 * @return Returns the original promise to cascade events.
	 */
	BasePromise always(PromiseListener alwaysCallback, FailureHandler failCallback);

	/**
	 * Listen to promise results
	 *
	 * @param doneCallback Function to apply when promise is resolved.
	 * @return Returns the original promise to cascade events.
	 */
	BasePromise<D, F, P> done(ResultCallback<? super D> doneCallback);

	/**
	 * Listen to promise results
	 * @param doneCallback Function to apply when promise is resolved.
	 * @param failCallback Function to apply when promise is rejected.
	 * @param progress Function to apply on progress.
	 * @return Returns the original promise to cascade events.
	 */
	BasePromise progress(PromiseListener doneCallback,
		FailureHandler failCallback,
		ProgressListener progress);

	/**
	 * Set the timeout duration.
	 * @param duration timeout length
	 */
	void setTimeout(long duration);

	/**
	 * A promise starts PENDING and moves to exactly one of the other two states.
	 */
	public enum State {
		PENDING,
		REJECTED,
		RESOLVED
	}

	/**
	 * Gets a chaining promise for progress
	 * @param mapper Function to invoke with the progress
	 */
	ChainedPromise notify(Mapper mapper);

	/**
	 * Gets a chaining promise for done, fail, and progress
	 * @param b Function to invoke with the result
	 * @param b2 Function to invoke on a failure
	 * @param progress Function to invoke with the progress
	 */
	ChainedPromise thenAll(PromiseFilter b, Subscription b2, Mapper progress);

	/**
	 * Gets a chaining promise for done
	 * @param b Function to invoke with the result
	 */
	ChainedPromise thenDone(PromiseFilter b);

	/**
	 * Gets a chaining promise for fail
	 * @param b Function to invoke on a failure
	 */
	ChainedPromise thenFail(Subscription b);

	/**
	 * True only while the state is PENDING, meaning neither resolved nor rejected yet.
	 */
	boolean isPending();
}
