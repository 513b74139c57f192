/*
 * Inclusive integer range whose equality ignores the step and treats all empty ranges as equal.
 */
package unnamed;

public final class IntRange extends IntProgression {

    /**
     * First is 1 and last is 0, so this range is empty.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            // Two empty ranges are equal even when their ends differ, such as 5..2 and 1..0.
            // Otherwise both ends must match.
            if (!isEmpty() || !((IntRange) obj).isEmpty()) {
                IntRange intRange = (IntRange) obj;
                if (this.first != intRange.first || this.last != intRange.last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            // All empty ranges share the hash -1, which agrees with equals. For example, 2..5
            // hashes to 2*31+5 = 67.
            return -1;
        }
        return (this.first * 31) + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        // The step is left out, so a range with step 2 prints the same as one with step 1.
        return this.first + ".." + this.last;
    }
}
