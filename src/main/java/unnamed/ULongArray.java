package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.ULong;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Read-only collection of ULong values; every mutating method throws
 * UnsupportedOperationException.
 */
public final class ULongArray implements Collection, KMappedMarker {

    /**
     * Walks storage from index 0 and wraps each long in a ULong; remove is unsupported.
     */
    public static final class ULongArrayIterator implements Iterator, KMappedMarker {

        public final long[] storage;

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
            // Past the end this throws with the index as message, for example "3" for a
            // three-element array.
            if (index >= storage.length) {
                throw new NoSuchElementException(String.valueOf(index));
            }
            // index advances only after a successful read.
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
        // Arguments that are not ULong, null included, give false.
        if (object instanceof ULong) {
            throw null;
        }
        return false;
    }

    @Override
    public boolean containsAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        Iterable iterableItems = (Iterable) elements;
        Collection collectionItems = elements;
        // An empty argument collection is always contained. The first element that is not a ULong
        // gives false.
        if (!collectionItems.isEmpty()) {
            Iterator iterator = iterableItems.iterator();

            while (iterator.hasNext()) {
                Object candidate = iterator.next();
                if (!(candidate instanceof ULong)) {
                    return false;
                }

                throw null;
            }
        }

        return true;
    }

    @Override
    public boolean equals(Object object) {
        return object instanceof ULongArray && Intrinsics.areEqual((Object) null, (Object) null);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode((long []) null);
    }

    @Override
    public boolean isEmpty() {
        throw null;
    }

    @Override
    public Iterator iterator() {
        return new ULongArrayIterator((long []) null);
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
        throw null;
    }

    @Override
    public Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public Object[] toArray(Object[] a) {
        // The destination array must not be null.
        Intrinsics.checkNotNullParameter(a, "array");
        return CollectionToArray.toArray(this, a);
    }

    @Override
    public String toString() {
        return "ULongArray(storage=" + Arrays.toString((long []) null) + ")";
    }
}
