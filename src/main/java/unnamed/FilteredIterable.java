/*
 * Lazily wraps a Sequence and yields its leading run of items that are descriptors of one
 * particular kind, ending at the first item that is not. The inner iterator reads one item ahead
 * through computeNext and keeps a small state: -1 means it has not looked ahead yet, 1 means
 * nextItem holds a value to hand out, and 0 means the sequence is finished.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteredIterable<T> implements Sequence<T> {
    public final Sequence<T> source;

    public FilteredIterable(Sequence sequence) {
        this.source = sequence;
    }

    @Override
    public final Iterator<T> iterator() {
        // Each call opens a fresh pass over the source with its own state.
        return new FilteringIterator(this);

    }

    private final class FilteringIterator implements Iterator<T>, KMappedMarker {
        public int state;
        public final Iterator<T> iterator;
        public T nextItem;

        public FilteringIterator(FilteredIterable<T> filteredIterable) {
            this.iterator = filteredIterable.source.iterator();
            this.state = -1;
        }

        // Yields items only while they are descriptors of the expected kind; stops at the first other item
        public final void computeNext() {
            Iterator<T> iterator = this.iterator;
            if (iterator.hasNext()) {
                T item = iterator.next();
                // Every item the source yields must be a Descriptor; any other type fails this
                // cast with ClassCastException.
                Descriptor descriptor = (Descriptor) item;
                Intrinsics.checkNotNullParameter(descriptor, "it");
                if (descriptor instanceof kotlin.reflect.jvm.internal.impl.descriptors.a) {
                    this.state = 1;
                    this.nextItem = item;
                    return;
                }
            }
            // Reached when the source runs out or an item does not match; later hasNext calls see
            // 0 and never pull from the source again, so items after the mismatch are not visited.
            this.state = 0;

        }

        @Override
        public boolean hasNext() {
            if (state == -1) {
                computeNext();
            }
            return state == 1;
        }

        @Override
        public T next() {
            // next works without a prior hasNext because it looks ahead itself.
            if (state == -1) {
                computeNext();
            }
            if (state == 0) {
                throw new NoSuchElementException();
            }
            T t = nextItem;
            // Clears the slot and resets to -1 so the following hasNext or next looks ahead
            // afresh.
            nextItem = null;
            state = -1;
            return (T) t;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }


}
