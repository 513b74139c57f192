/*
 * Layout modifier that measures its child and, when enforcement is on, grows its own size to at
 * least a minimum interactive size with the child centered inside.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Placeable;

public final class MinimumSizeModifierNode extends Modifier.c implements CompositionLocalConsumer, androidx.compose.ui.node.d {
    @Override
    public final MeasureOutcome g(androidx.compose.ui.layout.p scope, MeasurableItem measurable, long constraints) {
        int width;
        int height;
        // Enforcement needs both r and the composition-local value to be true.
        boolean enforce = r && ((Boolean) ModifierLocals.readCompositionLocal(this, InteractiveSizeDefaults.enforcementLocal)).booleanValue();
        long minSize = InteractiveSizeDefaults.minimumSize;
        Placeable placeable = measurable.measure(constraints);
        if (enforce) {
            // minSize packs two floats, width in the high 32 bits and height in the low 32; each
            // is turned into an int through scope.M0. If that gives 48 and the child is 30 wide,
            // the width becomes 48 and the child is placed at x 9.
            width = Math.max(placeable.width, scope.M0(Float.intBitsToFloat((int) (minSize >> 32))));
        } else {
            width = placeable.width;
        }
        if (enforce) {
            height = Math.max(placeable.height, scope.M0(Float.intBitsToFloat((int) (minSize & 4294967295L))));
        } else {
            height = placeable.height;
        }
        CenterPlacementAction placementAction = new CenterPlacementAction(width, height, placeable);
        return scope.Q0(width, height, EmptyMapHolder.INSTANCE, placementAction);
    }
}
