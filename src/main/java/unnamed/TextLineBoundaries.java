/*
 * Splits getText() into line ranges separated by '\n', walking forward or backward from an offset.
 * It returns createRange(start, end), or null when there is no line in that direction. Both
 * directions first step over any run of '\n' before measuring a line. isLineEnd marks a boundary
 * just after a non-newline character that is followed by '\n' or by the end of the text.
 */
package unnamed;

public final class TextLineBoundaries extends TextSegmenterBase {

    public static TextLineBoundaries instance;

    public TextLineBoundaries(int offsetInDocument) {
        super(offsetInDocument);
    }

    @Override
    public final int[] getNextLineRange(int offset) {
        int textLength = getText().length();
        if (textLength <= 0 || offset >= textLength) {
            return null;
        }

        if (offset < 0) {
            offset = 0;
        }

        int start;
        // Example: in "ab\n\ncd" from offset 2, the two '\n' are skipped to start 4, and the end
        // loop below stops at 6, the text end, giving (4, 6).
        for (start = offset;
             start < textLength
                     && getText().charAt(start) == '\n'
                     && (
                     getText().charAt(start) == '\n'
                             || (start != 0 && getText().charAt(start - 1) != '\n')
             );
             ++start) {
        }

        if (start < textLength) {
            int end;
            for (end = start + 1; end < textLength && !isLineEnd(end); ++end) {
            }

            return createRange(start, end);
        }

        return null;
    }

    @Override
    public final int[] getPreviousLineRange(int offset) {
        int textLength = getText().length();
        if (textLength <= 0 || offset <= 0) {
            return null;
        }

        if (offset > textLength) {
            offset = textLength;
        }

        int end;
        // Walking back from offset 4 in "ab\n\ncd" steps past both '\n' to end 2, and the start
        // loop below reaches 0, giving (0, 2).
        for (end = offset;
             end > 0
                     && getText().charAt(end - 1) == '\n'
                     && !isLineEnd(end);
             --end) {
        }

        if (end > 0) {
            int start;
            for (start = end - 1;
                 start > 0
                         && (
                         getText().charAt(start) == '\n'
                                 || (start != 0 && getText().charAt(start - 1) != '\n')
                 );
                 --start) {
            }

            return createRange(start, end);
        }

        return null;
    }

    public final boolean isLineEnd(int offset) {
        return offset > 0
                && getText().charAt(offset - 1) != '\n'
                && (offset == getText().length() || getText().charAt(offset) == '\n');
    }

}
