/*
 * Forwards each result passed to onResult straight to the wrapped Deferred, resolving it with that
 * same object.
 */
package unnamed;

import com.elrefen.deferred.Deferred;

public final class DeferredResultConsumer implements ResultCallback<Object> {
    public final Deferred deferred;

    public DeferredResultConsumer(Deferred deferred) {
        this.deferred = deferred;
    }

    @Override
    public final void onResult(Object obj) {
        this.deferred.resolve(obj);
    }
}
