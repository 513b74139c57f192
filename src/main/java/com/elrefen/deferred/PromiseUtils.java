package com.elrefen.deferred;

import java.util.concurrent.Executor;

import unnamed.ResultCallback;

/**
 * Static helpers over promises for Java callers.
 */
public final class PromiseUtils {
    private PromiseUtils() {
    }

    /**
     * Once the promise settles, runs on executor the done callback (resolved) or the fail callback
     * (rejected), then the always handler with the outcome. Returns the promise itself.
     */
    @SuppressWarnings("unchecked")
    public static <D, F, P> Promise<D, F, P> subscribe(Promise<D, F, P> promise, final Executor executor, final ResultCallback<? super D> done, final ResultCallback<? super F> fail, final ResolveHandler always) {
        promise.pipe((state, value, reason) -> executor.execute(() -> {
            if (state == Promise.State.RESOLVED) {
                done.onResult((D) value);
            } else {
                fail.onResult((F) reason);
            }
            always.handle(state, value, reason);
        }));
        return promise;
    }
}
