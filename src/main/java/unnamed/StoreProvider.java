/*
 * Provider that builds a new Store over a new StoreBackend on every get call.
 */
package unnamed;

public final class StoreProvider implements Provider5 {
    @Override // unnamed.Provider5
    public final Object get() {
        StoreBackend storeBackend = new StoreBackend();
        return new Store(storeBackend);
    }
}
