/*
 * A smooth scroller whose speed per pixel depends only on screen density.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class FixedSpeedSmoothScroller extends LinearSmoothScroller {
    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // This is 100 ms per inch. At 400 dpi each pixel takes 0.25 ms.
        return 100.0f / ((float) displayMetrics.densityDpi);
    }

    public FixedSpeedSmoothScroller(Context context) {
        super(context);
    }
}
