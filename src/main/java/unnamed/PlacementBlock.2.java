/*
 * Placement lambda built by ActionTextMeasurePolicy that holds the measured text and action and
 * the offsets computed there. On invoke, it hands the text to PlacementScope.g at x 0 and y textY,
 * then the action at actionX and actionY, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PlacementBlock extends LambdaBase implements Function1 {
    public final Placeable actionPlaceable;
    public final int actionX;
    public final int actionY;
    public final Placeable textPlaceable;
    public final int textY;

    public PlacementBlock(Placeable placeable, int i, Placeable placeable2, int i2, int i3) {
        super(1);
        this.textPlaceable = placeable;
        this.textY = i;
        this.actionPlaceable = placeable2;
        this.actionX = i2;
        this.actionY = i3;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        Placeable.PlacementScope.g(placementScope, this.textPlaceable, 0, this.textY);
        Placeable.PlacementScope.g(placementScope, this.actionPlaceable, this.actionX, this.actionY);
        return Unit.INSTANCE;
    }
}
