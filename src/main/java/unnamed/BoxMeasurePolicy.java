/*
 * A stateless singleton MeasurePolicy, set on the node by BoxLayout, that sizes the layout to its
 * constraints' minimums and returns the no-op placement block.
 */
package unnamed;

import java.util.List;

public final class BoxMeasurePolicy implements MeasurePolicy {
    public static final BoxMeasurePolicy INSTANCE = new BoxMeasurePolicy();

    // Lays out an empty box at the minimum size of the constraints.
    @Override
    public final MeasureResult measure(androidx.compose.ui.layout.p pVar, List<? extends Measurable> list, long constraints) {
        int minWidth = Constraints.getMinWidth(constraints);
        int minHeight = Constraints.getMinHeight(constraints);
        BoxPlacementLambda boxPlacementLambda = BoxPlacementLambda.INSTANCE;
        // The measurables list is never read, so children are not measured here; 0×0 minimum
        // constraints yield a 0×0 result.
        return pVar.Q0(minWidth, minHeight, EmptyMap.INSTANCE, boxPlacementLambda);
    }
}
