/*
 * Sizes a single child so that its width divided by its height equals scale, then places it at the
 * origin. The measure method g tries up to eight candidate sizes in a fixed order, each derived
 * from one bound of the incoming constraints, and uses the first non-zero one as exact constraints
 * for the child. Candidates are packed longs with width in the upper 32 bits and height in the
 * lower 32, and 0 means that no candidate fitted. The intrinsic methods convert a finite given
 * dimension through scale and otherwise ask the child.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Placeable;

public final class AspectRatioModifierNode extends Modifier.c implements androidx.compose.ui.node.d {
    public float scale;

    /**
     * Derives the width from the minimum height, so minHeight 100 with scale 1.5 gives width 150,
     * packed as (150 << 32) | 100. It returns 0 when the rounded width is not positive, or when
     * strict is true and a.b rejects the pair. Unlike widthFromHeight, it has no Integer.MAX_VALUE
     * guard.
     */
    public final long maxWidthFromHeight(long constraints, boolean strict) {
        int minHeight = ConstraintValues.minHeight(constraints);
        int round = Math.round(((float) minHeight) * scale);
        if (round <= 0 || !(!strict || androidx.compose.foundation.layout.a.b(constraints, round, minHeight))) {
            return 0;
        }
        return (((long) round) << 32) | (((long) minHeight) & 4294967295L);
    }

    /**
     * Derives the height from the minimum width by dividing, so minWidth 300 with scale 1.5 gives
     * height 200, packed with the width in the upper half.
     */
    public final long maxHeightFromWidth(long constraints, boolean strict) {
        int minWidth = ConstraintValues.minWidth(constraints);
        int round = Math.round(((float) minWidth) / scale);
        if (round <= 0 || !(!strict || androidx.compose.foundation.layout.a.b(constraints, minWidth, round))) {
            return 0;
        }
        return (((long) minWidth) << 32) | (((long) round) & 4294967295L);
    }

    @Override
    public final LayoutResult g(androidx.compose.ui.layout.p scope, MeasurableItem measurable, long constraints) {
        // Candidates are tried from the max width, the max height, the min width and then the min
        // height. The whole sequence runs first with strict set to true and then again with it
        // false, so a size that passes a.b always wins over one that does not.
        long heightFromWidth = heightFromWidth(constraints, true);
        if (PackedOffset.areEqual(heightFromWidth, 0)) {
            heightFromWidth = widthFromHeight(constraints, true);
            if (PackedOffset.areEqual(heightFromWidth, 0)) {
                heightFromWidth = maxHeightFromWidth(constraints, true);
                if (PackedOffset.areEqual(heightFromWidth, 0)) {
                    heightFromWidth = maxWidthFromHeight(constraints, true);
                    if (PackedOffset.areEqual(heightFromWidth, 0)) {
                        heightFromWidth = heightFromWidth(constraints, false);
                        if (PackedOffset.areEqual(heightFromWidth, 0)) {
                            heightFromWidth = widthFromHeight(constraints, false);
                            if (PackedOffset.areEqual(heightFromWidth, 0)) {
                                heightFromWidth = maxHeightFromWidth(constraints, false);
                                if (PackedOffset.areEqual(heightFromWidth, 0)) {
                                    heightFromWidth = maxWidthFromHeight(constraints, false);
                                    if (PackedOffset.areEqual(heightFromWidth, 0)) {
                                        heightFromWidth = 0;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // When all eight candidates are 0, the incoming constraints reach the child unchanged.
        if (!PackedOffset.areEqual(heightFromWidth, 0)) {
            int packedWidth = (int) (heightFromWidth >> 32);
            int packedHeight = (int) (heightFromWidth & 4294967295L);
            // Both packed halves must be non-negative, and Checks.fail is called otherwise.
            if (((packedHeight >= 0 ? 1 : 0) & (packedWidth >= 0 ? 1 : 0)) == 0) {
                Checks.fail("width and height must be >= 0");
            }
            // Equal minimum and maximum values force the child to exactly the chosen width and
            // height.
            constraints = ConstraintsFactory.create(packedWidth, packedWidth, packedHeight, packedHeight);
        }
        Placeable placeable = measurable.measure(constraints);
        int width = placeable.a_3;
        int height = placeable.d_3;
        NoAlignmentLines alignmentLines = NoAlignmentLines.INSTANCE;
        PlacementBlock placementBlock = new PlacementBlock(placeable);
        // Reports the child's measured size as this node's size, with no alignment lines, and
        // PlacementBlock later places the child at (0, 0).
        return scope.Q0(width, height, alignmentLines, placementBlock);
    }

    @Override
    public final int k(androidx.compose.ui.node.g scope, IntrinsicItem measurable, int i) {
        // For a finite width i, the height is i divided by scale, so i = 300 with scale 1.5 gives
        // 200. An unbounded width falls back to the child's minimum intrinsic height.
        return i != Integer.MAX_VALUE ? Math.round(((float) i) / scale) : measurable.minIntrinsicHeight(i);
    }

    @Override
    public final int m(androidx.compose.ui.node.g scope, IntrinsicItem measurable, int i) {
        // Multiplies a finite height by scale to get the width. Integer.MAX_VALUE defers to the
        // child because scaling it would not give a usable size.
        return i != Integer.MAX_VALUE ? Math.round(((float) i) * scale) : measurable.minIntrinsicWidth(i);
    }

    @Override
    public final int p(androidx.compose.ui.node.g scope, IntrinsicItem measurable, int i) {
        return i != Integer.MAX_VALUE ? Math.round(((float) i) * scale) : measurable.maxIntrinsicWidth(i);
    }

    @Override
    public final int v(androidx.compose.ui.node.g scope, IntrinsicItem measurable, int i) {
        return i != Integer.MAX_VALUE ? Math.round(((float) i) / scale) : measurable.maxIntrinsicHeight(i);
    }

    /**
     * An unbounded maxHeight is skipped and yields 0. Otherwise the width is maxHeight times
     * scale, and it is subject to the same positivity check and strict a.b check as the other
     * candidates.
     */
    public final long widthFromHeight(long constraints, boolean strict) {
        int maxHeight = ConstraintValues.maxHeight(constraints);
        if (maxHeight != Integer.MAX_VALUE) {
            int round = Math.round(((float) maxHeight) * scale);
            if (round > 0 && (!strict || androidx.compose.foundation.layout.a.b(constraints, round, maxHeight))) {
                return (((long) round) << 32) | (((long) maxHeight) & 4294967295L);
            }
        }
        return 0;
    }

    /**
     * Mirrors widthFromHeight on the width axis: a finite maxWidth divided by scale gives the
     * height.
     */
    public final long heightFromWidth(long constraints, boolean strict) {
        int maxWidth = ConstraintValues.maxWidth(constraints);
        if (maxWidth != Integer.MAX_VALUE) {
            int round = Math.round(((float) maxWidth) / scale);
            if (round > 0 && (!strict || androidx.compose.foundation.layout.a.b(constraints, maxWidth, round))) {
                return (((long) maxWidth) << 32) | (((long) round) & 4294967295L);
            }
        }
        return 0;
    }
}
