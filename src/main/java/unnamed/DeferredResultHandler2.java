/*
 * Handles each result by asking Deferred2 for the handler that fits the stored deferred and
 * mapper, then passes it that deferred together with the result.
 */
package unnamed;

import com.elrefen.deferred.Deferred2;


public final class DeferredResultHandler2 implements ResultCallback<Object> {
    public final Deferred2 deferred;

    public final Mapper handler;

    public DeferredResultHandler2(Deferred2 deferred, Mapper handler) {
        this.deferred = deferred;
        this.handler = handler;
    }

    @Override
    public final void onResult(Object object) {
        final Deferred2 deferred = this.deferred;
        // The deferred is passed twice, once to choose the handler and again as that handler's
        // target.
        Deferred2.handlerFor(deferred, this.handler).handle(deferred, object);
    }
}
