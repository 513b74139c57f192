/*
 * Measure policy that never measures its children. Width and height come from the constraints
 * through the hf1 checks, or 0 otherwise, and PlaceAtOriginAction.INSTANCE places nothing.
 */
package unnamed;

import java.util.List;

public final class PlacementMeasurePolicy implements ni5 {

    public static final PlacementMeasurePolicy INSTANCE = new PlacementMeasurePolicy();

    @Override
    public final oi5 b(androidx.compose.ui.layout.p measure, List<? extends mi5> list, long constraints) {
        return measure.Q0(hf1.f(constraints) ? hf1.h(constraints) : 0, hf1.e(constraints) ? hf1.g(constraints) : 0, ni2.a, PlaceAtOriginAction.INSTANCE);
    }
}
