/*
 * Measures the pixel bounds of a text range, splitting a Spanned range at metric-affecting span
 * boundaries and adding up per-segment widths, and otherwise asking the paint once.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextBoundsMeasurer {
    // Measures span by span when metric-affecting spans are present in the range.
    public static final Rect measureTextBounds(TextPaint paint, CharSequence text, int start, int end) {
        Rect bounds = new Rect();
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            // Searching from start - 1 lets a transition exactly at start count; a result equal to
            // end means no such span changes inside the range.
            if (spanned.nextSpanTransition(start - 1, end, MetricAffectingSpan.class) != end) {
                Rect tmp = new Rect();
                TextPaint workPaint = new TextPaint();
                while (start < end) {
                    int spanEnd = spanned.nextSpanTransition(start, end, MetricAffectingSpan.class);
                    MetricAffectingSpan[] spans = spanned.getSpans(start, spanEnd, MetricAffectingSpan.class);
                    // Resetting from the base paint keeps one segment's span changes from leaking
                    // into the next; empty spans are skipped.
                    workPaint.set(paint);
                    for (MetricAffectingSpan span : spans) {
                        if (spanned.getSpanStart(span) != spanned.getSpanEnd(span)) {
                            span.updateMeasureState(workPaint);
                        }
                    }
                    // The CharSequence overload of getTextBounds exists from API 29; older
                    // versions need a String copy.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        workPaint.getTextBounds(text, start, spanEnd, tmp);
                    } else {
                        workPaint.getTextBounds(text.toString(), start, spanEnd, tmp);
                    }
                    // left stays 0, so right becomes the summed width, e.g. segments 10 and 12
                    // wide give right = 22; top and bottom start at 0, so the result always spans
                    // the baseline.
                    bounds.right += tmp.width();
                    bounds.top = Math.min(bounds.top, tmp.top);
                    bounds.bottom = Math.max(bounds.bottom, tmp.bottom);
                    start = spanEnd;
                }
                return bounds;
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            paint.getTextBounds(text, start, end, bounds);
        } else {
            paint.getTextBounds(text.toString(), start, end, bounds);
        }
        return bounds;
    }
}
