/*
 * Callback that stores a Deferred and a DeferredCallback and, when a result arrives, hands it to
 * whatever dispatcher Deferred.lookup picks for that pair.
 */
package unnamed;

import com.elrefen.deferred.Deferred;

public final class DeferredConsumer implements ResultCallback<Object> {
    public final Deferred deferred;
    public final DeferredCallback callback;

    public DeferredConsumer(Deferred deferred, DeferredCallback callback) {
        this.deferred = deferred;
        this.callback = callback;
    }

    @Override
    public final void accept(Object result) {
        Deferred deferred = this.deferred;
        DeferredCallback callback = this.callback;

        // The lookup runs again on every accept call, using both stored fields.
        Deferred.lookup(deferred, callback).dispatch(deferred, callback, result);
    }
}
