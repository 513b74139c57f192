/*
 * Lazy iterator over a FlatMapSequence. It pulls each source element, maps it with the owner's
 * transformer and turns the result into an inner iterator through the owner's iterator function.
 * It then yields that inner iterator's items and skips inner iterators that are empty. hasNext and
 * next share a state field in which 0 means not yet looked ahead, so hasNext can be called many
 * times without using up input.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public final class FlatMapIterator implements Iterator, MappedMarker {
    public Iterator currentIterator;
    public final Iterator iterator;
    public final FlatMapSequence owner;
    public int state;

    public FlatMapIterator(FlatMapSequence owner) {
        this.owner = owner;
        this.iterator = owner.source.iterator();
    }

    // Moves to the next non-empty inner iterator; state 1 = ready, 2 = done
    public final boolean advance() {
        Iterator it = this.currentIterator;
        if (it != null && it.hasNext()) {
            this.state = 1;
            return true;
        }
        while (this.iterator.hasNext()) {
            // Empty inner iterators are passed over here; for source [a, b] whose inner iterators
            // are empty and [1], the first item returned is 1.
            Iterator nextIterator = (Iterator) this.owner.iterator.invoke(this.owner.transformer.invoke(this.iterator.next()));
            if (nextIterator.hasNext()) {
                this.currentIterator = nextIterator;
                this.state = 1;
                return true;
            }
        }
        this.state = 2;
        // Once in state 2 the outer iterator is never polled again, and dropping the inner
        // iterator releases it.
        this.currentIterator = null;
        return false;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int i = this.state;
        if (i == 1) {
            return true;
        }
        if (i == 2) {
            return false;
        }
        return advance();
    }

    @Override // java.util.Iterator
    public final Object next() {
        int i = this.state;
        if (i == 2) {
            throw new NoSuchElementException();
        }
        if (i == 0 && !advance()) {
            throw new NoSuchElementException();
        }
        // A reset to 0 makes the next hasNext or next look again, because the current inner
        // iterator may now be used up.
        this.state = 0;
        Iterator it = this.currentIterator;
        Intrinsics.checkNotNull(it);
        return it.next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
