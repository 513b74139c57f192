/*
 * Compose modifier node that measures its single child with the incoming constraints and reports a
 * layout of exactly the child's measured size. Placement is left to a PlacementBlockAction, which
 * puts the child at the origin and applies this node's block as its layer configuration.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class BlockGraphicsLayerModifier extends Modifier.c implements androidx.compose.ui.node.d {
    public Function1<? super LayerScope, Unit> block;

    public BlockGraphicsLayerModifier(Function1<? super LayerScope, Unit> block) {
        this.block = block;
    }

    @Override
    public final boolean n1() {
        return false;
    }

    @Override
    public final MeasureOutput g(androidx.compose.ui.layout.p measureScope, MeasurableNode measurable, long constraints) {
        Placeable placeable = measurable.measure(constraints);
        int width = placeable.a_3;
        int height = placeable.d_3;
        // The action keeps a reference to this modifier, not to the block, so a block replaced
        // after measuring is the one used when placement runs.
        PlacementBlockAction placementBlockAction = new PlacementBlockAction(placeable, this);
        // Reports the child's width and height, an empty map and the placement action.
        return measureScope.Q0(width, height, EmptyMaps.INSTANCE, placementBlockAction);
    }

    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.block + ")";
    }
}
