package com.elrefen.deferred;

/**
 * Gets the final state of a promise with its resolve value or its reject reason (the other is
 * null), just before the promise after it settles the same way.
 */
public interface ResolveHandler {
    void handle(Promise.State state, Object value, Object reason);
}
