package unnamed;

/**
 * A colour held as one long: the ARGB bytes in the high 32 bits, so the low bits (the colour
 * space) are zero for sRGB colours.
 */
public final class ColorValue {
    /** The packed form of "no colour given". */
    public static final long unspecified = 16L;
    public static final int stable = 0;
    public static final int hashSeed = 0;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /** Packs a 32-bit ARGB value. */
    public static long fromArgb(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    private static int argb(long value) {
        return (int) (value >>> 32);
    }

    /** The alpha, from 0 to 1. */
    public static float alpha(long value) {
        return ((argb(value) >>> 24) & 0xff) / 255f;
    }

    /** The same colour with the alpha replaced; alpha runs from 0 to 1. */
    public static long withAlpha(long value, float alpha) {
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return fromArgb(((long) a << 24) | (argb(value) & 0xffffffL));
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    public static boolean isEqual(long first, long second) {
        return first == second;
    }

    /** For example "Color(1.0, 0.0, 0.0, 1.0)" for opaque red. */
    public static String format(long value) {
        if (value == unspecified) {
            return "Color.Unspecified";
        }
        int c = argb(value);
        return "Color(" + ((c >> 16) & 0xff) / 255f + ", " + ((c >> 8) & 0xff) / 255f + ", "
                + (c & 0xff) / 255f + ", " + ((c >>> 24) & 0xff) / 255f + ")";
    }

    public static String toText(long value) {
        return format(value);
    }

    public static String toDisplayString(long value) {
        return format(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return format(value);
    }
}
