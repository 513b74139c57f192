/*
 * Implements a mutable set as a view over the keys of a MapBase, so size, membership, emptiness,
 * iteration, adding, removal and clearing all go to that map. Single-element operations call the
 * map directly. The bulk addAll, retainAll and removeAll first have the map check that it is
 * mutable, then fall back to the inherited element-by-element logic. The shared EMPTY instance
 * wraps MapBase.EMPTY.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class BackedHashSet<E> extends AbstractSetBase<E> implements Serializable {

    public static final BackedHashSet EMPTY = new BackedHashSet<>(MapBase.EMPTY);
    /**
     * Holds the elements as its keys, and every query in this class reads this map, so a change
     * made through the map is seen through the set.
     */
    public final MapBase<E, ?> backing;

    public BackedHashSet(MapBase<E, ?> backing) {
        super(0);
        Intrinsics.checkNotNullParameter(backing, "backing");
        this.backing = backing;
    }

    public BackedHashSet() {
        this(new MapBase());
    }

    @Override
    public final int getSize() {
        return this.backing.size;
    }

    @Override
    public final Iterator<E> iterator() {
        MapBase<E, ?> map = this.backing;
        return new MapBase.KeysIterator<>(map);
    }

    @Override
    public final boolean contains(Object element) {
        return this.backing.containsKey(element);
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public final boolean add(E element) {
        // Reports true only when addKey returns a non-negative result.
        return this.backing.addKey(element) >= 0;
    }

    @Override
    public final boolean remove(Object element) {
        MapBase<E, ?> map = this.backing;
        // The mutability check runs before the lookup, so it applies even when the element is
        // absent and nothing would be removed.
        map.checkIsMutable();
        int index = map.indexOf((E) element);
        if (index >= 0) {
            map.removeAt(index);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean addAll(Collection<? extends E> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // The check runs unconditionally before the inherited bulk logic, so it applies even when
        // the argument collection is empty.
        this.backing.checkIsMutable();
        return super.addAll(elements);
    }

    @Override
    public final boolean retainAll(Collection<?> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.backing.checkIsMutable();
        return super.retainAll(elements);
    }

    @Override
    public final boolean removeAll(Collection<?> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.backing.checkIsMutable();
        return super.removeAll(elements);
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }
}
