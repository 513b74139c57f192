/*
 * A live values view over MapData. Membership and size read the map directly, and each iterator
 * walks the map's current root node.
 */
package unnamed;

import java.util.Iterator;

public final class MapValuesView2<K, V> extends AbstractValues<V> {
    public final MapData<K, V> map;

    public MapValuesView2(MapData<K, V> aMap) {
        this.map = aMap;
    }

    @Override
    public final boolean contains(Object value) {
        return this.map.containsValue(value);
    }

    @Override
    public final int getSize() {
        return this.map.size;
    }

    @Override
    public final Iterator<V> iterator() {
        MapTrieNode<K, V> node = this.map.node;
        // A fresh array of eight MapNodeValuesIterator objects is built on every call, so separate
        // iterators never share traversal state.
        MapNodeIterator[] iterators = new MapNodeIterator[8];
        for (int i = 0; i < 8; i++) {
            iterators[i] = new MapNodeValuesIterator<>();
        }
        return new MapValuesIterator<>(node, iterators);
    }
}
