/*
 * Placement block that passes the captured placeable with x 0 and the captured y offset to
 * PlacementScope.g.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PlaceLambda extends LambdaBase implements Function1 {
    public final Placeable $placeable;
    public final int $offsetY;

    public PlaceLambda(Placeable placeable, int i) {
        // super(1) marks this as a one-argument function, matching Function1.
        super(1);
        this.$placeable = placeable;
        this.$offsetY = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        Placeable.PlacementScope.g(placementScope, this.$placeable, 0, this.$offsetY);
        return Unit.INSTANCE;
    }
}
