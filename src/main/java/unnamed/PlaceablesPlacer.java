/*
 * Placement step for a row layout. Each measured child, in array order, is placed at the x offset
 * stored at its own index in positions, and at a y offset worked out from an alignment.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceablesPlacer extends LambdaBase implements Function1 {
    public final Placeable[] placeables;

    public final RowMeasurePolicy measurePolicy;

    public final int layoutWidth;

    public final int[] positions;

    public PlaceablesPlacer(Placeable[] placeables, RowMeasurePolicy measurePolicy, int layoutWidth, int[] positions) {
        super(1);
        this.placeables = placeables;
        this.measurePolicy = measurePolicy;
        this.layoutWidth = layoutWidth;
        this.positions = positions;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        int index = 0;
        // positions must have at least as many entries as placeables, or the lookup below throws
        // ArrayIndexOutOfBoundsException.
        for (Placeable placeable : placeables) {
            int nextIndex = index + 1;
            // A null entry in placeables throws here, before anything is placed for it.
            Intrinsics.checkNotNull(placeable);
            Object parentData = placeable.m();
            // Parent data that is missing or of another type counts as having no alignment of its
            // own.
            ParentDataHolder parentDataHolder = parentData instanceof ParentDataHolder ? (ParentDataHolder) parentData : null;
            Alignment alignment = parentDataHolder != null ? parentDataHolder.alignment : null;
            // A child's own alignment wins over the policy's default one.
            int y = alignment != null
                    ? alignment.align(layoutWidth - placeable.d_3, LayoutDirection.Ltr)
                    : measurePolicy.verticalAlignment.align(layoutWidth - placeable.d_3);
            Placeable.PlacementScope.e(placementScope, placeable, positions[index], y);
            index = nextIndex;
        }
        return Unit.INSTANCE;
    }
}
