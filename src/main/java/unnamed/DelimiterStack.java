/*
 * Groups several delimiter processors that share one delimiter character and picks one of them for
 * each delimiter run by length. add keeps the list in descending order of minimum length and
 * rejects duplicates. getDelimiterUse and process then choose the first processor whose minimum
 * fits, falling back to the head, which has the largest minimum. The opening and closing
 * characters are both the stored delimiter.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

public final class DelimiterStack implements DelimiterProcessor {
    public final char delimiter;
    /**
     * Held in descending order of minimum length, with no two processors sharing a minimum length.
     */
    public final LinkedList<DelimiterProcessor> processors = new LinkedList<>();
    /**
     * This is the smallest minimum length among the processors, because add sets it only when
     * appending at the tail; it stays 0 until the first add.
     */
    public int minLength = 0;

    public DelimiterStack(char delimiter) {
        this.delimiter = delimiter;
    }

    @Override
    public final char getOpeningCharacter() {
        return this.delimiter;
    }

    @Override
    public final char getClosingCharacter() {
        return this.delimiter;
    }

    @Override
    public final int getMinLength() {
        return this.minLength;
    }

    @Override
    public final int getDelimiterUse(DelimiterRun opener, DelimiterRun closer) {
        // With minimums 3 and 1 and an opener of length 2, the min-1 processor is chosen. An
        // opener of length 1 with minimums 3 and 2 falls back to the min-3 head. With no
        // processors, getFirst throws NoSuchElementException.
        int length = opener.length;
        // First processor whose minimum length fits, else the first one
        Iterator<DelimiterProcessor> it = this.processors.iterator();
        while (true) {
            DelimiterProcessor d;
            if (it.hasNext()) {
                d = it.next();
                if (d.getMinLength() > length) {
                    continue;
                }
            } else {
                d = this.processors.getFirst();
            }
            return d.getDelimiterUse(opener, closer);
        }
    }

    @Override
    public final void process(Text opener, Text closer, int delimiterUse) {
        // Makes the same choice as getDelimiterUse, but keyed on the delimiterUse count rather
        // than the opener's length.
        Iterator<DelimiterProcessor> it = this.processors.iterator();
        DelimiterProcessor d;
        do {
            if (!it.hasNext()) {
                d = this.processors.getFirst();
                break;
            }
            d = it.next();
        } while (d.getMinLength() > delimiterUse);
        d.process(opener, closer, delimiterUse);
    }

    public final void add(DelimiterProcessor toAdd) {
        int minLength = toAdd.getMinLength();
        ListIterator<DelimiterProcessor> it = this.processors.listIterator();
        while (it.hasNext()) {
            DelimiterProcessor delimiterProcessor = it.next();
            int otherLength = delimiterProcessor.getMinLength();
            if (minLength > otherLength) {
                // Stepping back places the cursor before the smaller element, so the new processor
                // goes in front of it; without this step it would land after that element and
                // break the descending order.
                it.previous();
                it.add(toAdd);
                return;
            } else if (minLength == otherLength) {
                // Equal minimum lengths are rejected, so choosing by length never meets a tie.
                throw new IllegalArgumentException("Cannot add two delimiter processors for char '" + this.delimiter + "' and minimum length " + minLength);
            }
        }
        this.processors.add(toAdd);
        this.minLength = minLength;
    }
}
