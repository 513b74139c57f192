/*
 * Ten int slots with a bitmask marking which slots have been set, so an unset slot can be told
 * apart from one holding zero.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SparseValues {
    public final int[] values;
    public int presentMask;

    /**
     * Reads slot 7 only if its bit is set, otherwise 65535.
     */
    public final int valueOrDefault() {
        int svIndex = 7;
        int mask = this.presentMask;
        int thisBit = 1 << svIndex;
        if ((mask & thisBit) != 0) {
            return this.values[svIndex];
        }
        return 65535;
    }

    public final void copyFrom(SparseValues other) {
        Intrinsics.checkNotNullParameter(other, "other");
        int index = 0;
        // Merges rather than replaces: only slots set in other are copied, and slots that are set
        // only here keep their values and bits.
        for (int size = 10; index < size; ++index) {
            boolean isSet = true;
            int oneBit = 1 << index;
            if ((oneBit & other.presentMask) == 0) {
                isSet = false;
            }
            if (isSet) {
                this.set(index, other.values[index]);
            }
        }
    }

    public final void set(int index, int value) {
        // Indexes outside 0 to 9 are ignored. set(3, 5) stores 5 and adds 0b1000 to the mask.
        if (index >= 0 && index < this.values.length) {
            this.presentMask = (1 << index) | this.presentMask;
            this.values[index] = value;
        }
    }

    public SparseValues() {
        this.values = new int[10];
    }
}
