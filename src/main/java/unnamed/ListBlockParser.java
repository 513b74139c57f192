package unnamed;

import org.commonmark.internal.ParagraphParser;

/**
 * Block parser for a bullet or ordered list; it tracks blank lines to decide whether the list
 * stays tight.
 */
public final class ListBlockParser extends DefaultBlockParser {
    public final ListBlock listBlock;
    public int linesSinceBlank;
    public boolean sawBlankLine;

    public static final class ListMarkerMatch {
        public final ListBlock block;
        public final int position;

        public ListMarkerMatch(ListBlock block2, int i) {
            this.block = block2;
            this.position = i;
        }
    }

    public static final class ListItemMatch {
        public final ListBlock block;
        public final int indent;

        public ListItemMatch(ListBlock block2, int i) {
            this.block = block2;
            this.indent = i;
        }
    }

    /**
     * Detects a list marker at the start of a line and opens or continues a list.
     */
    public static final class ListBlockParserFactory extends BlockParserFactory {
        @Override
        public final BlockStart tryStart(ParserState parserState, ParserState.ParserContext parserContext) {
            BlockParser matchedParser = parserContext.blockParser;
            int indent = parserState.indent;
            // Four or more columns of indent is indented code, not a list marker.
            if (indent < 4) {
                int nextNonSpace = parserState.nextNonSpace;
                int column = parserState.column + indent;
                StringBuilder paragraph;
                // An open paragraph with no text counts as no paragraph, so the interruption rules
                // below do not apply.
                if (!(matchedParser instanceof ParagraphParser)
                        || (paragraph = ((ParagraphParser) matchedParser).linkReferenceDefinitionParser.paragraph).length() == 0) {
                    paragraph = null;
                }
                boolean hasContent = paragraph != null;
                CharSequence line = parserState.line;
                char marker = line.charAt(nextNonSpace);
                ListMarkerMatch listMarkerMatch;
                markerParse: {
                    if (marker == '*' || marker == '+' || marker == '-') {
                        int afterMarker = nextNonSpace + 1;
                        char next;
                        // A bullet must be followed by a space, a tab or the end of the line; "-x"
                        // is not a list item.
                        if (afterMarker < line.length() && (next = line.charAt(afterMarker)) != '\t' && next != ' ') {
                            listMarkerMatch = null;
                        } else {
                            BulletList bulletList = new BulletList();
                            bulletList.bulletChar = marker;
                            listMarkerMatch = new ListMarkerMatch(bulletList, afterMarker);
                        }
                    } else {
                        int length = line.length();
                        int i = nextNonSpace;
                        int digits = 0;
                        while (i < length) {
                            char charAt = line.charAt(i);
                            // Digits run until ')' or '.'; any other character, or a tenth digit,
                            // means no ordered marker.
                            if (charAt != ')' && charAt != '.') {
                                // At most nine digits make up an ordered list number
                                if (charAt >= '0' && charAt <= '9' && ++digits <= 9) {
                                    i++;
                                    continue;
                                }
                                break;
                            }
                            // A delimiter with no digits before it, like ".", is not a marker.
                            if (digits >= 1) {
                                int afterMarker = i + 1;
                                if (afterMarker < line.length()) {
                                    char next = line.charAt(afterMarker);
                                    if (next != '\t' && next != ' ') {
                                        break;
                                    }
                                }
                                String substring = line.subSequence(nextNonSpace, i).toString();
                                OrderedList orderedList = new OrderedList();
                                // At most nine digits keeps parseInt within int range, e.g.
                                // "999999999" fits.
                                orderedList.startNumber = Integer.parseInt(substring);
                                orderedList.delimiter = charAt;
                                listMarkerMatch = new ListMarkerMatch(orderedList, afterMarker);
                                break markerParse;
                            }
                            break;
                        }
                        listMarkerMatch = null;
                    }
                }
                ListItemMatch listItemMatch;
                itemParse: {
                    if (listMarkerMatch != null) {
                        ListBlock listBlock2 = listMarkerMatch.block;
                        int position = listMarkerMatch.position;
                        // Column just past the marker, with tabs in the leading indent already
                        // counted in column.
                        int markerColumn = position - nextNonSpace + column;
                        int length = line.length();
                        int contentColumn = markerColumn;
                        while (true) {
                            boolean hasText;
                            if (position < length) {
                                char charAt = line.charAt(position);
                                if (charAt == '\t') {
                                    // A tab advances to the next multiple of 4, e.g. column 5
                                    // becomes 8.
                                    contentColumn = 4 - contentColumn % 4 + contentColumn;
                                    position++;
                                    continue;
                                }
                                if (charAt == ' ') {
                                    contentColumn++;
                                    position++;
                                    continue;
                                }
                                hasText = true;
                            } else {
                                hasText = false;
                            }
                            // Inside a paragraph only an empty-free list starting at 1 may interrupt it
                            if (hasContent && (listBlock2 instanceof OrderedList && ((OrderedList) listBlock2).startNumber != 1 || !hasText)) {
                                break;
                            }
                            // With no text, or more than four spaces after the marker, content
                            // starts one column past the marker so the extra spaces can form
                            // indented code; e.g. marker ending at 2 with content at 8 gives 3.
                            int itemIndent = !hasText || contentColumn - markerColumn > 4 ? markerColumn + 1 : contentColumn;
                            listItemMatch = new ListItemMatch(listBlock2, itemIndent);
                            break itemParse;
                        }
                    }
                    listItemMatch = null;
                }
                if (listItemMatch != null) {
                    ListBlock listBlock3 = listItemMatch.block;
                    int i6 = listItemMatch.indent;
                    // The read-ahead handler skips from the current column to where the item
                    // content begins.
                    ReadAheadHandler readAheadHandler = new ReadAheadHandler(i6 - parserState.column);
                    if (matchedParser instanceof ListBlockParser) {
                        ListBlock currentList = ((ListBlockParser) matchedParser).listBlock;
                        // Continue the open list when the new marker matches it
                        if (currentList instanceof BulletList && listBlock3 instanceof BulletList
                                ? Character.valueOf(((BulletList) currentList).bulletChar).equals(Character.valueOf(((BulletList) listBlock3).bulletChar))
                                : currentList instanceof OrderedList && listBlock3 instanceof OrderedList
                                ? Character.valueOf(((OrderedList) currentList).delimiter).equals(Character.valueOf(((OrderedList) listBlock3).delimiter)) : false) {
                            // Same bullet character or same delimiter: only a new item is added to
                            // the open list.
                            BlockStart blockStart = new BlockStart(new BlockParser[]{readAheadHandler});
                            blockStart.newColumn = i6;
                            return blockStart;
                        }
                    }
                    ListBlockParser listBlockParser = new ListBlockParser(listBlock3);
                    // Lists start tight; canContain clears this once a blank line separates items.
                    listBlock3.tight = true;
                    BlockStart blockStart = new BlockStart(new BlockParser[]{listBlockParser, readAheadHandler});
                    blockStart.newColumn = i6;
                    return blockStart;
                }
            }
            return null;
        }
    }

    public ListBlockParser(ListBlock block) {
        this.listBlock = block;
    }

    @Override
    public final boolean canContain(Visitable visitable) {
        if (visitable instanceof ListItem) {
            // A blank line followed by exactly one further line before the next item makes the
            // list loose.
            if (this.sawBlankLine && this.linesSinceBlank == 1) {
                this.listBlock.tight = false;
                this.sawBlankLine = false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final Visitable getBlock() {
        return this.listBlock;
    }

    @Override
    public final BlockContinuation tryContinue(ParserState parserState) {
        // A blank line resets the count; later lines count up from it so canContain can see the
        // gap.
        if (parserState.blank) {
            this.sawBlankLine = true;
            this.linesSinceBlank = 0;
        } else if (this.sawBlankLine) {
            this.linesSinceBlank++;
        }
        return BlockContinuation.at(parserState.index);
    }
}
