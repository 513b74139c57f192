package unnamed;

import com.elrefen.deferred.DeferredObject;

/**
 * Passes each result to the deferred object, through the handler chosen for that deferred and
 * mapper.
 */
public final class DeferredResultHandler2 implements ResultCallback<Object> {
    public final DeferredObject deferred;

    public final Mapper handler;

    public DeferredResultHandler2(DeferredObject deferred, Mapper handler) {
        this.deferred = deferred;
        this.handler = handler;
    }

    @Override
    public final void onResult(Object object) {
        final DeferredObject deferred = this.deferred;
        DeferredObject.handlerFor(deferred, this.handler).handle(deferred, object);
    }
}
