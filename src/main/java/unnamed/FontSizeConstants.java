/*
 * Holds a zero index and the packed forms of 16 and 20, built once when the class loads. The other
 * packInt calls in the static block do not store their results.
 */
package unnamed;

public final class FontSizeConstants {
    public static final int zeroIndex;
    public static final long size16;
    public static final long size20;

    static {
        zeroIndex = 0;
        size16 = PackedValues.packInt(16);
        size20 = PackedValues.packInt(20);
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
