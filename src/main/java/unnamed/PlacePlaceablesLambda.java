/*
 * Placement step for PlaceableStackMeasurePolicy: it places every measured child at the layout's
 * top-left corner, so the children overlap in list order.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Lambda from {@link PlaceableStackMeasurePolicy}.measure
 */
public final class PlacePlaceablesLambda extends LambdaBase implements Function1 {
    public final ArrayList placeables;

    public PlacePlaceablesLambda(ArrayList arrayList) {
        super(1);
        placeables = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        ArrayList arrayList = placeables;
        int size = arrayList.size();
        // Indexed loop with no iterator; every child gets offset 0, 0.
        for (int i = 0; i < size; i++) {
            Placeable placeable = (Placeable) arrayList.get(i);
            Placeable.PlacementScope.g(placementScope, placeable, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
