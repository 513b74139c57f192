package unnamed;

/**
 * Scales uniformly by the larger of the two axis ratios. Example: a = (100, 50) and b = (200, 200)
 * give ratios 2 and 4, so both halves hold 4.
 */
public final class RatioMaxOperator implements FloatPairOperator {
    @Override
    public final long apply(long a, long b) {
        // larger of the two per-axis ratios b / a, each axis stored as a float in one half of the long
        float max = Math.max(Float.intBitsToFloat((int) (b >> 32)) / Float.intBitsToFloat((int) (a >> 32)), Float.intBitsToFloat((int) (b & 4294967295L)) / Float.intBitsToFloat((int) (a & 4294967295L)));
        // A zero axis in a gives infinity, or NaN if b's axis is zero too.
        long high = ((long) Float.floatToRawIntBits(max)) << 32;
        long low = Float.floatToRawIntBits(max) & 4294967295L;
        int marker = InlineClassMarker.value;
        return high | low;
    }
}
