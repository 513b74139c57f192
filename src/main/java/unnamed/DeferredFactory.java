package unnamed;

import com.elrefen.deferred.Deferred2;

/**
 * Every deferred it creates shares the one callback dispatcher.
 */
public final class DeferredFactory {

    public final CallbackDispatcher dispatcher;

    public DeferredFactory(CallbackDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public final Deferred2 createDeferred() {
        return new Deferred2(dispatcher);
    }
}
