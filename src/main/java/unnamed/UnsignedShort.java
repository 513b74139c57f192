/*
 * Holds a 16-bit value and treats it as unsigned when comparing and printing. Equality and hashing
 * use the raw bits.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedShort implements Comparable {
    public final short value;

    public UnsignedShort(short value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object obj) {
        short other = ((UnsignedShort) obj).value;
        // Masking with 65535 maps negative shorts to the top of the range, so (short) -1 becomes
        // 65535 and sorts above 1.
        return Intrinsics.compare(this.value & 65535, other & 65535);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof UnsignedShort) && this.value == ((UnsignedShort) obj).value) {
            return true;
        }


        return false;
    }

    @Override
    public final int hashCode() {
        return Short.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // Prints the unsigned value, so (short) -1 prints as "65535".
        return String.valueOf(this.value & 65535);
    }
}
