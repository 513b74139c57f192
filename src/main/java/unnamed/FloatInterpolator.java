/*
 * Describes float interpolation as two steps, packing three inputs into a long and reading a float
 * back from it; create adapts any implementation into a FloatBlend.
 */
package unnamed;

public interface FloatInterpolator extends Lambda2<Float> {
    @Override
    default BlendStrategy create(CallbackHolder callbackHolder) {
        return new FloatBlend<>(this);
    }

    default float interpolate(float f, float f2, float f3) {
        return fromBits(toBits(f, f2, f3), f, f2, f3);
    }

    float fromBits(long j, float f, float f2, float f3);

    long toBits(float f, float f2, float f3);

    float fromBitsAt(long j, float f, float f2, float f3);
}
