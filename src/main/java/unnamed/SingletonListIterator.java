package unnamed;

import java.util.NoSuchElementException;

/**
 * An iterator over a singleton list (i.e. a list that contains exactly one
 * element).
 */
public final class SingletonListIterator<E> extends IndexedIterator<E> {
    public final E element;

    /**
     * The size is fixed at 1, and position sets the starting cursor.
     */
    public SingletonListIterator(E element, int position) {
        super(position, 1);
        this.element = element;
    }

    @Override public E next() {
        // Both directions return the same element, and only the cursor moves.
        if (!hasNext()) throw new NoSuchElementException();
        cursor++;
        return element;
    }

    @Override public E previous() {
        if (!hasPrevious()) throw new NoSuchElementException();
        cursor--;
        return element;
    }
}
