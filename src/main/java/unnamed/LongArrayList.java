/*
 * A growable list of primitive longs, where elements is the backing array and only its first size
 * slots count. add grows the array when it is full. equals, hashCode and toString read only those
 * first size slots, so spare capacity never affects them.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class LongArrayList {
    public long[] elements;
    public int size;

    public LongArrayList(int i) {
        // Zero capacity shares Constants5.EMPTY_LONG_ARRAY instead of allocating.
        this.elements = i == 0 ? Constants5.EMPTY_LONG_ARRAY : new long[i];
    }

    /**
     * Growth uses the larger of size + 1 and 1.5 times the current length. A 4-slot array becomes
     * 6 slots. From 0 or 1 slot the 1.5 times step is too small, so size + 1 wins.
     */
    public final void add(long j) {
        int i = this.size + 1;
        long[] current = this.elements;
        if (current.length < i) {
            long[] copyOf = Arrays.copyOf(current, Math.max(i, (current.length * 3) / 2));
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            this.elements = copyOf;
        }
        long[] array = this.elements;
        int index = this.size;
        array[index] = j;
        this.size = index + 1;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof LongArrayList) {
            LongArrayList longArrayList = (LongArrayList) obj;
            int otherSize = longArrayList.size;
            int size = this.size;
            if (otherSize == size) {
                long[] elements = this.elements;
                long[] other = longArrayList.elements;
                // until(0, size) gives last = size - 1, so an empty list makes first greater than
                // last and counts as equal. Otherwise the loop returns false at the first
                // mismatch, or true after matching the last index.
                kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(0, size);
                int first = range.getFirst();
                int last = range.getLast();
                if (first <= last) {
                    while (elements[first] == other[first]) {
                        if (first == last) {
                            return true;
                        }
                        first++;
                    }
                    return false;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Each element hash is multiplied by 31 and summed, so order does not change the result. For
     * example, [1, 2] and [2, 1] both give 31 + 62 = 93.
     */
    public final int hashCode() {
        int i = 0;
        for (int index = 0; index < this.size; index++) {
            i += Long.hashCode(this.elements[index]) * 31;
        }
        return i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        long[] elements = this.elements;
        int size = this.size;
        int index = 0;
        while (true) {
            if (index >= size) {
                sb.append((CharSequence) "]");
                break;
            }
            long j = elements[index];
            if (index == -1) {
                sb.append((CharSequence) "...");
                break;
            }
            if (index != 0) {
                sb.append((CharSequence) ", ");
            }
            sb.append(j);
            index++;
        }
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
