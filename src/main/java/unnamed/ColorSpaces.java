/*
 * Packs each color space into one long built from a component count and a model id, and maps those
 * longs back to names by plain long equality.
 */
package unnamed;

public final class ColorSpaces {
    public static final int NONE;
    public static final long RgbSpace;
    public static final long XyzSpace;
    public static final long LabSpace;
    public static final long CmykSpace;

    static {
        NONE = 0;
        // Component count in the high 32 bits, model id in the low 32 bits.
        long components = 3;
        long shiftedComponents = components << 32;
        RgbSpace = 0 & 0xffffffffL | shiftedComponents;
        XyzSpace = 1 & 0xffffffffL | shiftedComponents;
        LabSpace = shiftedComponents | 2 & 0xffffffffL;
        // CMYK packs four components with model id 3, giving 4 << 32 | 3 = 17179869187, while RGB
        // is 3 << 32 | 0 = 12884901888.
        CmykSpace = components & 0xffffffffL | (long) 4 << 32;
    }

    public static final boolean sameColorSpace(long j, long j2) {
        return j == j2;
    }

    public static String nameOf(long j) {
        if (sameColorSpace(j, RgbSpace)) {
            return "Rgb";
        }
        return sameColorSpace(j, XyzSpace) ? "Xyz" : sameColorSpace(j, LabSpace) ? "Lab" : sameColorSpace(j, CmykSpace) ? "Cmyk" : "Unknown";
    }
}
