/*
 * Creates Deferred2 objects that all share the ExecutionContext given at construction.
 * createDeferred and create differ only in that createDeferred builds a raw-typed Deferred2.
 */
package unnamed;

import com.elrefen.deferred.Deferred2;

public final class DeferredFactory {

    public final com.elrefen.deferred.ExecutionContext dispatcher;

    public DeferredFactory(com.elrefen.deferred.ExecutionContext dispatcher) {
        this.dispatcher = dispatcher;
    }

    public final <D, F, P> Deferred2<D, F, P> createDeferred() {
        return new Deferred2(dispatcher);
    }

    public final <D, F, P> Deferred2<D, F, P> create() {
        return new Deferred2<>(dispatcher);
    }
}
