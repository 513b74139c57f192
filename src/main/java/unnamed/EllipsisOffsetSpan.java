/*
 * Leading-margin span that takes up no margin width. When the layout's last line is ellipsized, it
 * moves that line's drawing sideways by a canvas translate, using a start plus ellipsis offset
 * from EllipsisMetrics.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;
import kotlin.jvm.internal.Intrinsics;

public final class EllipsisOffsetSpan implements LeadingMarginSpan {
    @Override // android.text.style.LeadingMarginSpan
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int i, int i2, int i3, int i4, int i5, CharSequence charSequence, int i6, int i7, boolean z, Layout layout) {
        // With no layout or paint no offset can be measured, so nothing is shifted.
        if (layout == null || paint == null) {
            return;
        }
        int lineForOffset = layout.getLineForOffset(i6);
        // Lines other than the last are drawn unshifted.
        if (lineForOffset == layout.getLineCount() - 1) {
            SpanDefaults spanDefaults = TextSpans.defaults;
            if (layout.getEllipsisCount(lineForOffset) > 0) {
                float ellipsisStart = EllipsisMetrics.lineStart(layout, lineForOffset, paint) + EllipsisMetrics.ellipsisOffset(layout, lineForOffset, paint);
                // A zero offset needs no move, so both the translate and the canvas null check are
                // skipped.
                if (ellipsisStart == 0.0f) {
                    return;
                }
                Intrinsics.checkNotNull(canvas);
                // Shifts drawing of the ellipsized last line by the computed offset
                canvas.translate(ellipsisStart, 0.0f);
            }
        }
    }

    @Override // android.text.style.LeadingMarginSpan
    public final int getLeadingMargin(boolean z) {
        // Zero means the span reserves no indent; its only effect is the translate in
        // drawLeadingMargin.
        return 0;
    }
}
