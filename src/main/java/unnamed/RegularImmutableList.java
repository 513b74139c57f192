/*
 * Immutable list backed by an array in which only the first length slots are elements. The
 * internal-array methods expose the backing array with start 0 and end length, so callers can read
 * it directly. EMPTY is a shared zero-length instance.
 */
package unnamed;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.util.Objects;

public final class RegularImmutableList<E> extends ImmutableList2<E> {

    public static final RegularImmutableList EMPTY = new RegularImmutableList<>(new Object[0], 0);
    /**
     * The array may be longer than length; slots at or beyond length are not part of the list.
     */
    public final transient Object[] elements;
    public final transient int length;

    public RegularImmutableList(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final E get(int index) {
        // Bounds are checked against length, not the array size, so index 3 of a 3-element list
        // fails even if the array has 5 slots.
        IntrinsicsKt.checkElementIndex(index, this.length);
        Object obj = this.elements[index];
        // A null slot throws NullPointerException instead of being returned.
        Objects.requireNonNull(obj);
        return (E) obj;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalArrayEnd() {
        return this.length;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final int copyIntoArray(Object[] target) {
        Object[] source = this.elements;
        int count = this.length;
        // Copies exactly length elements to the start of target, which must hold at least that
        // many, and returns the count.
        System.arraycopy(source, 0, target, 0, count);
        return count;
    }
}
