package com.elrefen.deferred;

import java.lang.ref.WeakReference;

/**
 * A state callback tied to a context object (usually the screen that asked); only a weak reference
 * to it is kept, so a pending promise does not hold the screen.
 */
public abstract class ContextBoundStateCallback<R, F> implements StateCallback<R, F> {
    public final WeakReference<Object> context;

    public ContextBoundStateCallback(Object context) {
        this.context = new WeakReference<>(context);
    }
}
