package com.elrefen.deferred;

/**
 * The promise a pipe step returns: it settles as the promise returned by the pipe function.
 */
public interface PipedPromise<D, F, P> extends Promise<D, F, P> {
}
