package unnamed;

import android.content.Context;
import android.util.TypedValue;

/**
 * Converts density-independent sizes to whole pixels for view sizes and insets.
 */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    /**
     * Rounds a pixel size to the nearest whole pixel, keeping a non-zero size at least one pixel.
     */
    public static int toPixels(float px) {
        int rounded = Math.round(px);
        if (rounded == 0 && px != 0f) {
            return px > 0f ? 1 : -1;
        }
        return rounded;
    }

    /**
     * The given dp size in pixels for the context's display density.
     */
    public static int dpToPx(Context context, int dp) {
        return toPixels(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
