package com.elrefen.deferred;

/**
 * The promise a listener method returns, so that more listeners can be added to it.
 */
public interface BasePromise<D, F, P> extends Promise<D, F, P> {
}
