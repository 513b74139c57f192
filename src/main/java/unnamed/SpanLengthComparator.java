/*
 * Comparator that casts both arguments to GradientStop and orders them by end minus start.
 */
package unnamed;

import java.util.Comparator;

/**
 * Orders ranges by ascending length (end minus start).
 */
public final class SpanLengthComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        GradientStop stopA = (GradientStop) a;
        GradientStop stopB = (GradientStop) b;
        // Subtracts B's length from A's length. For example, A (2, 7) has length 5 and B (1, 4)
        // has length 3, so the result is 2 and A sorts after B.
        return ((Number) stopA.end).intValue() - ((Number) stopA.start).intValue() - (((Number) stopB.end).intValue() - ((Number) stopB.start).intValue());
    }
}
