/*
 * Draws a filled horizontal band across the margin side of each line it covers, centred vertically
 * in the line. It paints with a copy of the text paint whose colour has passed through applyAlpha.
 * getLeadingMargin returns 0, so the text itself is not indented.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class QuoteLeadingMarginSpan implements LeadingMarginSpan {
    /**
     * The rect and paint are taken from QuoteDefaults, so all instances draw with the same two
     * objects.
     */
    public final Rect rect = QuoteDefaults.RECT;

    public final Paint paint = QuoteDefaults.PAINT;

    public final MarginStyle style;

    public QuoteLeadingMarginSpan(MarginStyle marginStyle) {
        this.style = marginStyle;
    }

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        int middle = (bottom - top) / 2 + top;
        Paint other = this.paint;
        other.set(paint);
        MarginStyle style = this.style;
        style.getClass();
        other.setColor(AbstractEncoderDecoder.applyAlpha(other.getColor(), 25));
        other.setStyle(Paint.Style.FILL);
        int strokeWidth = style.strokeWidth;
        // A negative strokeWidth keeps the width copied from the text paint.
        if (strokeWidth >= 0) {
            other.setStrokeWidth(strokeWidth);
        }
        // Half the rounded stroke width, rounded again: a width of 5 halves to 2.5 and becomes 3,
        // so the band is 6 pixels tall.
        int halfHeight = (int) ((int) (other.getStrokeWidth() + 0.5f) / 2.0f + 0.5f);
        int left;
        int right;
        // For a positive direction the band runs from x to the canvas width; otherwise it spans
        // one canvas width that ends at x.
        if (dir > 0) {
            left = x;
            right = canvas.getWidth();
        } else {
            left = x - canvas.getWidth();
            right = x;
        }
        Rect rect = this.rect;
        rect.set(left, middle - halfHeight, right, middle + halfHeight);
        canvas.drawRect(rect, other);
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        return 0;
    }
}
