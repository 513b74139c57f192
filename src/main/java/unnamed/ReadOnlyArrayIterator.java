/*
 * Iterates over the given array in index order, reading the same array object it was given. remove
 * always throws.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public final class ReadOnlyArrayIterator<T> implements Iterator<T>, sm4 {
    public int position;
    public final T[] items;

    public ReadOnlyArrayIterator(T[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        this.items = array;
    }

    @Override
    public final boolean hasNext() {
        return position < items.length;
    }

    @Override
    public final T next() {
        try {
            return items[position++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // position++ already ran before the index failed, so this undoes it. For a
            // three-element array, position stays at 3, hasNext keeps returning false, and later
            // next calls keep throwing NoSuchElementException.
            position--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
