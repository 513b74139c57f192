/*
 * Layout modifier node that pads its wrapped content. g measures the child against constraints
 * shrunk by the padding. It then sizes itself to the child plus the padding, passed through the
 * original constraints. Finally it hands over a PlacementAction that places the child at the start
 * and top padding. Each padding float goes through the scope's M0 before use.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.LayoutModifierNode;

import kotlin.jvm.functions.Function1;

public final class PaddingModifierNode extends Modifier.Node implements LayoutModifierNode {
    public float bottomPadding;
    public float endPadding;
    public boolean reverseLayout;
    public float startPadding;
    public float topPadding;

    public final class PlacementAction extends LambdaBase implements Function1 {
        public final MeasureScope $this_measure;
        public final Placeable $wrappedPlaceable;
        public final PaddingModifierNode this$0;

        public PlacementAction(PaddingModifierNode paddingModifierNode, Placeable placeable, MeasureScope measureScope) {
            super(1);
            this.this$0 = paddingModifierNode;
            this.$wrappedPlaceable = placeable;
            this.$this_measure = measureScope;
        }

        @Override
        public final Object invoke(Object obj) {
            Placeable.PlacementScope layout = (Placeable.PlacementScope) obj;
            // reverseLayout only chooses between the e and g placement calls. Both receive the
            // same start and top offsets, so end and bottom padding affect only the size.
            if (this.this$0.reverseLayout) {
                Placeable.PlacementScope.g(layout, this.$wrappedPlaceable, this.$this_measure.M0(this.this$0.startPadding), this.$this_measure.M0(this.this$0.topPadding));
            } else {
                Placeable.PlacementScope.e(layout, this.$wrappedPlaceable, this.$this_measure.M0(this.this$0.startPadding), this.$this_measure.M0(this.this$0.topPadding));
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Worked case: if start and end give 8 and 4, horizontalPadding is 12. The child is then
     * measured with 12 less width, and a 100-wide child asks for 112 before constrainWidth applies
     * the original constraints.
     */
    @Override
    public final MeasureResult g(MeasureScope scope, Measurable measurable, long constraints) {
        int horizontalPadding = scope.M0(this.startPadding) + scope.M0(this.endPadding);
        int verticalPadding = scope.M0(this.topPadding) + scope.M0(this.bottomPadding);
        Placeable placeable = measurable.measure(ConstraintsHelper.offset(constraints, -horizontalPadding, -verticalPadding));
        int width = ConstraintsHelper.constrainWidth(placeable.width + horizontalPadding, constraints);
        int height = ConstraintsHelper.constrainHeight(placeable.height + verticalPadding, constraints);
        return scope.Q0(width, height, EmptyMap.INSTANCE, new PlacementAction(this, placeable, scope));
    }
}
