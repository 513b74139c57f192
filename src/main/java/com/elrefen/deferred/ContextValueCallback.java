/*
 * Adapts a Kotlin one-argument function to the result-callback base class: onResult casts the
 * value to R unchecked and invokes the function, and the context object goes to the superclass
 * constructor.
 */
package com.elrefen.deferred;

import kotlin.jvm.functions.Function1;

import unnamed.ContextBoundResultCallback;
import kotlin.Unit;

public final class ContextValueCallback<R> extends ContextBoundResultCallback {
    public final Function1<R, Unit> callback;

    public ContextValueCallback(Function1<? super R, Unit> callback, Object weakRef) {
        super(weakRef);
        this.callback = (Function1<R, Unit>)callback;
    }

    @Override
    public final void onResult(final Object value) {
        this.callback.invoke((R) value);
    }
}
