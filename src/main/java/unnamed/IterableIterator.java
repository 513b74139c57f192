package unnamed;

import java.util.Iterator;

/**
 * Walks an iterable, asking it for its iterator only when the first element is wanted.
 */
public final class IterableIterator<T> implements Iterator<T> {
    public final Iterable<? extends T> iterable;
    public Iterator<? extends T> iterator;

    public IterableIterator(Iterable<? extends T> iterable) {
        this.iterable = iterable;
    }

    private Iterator<? extends T> source() {
        if (this.iterator == null) {
            this.iterator = this.iterable.iterator();
        }
        return this.iterator;
    }

    @Override
    public boolean hasNext() {
        return source().hasNext();
    }

    @Override
    public T next() {
        return source().next();
    }

    @Override
    public void remove() {
        source().remove();
    }
}
