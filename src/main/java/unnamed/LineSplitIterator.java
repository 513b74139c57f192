/*
 * Lazily splits a character sequence into lines on \n, \r or \r\n and yields each line without its
 * terminator. hasNext finds the end of the next line from position and caches it in lineEnd along
 * with the delimiter length. next returns that slice and moves position past the delimiter. A
 * delimiter length of -1 marks the final line, after which hasNext reports exhaustion. An empty
 * input yields one empty string, and a trailing newline yields a final empty string.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LineSplitIterator implements Iterator, KMappedMarker {
    public int lineEnd;
    public final CharSequence input;
    /**
     * Holds the length of the delimiter that ends the cached line: 1, 2, or -1 when the line runs
     * to the end of the input, which also stops further lines.
     */
    public int nextDelimiterIndex;
    public int position;
    // 0: next line not computed yet, 1: next line ready, 2: exhausted
    public int state;

    public LineSplitIterator(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "string");
        this.input = charSequence;
    }

    @Override
    public final boolean hasNext() {
        int currentState = this.state;
        if (currentState != 0) {
            return currentState == 1;
        }
        int delimiterLength = this.nextDelimiterIndex;
        int nextDelimiterLength = 2;
        if (delimiterLength < 0) {
            this.state = 2;
            return false;
        }
        CharSequence charSequence = this.input;
        // end stays at the input length when no delimiter is found, so the last line runs to the
        // end.
        int end = charSequence.length();
        int index = this.position;
        int length = charSequence.length();
        while (true) {
            if (index >= length) {
                nextDelimiterLength = -1;
                break;
            }
            char charAt = charSequence.charAt(index);
            if (charAt != '\n' && charAt != '\r') {
                index++;
                continue;
            }
            int following;
            // "\r\n" counts as one two-character delimiter
            if (charAt != '\r' || (following = index + 1) >= charSequence.length() || charSequence.charAt(following) != '\n') {
                // Example: in "a\r\nb" the \r at index 1 is followed by \n, so the length stays 2
                // and the next line starts at index 3.
                nextDelimiterLength = 1;
            }
            end = index;
            break;
        }
        this.state = 1;
        this.nextDelimiterIndex = nextDelimiterLength;
        this.lineEnd = end;
        return true;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.state = 0;
            int end = this.lineEnd;
            int start = this.position;
            // Example: lineEnd 1 with delimiter length 2 moves position to 3; for the last line,
            // -1 puts position one before the end, but it is never read because hasNext stops
            // first.
            this.position = this.nextDelimiterIndex + end;
            return this.input.subSequence(start, end).toString();
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
