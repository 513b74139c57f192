/*
 * Stateless measure policy that stacks its children: it measures each one with the incoming
 * constraints, sizes the layout to the largest child width and the largest child height, and hands
 * placement to PlacePlaceablesLambda.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.List;

public final class PlaceableStackMeasurePolicy implements MeasurePolicy {
    public static final PlaceableStackMeasurePolicy INSTANCE = new PlaceableStackMeasurePolicy();

    @Override
    public final LayoutResult measure(androidx.compose.ui.layout.MeasureScope scope, List<? extends LayoutMeasurable> list, long constraints) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        int i = 0;
        int i2 = 0;
        for (int i3 = 0; i3 < size; i3++) {
            Placeable placeable = list.get(i3).measure(constraints);
            i = Math.max(i, placeable.getWidth());
            i2 = Math.max(i2, placeable.getHeight());
            arrayList.add(placeable);
        }
        // With no children, the size is the minimum of the constraints rather than 0 by 0; e.g.
        // children of 100x40 and 60x80 give a 100x80 layout instead.
        if (list.isEmpty()) {
            i = ConstraintsUtil.minWidth(constraints);
            i2 = ConstraintsUtil.minHeight(constraints);
        }
        return scope.layout(i, i2, NoEntriesMap.INSTANCE, new PlacePlaceablesLambda(arrayList));
    }
}
