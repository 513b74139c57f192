/*
 * Static helper that forwards font variation settings to a Paint.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintFontVariationHelper {
    public static void setFontVariationSettings(Paint paint, String str) {
        paint.setFontVariationSettings(str);
    }
}
