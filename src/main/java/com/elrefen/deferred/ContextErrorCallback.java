/*
 * Adapts a Kotlin one-argument function to the failure-callback base class: onFail casts the
 * failure to F unchecked and invokes the function, and the context object goes to the superclass
 * constructor.
 */
package com.elrefen.deferred;

import kotlin.jvm.functions.Function1;

import unnamed.ContextBoundFailureCallback;
import kotlin.Unit;

public final class ContextErrorCallback<F> extends ContextBoundFailureCallback {
    public final Function1<F, Unit> callback;

    public ContextErrorCallback(Function1<? super F, Unit> callback, Object weakRef) {
        super(weakRef);
        this.callback = (Function1<F, Unit>)callback;
    }

    @Override
    public final void onFail(final Object failure) {
        this.callback.invoke((F) failure);
    }
}
