/*
 * Models an arithmetic sequence of ints by its first element, a normalized last element and a
 * signed step, and iterates it through IntRangeIterator. Every empty progression equals every
 * other empty one and hashes to -1, while non-empty ones compare all three fields.
 */
package unnamed;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public class IntProgression implements Iterable<Integer>, KMappedMarker {
    public final int first;
    public final int last;
    public final int step;

    /**
     * The step may be negative, but not 0 or Int.MIN_VALUE. last comes from
     * getProgressionLastElement rather than straight from endInclusive.
     */
    public IntProgression(int start, int endInclusive, int step) {
        if (step != 0) {
            if (step != Integer.MIN_VALUE) {
                this.first = start;
                // Example: start 1, end 9 and step 3 store last 7, since the sequence is 1, 4, 7.
                this.last = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, endInclusive, step);
                this.step = step;
                return;
            }
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        throw new IllegalArgumentException("Step must be non-zero.");
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof IntProgression) {
            if (isEmpty() && ((IntProgression) obj).isEmpty()) {
                return true;
            }
            IntProgression intProgression = (IntProgression) obj;
            if (this.first == intProgression.first && this.last == intProgression.last && this.step == intProgression.step) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // Example: 1..7 step 3 hashes to (1*31+7)*31+3 = 1181.
        return (((this.first * 31) + this.last) * 31) + this.step;
    }

    public boolean isEmpty() {
        int i = this.step;
        int i2 = this.last;
        int i3 = this.first;
        // A positive step is empty when first is beyond last, a negative step when first is
        // already below last; for example 5 downTo 7 is empty.
        if (i > 0) {
            return i3 > i2;
        }
        return i3 < i2;
    }

    @Override
    public final Iterator<Integer> iterator() {
        return new IntRangeIterator(this.first, this.last, this.step);
    }

    @Override
    public String toString() {
        int i = this.last;
        int i2 = this.first;
        int i3 = this.step;
        StringBuilder sb = new StringBuilder();
        if (i3 > 0) {
            sb.append(i2);
            sb.append("..");
            sb.append(i);
            sb.append(" step ");
            sb.append(i3);
        } else {
            sb.append(i2);
            sb.append(" downTo ");
            sb.append(i);
            sb.append(" step ");
            // Descending progressions print the step as a positive number, e.g. 10 downTo 4 step 3
            // for a step of -3.
            sb.append(-i3);
        }
        return sb.toString();
    }
}
