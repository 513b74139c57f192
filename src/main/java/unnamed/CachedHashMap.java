/*
 * Map that caches its hash code in cachedHash. Each overridden mutator resets the cache to zero
 * before delegating, so the next hashCode call recomputes it from the superclass.
 */
package unnamed;

public final class CachedHashMap<K, V> extends AbstractHashMap<K, V> {
    public int cachedHash;

    @Override
    public final void clear() {
        cachedHash = 0;
        super.clear();
    }

    @Override
    public final int hashCode() {
        int hash = cachedHash;
        // Zero marks "no cached value", so a map whose real hash is zero is simply recomputed on
        // every call.
        if (hash == 0) {
            hash = super.hashCode();
            cachedHash = hash;
        }

        return hash;
    }

    @Override
    public final V put(K key, V value) {
        cachedHash = 0;
        return super.put(key, value);
    }

    @Override
    public final void putAll(SourceMap<? extends K, ? extends V> map) {
        cachedHash = 0;
        super.putAll(map);
    }

    @Override
    public final V removeAt(int index) {
        cachedHash = 0;
        return super.removeAt(index);
    }

    @Override
    public final V setValueAt(int index, V value) {
        cachedHash = 0;
        return super.setValueAt(index, value);
    }
}
