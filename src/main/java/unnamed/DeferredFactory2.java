package unnamed;

import com.elrefen.deferred.Deferred2;

/**
 * Makes deferreds through the DeferredFactory its provider gives, asked for only when a deferred
 * is wanted.
 */
public final class DeferredFactory2 {
    public final ValueProvider4 factoryProvider;

    public DeferredFactory2(ValueProvider4 factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public final Deferred2 createDeferred() {
        return ((DeferredFactory) this.factoryProvider.get()).createDeferred();
    }
}
