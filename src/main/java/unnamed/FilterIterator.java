/*
 * Filters an iterator lazily: hasNext pulls source elements until one passes the predicate and
 * parks it as the lookahead, and next hands that parked element out and empties the slot.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the elements of an iterator that the predicate keeps, looking one element ahead.
 */
public final class FilterIterator<T> implements Iterator<T> {
    public final Iterator<? extends T> source;
    public final StreamPredicate<? super T> predicate;
    public boolean hasLookahead;
    public T lookahead;

    public FilterIterator(Iterator<? extends T> source, StreamPredicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public boolean hasNext() {
        // A parked element stops further reads, so calling hasNext twice reads nothing more: with
        // 1,2,3 and an odd test, 1 stays parked.
        while (!this.hasLookahead && this.source.hasNext()) {
            T element = this.source.next();
            if (this.predicate.test(element)) {
                this.lookahead = element;
                this.hasLookahead = true;
            }
        }
        return this.hasLookahead;
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Clearing the flag first makes the following hasNext fetch a fresh element.
        this.hasLookahead = false;
        T element = this.lookahead;
        this.lookahead = null;
        return element;
    }
}
