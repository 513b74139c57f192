/*
 * Packs two floats into one long, and defines an all-NaN value that is unspecified.
 */
package unnamed;

public final class PackedFloatPair {
    public static final int DEFAULT_FLAGS = 0;
    public static final long UNSPECIFIED_SIZE;

    static {
        UNSPECIFIED_SIZE = packFloats(Float.NaN, Float.NaN);
    }

    public static long packFloats(float f, float f2) {
        // f goes in the high 32 bits and f2 in the low 32 bits. The mask stops sign extension of
        // f2's bits from overwriting the high half.
        return ((((long) Float.floatToRawIntBits(f)) << 32) | (((long) Float.floatToRawIntBits(f2)) & 4294967295L));
    }
}
