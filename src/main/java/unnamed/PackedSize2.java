/*
 * Encodes a width and height as two float bit patterns in one long, with the width in the high 32
 * bits and the height in the low 32. The static helpers read the raw long directly, and the class
 * wraps one such long for equality and printing.
 */
package unnamed;

public final class PackedSize2 {

    public final long packedValue;

    public PackedSize2(long j) {
        this.packedValue = j;
    }

    public static final boolean areEqual(long j, long j2) {
        return j == j2;
    }

    public static final float getHeight(long j) {
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    public static final float minDimension(long j) {
        // Masking each half's sign bit compares absolute values, so width -3 and height 2 give 2.
        return Math.min(Float.intBitsToFloat((int) ((j >> 32) & 2147483647L)), Float.intBitsToFloat((int) (j & 2147483647L)));
    }

    public static final float getWidth(long j) {
        return Float.intBitsToFloat((int) (j >> 32));
    }

    public static final boolean isEmpty(long j) {
        // Halves with a set sign bit are zeroed first, so the AND below is zero whenever either
        // side is zero or negative; for example, width -1 and height 5 counts as empty.
        long j2 = ~(((j & 0x8000000080000000L) >>> 31) * (-1)) & j;
        return ((j2 & 4294967295L) & (j2 >>> 32)) == 0 || j == 9205357640488583168L;
    }

    public static String formatSize(long packedSize) {
        if (packedSize == 9205357640488583168L) {
            return "Size.Unspecified";
        }
        return "Size(" + ActivityLauncher.formatDecimal(Float.intBitsToFloat((int) (packedSize >> 32))) + ", " + ActivityLauncher.formatDecimal(Float.intBitsToFloat((int) (packedSize & 4294967295L))) + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PackedSize2) || this.packedValue != ((PackedSize2) obj).packedValue) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return formatSize(this.packedValue);
    }
}
