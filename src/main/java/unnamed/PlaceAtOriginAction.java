/*
 * Placement block that only casts its scope and places no children; PlacementMeasurePolicy reuses
 * the one shared INSTANCE.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PlaceAtOriginAction extends lq4 implements Function1 {

    /**
     * Holds no state, so one instance serves every layout.
     */
    public static final PlaceAtOriginAction INSTANCE = new PlaceAtOriginAction(1);

    @Override
    public final Object invoke(Object o) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) o;
        return ie9.a;
    }

    public PlaceAtOriginAction(int arity) {
        super(arity);
    }
}
