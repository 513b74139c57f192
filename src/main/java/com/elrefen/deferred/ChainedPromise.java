package com.elrefen.deferred;

/**
 * The promise a filter step returns: it settles with the filtered values of the promise before it.
 */
public interface ChainedPromise<D, F, P> extends Promise<D, F, P> {
}
