/*
 * Keeps the path, paints and colors for drawing a shadow. updateColors derives three colors from
 * one base color through ColorSpaceMath.setAlphaComponent with alpha levels 68, 20 and 0, and
 * applies only the first to ambientPaint.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowGenerator {
    /**
     * Zero-filled here; their lengths of three and four match the position arrays below.
     */
    public static final int[] SHADOW_COLORS = new int[3];
    public static final float[] SHADOW_POSITIONS = {0.0f, 0.5f, 1.0f};
    public static final int[] SPOT_COLORS = new int[4];
    public static final float[] SPOT_POSITIONS = {0.0f, 0.0f, 0.5f, 1.0f};

    public int ambientColor;
    public int spotColor;
    public int shadowAlpha;
    public final Path path = new Path();
    public final Paint clearPaint = new Paint();
    public final Paint ambientPaint = new Paint();
    public final Paint blurPaint;
    public final Paint spotPaint;

    public ShadowGenerator() {
        // ambientPaint is a field initializer, so it already exists when updateColors sets its
        // color here.
        updateColors(-16777216);
        this.clearPaint.setColor(0);
        Paint paint = new Paint(4);
        this.blurPaint = paint;
        paint.setStyle(Paint.Style.FILL);
        // spotPaint copies blurPaint's settings at this point, so later changes to blurPaint do
        // not reach it.
        this.spotPaint = new Paint(this.blurPaint);
    }

    public final void updateColors(int i) {
        this.ambientColor = ColorSpaceMath.setAlphaComponent(i, 68);
        this.spotColor = ColorSpaceMath.setAlphaComponent(i, 20);
        this.shadowAlpha = ColorSpaceMath.setAlphaComponent(i, 0);
        this.ambientPaint.setColor(this.ambientColor);
    }
}
