/*
 * Wraps one finished text layout: the input, the multi-paragraph layout and the packed size, plus
 * baselines and placeholders read once in the constructor. Each query maps an offset, a vertical
 * position or a global line index to a paragraph entry. It then asks that paragraph's platform
 * layout in local terms and shifts the answer back by the paragraph's start line, start index or
 * top. getLineForOffset and getLineForVertical clamp out-of-range input to the first or last
 * paragraph, while getParagraphDirection fails on it.
 */
package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class TextLayoutResult {

    public final androidx.compose.ui.text.n layoutInput;
    public final androidx.compose.ui.text.f multiParagraph;
    public final long size;
    public final float firstBaseline;
    public final float lastBaseline;
    public final ArrayList placeholderRects;

    public TextLayoutResult(androidx.compose.ui.text.n layoutInput, androidx.compose.ui.text.f multiParagraph, long size) {
        this.layoutInput = layoutInput;
        this.multiParagraph = multiParagraph;
        this.size = size;
        ArrayList arrayList = multiParagraph.h;
        // An empty paragraph list gives both baselines as 0. The first baseline is the first
        // paragraph's own value with no top added, but the last baseline adds the last paragraph's
        // top. For example, value 12 at top 40 gives 52.
        this.firstBaseline = arrayList.isEmpty() ? 0.0f : ((ParagraphInfo) arrayList.get(0)).paragraph.b();
        float lastBaseline = 0.0f;
        if (!arrayList.isEmpty()) {
            ParagraphInfo last = (ParagraphInfo) CollectionUtils2.last(arrayList);
            lastBaseline = last.paragraph.d() + last.top;
        }
        this.lastBaseline = lastBaseline;
        this.placeholderRects = multiParagraph.g;
    }

    public final int getLineForOffset(int offset) {
        androidx.compose.ui.text.f fVar = this.multiParagraph;
        ArrayList arrayList = fVar.h;
        int index;
        // An offset at or past the length picks the last paragraph and a negative offset picks the
        // first, but the offset is still passed to toLocalIndex unchanged.
        if (offset >= fVar.a.a.d.length()) {
            index = CollectionUtils.lastIndex(arrayList);
        } else if (offset < 0) {
            index = 0;
        } else {
            index = ParagraphSearch.indexOf(offset, arrayList);
        }
        ParagraphInfo info = (ParagraphInfo) arrayList.get(index);
        return info.paragraph.d_3.layout.getLineForOffset(info.toLocalIndex(offset)) + info.startLineIndex;
    }

    public final int getLineForVertical(float vertical) {
        ArrayList arrayList = this.multiParagraph.h;
        int index = 0;
        // A position at or above 0 maps to the first paragraph, and one at or below the last
        // bottom maps to the last.
        if (!(vertical <= 0.0f)) {
            if (!(vertical >= ((ParagraphInfo) CollectionUtils2.last(arrayList)).bottom)) {
                int low = 0;
                int high = arrayList.size() - 1;
                // binary search for the paragraph whose [top, bottom) range holds the position
                while (true) {
                    if (low <= high) {
                        int mid = (low + high) >>> 1;
                        ParagraphInfo info = (ParagraphInfo) arrayList.get(mid);
                        if (info.top <= vertical) {
                            if (info.bottom <= vertical) {
                                low = mid + 1;
                            } else {
                                index = mid;
                                break;
                            }
                        } else {
                            high = mid - 1;
                        }
                    } else {
                        // When no [top, bottom) range holds the position, the result is -(low +
                        // 1), and the get below needs a valid index. This requires the ranges to
                        // leave no gaps.
                        index = -(low + 1);
                        break;
                    }
                }
            } else {
                index = CollectionUtils.lastIndex(arrayList);
            }
        }
        ParagraphInfo info = (ParagraphInfo) arrayList.get(index);
        int startLineIndex = info.startLineIndex;
        // A paragraph with equal start and end indices has no lines to search, so its start line
        // is returned directly.
        if (info.endIndex - info.startIndex == 0) {
            return startLineIndex;
        }
        // The position is made local by subtracting top, truncating to int and removing the top
        // padding. For example, 130.7 at top 100 with padding 4 looks up 26.
        float f = vertical - info.top;
        ParagraphLayout paragraphLayout = info.paragraph.d_3;
        return paragraphLayout.layout.getLineForVertical((int) f - paragraphLayout.topPadding) + startLineIndex;
    }

    public final int getLineStart(int lineIndex) {
        androidx.compose.ui.text.f fVar = this.multiParagraph;
        fVar.b(lineIndex);
        ArrayList arrayList = fVar.h;
        ParagraphInfo info = (ParagraphInfo) arrayList.get(ParagraphSearch.indexOfLine(lineIndex, arrayList));
        // Adding startIndex turns the local offset into a global one. For example, local 3 in a
        // paragraph starting at 20 gives 23.
        return info.paragraph.d_3.layout.getLineStart(lineIndex - info.startLineIndex) + info.startIndex;
    }

    public final float getLineTop(int lineIndex) {
        androidx.compose.ui.text.f fVar = this.multiParagraph;
        fVar.b(lineIndex);
        ArrayList arrayList = fVar.h;
        ParagraphInfo info = (ParagraphInfo) arrayList.get(ParagraphSearch.indexOfLine(lineIndex, arrayList));
        ParagraphLayout paragraphLayout = info.paragraph.d_3;
        return paragraphLayout.getLineTop(lineIndex - info.startLineIndex) + info.top;
    }

    public final ResolvedTextDirection getParagraphDirection(int offset) {
        androidx.compose.ui.text.f fVar = this.multiParagraph;
        ArrayList arrayList = fVar.h;
        androidx.compose.ui.text.g input = fVar.a;
        boolean z = false;
        // Unlike getLineForOffset, an offset equal to the length is valid here and maps to the
        // last paragraph.
        if (offset >= 0 && offset <= input.a.d.length()) {
            z = true;
        }
        if (!z) {
            Require.fail(BoundsMessage.build(offset, "offset(", ") is out of bounds [0, ").append(input.a.d.length()).append(']').toString());
        }
        ParagraphInfo info = (ParagraphInfo) arrayList.get(offset == fVar.a.a.d.length()
                ? CollectionUtils.lastIndex(arrayList) : ParagraphSearch.indexOf(offset, arrayList));
        int localIndex = info.toLocalIndex(offset);
        ParagraphLayout paragraphLayout = info.paragraph.d_3;
        int lineForOffset = paragraphLayout.layout.getLineForOffset(localIndex);
        // Only a platform direction of 1 gives Ltr; every other value gives Rtl.
        if (paragraphLayout.layout.getParagraphDirection(lineForOffset) == 1) {
            return ResolvedTextDirection.Ltr;
        }
        return ResolvedTextDirection.Rtl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TextLayoutResult) {
                TextLayoutResult textLayoutResult = (TextLayoutResult) o;
                if (Intrinsics.areEqual(this.layoutInput, textLayoutResult.layoutInput) && this.multiParagraph.equals(textLayoutResult.multiParagraph) && PackedSize.areEqual(this.size, textLayoutResult.size)) {
                    if (this.firstBaseline == textLayoutResult.firstBaseline && this.lastBaseline == textLayoutResult.lastBaseline && Intrinsics.areEqual(this.placeholderRects, textLayoutResult.placeholderRects)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.placeholderRects.hashCode() + IntHashUtils.combine(this.lastBaseline, IntHashUtils.combine(this.firstBaseline, LongHashUtils.combine(this.size, (this.multiParagraph.hashCode() + (this.layoutInput.hashCode() * 31)) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "TextLayoutResult(layoutInput=" + this.layoutInput + ", multiParagraph=" + this.multiParagraph + ", size=" + ((Object) PackedSize.toDisplayString(this.size)) + ", firstBaseline=" + this.firstBaseline + ", lastBaseline=" + this.lastBaseline + ", placeholderRects=" + this.placeholderRects + ")";
    }
}
