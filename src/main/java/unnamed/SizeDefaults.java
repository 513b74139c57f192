/*
 * Holds a default index of 0 and two packed sizes made by PackedValues.packInt from 16 and 20. The
 * static block also calls packInt for sizes from 12 up to 48.
 */
package unnamed;

/**
 * Packed size constants.
 */
public final class SizeDefaults {
    public static final int DEFAULT_INDEX = 0;
    public static final long SMALL_SIZE = PackedValues.packInt(16);
    public static final long LARGE_SIZE = PackedValues.packInt(20);

    static {
        PackedValues.packInt(12);
        PackedValues.packInt(14);
        PackedValues.packInt(16);
        PackedValues.packInt(18);
        PackedValues.packInt(20);
        PackedValues.packInt(24);
        PackedValues.packInt(28);
        PackedValues.packInt(32);
        PackedValues.packInt(40);
        PackedValues.packInt(48);
    }
}
