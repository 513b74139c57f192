/*
 * Layout modifier node that fixes its child's height to an intrinsic height measured at the
 * incoming maximum width. It casts itself to IntrinsicSizeNode, whose intrinsicSize selects the
 * min query or the other intrinsic height query, and whose enforceConstraints decides whether the
 * fixed height is merged with the incoming constraints. The intrinsic queries m and p pass
 * straight through to the given measurable.
 */
package unnamed;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Placeable;

public abstract class IntrinsicSizeModifierNode extends Modifier.c implements androidx.compose.ui.node.d {

    @Override
    public final MeasureResult g(androidx.compose.ui.layout.p pVar, MeasurementScope measurementScope, long j) {
        IntrinsicSizeNode node = (IntrinsicSizeNode) this;
        int i;
        if (node.intrinsicSize == IntrinsicSize.Min) {
            i = measurementScope.minIntrinsicHeight(ConstraintsHelper.maxWidth(j));
        } else {
            i = measurementScope.intrinsicHeight(ConstraintsHelper.maxWidth(j));
        }
        // Clamps a negative intrinsic result to zero before constraints are built.
        if (i < 0) {
            i = 0;
        }
        if (i < 0) {
            LayoutPreconditions.throwIllegalArgument("height must be >= 0");
        }
        // Width stays free from 0 to Integer.MAX_VALUE while height is pinned to i; e.g. i = 48
        // gives minimum and maximum height 48.
        long createConstraints = ConstraintsFactory.createConstraints(0, Integer.MAX_VALUE, i, i);
        Placeable placeable = measurementScope.measure(node.enforceConstraints ? ConstraintsFactory.merge(j, createConstraints) : createConstraints);
        // Reports the child's measured size as this node's size, with an empty map, and places the
        // child through PlaceableBlock.
        return pVar.Q0(placeable.a_3, placeable.d_3, EmptyMaps.EMPTY, new PlaceableBlock(placeable));
    }

    @Override
    public final int m(androidx.compose.ui.node.g gVar, ValueMapper valueMapper, int i) {
        return valueMapper.minIntrinsicHeight(i);
    }

    @Override
    public final int p(androidx.compose.ui.node.g gVar, ValueMapper valueMapper, int i) {
        return valueMapper.intrinsicHeight(i);
    }
}
