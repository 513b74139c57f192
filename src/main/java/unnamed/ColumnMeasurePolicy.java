/*
 * Measures and places children in a vertical column, with height as the main axis and width as the
 * cross axis, as the two axis accessors report. measure passes the constraint bounds, the spacing
 * rounded to pixels and a Placeable array sized to the children to RowColumnLayout.measureColumn.
 * measureChildren builds a layout of crossAxisLayoutSize by mainAxisLayoutSize whose placement
 * step is a PlacementLambda2, and placeChildren leaves main-axis offsets to the vertical
 * arrangement. The four intrinsic methods estimate size without full measurement by treating
 * children with weight 0 as fixed and those with weight above 0 as weighted.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ColumnMeasurePolicy implements MeasurePolicy, ArrangementStrategy {
    public final Arrangement.Vertical verticalArrangement;
    public final BiasAlignment.Horizontal horizontalAlignment;

    public ColumnMeasurePolicy(Arrangement.Vertical verticalArrangement, BiasAlignment.Horizontal horizontalAlignment) {
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
    }

    /**
     * Fills outPositions with main-axis offsets inside totalSize for the children whose heights
     * are given, in order, by sizes.
     */
    @Override
    public final void placeChildren(int totalSize, int[] sizes, int[] outPositions, MeasureScope measureScope) {
        this.verticalArrangement.arrange(measureScope, totalSize, sizes, outPositions);
    }

    @Override
    public final int getMainAxisSize(Placeable placeable) {
        return placeable.height;
    }

    @Override
    public final int getCrossAxisSize(Placeable placeable) {
        return placeable.width;
    }

    /**
     * Child constraints pair width bounds 0 and crossAxisMax with height bounds mainAxisMin and
     * mainAxisMax, in the same min-width, max-width, min-height, max-height order measure reads
     * them in; isPrioritizing selects the height-prioritizing variant.
     */
    @Override
    public final long measureMainAxis(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean isPrioritizing) {
        ColumnMeasurePolicy defaultPolicy = RememberedHolderFactory.defaultHolder;
        return !isPrioritizing ? ConstraintsFactory.create(0, crossAxisMax, mainAxisMin, mainAxisMax) :
                ((Constraints.Companion) null).fitPrioritizingHeight(0, crossAxisMax, mainAxisMin, mainAxisMax);
    }

    /**
     * Spacing is converted to whole pixels once here, and the placeable array starts empty with
     * one slot per child.
     */
    @Override
    public final MeasureResult measure(MeasureScope measureScope, List<? extends Measurable> measurables, long constraints) {
        return RowColumnLayout.measureColumn(this,
                Constraints.getMinWidth(constraints),
                Constraints.getMaxWidth(constraints),
                Constraints.getMinHeight(constraints),
                Constraints.getMaxHeight(constraints),
                measureScope.roundToPx(this.verticalArrangement.spacing()),
                measureScope,
                measurables,
                new Placeable[measurables.size()],
                measurables.size());
    }

    /**
     * Width is passed first to layout, so the cross-axis size becomes the width and the main-axis
     * size the height.
     */
    @Override
    public final MeasureResult measureChildren(Placeable[] placeables, MeasureScope measureScope, int[] mainAxisPositions, int mainAxisLayoutSize, int crossAxisLayoutSize) {
        PlacementLambda2 lambda = new PlacementLambda2(placeables, this, crossAxisLayoutSize, measureScope, mainAxisPositions);
        return measureScope.layout(crossAxisLayoutSize, mainAxisLayoutSize, SynchronizedKt.EMPTY_MAP, lambda);
    }

    /**
     * Computes the width needed at a given height in two passes. Fixed children get their max
     * intrinsic height, capped by the height left over, and report their min width at that height.
     * The leftover height is then shared among weighted children by weight. The widest answer
     * wins. Children with a negative weight fall in neither branch and are skipped.
     */
    @Override
    public final int minIntrinsicWidth(LayoutDensity scope, List<? extends IntrinsicMeasurable> measurables, int height) {
        int mainAxisSpacing = scope.roundToPx(this.verticalArrangement.spacing());
        if (measurables.isEmpty()) {
            return 0;
        }
        // Spacing for the n-1 gaps is reserved first and capped at height. For example, 3 children
        // with 8 px spacing and height 100 start with fixedSpace 16.
        int fixedSpace = Math.min((measurables.size() - 1) * mainAxisSpacing, height);
        int crossAxisMax = 0;
        float totalWeight = 0.0F;
        for (int i = 0, size = measurables.size(); i < size; i++) {
            IntrinsicMeasurable child = measurables.get(i);
            float weight = NodeSetter.weight(NodeSetter.parentData(child));
            if (weight == 0.0F) {
                // An unbounded height stays unbounded instead of having the reserved space
                // subtracted from Integer.MAX_VALUE.
                int remaining = height == Integer.MAX_VALUE ? Integer.MAX_VALUE : height - fixedSpace;
                int mainAxisSize = Math.min(child.maxIntrinsicHeight(Integer.MAX_VALUE), remaining);
                fixedSpace += mainAxisSize;
                crossAxisMax = Math.max(crossAxisMax, child.minIntrinsicWidth(mainAxisSize));
            } else if (weight > 0.0F) {
                totalWeight += weight;
            }
        }

        int weightUnitSpace;
        if (totalWeight == 0.0F) {
            weightUnitSpace = 0;
        } else if (height == Integer.MAX_VALUE) {
            weightUnitSpace = Integer.MAX_VALUE;
        } else {
            // The leftover height per unit of weight, floored at 0. For example, height 100,
            // fixedSpace 40 and weights 1 and 2 give 60 / 3 = 20, so the children get 20 and 40.
            weightUnitSpace = Math.round(Math.max(height - fixedSpace, 0) / totalWeight);
        }

        for (int i = 0, size = measurables.size(); i < size; i++) {
            IntrinsicMeasurable child = measurables.get(i);
            float weight = NodeSetter.weight(NodeSetter.parentData(child));
            if (weight > 0.0F) {
                // The MAX_VALUE marker is passed through unscaled, so with an unbounded height
                // each weighted child is measured unbounded.
                int mainAxisSize = weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * weight) : Integer.MAX_VALUE;
                crossAxisMax = Math.max(crossAxisMax, child.minIntrinsicWidth(mainAxisSize));
            }
        }

        return crossAxisMax;
    }

    /**
     * Same two-pass split as minIntrinsicWidth, except each child reports its max intrinsic width.
     */
    @Override
    public final int maxIntrinsicWidth(LayoutDensity scope, List<? extends IntrinsicMeasurable> measurables, int height) {
        int mainAxisSpacing = scope.roundToPx(this.verticalArrangement.spacing());
        if (measurables.isEmpty()) {
            return 0;
        }
        int fixedSpace = Math.min((measurables.size() - 1) * mainAxisSpacing, height);
        int crossAxisMax = 0;
        float totalWeight = 0.0F;
        for (int i = 0, size = measurables.size(); i < size; i++) {
            IntrinsicMeasurable child = measurables.get(i);
            float weight = NodeSetter.weight(NodeSetter.parentData(child));
            if (weight == 0.0F) {
                int remaining = height == Integer.MAX_VALUE ? Integer.MAX_VALUE : height - fixedSpace;
                int mainAxisSize = Math.min(child.maxIntrinsicHeight(Integer.MAX_VALUE), remaining);
                fixedSpace += mainAxisSize;
                crossAxisMax = Math.max(crossAxisMax, child.maxIntrinsicWidth(mainAxisSize));
            } else if (weight > 0.0F) {
                totalWeight += weight;
            }
        }

        int weightUnitSpace;
        if (totalWeight == 0.0F) {
            weightUnitSpace = 0;
        } else if (height == Integer.MAX_VALUE) {
            weightUnitSpace = Integer.MAX_VALUE;
        } else {
            weightUnitSpace = Math.round(Math.max(height - fixedSpace, 0) / totalWeight);
        }

        for (int i = 0, size = measurables.size(); i < size; i++) {
            IntrinsicMeasurable child = measurables.get(i);
            float weight = NodeSetter.weight(NodeSetter.parentData(child));
            if (weight > 0.0F) {
                int mainAxisSize = weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * weight) : Integer.MAX_VALUE;
                crossAxisMax = Math.max(crossAxisMax, child.maxIntrinsicWidth(mainAxisSize));
            }
        }

        return crossAxisMax;
    }

    /**
     * Computes the height needed at a given width. Fixed children add their min heights. For
     * weighted children, one weight unit is the largest height-to-weight ratio, so every weighted
     * child fits once the space is shared by weight. A negative-weight child is measured but not
     * counted, apart from its spacing gap.
     */
    @Override
    public final int minIntrinsicHeight(LayoutDensity scope, List<? extends IntrinsicMeasurable> measurables, int width) {
        int mainAxisSpacing = scope.roundToPx(this.verticalArrangement.spacing());
        if (measurables.isEmpty()) {
            return 0;
        }
        int childrenMainAxisSize = 0;
        int fixedSpace = 0;
        float totalWeight = 0.0F;
        for (int i = 0, size = measurables.size(); i < size; i++) {
            IntrinsicMeasurable child = measurables.get(i);
            float weight = NodeSetter.weight(NodeSetter.parentData(child));
            int mainAxisSize = child.minIntrinsicHeight(width);
            if (weight == 0.0F) {
                fixedSpace += mainAxisSize;
            } else if (weight > 0.0F) {
                totalWeight += weight;
                childrenMainAxisSize = Math.max(childrenMainAxisSize, Math.round(mainAxisSize / weight));
            }
        }

        // For example, weights 1 and 2 with heights 30 and 40 give ratios 30 and 20. The unit is
        // 30, so the weighted children need 30 * 3 = 90; adding 10 of fixed height gives 100, and
        // spacing for n-1 gaps comes on top.
        int weightedSize = Math.round(childrenMainAxisSize * totalWeight) + fixedSpace;
        return (measurables.size() - 1) * mainAxisSpacing + weightedSize;
    }

    /**
     * Same as minIntrinsicHeight, using each child's max intrinsic height.
     */
    @Override
    public final int maxIntrinsicHeight(LayoutDensity scope, List<? extends IntrinsicMeasurable> measurables, int width) {
        int mainAxisSpacing = scope.roundToPx(this.verticalArrangement.spacing());
        if (measurables.isEmpty()) {
            return 0;
        }
        int childrenMainAxisSize = 0;
        int fixedSpace = 0;
        float totalWeight = 0.0F;
        for (int i = 0, size = measurables.size(); i < size; i++) {
            IntrinsicMeasurable child = measurables.get(i);
            float weight = NodeSetter.weight(NodeSetter.parentData(child));
            int mainAxisSize = child.maxIntrinsicHeight(width);
            if (weight == 0.0F) {
                fixedSpace += mainAxisSize;
            } else if (weight > 0.0F) {
                totalWeight += weight;
                childrenMainAxisSize = Math.max(childrenMainAxisSize, Math.round(mainAxisSize / weight));
            }
        }

        int weightedSize = Math.round(childrenMainAxisSize * totalWeight) + fixedSpace;
        return (measurables.size() - 1) * mainAxisSpacing + weightedSize;
    }

    /**
     * Hashes the arrangement together with only the alignment's bias, while equals compares the
     * whole alignment.
     */
    @Override
    public final int hashCode() {
        int result = this.verticalArrangement.hashCode();
        result = result * 31 + Float.hashCode(this.horizontalAlignment.bias);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ColumnMeasurePolicy)) {
            return false;
        } else {
            ColumnMeasurePolicy policy = (ColumnMeasurePolicy) other;
            return Intrinsics.areEqual(this.verticalArrangement, policy.verticalArrangement) && this.horizontalAlignment.equals(policy.horizontalAlignment);
        }
    }

    @Override
    public final String toString() {
        return "ColumnMeasurePolicy(verticalArrangement=" + verticalArrangement + ", horizontalAlignment=" + horizontalAlignment + ")";
    }
}
