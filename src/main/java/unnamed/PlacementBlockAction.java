/*
 * Placement function that BlockGraphicsLayerModifier creates during measurement. When it is called
 * with a placement scope, it places the measured child at offset 0,0 through the scope's placement
 * helper and passes the modifier's block as the layer block.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PlacementBlockAction extends LambdaBase implements Function1 {
    public final Placeable placeable;
    public final BlockGraphicsLayerModifier modifier;

    public PlacementBlockAction(Placeable placeable, BlockGraphicsLayerModifier blockGraphicsLayerModifier) {
        super(1);
        this.placeable = placeable;
        this.modifier = blockGraphicsLayerModifier;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        // The block is read at placement time, not at construction, so a block set on the modifier
        // after measurement is still applied.
        Function1 function1 = this.modifier.block;
        Placeable.PlacementScope.i(placementScope, this.placeable, 0, 0, function1, 4);
        return Unit.INSTANCE;
    }
}
