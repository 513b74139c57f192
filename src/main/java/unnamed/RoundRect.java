/*
 * Immutable rounded rectangle of four float edges and four corner radii, each radius a long
 * packing two floats, x in the high 32 bits and y in the low, as toString reads them. equals and
 * hashCode cover all eight values; toString picks the shortest form the radii allow.
 */
package unnamed;

public final class RoundRect {
    public final float left;

    public final float top;

    public final float right;

    public final float bottom;

    /**
     * Packed radius; the other three corners use the same layout.
     */
    public final long topLeftRadius;

    public final long topRightRadius;

    public final long bottomRightRadius;

    public final long bottomLeftRadius;

    static {
        // Runs once at class load with all-zero arguments; the result is not stored.
        FlowUtils.createRoundedRect(0.0F, 0.0F, 0.0F, 0.0F, 0L);
    }

    public RoundRect(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius, long bottomRightRadius, long bottomLeftRadius) {
        super();
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }

    /**
     * No ordering is enforced, so a bottom smaller than top gives a negative height.
     */
    public final float getHeight() {
        return bottom - top;
    }

    public final float getWidth() {
        return right - left;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; null or any other type is not.
        if (this != obj) {
            if (obj instanceof RoundRect) {
                RoundRect other = (RoundRect) obj;
                // Float.compare counts NaN equal to NaN and 0.0 different from -0.0, unlike ==.
                if (Float.compare(this.left, other.left) != 0 ||
                        Float.compare(this.top, other.top) != 0 ||
                        Float.compare(this.right, other.right) != 0 ||
                        Float.compare(this.bottom, other.bottom) != 0 ||
                        !ValueUtils.equal(this.topLeftRadius, other.topLeftRadius) ||
                        !ValueUtils.equal(this.topRightRadius, other.topRightRadius) ||
                        !ValueUtils.equal(this.bottomRightRadius, other.bottomRightRadius) ||
                        !ValueUtils.equal(this.bottomLeftRadius, other.bottomLeftRadius)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from left's hash times 31, folds top, right, bottom and three radii with 31
        // passed at each step, then adds bottom-left's hash.
        return Long.hashCode(this.bottomLeftRadius) + LongHashUtils.combine(this.bottomRightRadius, LongHashUtils.combine(this.topRightRadius, LongHashUtils.combine(this.topLeftRadius, HashUtils.combineFloat(this.bottom, HashUtils.combineFloat(this.right, HashUtils.combineFloat(this.top, Float.hashCode(this.left) * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        Object[] objArr = new Object[4];
        objArr[0] = FloatFormatter.format(this.left);
        objArr[1] = FloatFormatter.format(this.top);
        objArr[2] = FloatFormatter.format(this.right);
        objArr[3] = FloatFormatter.format(this.bottom);
        String rect = objArr[0] + ", " + objArr[1] + ", " + objArr[2] + ", " + objArr[3];
        // Four equal radii allow a shorter form.
        if (ValueUtils.equal(this.topLeftRadius, this.topRightRadius) && ValueUtils.equal(this.topRightRadius, this.bottomRightRadius) && ValueUtils.equal(this.bottomRightRadius, this.bottomLeftRadius)) {
            // The upper 32 bits read as raw float bits give the x radius; the low 32 bits masked
            // below give y.
            int i = (int) (this.topLeftRadius >> 32);
            float x = Float.intBitsToFloat(i);
            float y = Float.intBitsToFloat((int)(4294967295L & this.topLeftRadius));
            // Equal halves print one radius=, e.g. 8 and 8; halves of 8 and 4 print x= and y=
            // instead.
            if (x == y) {
                StringBuilder sb = new StringBuilder("RoundRect(rect=");
                sb.append(rect);
                sb.append(", radius=");
                sb.append(FloatFormatter.format(Float.intBitsToFloat(i)));
                sb.append(')');
                return sb.toString();
            }
            StringBuilder sb2 = new StringBuilder("RoundRect(rect=");
            sb2.append(rect);
            sb2.append(", x=");
            sb2.append(FloatFormatter.format(Float.intBitsToFloat(i)));
            sb2.append(", y=");
            sb2.append(FloatFormatter.format(y));
            sb2.append(')');
            return sb2.toString();
        }
        // Any differing corner prints all four through ValueUtils.toStringValue.
        return "RoundRect(rect=" + rect + ", topLeft=" + ValueUtils.toStringValue(this.topLeftRadius) + ", topRight=" + ValueUtils.toStringValue(this.topRightRadius) + ", bottomRight=" + ValueUtils.toStringValue(this.bottomRightRadius) + ", bottomLeft=" + ValueUtils.toStringValue(this.bottomLeftRadius) + ')';
    }
}
