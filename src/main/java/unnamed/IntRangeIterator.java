/*
 * Steps an int from first toward last by step, returns last itself and then stops. hasMore is set
 * once from the sign of step and cleared when last is returned.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends kotlin.collections.IntIterator {

    public boolean hasMore;
    public final int last;
    public int nextValue;
    public final int step;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        // A positive step needs first <= last, while a zero or negative step needs first >= last;
        // for example, (5, 1, -2) yields 5, 3, 1.
        boolean hasElements = step > 0 ? first <= last : first >= last;
        this.hasMore = hasElements;
        // For an empty range nextValue is parked at last, so nextInt takes the equality branch,
        // finds hasMore false and throws NoSuchElementException.
        this.nextValue = hasElements ? first : last;
    }

    @Override // kotlin.collections.IntIterator
    public final int nextInt() {
        int value = this.nextValue;
        // The end is found only by exact equality with last. For example, first 1, last 5, step 2
        // returns 1, 3 and 5, and the call that returns 5 clears hasMore.
        if (value == this.last) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        } else {
            this.nextValue = this.step + value;
        }
        return value;
    }

    @Override // kotlin.collections.IntIterator, java.util.Iterator
    public final boolean hasNext() {
        return this.hasMore;
    }
}
