/*
 * Adapts a three-argument function to the state-callback base class: onStateChanged forwards the
 * state with the resolved and rejected values cast unchecked to R and F, while the context object
 * goes to the superclass.
 */
package com.elrefen.deferred;

import unnamed.ContentLambda3;
import kotlin.Unit;

public final class ContextStateCallback<R, F> extends ContextBoundStateCallback {
    public final ContentLambda3<Promise.State, R, F, Unit> callback;

    public ContextStateCallback(ContentLambda3<? super Promise.State, ? super R, ? super F, Unit> onResolve, Object weakRef) {
        super(weakRef);
        this.callback = (ContentLambda3<Promise.State, R, F, Unit>)onResolve;
    }

    @Override
    public final void onStateChanged(Promise.State state, Object resolved, Object rejected) {
        this.callback.invoke(state, (R) resolved, (F) rejected);
    }
}
