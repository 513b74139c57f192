/*
 * Presents an int array as a read-only, random-access list of boxed Integers. The constructor
 * stores the array reference itself, so later changes to the array show through the list. Lookups
 * match only Integer arguments and delegate to ArrayLookups, except lastIndexOf, which scans here.
 */
package unnamed;

import java.util.RandomAccess;

public final class IntArrayAsList extends BaseReadOnlyList implements RandomAccess {
    public final int[] values;

    public IntArrayAsList(int[] values) {
        super(0);
        this.values = values;
    }

    @Override
    public final boolean contains(Object obj) {
        // Only Integer arguments can match: a Long or another Number with the same value gives
        // false, just as indexOf and lastIndexOf give -1.
        if (obj instanceof Integer) {
            return ArrayLookups.contains(this.values, ((Number) obj).intValue());
        }
        return false;
    }

    @Override
    public final int getSize() {
        return this.values.length;
    }

    @Override
    public final Object get(int index) {
        // Each call boxes the element; an index outside 0 to length-1 throws
        // ArrayIndexOutOfBoundsException from the array access.
        return this.values[index];
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof Integer) {
            return ArrayLookups.indexOf(this.values, ((Number) obj).intValue());
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return this.values.length == 0;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Integer)) {
            return -1;
        }
        int intValue = ((Number) obj).intValue();
        int[] array = this.values;
        // Scans from the end, so the highest matching index wins: for values {3, 5, 3},
        // lastIndexOf(3) returns 2.
        for (int index = array.length - 1; index >= 0; index--) {
            if (intValue == array[index]) {
                return index;
            }
        }
        return -1;
    }
}
