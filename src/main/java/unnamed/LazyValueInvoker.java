/*
 * Zero-argument function that returns the dispatcher of the DataSource3 held in a data store's
 * lazySource, reading lazySource again on every invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValueInvoker extends LambdaBase implements Function0 {
    public final DataStoreImpl<Object> dataStore;

    public LazyValueInvoker(DataStoreImpl<Object> dataStore) {
        super(0);
        this.dataStore = dataStore;
    }

    @Override
    public final Object invoke() {
        return ((DataSource3) this.dataStore.lazySource.getValue()).getDispatcher();
    }
}
