/*
 * One-dimensional animation vector holding a single float: index 0 reads and writes value, any
 * other index reads 0 and ignores writes, c creates a fresh zero vector and d resets value to 0.
 */
package unnamed;

public final class FloatAnimationVector extends bp {
    public final int dimensions;
    public float value;

    @Override
    public final float a(int index) {
        return index == 0 ? this.value : 0.0F;
    }

    @Override
    public final int b() {
        return this.dimensions;
    }

    @Override
    public final bp c() {
        return new FloatAnimationVector(0.0F);
    }

    @Override
    public final void d() {
        this.value = 0.0F;
    }

    @Override
    public final void e(int index, float value) {
        if (index == 0) {
            this.value = value;
        }
    }

    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    public final String toString() {
        return "AnimationVector1D: value = " + this.value;
    }

    public FloatAnimationVector(float v) {
        this.value = v;
        this.dimensions = 1;
    }

    /**
     * Equality compares the stored floats with ==, so two vectors holding 0.5 are equal regardless
     * of identity.
     */
    public final boolean equals(Object other) {
        return (other instanceof FloatAnimationVector) && ((FloatAnimationVector) other).value == this.value;
    }
}
