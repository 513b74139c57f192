/*
 * Map that binds the base's third type parameter to the key type.
 */
package unnamed;

public final class KeyValueMap<K, V> extends KeyValueMapBase<K, V, K> {
    public KeyValueMap(MapConfig mapConfig, MapIterator[] mapIteratorArr) {
        super(mapConfig, mapIteratorArr);
    }
}
