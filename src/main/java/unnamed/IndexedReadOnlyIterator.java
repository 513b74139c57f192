/*
 * Wraps an iterator so that each element comes back paired with its zero-based position as an
 * IndexedValue; removal is rejected.
 */
package unnamed;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.collections.IndexedValue;

import java.util.Iterator;

public final class IndexedReadOnlyIterator<T> implements Iterator, KMappedMarker {
    public int index;
    public final Iterator<T> iterator;

    public IndexedReadOnlyIterator(Iterator<? extends T> it) {
        this.iterator = (Iterator<T>) it;
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        // The counter is advanced before the check, so the first call yields index 0; once it
        // wraps past Integer.MAX_VALUE to a negative value, next throws instead of returning a
        // pair.
        int i = this.index;
        this.index = i + 1;
        if (i >= 0) {
            return new IndexedValue<>(i, this.iterator.next());
        }
        CollectionUtils.throwIndexOverflow();
        throw null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
