package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
    public final CharSequence text;
    public final int end;
    public int position;

    /**
     * end must not exceed text.length(); otherwise current, next or last can read past the text.
     */
    public CharSequenceIterator(int end0, CharSequence text0) {
        this.text = text0;
        this.end = end0;
        this.position = 0;
    }

    /**
     * CharacterIterator extends Cloneable, so super.clone() succeeds and the catch block is not
     * reached. The copy shares the same text.
     */
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException exception) {
            throw new InternalError();
        }
    }

    /**
     * position equals end when past the last character, which yields DONE.
     */
    public char current() {
        int n = this.position;
        if (n == this.end) {
            return '\uffff';
        }
        return this.text.charAt(n);
    }

    public char first() {
        this.position = 0;
        return this.current();
    }

    public int getBeginIndex() {
        return 0;
    }

    public int getEndIndex() {
        return this.end;
    }

    public int getIndex() {
        return this.position;
    }

    /**
     * An empty range leaves position at 0 and returns DONE; otherwise position lands on end - 1.
     */
    public char last() {
        int end = this.end;
        if (end == 0) {
            this.position = end;
            return '\uffff';
        }
        this.position = end - 1;
        return this.text.charAt(this.position);
    }

    /**
     * Example with "ab" and end 2: first() gives 'a', next() gives 'b', and the next call to
     * next() gives DONE with position held at 2 rather than 3.
     */
    public char next() {
        this.position = this.position + 1;
        int position0 = this.position;
        int end = this.end;
        if (position0 >= end) {
            this.position = end;
            return '\uffff';
        }
        return this.text.charAt(position0);
    }

    /**
     * At position 0, the position stays put and DONE comes back.
     */
    public char previous() {
        if (this.position <= 0) {
            return '\uffff';
        }
        this.position = this.position - 1;
        return this.text.charAt(this.position);
    }

    /**
     * Index end is accepted; it puts the iterator past the last character, so current() returns
     * DONE.
     */
    public char setIndex(int index) {
        if (index > this.end || index < 0) {
            throw new IllegalArgumentException("invalid position");
        }
        this.position = index;
        return this.current();
    }
}
