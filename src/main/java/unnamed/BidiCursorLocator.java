/*
 * Maps caret offsets in an Android Layout to horizontal pixel positions, with extra handling for
 * offsets at line boundaries in bidirectional text. The constructor splits the text into
 * newline-terminated paragraphs. getHorizontalPosition finds the paragraph of a boundary offset,
 * lazily builds and caches a java.text.Bidi for it, and uses the line's visually reordered runs to
 * choose the line edge or neighbouring run where the caret goes. A scratch char array is reused
 * across paragraph analyses unless a Bidi keeps it. The cache arrays are sized once from the
 * paragraph count found at construction.
 */
package unnamed;

import android.text.Layout;
import android.text.TextUtils;

import java.text.Bidi;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class BidiCursorLocator {
    public final Layout layout;
    /**
     * Ascending exclusive end offsets of each paragraph: one past each newline, and the text
     * length for the last entry.
     */
    public final ArrayList paragraphEnds;
    /**
     * Per-paragraph Bidi, null both when not yet computed and when the paragraph needs no
     * reordering; paragraphBidiComputed tells the two cases apart.
     */
    public final ArrayList paragraphBidiCache;
    public final boolean[] paragraphBidiComputed;
    /**
     * Scratch buffer for paragraph characters, reused between paragraphs while no Bidi keeps it.
     */
    public char[] charBuffer;

    public BidiCursorLocator(Layout layout) {
        this.layout = layout;
        ArrayList ends = new ArrayList();
        int paragraphEnd = 0;
        // A negative search result means no further newline, so the paragraph runs to the end of
        // the text. Otherwise the end moves past the newline so the next search starts in the
        // following paragraph; a newline at index 2 gives the entry 3. The loop stops once an end
        // reaches the text length, so there is always at least one entry.
        do {
            paragraphEnd = UrlUtils.indexOf('\n', paragraphEnd, 4, this.layout.getText());
            if (paragraphEnd < 0) {
                paragraphEnd = this.layout.getText().length();
            } else {
                paragraphEnd++;
            }
            ends.add(Integer.valueOf(paragraphEnd));
        } while (paragraphEnd < this.layout.getText().length());
        paragraphEnds = ends;
        int size = paragraphEnds.size();
        // Pre-filled with nulls so that set(paragraph, ...) works for any paragraph index.
        ArrayList cache = new ArrayList(size);
        for (int index = 0; index < size; index++) {
            cache.add(null);
        }
        this.paragraphBidiCache = cache;
        this.paragraphBidiComputed = new boolean[paragraphEnds.size()];
        paragraphEnds.size();
    }

    /**
     * Clamps the offset to the end of its line before asking the layout for the primary or
     * secondary caret position.
     */
    public final float getOffsetHorizontal(int offset, boolean usePrimaryDirection) {
        Layout layout = this.layout;
        int lineEnd = layout.getLineEnd(layout.getLineForOffset(offset));
        if (offset > lineEnd) {
            offset = lineEnd;
        }
        if (usePrimaryDirection) {
            return layout.getPrimaryHorizontal(offset);
        }
        return layout.getSecondaryHorizontal(offset);
    }

    /**
     * Walks end back toward start past space, newline and the Unicode spaces U+1680, U+2000 to
     * U+200A except U+2007, U+205F and U+3000. It returns the offset just after the last visible
     * character, or start if the whole range is whitespace.
     */
    public final int skipTrailingWhitespace(int end, int start) {
        for (; end > start; end--) {
            char charAt = this.layout.getText().charAt(end - 1);
            if (charAt != ' ' && charAt != '\n' && charAt != 5760
                    && (Intrinsics.compare(charAt, 8192) < 0 || Intrinsics.compare(charAt, 8202) > 0 || charAt == 8199)
                    && charAt != 8287 && charAt != 12288) {
                return end;
            }
        }
        return end;
    }

    /**
     * Non-upstream offsets go straight to the layout. Upstream offsets at a line start or end,
     * other than 0 and the text length, are resolved against the bidi runs of that line.
     */
    public final float getHorizontalPosition(int offset, boolean usePrimaryDirection, boolean upstream) {
        if (!upstream) {
            return getOffsetHorizontal(offset, usePrimaryDirection);
        }
        Layout layout = this.layout;
        int line;
        if (offset <= 0) {
            line = 0;
        } else if (offset >= layout.getText().length()) {
            line = layout.getLineCount() - 1;
        } else {
            line = layout.getLineForOffset(offset);
            int lineStart = layout.getLineStart(line);
            int lineEnd = layout.getLineEnd(line);
            // An upstream offset at a line start belongs to the end of the previous line, so the
            // line index steps back; offset 0 never gets here, so the result is never negative.
            if (lineStart == offset || lineEnd == offset) {
                if (lineStart != offset) {
                    if (!upstream) {
                        line++;
                    }
                } else if (upstream) {
                    line--;
                }
            }
        }
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        // Offsets strictly inside the line have a single caret position, so the layout answers
        // directly.
        if (offset != lineStart && offset != lineEnd) {
            return getOffsetHorizontal(offset, usePrimaryDirection);
        }
        if (offset != 0 && offset != layout.getText().length()) {
            // An exact match at index i means the offset ends paragraph i and so starts paragraph
            // i + 1. A miss gives the insertion point, which is the paragraph containing the
            // offset. With ends [3, 5], offset 4 gives paragraph 1. Offset 3 also gives 1, and the
            // upstream step below moves it back to paragraph 0, whose end it is.
            int searchResult = CollectionUtils.binarySearch(this.paragraphEnds, Integer.valueOf(offset));
            int paragraph = searchResult < 0 ? -(searchResult + 1) : searchResult + 1;
            if (upstream && paragraph > 0) {
                if (offset == ((Number) this.paragraphEnds.get(paragraph - 1)).intValue()) {
                    paragraph--;
                }
            }
            // Direction -1 is Layout.DIR_RIGHT_TO_LEFT. It is read from the line holding the
            // paragraph's first character.
            boolean isRtl = layout.getParagraphDirection(layout.getLineForOffset(
                    paragraph == 0 ? 0 : ((Number) this.paragraphEnds.get(paragraph - 1)).intValue())) == -1;
            // The line Bidi covers only the visible part, so trailing whitespace does not form a
            // run of its own.
            int visibleEnd = skipTrailingWhitespace(lineEnd, lineStart);
            int paragraphStart = paragraph == 0 ? 0 : ((Number) this.paragraphEnds.get(paragraph - 1)).intValue();
            // The paragraph Bidi covers only the paragraph's characters, so the line bounds are
            // converted to paragraph-relative offsets.
            int lineStartInParagraph = lineStart - paragraphStart;
            int visibleEndInParagraph = visibleEnd - paragraphStart;
            Bidi bidi;
            if (this.paragraphBidiComputed[paragraph]) {
                bidi = (Bidi) this.paragraphBidiCache.get(paragraph);
            } else {
                int start = paragraph == 0 ? 0 : ((Number) this.paragraphEnds.get(paragraph - 1)).intValue();
                int end = ((Number) this.paragraphEnds.get(paragraph)).intValue();
                int length = end - start;
                char[] buffer = this.charBuffer;
                // The buffer is replaced only when it is too short. A longer buffer is reused as
                // is, because length is passed separately.
                if (buffer == null || buffer.length < length) {
                    buffer = new char[length];
                }
                TextUtils.getChars(layout.getText(), start, end, buffer, 0);
                if (Bidi.requiresBidi(buffer, 0, length)) {
                    // Flag 1 is Bidi.DIRECTION_RIGHT_TO_LEFT and 0 is
                    // Bidi.DIRECTION_LEFT_TO_RIGHT, following the layout's paragraph direction.
                    int flags = layout.getParagraphDirection(layout.getLineForOffset(start)) == -1 ? 1 : 0;
                    bidi = new Bidi(buffer, 0, null, 0, length, flags);
                    // A single run needs no reordering, so it is cached as null like plain text.
                    if (bidi.getRunCount() == 1) {
                        bidi = null;
                    }
                } else {
                    bidi = null;
                }
                // The result is cached even when it is null, so each paragraph is analysed at most
                // once.
                this.paragraphBidiCache.set(paragraph, bidi);
                this.paragraphBidiComputed[paragraph] = true;
                if (bidi != null) {
                    // The buffer is kept by the Bidi, so it must not be reused
                    buffer = buffer == this.charBuffer ? null : this.charBuffer;
                }
                this.charBuffer = buffer;
            }
            // Run offsets from a line Bidi are relative to the line, so lineStart is added to make
            // them absolute. An odd embedding level marks a right-to-left run.
            Bidi lineBidi = bidi != null ? bidi.createLineBidi(lineStartInParagraph, visibleEndInParagraph) : null;
            if (lineBidi != null && lineBidi.getRunCount() != 1) {
                int runCount = lineBidi.getRunCount();
                BidiRun[] runs = new BidiRun[runCount];
                for (int runIndex = 0; runIndex < runCount; runIndex++) {
                    runs[runIndex] = new BidiRun(lineBidi.getRunStart(runIndex) + lineStart,
                            lineBidi.getRunLimit(runIndex) + lineStart, lineBidi.getRunLevel(runIndex) % 2 == 1);
                }
                int levelCount = lineBidi.getRunCount();
                byte[] levels = new byte[levelCount];
                for (int runIndex = 0; runIndex < levelCount; runIndex++) {
                    levels[runIndex] = (byte) lineBidi.getRunLevel(runIndex);
                }
                // After reordering, runs are in visual order from left to right: index 0 is the
                // leftmost run and runCount - 1 the rightmost.
                Bidi.reorderVisually(levels, 0, runs, 0, runCount);
                // At a line start the caret attaches to the run that begins there. The working
                // direction may be flipped according to the requested caret and that run's
                // direction. The caret then goes to a line edge if the run is outermost on that
                // side, or else to the start of its visual neighbour.
                if (offset == lineStart) {
                    int found = -1;
                    for (int candidate = 0; candidate < runCount; candidate++) {
                        if (runs[candidate].start == offset) {
                            found = candidate;
                            break;
                        }
                    }
                    BidiRun match = runs[found];
                    if (usePrimaryDirection || isRtl == match.isRtl) {
                        isRtl = !isRtl;
                    }
                    if (found == 0 && isRtl) {
                        return layout.getLineLeft(line);
                    }
                    if (found == runCount - 1 && !isRtl) {
                        return layout.getLineRight(line);
                    }
                    if (isRtl) {
                        return layout.getPrimaryHorizontal(runs[found - 1].start);
                    }
                    return layout.getPrimaryHorizontal(runs[found + 1].start);
                }
                // Offsets in trailing whitespace are pulled back to the visible end so that they
                // match the end of a run.
                if (offset > visibleEnd) {
                    offset = skipTrailingWhitespace(offset, lineStart);
                }
                int found = -1;
                for (int candidate = 0; candidate < runCount; candidate++) {
                    if (runs[candidate].end == offset) {
                        found = candidate;
                        break;
                    }
                }
                BidiRun match = runs[found];
                // Unlike the line-start case, the direction flips here only for the secondary
                // caret, and only when the run direction differs from the paragraph's.
                if (!usePrimaryDirection && isRtl != match.isRtl) {
                    isRtl = !isRtl;
                }
                if (found == 0 && isRtl) {
                    return layout.getLineLeft(line);
                }
                if (found == runCount - 1 && !isRtl) {
                    return layout.getLineRight(line);
                }
                if (isRtl) {
                    return layout.getPrimaryHorizontal(runs[found - 1].end);
                }
                return layout.getPrimaryHorizontal(runs[found + 1].end);
            }
            // With no multi-run line Bidi, the caret goes to the left or right edge of the line.
            // The side depends on the direction of the character at the line start and on whether
            // the offset is the line start or the line end.
            boolean isRtlCharAt = layout.isRtlCharAt(lineStart);
            if (usePrimaryDirection || isRtl == isRtlCharAt) {
                isRtl = !isRtl;
            }
            boolean useLeft;
            if (offset == lineStart) {
                useLeft = isRtl;
            } else {
                useLeft = !isRtl;
            }
            if (useLeft) {
                return layout.getLineLeft(line);
            }
            return layout.getLineRight(line);
        }
        // Offsets 0 and the text length take the plain layout position.
        return getOffsetHorizontal(offset, usePrimaryDirection);
    }

    /**
     * Immutable run covering absolute offsets [start, end) with its direction; equality and the
     * hash cover all three fields.
     */
    public static final class BidiRun {
        public final int start;
        public final int end;
        public final boolean isRtl;

        public BidiRun(int start, int end, boolean isRtl) {
            this.start = start;
            this.end = end;
            this.isRtl = isRtl;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BidiRun)) {
                return false;
            }
            BidiRun bidiRun = (BidiRun) obj;
            if (this.start != bidiRun.start) {
                return false;
            }
            if (this.end != bidiRun.end) {
                return false;
            }
            if (this.isRtl != bidiRun.isRtl) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return Boolean.hashCode(this.isRtl) + HashCodeUtils.combine(this.end, Integer.hashCode(this.start) * 31, 31);
        }

        @Override
        public final String toString() {
            int start = this.start;
            int end = this.end;
            boolean isRtl = this.isRtl;
            StringBuilder builder = new StringBuilder("BidiRun(start=");
            builder.append(start);
            builder.append(", end=");
            builder.append(end);
            builder.append(", isRtl=");
            return StringBuilderUtils.appendLast(builder, isRtl, ')');
        }
    }
}
