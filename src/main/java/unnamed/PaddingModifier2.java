/*
 * Layout modifier node that pads its child by paddingValues and rejects any negative padding.
 * Padding is converted to pixels, and the child is measured in the incoming constraints shrunk by
 * the total padding. The reported size is the child's size plus the padding, clamped to the
 * original constraints. The child is then placed at (start, top) through PaddingPlacement.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Placeable;

public final class PaddingModifier2 extends Modifier.c implements androidx.compose.ui.node.d {
    public PaddingSpec paddingValues;

    @Override
    public final LayoutResult g(androidx.compose.ui.layout.p scope, MeasurableChild measurable, long constraints) {
        // Start and end are resolved against the layout direction, so they can swap sides in
        // right-to-left layouts.
        float start = this.paddingValues.startPadding(scope.getLayoutDirection());
        float top = this.paddingValues.topPadding();
        float end = this.paddingValues.endPadding(scope.getLayoutDirection());
        float bottom = this.paddingValues.bottomPadding();
        boolean startOk = Float.compare(start, 0) >= 0;
        boolean topOk = startOk & (Float.compare(top, 0) >= 0);
        boolean endOk = topOk & (Float.compare(end, 0) >= 0);
        if (!(endOk & (Float.compare(bottom, 0) >= 0))) {
            RequireChecks.throwIllegalArgument("Padding must be non-negative");
        }
        int startPx = scope.M0(start);
        // Example: start 4 px and end 6 px give horizontalPx 10. A child measured 90 px wide then
        // yields a layout width of 100, clamped to the constraints.
        int horizontalPx = scope.M0(end) + startPx;
        int topPx = scope.M0(top);
        int verticalPx = scope.M0(bottom) + topPx;
        // measure the child in the constraints reduced by the padding, then grow the layout by it again
        androidx.compose.ui.layout.Placeable placeable = measurable.measure(ConstraintsMath.offset(constraints, -horizontalPx, -verticalPx));
        return scope.Q0(ConstraintsMath.constrainWidth(placeable.a_3 + horizontalPx, constraints), ConstraintsMath.constrainHeight(placeable.d_3 + verticalPx, constraints), EmptyMaps.EMPTY, new PaddingPlacement(startPx, topPx, placeable));
    }
}
