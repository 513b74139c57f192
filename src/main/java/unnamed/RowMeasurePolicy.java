/*
 * Measures and places children in a horizontal row, with width as the main axis arranged by
 * horizontalArrangement and height as the cross axis. measure hands the constraints, spacing and a
 * placeable array to RowColumnMeasureHelper, which calls back into this policy for sizes,
 * constraints, arrangement and the final result. The four intrinsic methods compute the row's
 * sizes here: unweighted children count as fixed, and children with positive weight share the
 * leftover width. equals, hashCode and toString are built from the arrangement and the vertical
 * alignment.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RowMeasurePolicy implements LayoutMeasurePolicy, ArrangementStrategy {

    public final Arrangements.Horizontal horizontalArrangement;

    public final Alignments.Vertical verticalAlignment;

    public RowMeasurePolicy(Arrangements.Horizontal horizontalArrangement, Alignments.Vertical verticalAlignment) {
        super();
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }

    /**
     * Offsets are left entirely to the arrangement, which receives the scope's layout direction
     * along with the total size and the sizes and positions arrays.
     */
    @Override
    public final void placeChildren(int totalSize, int[] sizes, int[] positions, androidx.compose.ui.layout.p scope) {
        this.horizontalArrangement.arrange(scope, totalSize, sizes, scope.getLayoutDirection(), positions);
    }

    @Override
    public final LayoutResult measure(androidx.compose.ui.layout.p scope, List<? extends MeasurableItem> list, long constraints) {
        int minWidth = LayoutConstraints.minWidth(constraints);
        int maxWidth = LayoutConstraints.maxWidth(constraints);
        // The row's width bounds go in as the main-axis range and its height bounds as the
        // cross-axis range. The spacing passes through scope.M0, and a new Placeable array is
        // sized to the number of children.
        return RowColumnMeasureHelper.measure(this, minWidth, maxWidth, LayoutConstraints.minHeight(constraints), LayoutConstraints.maxHeight(constraints), scope.M0(this.horizontalArrangement.getSpacing()), scope, list, new Placeable[list.size()], list.size());
    }

    @Override
    public final int maxIntrinsicWidth(LayoutDensity layoutDensity, List<? extends MeasurableChild> list, int i) {
        // Spacing is converted before the empty check, but an empty row returns 0.
        int spacing = layoutDensity.roundToPx(this.horizontalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }
        int size = list.size();
        int maxWeightedSize = 0;
        int fixedSize = 0;
        float totalWeight = 0.0f;
        // Fixed children add their width directly. Each weighted child needs width divided by
        // weight, and the largest of those times the total weight leaves room for all of them. For
        // example, a fixed child of 40 plus weights 1 and 2 with widths 30 and 50 give 30 and 25
        // per unit of weight, so 30 × 3 = 90. With spacing 8 between the three children, the
        // result is 16 + 90 + 40 = 146. Children with negative weight match neither branch and add
        // nothing.
        for (int index = 0; index < size; index++) {
            MeasurableChild child = list.get(index);
            float weight = RowColumnData.weightOf(RowColumnData.parentDataOf(child));
            int childWidth = child.maxIntrinsicWidth(i);
            if (weight == 0.0f) {
                fixedSize += childWidth;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                maxWeightedSize = Math.max(maxWeightedSize, Math.round(childWidth / weight));
            }
        }
        int weightedSize = Math.round(maxWeightedSize * totalWeight);
        return ((list.size() - 1) * spacing) + (weightedSize + fixedSize);

    }

    @Override
    public final long createConstraints(int i, int i2, int i3, boolean z) {
        RowMeasurePolicy defaultstate = RememberedStateKt.defaultState;
        // z chooses between ConstraintsFactory.create and createFitting; both branches pass 0 as
        // the third value.
        if (!z) {
            return ConstraintsFactory.create(i, i2, 0, i3);
        }
        return ((LayoutConstraints.Companion) null).createFitting(i, i2, 0, i3);
    }

    /**
     * Same calculation as maxIntrinsicWidth, but it uses each child's minIntrinsicWidth for both
     * the fixed sum and the per-weight size.
     */
    @Override
    public final int minIntrinsicWidth(LayoutDensity layoutDensity, List<? extends MeasurableChild> list, int i) {
        int spacing = layoutDensity.roundToPx(this.horizontalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }
        int size = list.size();
        int maxWeightedSize = 0;
        int fixedSize = 0;
        float totalWeight = 0.0f;
        for (int index = 0; index < size; index++) {
            MeasurableChild child = list.get(index);
            float weight = RowColumnData.weightOf(RowColumnData.parentDataOf(child));
            int childWidth = child.minIntrinsicWidth(i);
            if (weight == 0.0f) {
                fixedSize += childWidth;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                maxWeightedSize = Math.max(maxWeightedSize, Math.round(childWidth / weight));
            }
        }
        return ((list.size() - 1) * spacing) + (Math.round(maxWeightedSize * totalWeight) + fixedSize);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowMeasurePolicy)) {
            return false;
        }
        RowMeasurePolicy other = (RowMeasurePolicy) obj;
        // Arrangements are compared with Intrinsics.areEqual, which tolerates null, and alignments
        // with equals.
        return Intrinsics.areEqual(this.horizontalArrangement, other.horizontalArrangement) && this.verticalAlignment.equals(other.verticalAlignment);

    }

    @Override
    public final int minIntrinsicHeight(LayoutDensity layoutDensity, List<? extends MeasurableChild> list, int i) {
        int spacing = layoutDensity.roundToPx(this.horizontalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }
        // Used width starts as the total spacing, capped at the available width i. Each fixed
        // child then gets its max intrinsic width, clipped to what remains, and reports the height
        // it needs at that width.
        int usedWidth = Math.min((list.size() - 1) * spacing, i);
        int size = list.size();
        int maxHeight = 0;
        float totalWeight = 0.0f;
        for (int index = 0; index < size; index++) {
            MeasurableChild child = list.get(index);
            float weight = RowColumnData.weightOf(RowColumnData.parentDataOf(child));
            if (weight == 0.0f) {
                // Integer.MAX_VALUE means unbounded width, so it is kept as is rather than having
                // used width subtracted from it.
                int remaining = i == Integer.MAX_VALUE ? Integer.MAX_VALUE : i - usedWidth;
                int childWidth = Math.min(child.maxIntrinsicWidth(Integer.MAX_VALUE), remaining);
                usedWidth += childWidth;

                maxHeight = Math.max(maxHeight, child.minIntrinsicHeight(childWidth));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }

        // Leftover width is divided per unit of weight: 0 when no child is weighted, and MAX_VALUE
        // when width is unbounded. For example, with i = 200, spacing 10 and two children, used
        // width starts at 10 and a fixed child of max width 60 raises it to 70. A weighted child
        // of weight 2 (total 2) then gets round(130 / 2) = 65 per unit, so it is asked for its
        // height at width 130.
        int weightUnitSpace = totalWeight == 0.0f ? 0 : i == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.round(Math.max(i - usedWidth, 0) / totalWeight);

        int size1 = list.size();
        for (int index = 0; index < size1; index++) {
            MeasurableChild child = list.get(index);
            float weight = RowColumnData.weightOf(RowColumnData.parentDataOf(child));
            // Weighted children are measured only after every fixed one, because their width
            // depends on how much width the fixed children used.
            if (weight > 0.0f) {
                maxHeight = Math.max(maxHeight, child.minIntrinsicHeight(weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * weight) : Integer.MAX_VALUE));
            }
        }

        return maxHeight;

    }

    @Override
    public final int mainAxisSize(Placeable placeable) {
        int size = placeable.a_3;
        return size;
    }

    /**
     * Mirrors minIntrinsicHeight step by step, asking children for maxIntrinsicHeight at the same
     * widths.
     */
    @Override
    public final int maxIntrinsicHeight(LayoutDensity layoutDensity, List<? extends MeasurableChild> list, int i) {

        int spacing = layoutDensity.roundToPx(this.horizontalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }

        int usedWidth = Math.min((list.size() - 1) * spacing, i);
        int size = list.size();
        int maxHeight = 0;
        float totalWeight = 0.0f;
        for (int index = 0; index < size; index++) {
            MeasurableChild child = list.get(index);
            float weight = RowColumnData.weightOf(RowColumnData.parentDataOf(child));
            if (weight == 0.0f) {
                int remaining = i == Integer.MAX_VALUE ? Integer.MAX_VALUE : i - usedWidth;
                int childWidth = Math.min(child.maxIntrinsicWidth(Integer.MAX_VALUE), remaining);
                usedWidth += childWidth;

                maxHeight = Math.max(maxHeight, child.maxIntrinsicHeight(childWidth));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }

        int weightUnitSpace = totalWeight == 0.0f ? 0 : i == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.round(Math.max(i - usedWidth, 0) / totalWeight);

        int size1 = list.size();
        for (int index = 0; index < size1; index++) {
            MeasurableChild child = list.get(index);
            float weight = RowColumnData.weightOf(RowColumnData.parentDataOf(child));
            if (weight > 0.0f) {
                maxHeight = Math.max(maxHeight, child.maxIntrinsicHeight(weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * weight) : Integer.MAX_VALUE));
            }
        }

        return maxHeight;

    }

    @Override
    public final int hashCode() {
        // Adds the arrangement's hash times 31 to the float hash of the alignment's bias.
        return Float.hashCode(this.verticalAlignment.bias) + (this.horizontalArrangement.hashCode() * 31);

    }

    @Override
    public final int crossAxisSize(Placeable placeable) {
        int size = placeable.d_3;
        return size;
    }

    @Override
    public final LayoutResult createLayoutResult(Placeable[] placeables, androidx.compose.ui.layout.p scope, int[] positions, int i, int i2) {

        // The placer gets the placeables, this policy, i2 and the arrangement positions; scope.Q0
        // receives i, i2, an empty map and the placer.
        PlaceablesPlacer placer = new PlaceablesPlacer(placeables, this, i2, positions);
        LayoutResult result = scope.Q0(i, i2, EmptyMapHolder.INSTANCE, placer);
        return result;

    }

    @Override
    public final String toString() {
        return "RowMeasurePolicy(horizontalArrangement=" + this.horizontalArrangement + ", verticalAlignment=" + this.verticalAlignment + ")";
    }
}
