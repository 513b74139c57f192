/*
 * Read-only random-access List base. Subclasses supply size and get, and this class builds lookup,
 * equality, hashing, iteration and sublists on top of them, while every mutator throws
 * UnsupportedOperationException. Sublists are views that hold an offset and a length into the
 * enclosing list, and index checks go through h2 before any element is read.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList2<E> extends sz3<E> implements List<E>, RandomAccess {
    /**
     * One iterator built over the empty list at index 0; listIterator returns it for every empty
     * list.
     */
    public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator<>(ArrayImmutableList.EMPTY, 0);

    /**
     * A size of 0 returns the shared EMPTY list whatever the array holds; any other size passes
     * the array and the size to a new ArrayImmutableList.
     */
    public static ArrayImmutableList create(int size, Object[] elements) {
        if (size == 0) {
            return ArrayImmutableList.EMPTY;
        }
        return new ArrayImmutableList<>(elements, size);
    }

    /**
     * Writes every element into dst from index 0 and returns the count, so dst needs at least
     * size() slots.
     */
    @Override
    public int a(Object[] dst) {
        int size = this.size();
        for (int i = 0; i < size; i++) {
            dst[i] = this.get(i);
        }
        return size;
    }

    @Override
    @Deprecated
    public final void add(int index, E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int index, Collection<? extends E> newElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object target) {
        // indexOf answers -1 for null, so this list never reports that it contains null.
        return indexOf(target) >= 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any List of the same size can match, not only an ImmutableList2. A non-random-access
        // list is walked with two iterators, and a random-access list is compared by index.
        if (obj instanceof List) {
            List<?> list = (List<?>) obj;
            int size = this.size();
            if (size == list.size()) {
                if (!(list instanceof RandomAccess)) {
                    Iterator<E> iter1 = this.iterator();
                    Iterator<?> iter2 = list.iterator();
                    while (iter1.hasNext()) {
                        if (!iter2.hasNext() || !ObjectEquality.equal(iter1.next(), iter2.next())) {
                            return false;
                        }
                    }
                    return !iter2.hasNext();
                } else {
                    for (int i = 0; i < size; i++) {
                        if (!ObjectEquality.equal(this.get(i), list.get(i))) {
                            return false;
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * View over a slice of the enclosing list: index i reads element i + offset of the enclosing
     * list.
     */
    public final class SubList extends ImmutableList2<E> {
        final transient int length;
        final transient int offset;

        public SubList(int origin, int length) {
            this.offset = origin;
            this.length = length;
        }

        @Override
        public final Object[] b() {
            return ImmutableList2.this.b();
        }

        @Override
        public final int d() {
            // End of the slice in the enclosing list's storage. Example: if the enclosing list's
            // e() is 2, with offset 3 and length 4, then e() = 5 and d() = 9.
            return this.offset + ImmutableList2.this.e() + this.length;
        }

        @Override
        public final int e() {
            return this.offset + ImmutableList2.this.e();
        }

        @Override
        public final E get(int index) {
            // The index is checked against this slice's length, not the enclosing list's size,
            // before the offset is added.
            h2.d(index, this.length);
            return ImmutableList2.this.get(index + this.offset);
        }

        @Override
        public final Iterator<E> iterator() {
            return this.listIterator(0);
        }

        @Override
        public final ImmutableList2<E> subList(int fromIndex, int toIndex) {
            // Bounds are checked against this slice and then shifted by the offset. Example: with
            // offset 3, subList(1, 4) asks the enclosing list for 4 to 7, so the result is a view
            // onto the enclosing list rather than onto this one.
            h2.f(fromIndex, toIndex, this.length);
            ImmutableList2 immutableList2 = ImmutableList2.this;
            int offset = this.offset;
            return immutableList2.subList(fromIndex + offset, toIndex + offset);
        }

        @Override
        public final int size() {
            return this.length;
        }

        @Override
        public final ListIterator<E> listIterator() {
            return this.listIterator(0);
        }
    }

    @Override
    public final ef9 f_3() {
        return this.listIterator(0);
    }

    @Override
    public final int hashCode() {
        int size = this.size();
        int hashCode = 1;
        for (int i = 0; i < size; i++) {
            // Folds the element hashes with 31 from a start of 1, the same way List.hashCode does;
            // each element is dereferenced directly. Example: element hashes 5 and 7 give 1*31+5 =
            // 36, then 36*31+7 = 1123.
            hashCode = ~~(hashCode * 31 + this.get(i).hashCode());
        }
        return hashCode;
    }

    @Override
    public final ImmutableListIterator<E> listIterator(int index) {
        // The index is checked against size() first; every empty list gets the shared
        // EMPTY_ITERATOR.
        h2.e(index, this.size());
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new ImmutableListIterator<>(this, index);
    }

    @Override
    public final int indexOf(Object target) {
        // Elements are tested with target.equals, so a null target returns -1 at once.
        if (target == null) {
            return -1;
        }
        int size = this.size();
        for (int i = 0; i < size; i++) {
            if (target.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Iterator<E> iterator() {
        return this.listIterator(0);
    }

    @Override
    public ImmutableList2<E> subList(int fromIndex, int toIndex) {
        h2.f(fromIndex, toIndex, this.size());
        int size = toIndex - fromIndex;
        // A full-range request returns this list itself and an empty range returns the shared
        // EMPTY list; only a proper non-empty slice creates a SubList.
        if (size == this.size()) {
            return this;
        }
        if (size == 0) {
            return ArrayImmutableList.EMPTY;
        }
        return new SubList(fromIndex, size);
    }

    @Override
    public final int lastIndexOf(Object target) {
        if (target == null) {
            return -1;
        }
        for (int i = this.size() - 1; i >= 0; i--) {
            if (target.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    @Deprecated
    public final E remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final E set(int index, E element) {
        throw new UnsupportedOperationException();
    }

    /**
     * The size is passed to IndexedListIterator once, when the iterator is created, and elements
     * are read through the list's get.
     */
    public static final class ImmutableListIterator<E> extends IndexedListIterator<E> {
        public final ImmutableList2<E> list;

        public ImmutableListIterator(ImmutableList2<E> from, int start) {
            super(from.size(), start);
            this.list = from;
        }

        @Override
        public final E get(int index) {
            return this.list.get(index);
        }
    }

    @Override
    public ListIterator<E> listIterator() {
        return this.listIterator(0);
    }
}
