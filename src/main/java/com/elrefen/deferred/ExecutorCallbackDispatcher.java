/*
 * Delivers promise callbacks through an executor instead of invoking them directly. Each of the
 * four dispatch methods wraps the callback, its value and the owning promise or progress source in
 * a runnable and submits it to the executor that the source's executorProvider returns. The
 * executor is looked up again on every dispatch, so a provider that switches executors affects
 * only later callbacks. dispatchState passes both the resolved and the rejected value, leaving the
 * listener to read whichever the state calls for.
 */
package com.elrefen.deferred;

import unnamed.Callback;
import unnamed.ResultCallback;
import unnamed.ProgressCallback;
import unnamed.ResultDispatchRunnable;
import unnamed.DeferredCallback2;
import unnamed.ProgressDispatchRunnable;

public final class ExecutorCallbackDispatcher implements CallbackDispatcher {
    @Override
    public final <D, F, P> void dispatchError(final DeferredPromise<D, F, P> promise, final Callback<F> callback, final F rejectValue) {
        promise.executorProvider.getExecutor().execute(new DeferredCallback2(promise, callback, rejectValue));
    }

    @Override
    public final <D, F, P> void dispatchResult(final DeferredPromise<D, F, P> promise, final ResultCallback<D> callback, final D resolveValue) {
        promise.executorProvider.getExecutor().execute(new ResultDispatchRunnable(promise, callback, resolveValue));
    }

    @Override
    public final void dispatchUpdate(final ProgressSource progressSource, final ProgressCallback observer, final Object progressValue) {
        progressSource.executorProvider.getExecutor().execute(new ProgressDispatchRunnable(progressSource, observer, progressValue));
    }

    @Override
    public final <D, F, P> void dispatchState(final DeferredPromise<D, F, P> promise, final StateCallback<D, F> stateListener, final Promise.State state, final D resolveValue, final F rejectValue) {
        promise.executorProvider.getExecutor().execute(new ResolveRunnable(promise, stateListener, state, resolveValue, rejectValue));
    }
}
