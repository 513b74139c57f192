/*
 * Applies font variation settings to a typeface by setting it on a per-thread Paint, applying the
 * joined settings there and reading the typeface back. Below API 26, for a null typeface or for an
 * empty settings list, the input is returned unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;

import java.util.ArrayList;

public final class FontVariationHelper {

  public static final Typeface applyFontVariations(Typeface typeface, UniqueKeyList variationSettings, Context context) {
    ArrayList settings = variationSettings.entries;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && typeface != null) {
      if (settings.isEmpty()) {
        return typeface;
      }
      ThreadLocal<Paint> threadLocal = PaintCache.threadPaint;
      Paint paint = threadLocal.get();
      if (paint == null) {
        paint = new Paint();
        threadLocal.set(paint);
      }

      // Clears variations left on the reused Paint by an earlier call on this thread before the
      // new typeface is set.
      FontVariationCompat.resetFontVariation(paint);

      paint.setTypeface(typeface);

      Density3.createDensity(context);
      PaintFontVariationHelper.setFontVariationSettings(
          paint,
          JoinUtilsKt.joinToString(settings, null, new FormatPairFunction(1), 31));
      return paint.getTypeface();
    }
    return typeface;
  }
}
