package unnamed;

public final class PackedInts {
    // Integer.MIN_VALUE stored in both the low and the high 32 bits.
    public static final long MIN_PACKED;

    static {
        // The mask keeps the sign extension of the low half from overwriting the high half.
        long value = Integer.MIN_VALUE;
        MIN_PACKED = value & 0xffffffffL | value << 32;
    }
}
