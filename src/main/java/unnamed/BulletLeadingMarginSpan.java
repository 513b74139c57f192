/*
 * Draws a bullet in the leading margin of a span's first line and reserves style.size pixels of
 * margin on every line. bulletType 0 draws a filled circle, 1 an outlined circle, and any other
 * value a filled square. The Paint, RectF and Rect come from SharedDrawingObjects statics, so
 * instances built from the same statics share them and each draw overwrites them.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

public final class BulletLeadingMarginSpan implements LeadingMarginSpan {
    /**
     * Only on API 25 is the horizontal position taken from bulletType times size instead of the x
     * given by the layout.
     */
    public static final boolean IS_API_25 = Build.VERSION_CODES.N_MR1 == Build.VERSION.SDK_INT;
    public final MarginStyle style;
    public final int bulletType;
    public final Paint paint;
    public final RectF ovalRect;
    public final Rect rect;

    public BulletLeadingMarginSpan(MarginStyle style, int type) {
        this.paint = SharedDrawingObjects.PAINT;
        this.ovalRect = SharedDrawingObjects.RECT_F;
        this.rect = SharedDrawingObjects.RECT;
        this.style = style;
        this.bulletType = type;
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        return this.style.size;
    }

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        RectF oval = this.ovalRect;
        Rect rect = this.rect;
        // Draws only on the first line of a paragraph, and only where this span begins at that
        // line's start, so wrapped lines get just the margin.
        if (first && (text instanceof Spanned) && ((Spanned) text).getSpanStart(this) == start) {
            Paint bulletPaint = this.paint;
            // Copies the text paint so the bullet's metrics and color match the text.
            bulletPaint.set(paint);
            MarginStyle style = this.style;
            style.getClass();
            int size = style.size;
            bulletPaint.setColor(bulletPaint.getColor());
            int strokeWidth = style.strokeWidth;
            // A zero width keeps the width copied from the text paint.
            if (strokeWidth != 0) {
                bulletPaint.setStrokeWidth(strokeWidth);
            }
            int saveCount = canvas.save();
            int bulletSize;
            // holds the centering inset first, then the bullet's left edge
            int left;
            int right;
            try {
                // Bullet side is half of the smaller of the margin and the rounded text height.
                // For example, size 40 and a text height of 30.3 round to 30, giving 15, so the
                // centering inset is (40 - 15) / 2 = 12.
                bulletSize = Math.min(size, (int) ((bulletPaint.descent() - bulletPaint.ascent()) + 0.5f)) / 2;
                left = (size - bulletSize) / 2;
                if (BulletLeadingMarginSpan.IS_API_25) {
                    // Example with dir 1, bulletType 1, size 40, x 0, bulletSize 15 and inset 12:
                    // shift is 40, the edges are 12 and 27, and the bullet spans 52 to 67.
                    int shift = dir < 0 ? x - (layout.getWidth() - this.bulletType * size) : this.bulletType * size - x;
                    int edgeStart = dir * left + x;
                    int edgeEnd = dir * bulletSize + edgeStart;
                    left = Math.min(edgeStart, edgeEnd) + dir * shift;
                    right = Math.max(edgeStart, edgeEnd) + dir * shift;
                } else {
                    // In right-to-left text the margin runs from x - size to x. With dir 1 and x 0
                    // this gives left 12 and right 27.
                    int bulletLeft = ((dir > 0) ? x : (x - size)) + left;
                    left = bulletLeft;
                    right = bulletLeft + bulletSize;
                }
                // Centers the bullet on the text's midline. With ascent -28, descent 7, baseline
                // 100 and bulletSize 15: the offset is (int)(-10.5 + 0.5) = -10, so the top is 100
                // - 10 - 7 = 83 and the bottom is 98.
                int bulletTop = baseline + (int) ((bulletPaint.descent() + bulletPaint.ascent()) / 2.0f + 0.5f) - bulletSize / 2;
                final int bulletBottom = bulletSize + bulletTop;
                if (this.bulletType == 0 || this.bulletType == 1) {
                    oval.set((float) left, (float) bulletTop, (float) right, (float) bulletBottom);
                    if (this.bulletType == 0) {
                        bulletPaint.setStyle(Paint.Style.FILL);
                    } else {
                        bulletPaint.setStyle(Paint.Style.STROKE);
                    }
                    canvas.drawOval(oval, bulletPaint);
                } else {
                    rect.set(left, bulletTop, right, bulletBottom);
                    bulletPaint.setStyle(Paint.Style.FILL);
                    canvas.drawRect(rect, bulletPaint);
                }
            } finally {
                // Runs in finally so the canvas state is restored even if drawing throws.
                canvas.restoreToCount(saveCount);
            }
        }
    }
}
