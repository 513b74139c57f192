/*
 * Draws a text prefix in the margin of a paragraph's first line and widens the margin when the
 * prefix is wider than the style's marginWidth. drawLeadingMargin records the wider width in
 * measuredWidth, and getLeadingMargin reads it, so the widened margin takes effect on the next
 * layout after a draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

public final class PrefixedLeadingMarginSpan implements LeadingMarginSpan {
    public final MarginStyle marginStyle;
    public final String text;
    /**
     * Shared paint, overwritten from the caller's paint on each draw.
     */
    public final Paint paint = PaintCache.shared;
    public int measuredWidth;

    public PrefixedLeadingMarginSpan(MarginStyle marginStyle, String text) {
        this.marginStyle = marginStyle;
        this.text = text;
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        return Math.max(measuredWidth, marginStyle.marginWidth);
    }

    @Override
    public final void drawLeadingMargin(
            Canvas canvas,
            Paint paint,
            int x,
            int dir,
            int top,
            int baseline,
            int bottom,
            CharSequence text,
            int start,
            int end,
            boolean first,
            Layout layout
    ) {
        if (first && (text instanceof Spanned) && ((Spanned) text).getSpanStart(this) == start) {
            Paint textPaint = this.paint;
            textPaint.set(paint);

            MarginStyle style = marginStyle;
            style.getClass();
            int color = textPaint.getColor();
            textPaint.setColor(color);
            if (style.strokeWidth != 0) {
                textPaint.setStrokeWidth(style.strokeWidth);
            }

            String str = this.text;
            int w = (int) (textPaint.measureText(str) + 0.5f);
            int margin = style.marginWidth;
            if (w > margin) {
                measuredWidth = w;
                margin = w;
            } else {
                measuredWidth = 0;
            }

            // Ends the prefix at the margin's far edge. With marginWidth 40 and a prefix measuring
            // 30.4, the width rounds to 30; with dir 1 and x 0 the text starts at 10. With dir -1
            // it starts at x-30, so it ends at x.
            int px2;
            if (dir > 0) {
                px2 = margin * dir + x - w;
            } else {
                px2 = x + margin - w + margin * dir;
            }
            canvas.drawText(str, px2, baseline, textPaint);
        }
    }
}
