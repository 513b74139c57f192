/*
 * An immutable sorted map from long keys to objects. indexOf binary-searches the first size keys.
 * put never changes the receiver: it builds new arrays that keep only the non-null values, inserts
 * the new pair in key order, and returns a new instance.
 */
package unnamed;

public final class LongSparseArray {

    public final int size;
    public final long[] keys;
    public final Object[] values;

    public LongSparseArray(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    /**
     * Returns the key's index, or -(insertionPoint + 1) when the key is absent. An empty array
     * gives -1.
     */
    public final int indexOf(long element) {
        int high = size - 1;

        if (high == -1) {
            return -1;
        } else {
            long[] keys = this.keys;

            // The single-key shortcut uses the same encoding: insertion before the key gives -1,
            // and insertion after it gives -2.
            if (high == 0) {
                long first = keys[0];

                if (first == element) {
                    return 0;
                }

                if (first > element) {
                    return -1;
                }

                return -2;
            }

            int low = 0;

            while (low <= high) {
                // The + is applied before >>>. The unsigned shift keeps the midpoint positive even
                // if low + high overflows.
                int mid = low + high >>> 1;

                long key = keys[mid];
                if (key < element) {
                    low = mid + 1;
                } else if (key == element) {
                    return mid;
                } else {
                    high = mid - 1;
                }
            }

            // For keys [2, 5, 9] and element 6, the loop ends with low 2, so the result is -3.
            return -(low + 1);
        }
    }

    public final LongSparseArray put(long input, Object item) {
        Object[] items = this.values;

        Object[] newBacking = items;

        int count = this.size;

        int nonNullCount = 0;

        // This counts non-null slots across the whole values array, not only the first size
        // entries. Null values act as removed entries and are dropped.
        for (Object element : newBacking) {
            if (element != null) nonNullCount++;
        }

        int currentSize = nonNullCount + 1;

        long[] newKeys = new long[currentSize];

        Object[] newValues = new Object[currentSize];

        if (currentSize <= 1) {
            newKeys[0] = input;
            newValues[0] = item;
        } else {
            int currentIndex = 0;
            int usedSize = 0;

            long[] oldKeys = this.keys;

            // For keys [2, 5, 9] and put(6), the loop copies 2 and 5, writes 6 at index 2 on
            // reaching 9, and breaks. currentIndex still points at 9.
            while (usedSize < currentSize && currentIndex < count) {
                long keyEntry = oldKeys[currentIndex];
                Object item2 = newBacking[currentIndex];

                if (keyEntry > input) {
                    newKeys[usedSize] = input;
                    newValues[usedSize] = item;
                    ++usedSize;
                    break;
                }

                if (item2 != null) {
                    newKeys[usedSize] = keyEntry;
                    newValues[usedSize] = item2;
                    ++usedSize;
                }

                ++currentIndex;
            }

            // After a break, the remaining old entries are copied after the inserted one. If every
            // old key was smaller, the new pair is appended at the last slot.
            if (currentIndex != count) {
                while (usedSize < currentSize) {
                    long keyEntry2 = oldKeys[currentIndex];

                    Object item2 = newBacking[currentIndex];

                    if (item2 != null) {
                        newKeys[usedSize] = keyEntry2;
                        newValues[usedSize] = item2;
                        ++usedSize;
                    }

                    ++currentIndex;
                }
            } else {
                newKeys[nonNullCount] = input;
                newValues[nonNullCount] = item;
            }
        }

        return new LongSparseArray(currentSize, newKeys, newValues);
    }
}
