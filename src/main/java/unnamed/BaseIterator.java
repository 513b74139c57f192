package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator that works out each next item only when it is asked for.
 */
public abstract class BaseIterator<T> implements Iterator<T> {
    public int state;

    public BaseIterator(int state) {
        this.state = state;
    }

    public abstract T computeNext();

    @Override
    public abstract boolean hasNext();

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return computeNext();
    }
}
