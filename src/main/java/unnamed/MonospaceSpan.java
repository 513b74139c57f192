/*
 * Text span that draws text in a monospace typeface at 87 percent of the current size. When
 * drawing, it also sets the background color from the text color passed through Action.applyAlpha
 * with 25.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class MonospaceSpan extends MetricAffectingSpan {
    public final MarginStyle style;

    public MonospaceSpan(MarginStyle style) {
        this.style = style;
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        style.getClass();
        textPaint.setTypeface(Typeface.MONOSPACE);
        // Uses the same font change as updateDrawState, so measured widths match drawn glyphs. For
        // example, a 16 px size becomes 13.92 px.
        textPaint.setTextSize(textPaint.getTextSize() * 0.87f);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        MarginStyle style = this.style;
        style.getClass();
        textPaint.setTypeface(Typeface.MONOSPACE);
        textPaint.setTextSize(textPaint.getTextSize() * 0.87f);
        style.getClass();
        textPaint.bgColor = Action.applyAlpha(textPaint.getColor(), 25);
    }

}
