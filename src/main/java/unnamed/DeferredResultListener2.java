/*
 * Bridges a result callback to a Deferred: each value passed to onResult goes through accept,
 * which asks Deferred.dispatchTo for a target using the stored deferred and callback, then has
 * that target resolve the stored deferred with the value.
 */
package unnamed;

import com.elrefen.deferred.Deferred;

public final class DeferredResultListener2 implements ResultCallback<Object> {
    public final DeferredCallback callback;
    public final Deferred deferred;
    
    public DeferredResultListener2(Deferred deferred, DeferredCallback deferredCallback) {
        this.deferred = deferred;
        this.callback = deferredCallback;
    }
    
    @Override
    public final void onResult(Object value) {
        accept(value);
    }
    
    public final void accept(Object value) {
        Deferred dispatchTarget = Deferred.dispatchTo(deferred, callback);
        dispatchTarget.resolve(deferred, value);
    }
}
