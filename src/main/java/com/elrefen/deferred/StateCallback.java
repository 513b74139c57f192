package com.elrefen.deferred;

/**
 * Gets the final state of a promise with its resolve value or its reject value (the other is null).
 */
public interface StateCallback<R, F> {
    void onStateChanged(Promise.State state, R resolved, F rejected);
}
