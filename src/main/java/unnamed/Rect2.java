/*
 * Immutable rectangle stored as float left, top, right and bottom edges; intersect and the
 * translate methods return new instances. Center, size and offsets travel as one long holding two
 * floats, with the x value's raw bits in the high 32 bits and the y value's in the low 32.
 */
package unnamed;

public final class Rect2 {

    public static final Rect2 ZERO = new Rect2(0.0f, 0.0f, 0.0f, 0.0f);
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final long getCenter() {
        float f = this.right;
        float f2 = this.left;
        float f3 = this.bottom;
        float f4 = this.top;
        // Midpoint computed as half the width added to left: for left 2 and right 10 this gives 4
        // + 2 = 6.
        float f5 = ((f - f2) / 2.0f) + f2;
        long high = Float.floatToRawIntBits(f5);
        long low = Float.floatToRawIntBits(((f3 - f4) / 2.0f) + f4);
        // The low word is masked because a float with its sign bit set, such as -1.0f, converts to
        // a negative int whose sign extension would otherwise overwrite the high word.
        return (high << 32) | (low & 0xffffffffL);
    }

    public final long getSize() {
        float f = this.right;
        float f2 = this.left;
        float f3 = this.bottom;
        float f4 = this.top;
        // Width and height are not clamped, so a rectangle with right below left gets a negative
        // width.
        float f5 = f - f2;
        long high = Float.floatToRawIntBits(f5);
        long low = Float.floatToRawIntBits(f3 - f4);
        return (high << 32) | (low & 0xffffffffL);
    }

    public final Rect2 intersect(Rect2 other) {
        // Rectangles that do not overlap yield right below left or bottom above top: [0, 5] and
        // [10, 20] on x give left 10 and right 5.
        return new Rect2(Math.max(this.left, other.left), Math.max(this.top, other.top), Math.min(this.right, other.right), Math.min(this.bottom, other.bottom));
    }

    public final Rect2 translate(float dx, float dy) {
        return new Rect2(this.left + dx, this.top + dy, this.right + dx, this.bottom + dy);
    }

    public final Rect2 translateByOffset(long offset) {
        // Unpacks the offset the same way getCenter packs it: the high 32 bits are dx, and the
        // masked low 32 bits are dy.
        float dx = Float.intBitsToFloat((int)(offset >> 32));
        float l = this.left + dx;
        int dyBits = (int) (offset & 0xffffffffL);
        float t = this.top + Float.intBitsToFloat(dyBits);
        float r = this.right + dx;
        float b = this.bottom + Float.intBitsToFloat(dyBits);
        return new Rect2(l, t, r, b);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Rect2)) {
            return false;
        }
        Rect2 rect = (Rect2) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        return Float.compare(this.left, rect.left) == 0 && Float.compare(this.top, rect.top) == 0 && Float.compare(this.right, rect.right) == 0 && Float.compare(this.bottom, rect.bottom) == 0;
    }

    public final int hashCode() {
        int hash = Float.hashCode(this.left) * 31;
        int result = ComposerUpdate.combineHash(this.top, hash, 31);
        result = ComposerUpdate.combineHash(this.right, result, 31);
        hash = Float.hashCode(this.bottom);
        result += hash;
        return result;
    }

    public final String toString() {
        return "Rect.fromLTRB(" + format(this.left) + ", " + format(this.top) + ", " + format(this.right) + ", " + format(this.bottom) + ")";
    }

    // One decimal place, e.g. 1.25f -> "1.3".
    private static String format(float value) {
        // Locale.ROOT keeps the decimal point as '.' whatever the device locale.
        return String.format(java.util.Locale.ROOT, "%.1f", value);
    }
}
