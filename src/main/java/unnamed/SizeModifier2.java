/*
 * Turns four optional float bounds into integer constraints and uses them to measure a single
 * child. getConstraints converts each bound through scope.M0, treating NaN as unset. g measures
 * the child either with ConstraintOps.constrain of the incoming constraints or with a per-side mix
 * in which set bounds override incoming ones, then reports the child's size and places it at (0,
 * 0). The four intrinsic methods reuse getConstraints the same way.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Placeable;

/**
 * Node that modifies the measuring logic of the wrapped element.
 */
public final class SizeModifier2 extends Modifier.c implements androidx.compose.ui.node.d {
    /**
     * NaN in any of these four fields means unset: an unset maximum becomes Integer.MAX_VALUE and
     * an unset minimum becomes 0.
     */
    public float minWidth;
    public float minHeight;
    public float maxWidth;
    public float maxHeight;
    public boolean enforceIncoming;

    public long getConstraints(androidx.compose.ui.layout.p scope) {
        int maxWidth;
        if (!Float.isNaN(this.maxWidth)) {
            maxWidth = scope.M0(this.maxWidth);
            if (maxWidth < 0) {
                maxWidth = 0;
            }
        } else {
            maxWidth = Integer.MAX_VALUE;
        }
        int maxHeight;
        if (!Float.isNaN(this.maxHeight)) {
            maxHeight = scope.M0(this.maxHeight);
            if (maxHeight < 0) {
                maxHeight = 0;
            }
        } else {
            maxHeight = Integer.MAX_VALUE;
        }
        int e = 0;
        if (!Float.isNaN(this.minWidth)) {
            e = scope.M0(this.minWidth);
            if (e < 0) {
                e = 0;
            }
            // The minimum is clamped into [0, max]: a converted minimum of 300 with a maximum of
            // 200 becomes 200.
            if (e > maxWidth) {
                e = maxWidth;
            }
        }
        // A minimum equal to Integer.MAX_VALUE, possible when the maximum is unset and the minimum
        // converts that high, becomes 0, so the minimum is never unbounded.
        if (e == Integer.MAX_VALUE) {
            e = 0;
        }
        int e2;
        if (!Float.isNaN(this.minHeight)) {
            e2 = scope.M0(this.minHeight);
            if (e2 < 0) {
                e2 = 0;
            }
            if (e2 > maxHeight) {
                e2 = maxHeight;
            }
        } else {
            e2 = 0;
        }
        if (e2 == Integer.MAX_VALUE) {
            e2 = 0;
        }
        // Argument order is min width, max width, min height, max height.
        return ConstraintOps.create(e, maxWidth, e2, maxHeight);
    }

    @Override // androidx.compose.ui.node.d
    public final LayoutResult g(androidx.compose.ui.layout.p scope, ChildMeasurable measurable, long incoming) {
        long constraints = getConstraints(scope);
        long childConstraints;
        // With enforceIncoming, the incoming constraints take part through
        // ConstraintOps.constrain; otherwise each side is chosen below.
        if (this.enforceIncoming) {
            childConstraints = ConstraintOps.constrain(incoming, constraints);
        } else {
            int childMinWidth;
            // A set bound wins outright. An unset minimum inherits the incoming one but not above
            // this node's maximum: incoming min width 500 with maxWidth converting to 300 gives
            // 300.
            if (!Float.isNaN(this.minWidth)) {
                childMinWidth = ConstraintValues.getMinWidth(constraints);
            } else {
                childMinWidth = ConstraintValues.getMinWidth(incoming);
                int targetMaxWidth = ConstraintValues.getMaxWidth(constraints);
                if (childMinWidth > targetMaxWidth) {
                    childMinWidth = targetMaxWidth;
                }
            }
            int childMaxWidth;
            if (!Float.isNaN(this.maxWidth)) {
                childMaxWidth = ConstraintValues.getMaxWidth(constraints);
            } else {
                // An unset maximum inherits the incoming one but not below this node's minimum:
                // incoming max width 100 with minWidth converting to 150 gives 150.
                childMaxWidth = ConstraintValues.getMaxWidth(incoming);
                int targetMinWidth = ConstraintValues.getMinWidth(constraints);
                if (childMaxWidth < targetMinWidth) {
                    childMaxWidth = targetMinWidth;
                }
            }
            int childMinHeight;
            if (!Float.isNaN(this.minHeight)) {
                childMinHeight = ConstraintValues.getMinHeight(constraints);
            } else {
                childMinHeight = ConstraintValues.getMinHeight(incoming);
                int targetMaxHeight = ConstraintValues.getMaxHeight(constraints);
                if (childMinHeight > targetMaxHeight) {
                    childMinHeight = targetMaxHeight;
                }
            }
            int childMaxHeight;
            if (!Float.isNaN(this.maxHeight)) {
                childMaxHeight = ConstraintValues.getMaxHeight(constraints);
            } else {
                childMaxHeight = ConstraintValues.getMaxHeight(incoming);
                int targetMinHeight = ConstraintValues.getMinHeight(constraints);
                if (childMaxHeight < targetMinHeight) {
                    childMaxHeight = targetMinHeight;
                }
            }
            childConstraints = ConstraintOps.create(childMinWidth, childMaxWidth, childMinHeight, childMaxHeight);
        }
        final Placeable placeable = measurable.measure(childConstraints);
        // The reported size is the child's measured a_3 and d_3, passed with
        // EmptyValueMap.INSTANCE and a PlaceChildLambda that places the child at (0, 0).
        return scope.Q0(placeable.a_3, placeable.d_3, EmptyValueMap.INSTANCE, new PlaceChildLambda(placeable));
    }

    @Override // androidx.compose.ui.node.d
    public final int k(androidx.compose.ui.node.g scope, ValueMapper measurable, int width) {
        long constraints = getConstraints(scope);
        // When hasFixedHeight holds, the max height is returned directly. Otherwise the child's
        // min intrinsic height is requested at the width, clamped into this node's bounds unless
        // enforceIncoming is set, and the result is clamped to the height bounds.
        return ConstraintValues.hasFixedHeight(constraints) ? ConstraintValues.getMaxHeight(constraints) : ConstraintOps.constrainHeight(measurable.minIntrinsicHeight(!this.enforceIncoming ? ConstraintOps.constrainWidth(width, constraints) : width), constraints);
    }

    @Override // androidx.compose.ui.node.d
    public final int m(androidx.compose.ui.node.g scope, ValueMapper measurable, int height) {
        long constraints = getConstraints(scope);
        // Mirror of k on the other axis: a fixed width is returned as is, else the child's min
        // intrinsic width at the clamped height, clamped to the width bounds.
        return ConstraintValues.hasFixedWidth(constraints) ? ConstraintValues.getMaxWidth(constraints) : ConstraintOps.constrainWidth(measurable.minIntrinsicWidth(!this.enforceIncoming ? ConstraintOps.constrainHeight(height, constraints) : height), constraints);
    }

    @Override // androidx.compose.ui.node.d
    public final int p(androidx.compose.ui.node.g scope, ValueMapper measurable, int height) {
        long constraints = getConstraints(scope);
        // Same as m but using the child's max intrinsic width.
        return ConstraintValues.hasFixedWidth(constraints) ? ConstraintValues.getMaxWidth(constraints) : ConstraintOps.constrainWidth(measurable.maxIntrinsicWidth(!this.enforceIncoming ? ConstraintOps.constrainHeight(height, constraints) : height), constraints);
    }

    @Override // androidx.compose.ui.node.d
    public final int v(androidx.compose.ui.node.g scope, ValueMapper measurable, int width) {
        long constraints = getConstraints(scope);
        // Same as k but using the child's max intrinsic height.
        return ConstraintValues.hasFixedHeight(constraints) ? ConstraintValues.getMaxHeight(constraints) : ConstraintOps.constrainHeight(measurable.maxIntrinsicHeight(!this.enforceIncoming ? ConstraintOps.constrainWidth(width, constraints) : width), constraints);
    }
}
