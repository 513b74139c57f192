/*
 * Recognises Markdown block-quote lines that begin with '>' and works out the column where the
 * quote's content starts. The nested factory opens a new quote block. tryContinue keeps an open
 * quote going on later lines. Both use isBlockQuoteMarker and the same column arithmetic.
 */
package unnamed;

public final class BlockQuoteStartParser extends DefaultBlockParser {
    public final BlockQuoteDefinition definition = new BlockQuoteDefinition();

    public static final class BlockQuoteStartFactory extends BlockStartFactory {
        @Override
        public final BlockStartResult tryStart(ParserState state, ParserState.Match matchedBlockParser) {
            int nextNonSpace = state.next_non_space;
            if (BlockQuoteStartParser.isBlockQuoteMarker(state, nextNonSpace)) {
                // Example: with column 0 and indent 2, the line "  > text" gives column 2. The '>'
                // takes one column, so newColumn is 3, and the space after it makes it 4.
                int column = state.column + state.indent;
                int newColumn = column + 1;
                CharSequence line = state.line;
                int afterMarker = nextNonSpace + 1;
                if (afterMarker < line.length()) {
                    char cCharAt = line.charAt(afterMarker);
                    // a tab or space right after '>' belongs to the marker
                    if (cCharAt == '\t' || cCharAt == ' ') {
                        newColumn = column + 2;
                    }
                }
                BlockParser[] parsers = {new BlockQuoteStartParser()};
                BlockStartResult result = new BlockStartResult(parsers);
                result.newColumn = newColumn;
                return result;
            }
            // Returning null tells the caller that no block quote starts on this line.
            return null;
        }
    }

    public static boolean isBlockQuoteMarker(ParserState state, int index) {
        CharSequence line = state.line;
        // A marker counts only with fewer than four columns of indent and an in-range index. This
        // matches the Markdown rule that four or more columns of indent start indented code.
        return state.indent < 4 && index < line.length() && line.charAt(index) == '>';
    }

    @Override
    public final BlockStart tryContinue(ParserState state) {
        int nextNonSpace = state.next_non_space;
        if (isBlockQuoteMarker(state, nextNonSpace)) {
            int column = state.column + state.indent;
            int newColumn = column + 1;
            CharSequence line = state.line;
            // Steps past '>' to look for one optional tab or space, which is consumed along with
            // the marker.
            nextNonSpace++;
            if (nextNonSpace < line.length()) {
                char cCharAt = line.charAt(nextNonSpace);
                if (cCharAt == '\t' || cCharAt == ' ') {
                    newColumn = column + 2;
                }
            }
            return new BlockStart(-1, newColumn, false);
        }
        return null;
    }

    @Override
    public final BaseVisitable getDefinition() {
        return this.definition;
    }
}
