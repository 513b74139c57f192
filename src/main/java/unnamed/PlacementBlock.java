/*
 * Placement lambda that places the stored placeable at offset (0, 0) in the PlacementScope passed
 * to invoke. It returns Unit, as a Kotlin Function1 must.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PlacementBlock extends LambdaBase implements Function1 {
    public final Placeable placeable;

    public PlacementBlock(Placeable placeable) {
        // The arity is 1 because invoke takes the single PlacementScope argument.
        super(1);
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope.g((Placeable.PlacementScope) obj, placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
