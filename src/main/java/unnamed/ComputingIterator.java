package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Base of the read-only iterators that work out their next element on demand: computeNext either
 * stores a value in nextValue and sets state 1 (ready), or sets state 2 (done).
 */
public abstract class ComputingIterator<T> implements Iterator<T> {
    // 0 = not yet computed, 1 = a value is ready, 2 = done, 3 = computeNext is running.
    public int state;
    public T nextValue;

    public abstract void computeNext();

    @Override
    public boolean hasNext() {
        if (state == 3) {
            throw new IllegalStateException("hasNext called while computing the next value");
        }
        if (state == 0) {
            state = 3;
            computeNext();
            if (state == 3) {
                state = 2;
            }
        }
        return state == 1;
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = 0;
        T value = nextValue;
        nextValue = null;
        return value;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
