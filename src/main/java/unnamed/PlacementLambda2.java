/*
 * Places the children of a column-style measure pass. For each placeable, in array order, it
 * chooses a horizontal alignment and turns the leftover width into an x position for the current
 * layout direction. It then hands that x, together with the matching offsets entry, to
 * PlacementScope.e.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlacementLambda2 extends Lambda implements Function1 {
    public final ColumnMeasurePolicy arrangement;
    /**
     * Indexed in step with placeables, so it needs at least as many entries as there are
     * placeables, or the loop throws ArrayIndexOutOfBoundsException.
     */
    public final int[] offsets;
    public final androidx.compose.ui.layout.p $this_measure;
    public final Placeable[] placeables;
    public final int $layoutWidth;

    public PlacementLambda2(Placeable[] placeableArr, ColumnMeasurePolicy columnMeasurePolicy, int i, androidx.compose.ui.layout.p pVar, int[] iArr) {
        super(1);
        this.placeables = placeableArr;
        this.arrangement = columnMeasurePolicy;
        this.$layoutWidth = i;
        this.$this_measure = pVar;
        this.offsets = iArr;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        HorizontalAlignment horizontal;
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        Placeable[] placeableArr = this.placeables;
        int length = placeableArr.length;
        int i = 0;
        int i2 = 0;
        while (i < length) {
            Placeable placeable = placeableArr[i];
            Intrinsics.checkNotNull(placeable);
            Object parentData = placeable.m();
            ChildLayoutData childData = parentData instanceof ChildLayoutData ? (ChildLayoutData) parentData : null;
            LayoutDirection layoutDirection = this.$this_measure.getLayoutDirection();
            if (childData != null) {
                horizontal = childData.alignment;
            } else {
                horizontal = null;
            }
            // A child's own alignment wins. The policy's field b supplies one only when the
            // child's parent data is not a ChildLayoutData or carries no alignment.
            if (horizontal == null) {
                horizontal = this.arrangement.b;
            }
            // The alignment receives the layout width minus the placeable's a_3, together with the
            // direction; for a width of 300 and an a_3 of 120 it gets 180.
            Placeable.PlacementScope.e(placementScope, placeable, horizontal.align(this.$layoutWidth - placeable.a_3, layoutDirection), this.offsets[i2]);
            i++;
            i2++;
        }
        return Unit.INSTANCE;
    }
}
