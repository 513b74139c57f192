/*
 * Live view of a MapBase's values. Reads, clear and removals act directly on the map, so changes
 * appear in both places. Adding throws, because a value alone carries no key. Every removal path
 * calls checkIsMutable first, so a read-only map rejects it.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class MapValuesView<V> extends AbstractCollectionView<V> {
    public final MapBase<?, V> map;

    public MapValuesView(MapBase<?, V> map2) {
        this.map = map2;
    }

    @Override
    public final boolean add(V element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection<? extends V> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsValue(element);
    }

    @Override
    public final int getSize() {
        return this.map.length;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator<V> iterator() {
        return new MapBase.ValuesIterator<>(this.map);
    }

    @Override
    public final boolean remove(Object element) {
        this.map.checkIsMutable();
        // Removes the single entry at the index that indexOfValue returns. A negative index means
        // no match, and the map is left unchanged.
        int m = this.map.indexOfValue((V) element);
        if (m < 0) {
            return false;
        }
        this.map.removeValueAt(m);
        return true;
    }

    @Override
    public final boolean removeAll(Collection<?> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.map.checkIsMutable();
        // Mutability is checked before delegating, so a read-only map fails even when nothing
        // would be removed.
        return super.removeAll(elements);
    }

    @Override
    public final boolean retainAll(Collection<?> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.map.checkIsMutable();
        return super.retainAll(elements);
    }
}
