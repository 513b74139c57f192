/*
 * Holds a text layout: the string, its glyphs, fill and stroke paints, spacing, box size, offsets
 * and scale. Two documents are equal only when all fourteen fields match. hashCode mixes the same
 * fields with multiplier 31, so equal documents hash alike.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TextDocument extends BaseDocument {
    public final PaintDrawer fillColor;
    public final float lineHeight;
    public final PaintDrawer strokeColor;
    public final float strokeWidth;
    public final float tracking;
    public final int justification;
    public final String text;
    public final int boxWidth;
    public final int boxHeight;
    public final float baselineShift;
    public final float startOffset;
    public final float endOffset;
    public final float scale;
    public final List<Glyph> glyphs;

    public TextDocument(String text, List glyphs, int justification, PaintDrawer fillColor, float tracking,
            PaintDrawer strokeColor, float strokeWidth, float lineHeight, int boxWidth, int boxHeight,
            float baselineShift, float startOffset, float endOffset, float scale) {
        this.text = text;
        this.glyphs = glyphs;
        this.justification = justification;
        this.fillColor = fillColor;
        this.tracking = tracking;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.lineHeight = lineHeight;
        this.boxWidth = boxWidth;
        this.boxHeight = boxHeight;
        this.baselineShift = baselineShift;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.scale = scale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class check is used rather than instanceof, so a subclass instance never equals
        // a TextDocument.
        if (obj != null && TextDocument.class == obj.getClass()) {
            TextDocument textDocument = (TextDocument) obj;
            // Floats are compared with ==, so NaN never equals itself and 0.0f equals -0.0f;
            // areEqual treats two null paints as equal.
            return Intrinsics.areEqual(this.text, textDocument.text) && Intrinsics.areEqual(this.fillColor, textDocument.fillColor) && this.tracking == textDocument.tracking && Intrinsics.areEqual(this.strokeColor, textDocument.strokeColor) && this.strokeWidth == textDocument.strokeWidth && this.lineHeight == textDocument.lineHeight && this.boxWidth == textDocument.boxWidth && this.boxHeight == textDocument.boxHeight && this.baselineShift == textDocument.baselineShift && this.startOffset == textDocument.startOffset && this.endOffset == textDocument.endOffset && this.scale == textDocument.scale && this.justification == textDocument.justification && Intrinsics.areEqual(this.glyphs, textDocument.glyphs);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // text is dereferenced directly, so a null text throws here, while null paints contribute
        // 0. For example, with a text hash of h, the seed passed in before glyphs are mixed is
        // h*31.
        int hash = (ObjectHash.mix(this.glyphs, this.text.hashCode() * 31, 31) + (this.fillColor != null ? this.fillColor.hashCode() : 0)) * 31;
        hash = (FloatHash.mix(this.tracking, hash, 31) + (this.strokeColor != null ? this.strokeColor.hashCode() : 0)) * 31;
        // The nested calls mix strokeWidth, lineHeight, boxWidth, boxHeight, baselineShift,
        // startOffset, endOffset and scale in that order, each taking the previous result. The
        // justification hash is added last, without another multiply.
        return Integer.hashCode(this.justification) + FloatHash.mix(this.scale, FloatHash.mix(this.endOffset, FloatHash.mix(this.startOffset, FloatHash.mix(this.baselineShift, IntHash.mix(this.boxHeight, IntHash.mix(this.boxWidth, FloatHash.mix(this.lineHeight, FloatHash.mix(this.strokeWidth, hash, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    public TextDocument() {
        throw null;
    }
}
