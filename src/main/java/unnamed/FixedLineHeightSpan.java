/*
 * Line-height span that forces every line it covers to the given height, rounded up, by rewriting
 * the font metrics ascent and descent while keeping their original proportion.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;

    public FixedLineHeightSpan(float f) {
        this.lineHeight = f;
    }

    @Override // android.text.style.LineHeightSpan
    public final void chooseHeight(CharSequence charSequence, int i, int i2, int i3, int i4, Paint.FontMetricsInt fontMetricsInt) {
        int i5 = fontMetricsInt.descent - fontMetricsInt.ascent;
        // A zero or negative font height would make the scale factor meaningless or divide by
        // zero, so the metrics stay unchanged.
        if (i5 <= 0) {
            return;
        }
        int ceil = (int) ((float) Math.ceil(this.lineHeight));
        // Example: ascent -8, descent 2 (height 10), lineHeight 14.3: ceil is 15, descent becomes
        // ceil(2 * 1.5) = 3 and ascent 3 - 15 = -12, a line exactly 15 pixels tall.
        int ceil2 = (int) Math.ceil((double) fontMetricsInt.descent * ((1.0f * ((float) ceil)) / ((float) i5)));
        fontMetricsInt.descent = ceil2;
        fontMetricsInt.ascent = ceil2 - ceil;
    }
}
