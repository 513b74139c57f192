/*
 * Static wrapper that cuts a rectangle out of a canvas's clip region.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;

public final class CanvasClipper {
    public static void clipOutRect(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }

}
