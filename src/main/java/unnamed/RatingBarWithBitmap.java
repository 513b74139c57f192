/*
 * A RatingBar that applies its theme and its drawable attributes through a helper. Once the helper
 * holds a cached bitmap, the bar sizes its width to fit one bitmap per star.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

public final class RatingBarWithBitmap extends RatingBar {
    public final AppliedSeekBarDrawables helper;

    public RatingBarWithBitmap(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, ThemeAttrs.ratingBarStyle);
        ThemeUtils.applyTheme(getContext(), this);
        this.helper = new AppliedSeekBarDrawables(this);
        this.helper.applyAttributes(attributeSet, ThemeAttrs.ratingBarStyle);
    }

    @Override // android.widget.RatingBar, android.widget.ProgressBar, android.view.View
    public final synchronized void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        Bitmap bitmap = this.helper.cachedBitmap;
        if (bitmap != null) {
            // The requested width is the bitmap width times the star count, resolved against the
            // parent's spec, while the height keeps its measured value. For example, a 24-pixel
            // bitmap and 5 stars request 120 pixels, which an AT_MOST spec may lower.
            setMeasuredDimension(View.resolveSizeAndState(bitmap.getWidth() * getNumStars(), i, 0), getMeasuredHeight());
        }
    }

}
