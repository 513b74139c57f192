/*
 * Placement block that places one measured Placeable, mirrored against the end when the layout
 * direction is not left-to-right.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;

public final class PlaceableBlock extends Lambda implements Function1 {

    public final Placeable $placeable;

    public PlaceableBlock(Placeable placeable) {
        super(1);
        this.$placeable = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        LayoutDirection b = placementScope.b();
        LayoutDirection layoutDirection = LayoutDirection.Ltr;
        Placeable placeable = this.$placeable;
        // The mirrored branch needs both a non-Ltr direction and a nonzero c(); otherwise the
        // placeable goes at offset 0 plus i_2.
        if (b != layoutDirection && placementScope.c() != 0) {
            // Right-to-left: place the content against the end of the parent
            int c = placementScope.c() - placeable.a_3;
            int offset = (int) 0L;
            Placeable.PlacementScope.a(placementScope, placeable);
            // c() minus a_3 goes into the high 32 bits and 0 into the low 32 bits before i_2 is
            // added; for c() of 300 and a_3 of 100, the packed value is 200 shifted left by 32.
            placeable.Y(OffsetValue.plus(offset & 0xffffffffL | (long) (c - offset) << 32, placeable.i_2), 0.0f, null);
        } else {
            Placeable.PlacementScope.a(placementScope, placeable);
            placeable.Y(OffsetValue.plus(0L, placeable.i_2), 0.0f, null);
        }
        return Unit.INSTANCE;
    }
}
