package com.elrefen.deferred;

/**
 * A piece of work that, once started, reports its outcome through the promise it returns.
 */
public interface DeferredTask<V, F, P> {

    Promise<V, F, P> start();

    /**
     * Work that returns its value directly instead of through a promise.
     */
    interface Callable<V> {
        V call() throws Exception;
    }
}
