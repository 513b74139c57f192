package com.elrefen.deferred;

import java.util.concurrent.Executor;

import kotlin.Unit;
import unnamed.ProgressListener;
import unnamed.ResultCallback;

/**
 * Static forms of the promise chains, for callers that pass the promise first.
 */
public final class Promises {
    private Promises() {
    }

    /**
     * Runs callback on executor with the resolve value; the promise returned settles as promise
     * does, after it.
     */
    public static <D, F, P> Promise<D, F, P> onDone(Promise<D, F, P> promise, Executor executor, final ResultCallback<? super D> callback) {
        return PromiseChainsKotlinKt.onDone(promise, executor, value -> {
            callback.onResult(value);
            return Unit.INSTANCE;
        });
    }

    /**
     * Runs callback on executor with the reject reason; the promise returned settles as promise
     * does, after it.
     */
    public static <D, F, P> Promise<D, F, P> onFail(Promise<D, F, P> promise, Executor executor, final ResultCallback<? super F> callback) {
        return PromiseChainsKotlinKt.onFail(promise, executor, failure -> {
            callback.onResult(failure);
            return Unit.INSTANCE;
        });
    }

    /**
     * The same as onDone.
     */
    public static <D, F, P> Promise<D, F, P> done(Promise<D, F, P> promise, Executor executor, ResultCallback<? super D> callback) {
        return onDone(promise, executor, callback);
    }

    /**
     * The same as onFail.
     */
    public static <D, F, P> Promise<D, F, P> fail(Promise<D, F, P> promise, Executor executor, ResultCallback<? super F> callback) {
        return onFail(promise, executor, callback);
    }

    /**
     * Runs done, fail and progress on executor with the resolve value, the reject reason and each
     * progress value; the promise returned settles as promise does, after done or fail.
     */
    public static <D, F, P> Promise<D, F, P> then(Promise<D, F, P> promise, final Executor executor, ResultCallback<? super D> done, ResultCallback<? super F> fail, final ResultCallback<? super P> progress) {
        promise.progress(null, null, (ProgressListener<P>) value -> executor.execute(() -> progress.onResult(value)));
        return onFail(onDone(promise, executor, done), executor, fail);
    }
}
