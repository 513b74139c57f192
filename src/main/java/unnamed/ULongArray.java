/*
 * Presents a long array as a read-only Collection of kotlin ULong values. Reads go straight to the
 * wrapped array: size and isEmpty use its length, contains scans it, and iteration walks it by
 * index, boxing each element on the way out. Every mutating method throws
 * UnsupportedOperationException, including the iterator's remove.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.ULong;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ULongArray implements Collection, KMappedMarker {

    /**
     * The constructor stores the caller's array without copying, so later writes to that array
     * show through this collection and its iterators.
     */
    public final long[] storage;

    public ULongArray(long[] storage) {
        this.storage = storage;
    }

    public static final class ULongArrayIterator implements Iterator, KMappedMarker {

        public final long[] storage;

        /**
         * Starts at 0 and advances by one per next call; hasNext stays true while it is below the
         * array length.
         */
        public int index;

        public ULongArrayIterator(long[] storage) {
            this.storage = storage;
        }

        @Override
        public boolean hasNext() {
            return index < storage.length;
        }

        @Override
        public ULong next() {
            if (index >= storage.length) {
                // The message is the failing index: on a two-element array, the third next call
                // reports "2".
                throw new NoSuchElementException(String.valueOf(index));
            }
            // Post-increment returns the current element before moving on, and each call boxes a
            // new ULong.
            return new ULong(storage[index++]);
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public boolean add(Object object) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean contains(Object object) {
        // Arguments that are not ULong, null included, give false; a ULong is looked for in
        // storage.
        if (object instanceof ULong) {
            for (long value : storage) {
                // Boxing the stored long lets ULong equality compare it with the argument, so the
                // scan is linear in the array length.
                if (new ULong(value).equals(object)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean containsAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        Iterable iterableItems = (Iterable) elements;
        Collection collectionItems = elements;
        // An empty argument collection is always contained. The first element that is not a ULong,
        // or not in storage, gives false.
        if (!collectionItems.isEmpty()) {
            // Each candidate is checked with contains, so the worst case costs one full array scan
            // per argument element.
            Iterator iterator = iterableItems.iterator();

            while (iterator.hasNext()) {
                Object candidate = iterator.next();
                if (!(candidate instanceof ULong)) {
                    return false;
                }

                if (!contains(candidate)) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public boolean equals(Object object) {
        return object instanceof ULongArray && Intrinsics.areEqual(storage, ((ULongArray) object).storage);
    }

    @Override
    public int hashCode() {
        // The hash follows array contents, so two instances over arrays with the same values hash
        // alike.
        return Arrays.hashCode(storage);
    }

    @Override
    public boolean isEmpty() {
        return storage.length == 0;
    }

    @Override
    public Iterator iterator() {
        // Each call returns a fresh iterator at index 0 over the same array.
        return new ULongArrayIterator(storage);
    }

    @Override
    public boolean remove(Object object) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public int size() {
        return storage.length;
    }

    @Override
    public Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public Object[] toArray(Object[] a) {
        Intrinsics.checkNotNullParameter(a, "array");
        return CollectionToArray.toArray(this, a);
    }

    @Override
    public String toString() {
        // Values print as signed longs, so storage {1, -1} reads "ULongArray(storage=[1, -1])".
        return "ULongArray(storage=" + Arrays.toString(storage) + ")";
    }
}
