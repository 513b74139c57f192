/*
 * Static Paint helpers; resetFontVariation passes null to clear any font variation settings.
 */
package unnamed;

import android.graphics.Paint;

public final class FontVariationCompat {
    public static void doNothing() {
    }

    public static void resetFontVariation(Paint paint) {
        paint.setFontVariationSettings(null);
    }
}
