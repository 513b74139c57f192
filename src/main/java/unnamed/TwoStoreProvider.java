/*
 * Provider that, on each get, builds a TwoStoreRepository over a new SecretManagerStore and a new
 * CacheSource.
 */
package unnamed;

public final class TwoStoreProvider implements DependencyProvider {
    @Override
    public final Object get() {
        final SecretManagerStore secretManagerStore = new SecretManagerStore();
        final CacheSource cacheSource = new CacheSource();
        return new TwoStoreRepository(secretManagerStore, cacheSource);
    }
}
