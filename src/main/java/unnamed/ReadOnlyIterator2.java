/*
 * Base for read-only iterators whose subclasses produce elements one at a time in computeNext.
 */
package unnamed;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class ReadOnlyIterator2<T> implements Iterator<T>, KMappedMarker {
    public T nextValue;
    /**
     * 0 means nothing has been computed, 1 means nextValue is ready, 2 means iteration is done,
     * and 3 means computeNext is running or threw.
     */
    public int state;

    public abstract void computeNext();

    @Override
    public final boolean hasNext() {
        switch (this.state) {
            case 0:
                // Set to 3 before computing. If computeNext throws, a later hasNext then fails
                // with IllegalArgumentException instead of retrying.
                this.state = 3;
                computeNext();
                return this.state == 1;
            case 1:
                return true;
            case 2:
                return false;
            default:
                throw new IllegalArgumentException("hasNext called when the iterator is in the FAILED state.");
        }
    }

    @Override
    public final T next() {
        if (this.state != 1) {
            if (this.state == 2) {
                throw new NoSuchElementException();
            }
            this.state = 3;
            computeNext();
            if (this.state != 1) {
                throw new NoSuchElementException();
            }
        }
        // Handing out the value resets the state to 0, so the following hasNext or next computes
        // the next element.
        this.state = 0;
        return this.nextValue;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
