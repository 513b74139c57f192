/*
 * Immutable record of one paragraph within a larger text layout: its character range, line range
 * and vertical bounds. It offers value equality and a converter from whole-text indices to
 * paragraph-local ones.
 */
package unnamed;

public final class ParagraphInfo {
    public final androidx.compose.ui.text.a paragraph;
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final int endLineIndex;
    public final float top;
    public final float bottom;

    public ParagraphInfo(androidx.compose.ui.text.a paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }

    /**
     * Clamps the index into the range startIndex to endIndex before subtracting startIndex. With
     * start 10 and end 25, index 30 gives 15, index 4 gives 0 and index 12 gives 2.
     */
    public final int toLocalIndex(int i) {
        int i2 = this.startIndex;
        return WorkDurationClamp.coerceIn(i, i2, this.endIndex) - i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphInfo)) {
            return false;
        }
        ParagraphInfo paragraphInfo = (ParagraphInfo) obj;
        // Floats are compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0.
        // This keeps equality in line with Float.hashCode.
        if (!this.paragraph.equals(paragraphInfo.paragraph) || this.startIndex != paragraphInfo.startIndex || this.endIndex != paragraphInfo.endIndex || this.startLineIndex != paragraphInfo.startLineIndex || this.endLineIndex != paragraphInfo.endLineIndex || Float.compare(this.top, paragraphInfo.top) != 0 || Float.compare(this.bottom, paragraphInfo.bottom) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines every field that equals compares, so equal instances hash alike.
        return Float.hashCode(this.bottom) + FloatHashing.mix(this.top, IntHashing.mix(this.endLineIndex, IntHashing.mix(this.startLineIndex, IntHashing.mix(this.endIndex, IntHashing.mix(this.startIndex, this.paragraph.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ParagraphInfo(paragraph=");
        sb.append(this.paragraph);
        sb.append(", startIndex=");
        sb.append(this.startIndex);
        sb.append(", endIndex=");
        sb.append(this.endIndex);
        sb.append(", startLineIndex=");
        sb.append(this.startLineIndex);
        sb.append(", endLineIndex=");
        sb.append(this.endLineIndex);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", bottom=");
        // Appends bottom and then the closing parenthesis.
        return StringBuilders.appendAndClose(sb, this.bottom, ')');
    }
}
