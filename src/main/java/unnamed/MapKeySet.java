/*
 * Exposes a CustomHashMap's keys as a live set: queries, removal and clear act on the map itself,
 * while adding is refused.
 */
package unnamed;

import java.util.Iterator;

public final class MapKeySet<K, V> extends AbstractMapSet<K> {
    public final CustomHashMap<K, V> map;

    public MapKeySet(CustomHashMap<K, V> customHashMap) {
        super(0);
        this.map = customHashMap;
    }

    @Override
    public final boolean add(K k) {
        // A key cannot be added without a value, so add always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey((K) obj);
    }

    @Override
    public final Iterator<K> iterator() {
        // Eight key iterators are created up front and handed, together with the map, to the
        // combined iterator.
        MapIterator[] mapIteratorArr = new MapIterator[8];
        for (int i = 0; i < 8; i++) {
            mapIteratorArr[i] = new KeyIterator<>();
        }
        CustomHashMap<K, V> customHashMap = this.map;
        return new KeyValueMap<>(customHashMap, mapIteratorArr);
    }

    @Override
    public final boolean remove(Object obj) {
        CustomHashMap<K, V> customHashMap = this.map;
        // The containment check supplies the boolean result; the return value of the map's remove
        // is not used.
        if (!customHashMap.containsKey((K) obj)) {
            return false;
        }
        customHashMap.remove((K) obj);
        return true;
    }

    @Override
    public final int getSize() {
        CustomHashMap<K, V> customHashMap = this.map;
        // The size comes straight from the map's size field.
        return customHashMap.size;
    }
}
