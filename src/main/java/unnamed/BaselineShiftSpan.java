/*
 * Shifts text up or down by a fraction of the font's ascent, and applies the same offset while
 * measuring and while drawing so the two agree.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class BaselineShiftSpan extends MetricAffectingSpan {
    public final float ratio;

    public BaselineShiftSpan(float f) {
        this.ratio = f;
    }

    @Override // android.text.style.MetricAffectingSpan
    public final void updateDrawState(TextPaint textPaint) {
        // ascent() is negative, so a positive ratio lifts text: ascent -20.4 with ratio 0.5 gives
        // ceil(-10.2) = -10, which is added to any shift already on the paint.
        textPaint.baselineShift = (((int) ((float) Math.ceil(textPaint.ascent() * this.ratio))) + textPaint.baselineShift) - 0;
    }

    @Override // android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint textPaint) {
        textPaint.baselineShift = (((int) ((float) Math.ceil(textPaint.ascent() * this.ratio))) + textPaint.baselineShift) - 0;
    }
}
