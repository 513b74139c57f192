package com.elrefen.deferred;

/**
 * The state callback of the default factory.
 */
public interface PromiseStateCallback<R, F> extends StateCallback<R, F> {
}
