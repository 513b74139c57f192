/*
 * A scale factor that never enlarges. When a fits inside b on both axes, both halves get 1.0;
 * otherwise both get ContextUtils.scaleRatio(a, b). Example: a = (100, 50) and b = (200, 100)
 * gives 1.0 in both halves.
 */
package unnamed;

public final class LessOrEqualOperator implements FloatPairOperator {
    @Override
    public final long apply(long a, long b) {
        // no scaling when a already fits inside b on both axes
        if (Float.intBitsToFloat((int) (a >> 32)) <= Float.intBitsToFloat((int) (b >> 32)) && Float.intBitsToFloat((int) (a & 4294967295L)) <= Float.intBitsToFloat((int) (b & 4294967295L))) {
            long high = ((long) Float.floatToRawIntBits(1.0f)) << 32;
            long low = Float.floatToRawIntBits(1.0f) & 4294967295L;
            int marker = InlineClassMarker.value;
            return high | low;
        }
        // Reached when a exceeds b on at least one axis.
        float scaleRatio = ContextUtils.scaleRatio(a, b);
        long high = ((long) Float.floatToRawIntBits(scaleRatio)) << 32;
        long low = Float.floatToRawIntBits(scaleRatio) & 4294967295L;
        int marker = InlineClassMarker.value;
        return high | low;
    }
}
