/*
 * Splits laid-out text into page-sized segments for stepping forward and backward.
 * getNextLineOffsets and getPreviousLineOffsets take one page to be the rounded height of node's
 * bounds. They use layoutResult to find where that page ends, snap that point with
 * findLineBoundary and return getRange of the result. Both read the shared layoutResult and node
 * fields, which must be assigned before any call, because a null field raises the
 * uninitialized-property exception. Empty text, or a start already at the end being moved toward,
 * gives null.
 */
package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class TextLayoutNavigator extends TextSegmenterBase {
    public final static ResolvedTextDirection RTL_DIRECTION;
    public final static ResolvedTextDirection LTR_DIRECTION;
    public static TextLayoutNavigator instance;
    public b09 layoutResult;
    public FilterItem node;

    static {
        RTL_DIRECTION = ResolvedTextDirection.Rtl;
        LTR_DIRECTION = ResolvedTextDirection.Ltr;
    }

    /**
     * When the given direction differs from layoutResult.e of c(index), the result is c(index)
     * itself. Otherwise the result is worked out from the paragraph that holds index.
     */
    public final int findLineBoundary(int index, ResolvedTextDirection resolvedTextDirection) {
        int i;
        b09 layoutResult = this.layoutResult;
        if (layoutResult != null) {
            int lineStart = layoutResult.c(index);
            b09 tLR = this.layoutResult;
            if (tLR != null) {
                if (resolvedTextDirection != tLR.e(lineStart)) {
                    b09 layoutResult3 = this.layoutResult;
                    if (layoutResult3 != null) {
                        i = layoutResult3.c(index);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                        throw null;
                    }
                } else {
                    b09 textLayoutResult = this.layoutResult;
                    if (textLayoutResult != null) {
                        // The paragraph is chosen with us5.b over the list h. index is made local
                        // by subtracting paragraphInfo.d, and the paragraph's d_3.e value is
                        // shifted back by paragraphInfo.b.
                        androidx.compose.ui.text.f multiParagraph = textLayoutResult.b;
                        multiParagraph.b(index);
                        ArrayList arrayList = multiParagraph.h;
                        vi6 paragraphInfo = (vi6) arrayList.get(us5.b(index, arrayList));
                        androidx.compose.ui.text.a paragraph = paragraphInfo.a;
                        int offset = index - paragraphInfo.d;
                        i = paragraph.d_3.e(offset) + paragraphInfo.b;
                        // One is then subtracted. For example, paragraphInfo.d of 10 and index 15
                        // give offset 5; if d_3.e(5) is 8 and paragraphInfo.b is 10, the result is
                        // 17.
                        i = i - 1;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
            throw null;
        }
        return i;
    }

    @Override
    public final int[] getNextLineOffsets(int startFrom) {
        int lineForOffset;
        int[] offsets = null;
        // Empty text, or a start at or past the end, leaves nothing to move forward over.
        if (getText().length() <= 0) {
            offsets = null;
        } else if (startFrom >= getText().length()) {
            offsets = null;
        } else {
            // Height of the node's bounds is the distance of one page
            int round;
            try {
                FilterItem bounds = node;
                if (bounds != null) {
                    bd7 rect = bounds.getBounds();
                    round = Math.round(rect.d - rect.b);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("node");
                    throw null;
                }
            } catch (IllegalStateException e) {
                return null;
            }

            // A negative startFrom is raised to 0 so that the lookups get a valid offset.
            int start = StrictMath.max(0, startFrom);
            b09 tLR = layoutResult;
            if (tLR != null) {
                lineForOffset = tLR.a(start);
                b09 tLR2 = layoutResult;
                if (tLR2 != null) {
                    // f2 is the d value of the start's line plus one page height. For example, 40
                    // with a page of 600 gives 640.
                    float f2 = tLR2.d(lineForOffset) + round;
                    b09 tLR3 = layoutResult;
                    if (tLR3 != null) {
                        if (tLR3 != null) {
                            // While f2 is below the d value at index b.f - 1, lineForOffset
                            // becomes b(f2). Otherwise the page reaches the end, lineForOffset
                            // becomes b.f, and so lineForOffset - 1 below is b.f - 1.
                            if (f2 < tLR3.d(tLR3.b.f - 1)) {
                                b09 tLRes = layoutResult;
                                if (tLRes != null) {
                                    lineForOffset = tLRes.b(f2);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                                    throw null;
                                }
                            } else {
                                b09 tLRes2 = layoutResult;
                                if (tLRes2 != null) {
                                    lineForOffset = tLRes2.b.f;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                                    throw null;
                                }
                            }
                            // The boundary is taken at lineForOffset - 1 with the Ltr direction,
                            // and the range ends one past that boundary.
                            int lineStart = findLineBoundary(lineForOffset - 1, LTR_DIRECTION);
                            offsets = getRange(start, lineStart + 1);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                throw null;
            }
        }

        return offsets;
    }

    @Override
    public final int[] getPreviousLineOffsets(int startFrom) {
        int lineForOffset;
        int[] offsets = null;
        // A start at or before 0 leaves nothing to move back over.
        if (getText().length() <= 0) {
            offsets = null;
        } else if (startFrom <= 0) {
            offsets = null;
        } else {
            int round;
            try {
                FilterItem bounds = node;
                if (bounds != null) {
                    bd7 rect = bounds.getBounds();
                    round = Math.round(rect.d - rect.b);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("node");
                    throw null;
                }
            } catch (IllegalStateException e) {
                return null;
            }

            int length = getText().length();
            // end is capped at the text length, so a startFrom that is too large still maps to a
            // valid offset.
            int end = StrictMath.min(length, startFrom);
            int line = 0;
            b09 tLR = layoutResult;
            if (tLR != null) {
                lineForOffset = tLR.a(end);
                b09 tLR2 = layoutResult;
                if (tLR2 != null) {
                    // f3 lies one page above the d value of end's line. When f3 is not positive,
                    // line stays 0 and the segment starts at the top.
                    float f3 = tLR2.d(lineForOffset) - round;
                    if (f3 > 0.0F) {
                        b09 tLR3 = layoutResult;
                        if (tLR3 != null) {
                            line = tLR3.b(f3);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                            throw null;
                        }
                    }

                    if (end == getText().length() && line < lineForOffset) {
                        line = line + 1;
                    }

                    // Unlike the forward case, the Rtl direction is passed here, and the snapped
                    // value starts the range that ends at end.
                    lineForOffset = findLineBoundary(line, RTL_DIRECTION);
                    offsets = getRange(lineForOffset, end);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("layoutResult");
                throw null;
            }
        }

        return offsets;
    }

    public TextLayoutNavigator(int minAnticipatedSurrogatePairCount) {
        super(minAnticipatedSurrogatePairCount);
    }
}
