/*
 * Forwards a callback result into a deferred object by looking up the state for its owner and its
 * failure handler.
 */
package unnamed;

public final class DeferredResultListener implements Callback<Object> {
    public final FailureHandler deferredCallback;
    public final com.elrefen.deferred.DeferredObject deferredOwner;

    public DeferredResultListener(com.elrefen.deferred.DeferredObject deferredOwner, FailureHandler deferredCallback) {
        super();
        this.deferredOwner = deferredOwner;
        this.deferredCallback = deferredCallback;
    }

    @Override
    public final void onResult(Object arg) {
        com.elrefen.deferred.DeferredObject deferredOwner = this.deferredOwner;
        FailureHandler deferredCallback = this.deferredCallback;
        // The state is looked up again for every result rather than cached, so the dispatch
        // follows whatever state the owner has at that moment.
        com.elrefen.deferred.DeferredObject.stateOf(deferredOwner, deferredCallback).dispatch(deferredOwner, deferredCallback, arg);
    }
}
