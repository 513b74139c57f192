/*
 * Presents a byte array as a read-only Collection whose elements are xc9 values built from each
 * byte. Queries and iteration read the stored array in place, and every mutating method throws
 * UnsupportedOperationException. Size and emptiness come from the array length, and toArray
 * delegates to c31. ElementIterator walks the array by index and boxes one byte per call.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public final class UByteCollection implements Collection, sm4 {
    /**
     * The array is kept by reference, so later writes to it show through in every query and
     * iterator.
     */
    public final byte[] storage;

    public UByteCollection(byte[] storage) {
        this.storage = storage;
    }

    @Override // java.util.Collection
    public final boolean add(Object obj) {
        // Every mutator here and below throws before touching storage.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        // A non-xc9 argument is never contained; an xc9 one is looked for among the stored bytes.
        if (obj instanceof xc9) {
            for (byte b : this.storage) {
                // Each byte is boxed into a new xc9 and compared with equals, so a search is
                // linear in the array length and stops at the first match.
                if (new xc9(b).equals(obj)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        Collection collection2 = collection;
        // An empty argument is contained in any instance, even an empty one.
        if (collection2.isEmpty()) {
            return true;
        }
        // Example: for storage {1, 2}, a collection holding xc9(2) and xc9(3) yields false at
        // xc9(3) without checking any further elements.
        for (Object obj : collection2) {
            // The first non-xc9 element, or the first xc9 element not stored, gives false.
            if (!(obj instanceof xc9)) {
                return false;
            }
            if (!contains(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to a UByteCollection over the same storage array.
        return obj instanceof UByteCollection && Intrinsics.areEqual(this.storage, ((UByteCollection) obj).storage);
    }

    @Override
    public final int hashCode() {
        // Hashing is by content, so equal instances, which share one array, always hash alike.
        return Arrays.hashCode(this.storage);
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    public final Iterator<xc9> iterator() {
        return new ElementIterator(this.storage);
    }

    @Override // java.util.Collection
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final int size() {
        return this.storage.length;
    }

    @Override // java.util.Collection
    public final Object[] toArray() {
        return c31.a(this);
    }

    @Override
    public final String toString() {
        // The text names UByteArray and lists the bytes as signed values, for example [-1, 5].
        return "UByteArray(storage=" + Arrays.toString(this.storage) + ")";
    }

    @Override // java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        Intrinsics.checkNotNullParameter(objArr, "array");
        return c31.b(this, objArr);
    }

    public static final class ElementIterator implements Iterator, sm4 {
        /**
         * index starts at 0 and is the position of the next byte to return.
         */
        public int index;
        public final byte[] array;

        public ElementIterator(byte[] bArr) {
            this.array = bArr;
        }

        @Override
        public final boolean hasNext() {
            return this.index < this.array.length;
        }

        @Override
        public final Object next() {
            byte b2;
            byte[] bArr = this.array;
            int i = this.index;
            // Past the end, the exception message is the current index: on a two-byte array the
            // third call throws with 2.
            if (i >= bArr.length) {
                throw new NoSuchElementException(String.valueOf(this.index));
            }
            this.index = i + 1;
            b2 = bArr[i];
            return new xc9(b2);
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
