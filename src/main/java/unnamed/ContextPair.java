/*
 * Holds one DataRepository and one DataCache, both set once when constructed.
 */
package unnamed;

public final class ContextPair {
    public final DataCache cache;
    public final DataRepository repository;

    public ContextPair(DataRepository repository, DataCache cache) {
        this.repository = repository;
        this.cache = cache;
    }
}
