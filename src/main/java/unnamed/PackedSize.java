/*
 * Value wrapper over one long; equality and hashing use only that long, and toString splits it
 * into two ints.
 */
package unnamed;

/**
 * A size packed into one long: the width in the high 32 bits and the height in the low 32 bits.
 */
public final class PackedSize {
    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * False for null and for any object that is not a PackedSize.
     */
    public static boolean isEqual(long packedValue, Object other) {
        if (!(other instanceof PackedSize)) {
            return false;
        }
        return packedValue == ((PackedSize) other).packedValue;
    }

    public static final boolean isEqual(long first, long second) {
        return first == second;
    }

    public static String format(long packedValue) {
        // The arithmetic shift and cast yield the high 32 bits as a signed int, and the mask keeps
        // the low 32; for example 0x0000000A00000014 formats as "10 x 20".
        return (int) (packedValue >> 32) + " x " + (int) (packedValue & 0xffffffffL);
    }

    @Override
    public final boolean equals(Object other) {
        return isEqual(packedValue, other);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return format(packedValue);
    }
}
