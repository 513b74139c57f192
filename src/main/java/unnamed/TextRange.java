/*
 * Value wrapper around a long that packs two int offsets. Equality and hashing use only the packed
 * long, and toString formats the value as TextRange(a, b).
 */
package unnamed;

public final class TextRange {
    public static final int ZERO;
    public static final long EMPTY;
    // First offset in the upper 32 bits, second offset in the lower 32 bits.
    public final long packed;

    static {
        ZERO = 0;
        // EMPTY is the packing of offsets 0 and 0.
        EMPTY = TextRangePacking.pack(0, 0);
    }

    public TextRange(long packed) {
        this.packed = packed;
    }

    public static String format(long packed) {
        // The upper half comes from an arithmetic shift and the lower half from the 0xffffffff
        // mask, each cast to int; for example, 0x0000000300000007 prints as TextRange(3, 7).
        return StringBuilderUtils.appendAndBuild(new StringBuilder("TextRange(").append((int) (packed >> 32)).append(", "), (int) (packed & 0xffffffffL), ')');
    }

    @Override
    public final boolean equals(Object other) {
        // Only another TextRange with the same packed value is equal; null or any other type gives
        // false.
        if (other instanceof TextRange) {
            long value = ((TextRange) other).packed;
            if (this.packed == value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return format(this.packed);
    }
}
