/*
 * Text span that slants text by adding a fixed amount to the paint's horizontal skew.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class SkewTextSpan extends MetricAffectingSpan {
    public final float skew;

    public SkewTextSpan(float skew) {
        this.skew = skew;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        float skew = this.skew;
        // The skew is added to the paint's current skew instead of replacing it, so nested skew
        // spans accumulate. The same change is applied for measuring below, so measured width
        // matches the drawn text.
        textPaint.setTextSkewX(textPaint.getTextSkewX() + skew);
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        float skew = this.skew;
        textPaint.setTextSkewX(textPaint.getTextSkewX() + skew);
    }
}
