/*
 * Reads 15-bit fields packed into a long, and holds a default packed value.
 */
package unnamed;

public final class PackedBits {
    public static final int DEFAULT_INDEX;
    public static final long DEFAULT_PACKED;

    public static final class Packed15Reader {

        public static final int extractField(int i, long packed) {
            int defaultIndex = PackedBits.DEFAULT_INDEX;
            // Field i takes the 15 bits starting at bit 15*i, giving values from 0 to 32767. For
            // example, i = 2 reads bits 30 to 44.
            return ((int) (packed >> (i * 15))) & 0x7fff;
        }
    }

    static {
        long base = 0;
        DEFAULT_INDEX = 0;
        // All four 15-bit fields are zero and only the sign bit is set, so DEFAULT_PACKED equals
        // Long.MIN_VALUE.
        long packed = ((base << 45) | (base << 15) | base | (base << 30)) | Long.MIN_VALUE;
        DEFAULT_PACKED = packed;
    }
}
