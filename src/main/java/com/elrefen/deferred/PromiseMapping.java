package com.elrefen.deferred;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

/**
 * Maps the value of a promise, for callers that name the promise as an argument.
 */
public final class PromiseMapping {
    private PromiseMapping() {
    }

    /**
     * The promise returned resolves with mapper applied to the promise's value, run on mode; a
     * failure passes on unchanged, and an exception the mapper throws rejects it.
     */
    public static <D, F, P, R> Promise<R, F, P> mapDone(Promise<D, F, P> promise, Executor mode, Function1<? super D, ? extends R> mapper) {
        return PromiseChainsKotlinKt.map(promise, mode, mapper);
    }
}
