package unnamed;

/**
 * Helpers for corner radii packed into a long: x in the high 32 bits, y in the low 32 bits, both
 * as float bits.
 */
public final class ValueUtils {
    private ValueUtils() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    /** "CornerRadius.circular(x)" when both radii match, else "CornerRadius.elliptical(x, y)". */
    public static String toStringValue(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL));
        if (x == y) {
            return "CornerRadius.circular(" + FloatFormatter.format(x) + ')';
        }
        return "CornerRadius.elliptical(" + FloatFormatter.format(x) + ", " + FloatFormatter.format(y) + ')';
    }
}
