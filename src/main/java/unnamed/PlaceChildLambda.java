/*
 * Placement callback used after measuring: invoked with a PlacementScope, it places the captured
 * placeable at offset (0, 0) and returns Unit.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PlaceChildLambda extends LambdaBase implements Function1 {

    public final Placeable placeable;

    public PlaceChildLambda(Placeable placeable) {
        super(1);
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope.g((Placeable.PlacementScope) obj, placeable, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
