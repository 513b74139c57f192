/*
 * Interpolator that maps t in [0, 1] through a table of evenly spaced samples, blending the two
 * samples on either side of t.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class FloatArrayInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public FloatArrayInterpolator(float[] values) {
        this.values = values;
        // Needs at least two values; e.g. 5 values give a spacing of 0.25.
        this.step = 1.0f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float t) {
        // t at or past either end returns exactly 1 or 0 without reading the table.
        if (t >= 1.0f) {
            return 1.0f;
        }
        if (t <= 0.0f) {
            return 0.0f;
        }
        float[] fArr = this.values;
        // Example with 5 values and t = 0.6: (int)(4 × 0.6) = 2, the cap of 3 leaves 2, and the
        // fraction passed to lerp is (0.6 − 0.5) / 0.25 = 0.4, so values[2] and values[3] are
        // blended. The cap keeps min + 1 inside the array even if the product rounds up.
        int min = Math.min((int) ((fArr.length - 1) * t), fArr.length - 2);
        float f = this.step;
        float f2 = fArr[min];
        return LerpUtils.lerp(fArr[min + 1], f2, (t - (min * f)) / f, f2);
    }
}
