/*
 * Placement callback that places a measured placeable centered in a box of the given width and
 * height.
 */
package unnamed;
import kotlin.Unit;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class CenterPlacementAction extends LambdaBase implements Function1 {
    public final int width;
    public final Placeable placeable;
    public final int height;

    public CenterPlacementAction(int width, int height, Placeable placeable) {
        super(1);
        this.width = width;
        this.placeable = placeable;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        Placeable placeable = this.placeable;
        // Each offset is half the spare space, rounded: for a 48x48 box and a 30x20 placeable, x =
        // round(9.0) = 9 and y = round(14.0) = 14; a placeable larger than the box gets a negative
        // offset.
        Placeable.PlacementScope.e(placementScope, placeable, MathUtils.roundToInt((this.width - placeable.width) / 2.0f), MathUtils.roundToInt((this.height - placeable.height) / 2.0f));
        return Unit.INSTANCE;
    }
}
