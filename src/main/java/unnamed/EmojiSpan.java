/*
 * Base replacement span for emoji. It measures its width by scaling the sizes stored in the
 * rasterizer's metadata table to the line height of the current paint. It also reports the paint's
 * metrics back, so the line is laid out as tall as the text.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public abstract class EmojiSpan extends ReplacementSpan {
    public final EmojiRasterizer rasterizer;
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    /**
     * Starts at -1 until getSize has run. After that it holds the scaled width as a short.
     */
    public short width = -1;
    public float scale = 1.0f;

    public EmojiSpan(EmojiRasterizer rasterizer) {
        Preconditions.checkNotNull(rasterizer, "rasterizer cannot be null");
        this.rasterizer = rasterizer;
    }

    // Scales the emoji's stored size to the line height of the paint.
    @Override
    public final int getSize(Paint paint, @SuppressLint({"UnknownNullness"}) CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        paint.getFontMetricsInt(this.fontMetrics);
        // The line height is descent minus ascent, taken as an absolute value.
        float abs = Math.abs(this.fontMetrics.descent - this.fontMetrics.ascent) * 1.0f;
        EmojiRasterizer rasterizer = this.rasterizer;
        Table metadata = rasterizer.getMetadataItem();
        int __offset = metadata.__offset(14);
        // The scale is the line height divided by the short in metadata slot 14, which reads as 0
        // when the field is absent. For example, ascent -30 and descent 10 give 40; a stored 20
        // gives scale 2.0.
        this.scale = abs / (__offset != 0 ? metadata.buffer.getShort(__offset + metadata.vtableOffset) : (short) 0);
        Table metadata1 = rasterizer.getMetadataItem();
        int __offset1 = metadata1.__offset(14);
        if (__offset1 != 0) {
            metadata1.buffer.getShort(__offset1 + metadata1.vtableOffset);
        }
        Table metadata2 = rasterizer.getMetadataItem();
        int __offset2 = metadata2.__offset(12);
        int n = __offset2 != 0 ? metadata2.buffer.getShort(__offset2 + metadata2.vtableOffset) : (short) 0;
        // The short in slot 12 is multiplied by the scale and truncated to a short. With the scale
        // of 2.0, a stored 18 gives width 36.
        this.width = (short) (n * this.scale);
        // The caller may pass null metrics. Otherwise its ascent, descent, top and bottom are
        // overwritten with the paint's values.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = this.fontMetrics.ascent;
            fontMetricsInt.descent = this.fontMetrics.descent;
            fontMetricsInt.top = this.fontMetrics.top;
            fontMetricsInt.bottom = this.fontMetrics.bottom;
        }
        return this.width;
    }
}
