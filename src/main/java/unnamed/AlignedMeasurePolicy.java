/*
 * Compose measure policy that measures every child with the incoming constraints and takes the
 * full maximum width. It places all children at x = 0, each centered vertically. The height is the
 * larger of the tallest child's d_3 and a default from AlignedRowDefaults, chosen by comparing the
 * smallest first baseline with the largest last baseline across the children.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AlignedMeasurePolicy implements MeasurePolicy {
    public static final AlignedMeasurePolicy INSTANCE = new AlignedMeasurePolicy();

    @Override
    public final MeasureResult measure(androidx.compose.ui.layout.MeasureScope receiver, List<? extends Measurable> measurables, long constraints) {
        final ArrayList<Placeable> list = new ArrayList<>(measurables.size());
        int size = measurables.size();
        // Integer.MIN_VALUE means "no baseline", both for a child's value and for the running
        // minimum and maximum, so the first real value always replaces it.
        int minFirstBaseline = Integer.MIN_VALUE;
        int maxLastBaseline = Integer.MIN_VALUE;
        int maxHeight = 0;
        for (int i = 0; i < size; i++) {
            Placeable place = measurables.get(i).measure(constraints);
            list.add(place);
            AlignmentLine first = Baselines.FIRST;
            if (place.F(first) != Integer.MIN_VALUE && (minFirstBaseline == Integer.MIN_VALUE || place.F(first) < minFirstBaseline)) {
                minFirstBaseline = place.F(first);
            }
            AlignmentLine last = Baselines.LAST;
            if (place.F(last) != Integer.MIN_VALUE && (maxLastBaseline == Integer.MIN_VALUE || place.F(last) > maxLastBaseline)) {
                maxLastBaseline = place.F(last);
            }
            maxHeight = Math.max(maxHeight, place.d_3);
        }
        // The taller height is used only when both baselines exist and differ.
        boolean distinctBaselines = minFirstBaseline != maxLastBaseline
                && minFirstBaseline != Integer.MIN_VALUE && maxLastBaseline != Integer.MIN_VALUE;
        // Example: a first baseline of 10 and a last baseline of 30 pick MAX_HEIGHT, while
        // children reporting 12 for both, or children with no baselines at all, pick MIN_HEIGHT.
        final int height = Math.max(receiver.M0(distinctBaselines ? AlignedRowDefaults.MAX_HEIGHT : AlignedRowDefaults.MIN_HEIGHT), maxHeight);
        int width = ConstraintValues.maxWidth(constraints);
        return receiver.Q0(width, height, EmptyMap.INSTANCE, new Function1() {
            @Override
            public final Object invoke(Object o) {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) o;
                int count = list.size();

                for (int i = 0; i < count; ++i) {
                    Placeable placeable = list.get(i);
                    // Because height is at least every child's d_3, the offset is never negative,
                    // and odd gaps round down: height 57 and a child of 20 give 18.
                    Placeable.PlacementScope.g(scope, placeable, 0, (height - placeable.d_3) / 2);
                }

                return Unit.INSTANCE;
            }
        });
    }
}
