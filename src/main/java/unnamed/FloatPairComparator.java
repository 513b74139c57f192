/*
 * Orders GradientStop objects by the coordinates of their point: first by the first float, then by
 * the second float when the first ones are equal. Every point must be a FloatPair, or the casts
 * throw ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public final class FloatPairComparator implements Comparator {
    /**
     * The comparator keeps no state, so this one shared instance serves every sort.
     */
    public static final FloatPairComparator INSTANCE = new FloatPairComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        GradientStop gradientStop = (GradientStop) obj;
        GradientStop gradientStop2 = (GradientStop) obj2;
        // Float.compare puts -0.0 before 0.0 and puts NaN after every other value, so the ordering
        // stays total even with such inputs.
        int compare = Float.compare(((FloatPair) gradientStop.point).first, ((FloatPair) gradientStop2.point).first);
        if (compare != 0) {
            return compare;
        }
        // For stops at (0.2, 0.9) and (0.2, 0.1) the first values tie, so this returns a positive
        // number and the stop at (0.2, 0.1) sorts first.
        return Float.compare(((FloatPair) gradientStop.point).second, ((FloatPair) gradientStop2.point).second);
    }
}
