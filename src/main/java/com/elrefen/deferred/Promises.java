package com.elrefen.deferred;

import java.util.concurrent.Executor;

import kotlin.Unit;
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
}
