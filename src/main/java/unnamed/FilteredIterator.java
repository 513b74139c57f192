/*
 * Iterator behind the filtered view. It looks ahead one element at a time and caches the match
 * until next hands it out.
 */
package unnamed;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

public final class FilteredIterator<T> implements Iterator, KMappedMarker {
    public Object nextItem;
    public final FilteredIterable2<T> owner;
    public final Iterator<T> sourceIterator;
    /**
     * -1 means no look-ahead has happened yet, 1 means nextItem holds a match, and 0 means the
     * source is exhausted.
     */
    public int state;

    public FilteredIterator(FilteredIterable2<T> owner) {
        this.owner = owner;
        this.sourceIterator = owner.source.iterator();
        this.state = -1;
    }

    public final void advance() {
        while (this.sourceIterator.hasNext()) {
            Object next = this.sourceIterator.next();
            // Example: with expected false and a predicate that tests for even numbers, a source
            // of 2, 3 skips 2 and stops at 3.
            if (((Boolean) ((Function1) owner.predicate).invoke(next)).booleanValue() == this.owner.expected) {
                this.nextItem = next;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    @Override
    public final boolean hasNext() {
        if (this.state == -1) {
            advance();
        }
        return this.state == 1;
    }

    @Override
    public final Object next() {
        if (this.state == -1) {
            advance();
        }
        if (this.state == 0) {
            throw new NoSuchElementException();
        }
        Object nextItem = this.nextItem;
        // Clearing the cache drops the reference to the item. Resetting to -1 makes the next
        // hasNext or next call look ahead again.
        this.nextItem = null;
        this.state = -1;
        return nextItem;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
