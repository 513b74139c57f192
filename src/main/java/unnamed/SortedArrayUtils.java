package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import kotlin.jvm.internal.Intrinsics;

public final class SortedArrayUtils {
    /**
     * Each node takes five ints; slot 3 of node i holds its value.
     */
    public static final int getNodeValue(int[] iArr, int i) {
        return iArr[(i * 5) + 3];
    }

    /**
     * Returns the match index, or the insertion point when absent, so callers cannot tell the two
     * apart.
     */
    public static final int indexOfOrInsert(ArrayList arrayList, int i, int i2) {
        int binarySearch = binarySearch(arrayList, i, i2);
        if (binarySearch >= 0) {
            return binarySearch;
        }
        return -(binarySearch + 1);
    }

    /**
     * Slot 4 plus the number of set bits among the top four of slot 1.
     */
    public static final int countChildren(int[] iArr, int i) {
        return iArr[(i * 5) + 4] + Integer.bitCount(iArr[(i * 5) + 1] >> 28);
    }

    public static final void setFlags(int i, int i2, int[] iArr) {
        // Slot 1 of a node holds its flags.
        int i3 = (i * 5) + 1;
        // Keeps the top six flag bits and replaces the rest.
        iArr[i3] = (i2 | iArr[i3] & (-67108864));
    }

    // Returns the index when found, otherwise -(insertion point + 1).
    public static final int binarySearch(ArrayList<Anchor> arrayList, int i, int i2) {
        int lastIndex = arrayList.size() - 1;
        int i3 = 0;
        while (i3 <= lastIndex) {
            // Unsigned shift keeps the midpoint non-negative even if the sum overflows.
            int i4 = (i3 + lastIndex) >>> 1;
            int i5 = arrayList.get(i4).location;
            // Negative locations are counted from the end.
            if (i5 < 0) {
                // i2 is the total length used to turn end-relative locations into absolute ones.
                i5 += i2;
            }
            int h = Intrinsics.compare(i5, i);
            if (h < 0) {
                i3 = i4 + 1;
            } else if (h <= 0) {
                return i4;
            } else {
                lastIndex = i4 - 1;
            }
        }
        return -(i3 + 1);
    }

    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }
}
