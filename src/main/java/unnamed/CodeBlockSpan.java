/*
 * Styles a code block inside text. Each line gets a fixed indent from the shared style and a faint
 * background band drawn from the indent edge to the canvas edge. The text switches to a monospace
 * face at 0.87 of the current size, and both measuring and drawing apply the same change so line
 * widths match what is painted.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextPaint;
import android.text.style.LeadingMarginSpan;
import android.text.style.MetricAffectingSpan;

public final class CodeBlockSpan extends MetricAffectingSpan implements LeadingMarginSpan {

    public final MarginStyle config;

    /**
     * The rect and paint are the static objects from SharedPaintObjects, so every instance
     * overwrites the same objects on each draw call.
     */
    public final Rect bounds = SharedPaintObjects.RECT;

    public final Paint paint = SharedPaintObjects.PAINT;

    public CodeBlockSpan(MarginStyle configure) {
        config = configure;
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        return config.codeBlockMargin;
    }

    @Override
    public final void drawLeadingMargin(
            Canvas c, Paint p, int x,
            int dir, int top, int baseline,
            int bottom, CharSequence text, int st,
            int en, boolean first, Layout layout
            ) {
        int color = p.getColor();
        
        paint.setStyle(Paint.Style.FILL);
        config.getClass();
        // The fill comes from the text paint's current color passed through withAlpha with 25, so
        // the band follows the text color.
        paint.setColor(AbstractEncoderDecoder.withAlpha(color, 25));
        
        int left;
        int right;
        // A positive direction means left to right. With a 1080-wide canvas and x = 40 the band
        // spans 40..1080; in the other direction, with x = 1040, it spans -40..1040.
        if (dir > 0) {
            left = x;
            right = c.getWidth();
        } else {
            right = x;
            left = x - c.getWidth();
        }
        bounds.set(left, top, right, bottom);
        c.drawRect(bounds, paint);
        
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        config.getClass();
        tp.setTypeface(Typeface.MONOSPACE);
        // The incoming size is scaled rather than replaced, so 16 becomes 13.92.
        tp.setTextSize(tp.getTextSize() * 0.87f);
    }

    @Override
    public final void updateMeasureState(TextPaint tp) {
        config.getClass();
        tp.setTypeface(Typeface.MONOSPACE);
        tp.setTextSize(tp.getTextSize() * 0.87f);
    }
}
