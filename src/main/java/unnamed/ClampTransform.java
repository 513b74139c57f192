/*
 * Clamps the three components of a value, and every derived value, to the fixed range -2 to 2 for
 * the Transform contract. The array methods overwrite the caller's array and return that same
 * array. toXy and toZ keep only the components they return, and xyzaToColor clamps before
 * delegating to ColorPacker.
 */
package unnamed;

public final class ClampTransform extends Transform {

    public ClampTransform(String name, long model, int id) {
        super(name, model, id);
    }

    // Clamps each of the three components to [-2, 2].
    @Override
    public final float[] toXyz(float[] values) {
        float x = values[0];
        // z starts at the lower bound and takes rawZ only when rawZ is not below -2, so NaN is
        // carried through unchanged.
        float z = -2.0F;
        if (x < -2.0F) {
            x = -2.0F;
        }
        float max = 2.0F;
        // The array is written in place. For example, {3, -5, 0.5} becomes {2, -2, 0.5} in the
        // caller's own array.
        values[0] = x > 2.0F ? 2.0F : x;
        float y = values[1];
        if (y < -2.0F) {
            y = -2.0F;
        }
        values[1] = y > 2.0F ? 2.0F : y;
        float rawZ = values[2];
        if (!(rawZ < -2.0F)) {
            z = rawZ;
        }
        values[2] = !(z > 2.0F) ? z : max;
        return values;
    }

    @Override
    public final float maxValue(int component) {
        // Every component index gets the same bound, and the argument is ignored.
        return 2.0F;
    }

    @Override
    public final float minValue(int component) {
        return -2.0F;
    }

    @Override
    public final long toXy(float x, float y, float z) {
        if (x < -2.0F) {
            x = -2.0F;
        }
        float max = 2.0F;
        if (x > 2.0F) {
            x = 2.0F;
        }
        if (y < -2.0F) {
            y = -2.0F;
        }
        float clampedY = !(y > 2.0F) ? y : max;
        // Packs the raw bits of x into the high and y into the low 32 bits.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(clampedY) & 0xffffffffL;
    }

    // Clamps each of the three components to [-2, 2].
    @Override
    public final float[] fromXyz(float[] values) {
        float x = values[0];
        float z = -2.0F;
        if (x < -2.0F) {
            x = -2.0F;
        }
        float max = 2.0F;
        values[0] = x > 2.0F ? 2.0F : x;
        float y = values[1];
        if (y < -2.0F) {
            y = -2.0F;
        }
        values[1] = y > 2.0F ? 2.0F : y;
        float rawZ = values[2];
        if (!(rawZ < -2.0F)) {
            z = rawZ;
        }
        values[2] = !(z > 2.0F) ? z : max;
        return values;
    }

    @Override
    public final float toZ(float x, float y, float z) {
        if (z < -2.0F) {
            z = -2.0F;
        }
        if (z > 2.0F) {
            return 2.0F;
        }
        return z;
    }

    @Override
    public final long xyzaToColor(float x, float y, float z, float alpha, Transform colorSpace) {
        if (x < -2.0F) {
            x = -2.0F;
        }
        float max = 2.0F;
        if (x > 2.0F) {
            x = 2.0F;
        }
        if (y < -2.0F) {
            y = -2.0F;
        }
        if (y > 2.0F) {
            y = 2.0F;
        }
        if (z < -2.0F) {
            z = -2.0F;
        }
        // Alpha and colorSpace reach ColorPacker.pack without being clamped.
        return ColorPacker.pack(x, y, !(z > 2.0F) ? z : max, alpha, colorSpace);
    }
}
