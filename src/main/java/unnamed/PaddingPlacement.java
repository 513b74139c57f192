/*
 * A placement lambda that places one measured Placeable at a fixed start and top offset. It passes
 * the captured values to Placeable.PlacementScope.e without recomputing anything.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PaddingPlacement extends LambdaBase implements Function1 {
    public final Placeable placeable;
    public final int startPx;
    public final int topPx;

    /**
     * Arguments arrive as start, top, placeable, unlike the field order, so callers must pass the
     * offsets first.
     */
    public PaddingPlacement(int startPx, int topPx, Placeable placeable) {
        super(1);
        this.placeable = placeable;
        this.startPx = startPx;
        this.topPx = topPx;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) scopeArg;
        Placeable.PlacementScope.e(placementScope, this.placeable, this.startPx, this.topPx);
        return Unit.INSTANCE;
    }
}
