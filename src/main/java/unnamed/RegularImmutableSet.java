/*
 * Holds a fixed set of elements twice: once in an array that fixes iteration order and the list
 * view, and once in a hash table probed linearly by contains. Size and hash code are stored at
 * construction and never recomputed.
 */
package unnamed;

/**
 * Immutable set backed by an element array and an open-addressed hash table.
 */
public final class RegularImmutableSet<E> extends ImmutableHashSet<E> {

    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final RegularImmutableSet<Object> EMPTY_SET = new RegularImmutableSet<>(0, 0, 0, EMPTY_ARRAY, EMPTY_ARRAY);
    public final transient Object[] elements;
    public final transient int hashCodeValue;
    public final transient Object[] hashTable;
    /**
     * Probe indexes are masked with this value, so it must stay below hashTable.length to keep
     * them in range.
     */
    public final transient int hashMask;
    public final transient int elementCount;

    public RegularImmutableSet(int hashCode, int mask, int elementCount, Object[] elements, Object[] hashTable) {
        this.elements = elements;
        this.hashCodeValue = hashCode;
        this.hashTable = hashTable;
        this.hashMask = mask;
        this.elementCount = elementCount;
    }

    @Override
    public final int copyIntoArray(Object[] dst) {
        // dst must have room for elementCount slots starting at index 0.
        System.arraycopy(this.elements, 0, dst, 0, this.elementCount);
        return this.elementCount;
    }

    @Override
    public final Object[] internalArray() {
        // Returns the backing array itself, so callers must not write to it.
        return this.elements;
    }

    @Override
    public final boolean contains(Object target) {
        if (target == null) {
            return false;
        }
        // Probing starts at the smeared hash and steps one slot at a time, wrapping through the
        // mask; with mask 7, a smeared hash of 13 visits slots 5, 6, 7, then 0. Only a match or an
        // empty slot ends the loop, so the table needs at least one null slot.
        for (int i = ActivityLauncher.smearHash(target.hashCode()); ; i++) {
            i &= hashMask;
            Object[] objArr = hashTable;
            // The shared empty set has a zero-length table, so this check returns before any slot
            // is read.
            if (objArr.length == 0) {
                return false;
            }
            Object candidate = objArr[i];
            if (candidate == null) {
                return false;
            }
            if (candidate.equals(target)) {
                return true;
            }
        }
    }

    @Override
    public final int internalLength() {
        return this.elementCount;
    }

    @Override
    public final int internalOffset() {
        return 0;
    }

    @Override
    public final UnmodifiableIterator elementIterator() {
        return asList().listIterator(0);
    }

    @Override
    public final int hashCode() {
        return this.hashCodeValue;
    }

    @Override
    public final ImmutableList2<E> createAsList() {
        return ImmutableList2.create(this.elementCount, this.elements);
    }

    @Override
    public final int size() {
        return this.elementCount;
    }
}
