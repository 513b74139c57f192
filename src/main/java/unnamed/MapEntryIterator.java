/*
 * Walks a flat array of alternating keys and values; each next pairs array[i] with array[i+1] and
 * moves on by two.
 */
package unnamed;

public final class MapEntryIterator<K, V> extends MapIterator {
    @Override
    public final Object next() {
        int i = this.index;
        this.index = i + 2;
        return new MapEntry<>(this.array[i], this.array[i + 1]);
    }
}
