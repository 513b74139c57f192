/*
 * A read-only collection base. Every mutator throws UnsupportedOperationException, and iteration
 * goes through the subclass's unmodifiableIterator. Both toArray forms end in copyIntoArray unless
 * the subclass exposes a backing array through internalArray. A subclass must supply contains,
 * copyIntoArray and unmodifiableIterator. One that returns a non-null internalArray must also
 * override internalArrayStart and internalArrayEnd, which otherwise throw. CapacityCalculator
 * holds the growth rule used while building contents, and ArrayBuilder holds the starting storage.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public abstract class ImmutableCollectionBase<E> extends AbstractCollection<E> implements Serializable {
    /**
     * toArray() passes this shared zero-length array, so a non-empty collection gets a fresh array
     * sized to it, and an empty collection gets this same array back.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    public static abstract class CapacityCalculator<E> {
        /**
         * Grows by about 1.5 times plus one, e.g. old 4 gives 7. If that still falls short, it
         * takes the next power of two at or above the need, e.g. need 20 gives highestOneBit(19) =
         * 16 shifted to 32.
         */
        public static int expandedCapacity(int oldCapacity, int minCapacity) {
            // A negative minimum means the requested count has already overflowed int.
            if (minCapacity < 0) {
                throw new AssertionError("cannot store more than MAX_VALUE elements");
            }
            int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
            if (newCapacity < minCapacity) {
                newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            // A sum that overflowed turns negative and is capped at Integer.MAX_VALUE.
            return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
        }
    }

    @Override
    @Deprecated
    public final boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public abstract boolean contains(Object obj);

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable
    public Iterator<E> iterator() {
        return unmodifiableIterator();
    }

    @Override
    @Deprecated
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final <T> T[] toArray(T[] tArr) {
        Objects.requireNonNull(tArr);
        int size = size();
        // When the array is too small, the backing range is copied straight out if one exists,
        // keeping the caller's array class; otherwise a new array of the same component type is
        // made, sized exactly to size.
        if (tArr.length < size) {
            Object[] internalArray = internalArray();
            if (internalArray != null) {
                return (T[]) Arrays.copyOfRange(internalArray, internalArrayStart(), internalArrayEnd(), tArr.getClass());
            }
            tArr = (T[]) ((Object[]) Array.newInstance(tArr.getClass().getComponentType(), size));
        } else if (tArr.length > size) {
            // A larger array gets null just after the last element, e.g. size 3 in length 5 sets
            // index 3 and leaves index 4 untouched.
            tArr[size] = null;
        }
        // The backing-array path has already returned before this point, so only the other cases
        // are filled here.
        copyIntoArray(tArr);
        return tArr;
    }

    /**
     * Null means no backing array, which sends toArray through copyIntoArray.
     */
    public Object[] internalArray() {
        return null;
    }

    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    /**
     * Must write the elements from index 0 of the given array, which toArray has made at least
     * size() long.
     */
    public abstract int copyIntoArray(Object[] objArr);

    public abstract UnmodifiableIterator unmodifiableIterator();

    public static abstract class ArrayBuilder<E> extends CapacityCalculator<E> {
        public Object[] contents = null;
        public boolean forceCopy;
        public int size;

        public ArrayBuilder() {
            CollectionPreconditions.checkNotNegative(4, "initialCapacity");
            // Storage starts with 4 slots, and size counts the slots in use.
            this.contents = new Object[4];
            this.size = 0;
        }
    }
}
