/*
 * Holds packed text sizes built with PackedValues.packInt, keeping 16 and 20 as constants.
 */
package unnamed;

public final class TextSizeTokens {

    public static final int NONE = 0;
    /**
     * Equals 0x0000000141800000: the tag 1 over the float bits of 16.
     */
    public static final long SIZE_16 = PackedValues.packInt(16);
    public static final long SIZE_20 = PackedValues.packInt(20);

    static {
        // Further sizes are computed but not kept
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
