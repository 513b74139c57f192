/*
 * Shadow offset helpers on a Drawable that draws nothing and reports itself translucent.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public final class ShadowDrawable extends Drawable {
    public static final double COS_45_DEGREES = Math.cos(Math.toRadians(45.0d));

    /**
     * With z set, each helper adds about 0.293 (1 − cos 45°) of f3; computeShadowOffset also
     * scales f by 1.5. For f = 4, f3 = 10 that gives about 6.93 and 8.93.
     */
    public static float computeScaledShadowOffset(float f, float f3, boolean z) {
        return z ? (float) ((1.0d - COS_45_DEGREES) * f3 + f) : f;
    }

    public static float computeShadowOffset(float f, float f3, boolean z) {
        if (z) {
            return (float) ((1.0d - COS_45_DEGREES) * f3 + f * 1.5f);
        }
        return 1.5f * f;
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
