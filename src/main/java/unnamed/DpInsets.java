/*
 * Stores four dp inset values and answers IntrinsicSizeMeasurer queries by passing one side each
 * to density.M0. getMinWidth uses top, getMinWidthFor uses right, getMinHeight uses bottom and
 * getMinHeightFor uses left, and the layout direction is unused. Equality compares the sides with
 * DpHelper.isEqual, and hashCode and toString cover the same four values in left, top, right,
 * bottom order.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class DpInsets implements IntrinsicSizeMeasurer {

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public DpInsets(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final int getMinWidth(Density density) {
        return density.M0(top);
    }

    @Override
    public final int getMinWidthFor(Density density, LayoutDirection layoutDirection) {
        return density.M0(right);
    }

    @Override
    public final int getMinHeight(Density density) {
        return density.M0(bottom);
    }

    @Override
    public final int getMinHeightFor(Density density, LayoutDirection layoutDirection) {
        return density.M0(left);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DpInsets)) {
            return false;
        } else {

            DpInsets insets = (DpInsets) other;
            float ownLeft = this.left;
            float otherLeft = insets.left;
            // The first mismatching side ends the comparison; all four must match for true.
            if (!DpHelper.isEqual(ownLeft, otherLeft)) {
                return false;
            } else if (!DpHelper.isEqual(top, insets.top)) {
                return false;
            } else if (!DpHelper.isEqual(right, insets.right)) {
                return false;
            } else return DpHelper.isEqual(bottom, insets.bottom);

        }
    }

    @Override
    public final int hashCode() {
        // The left hash is multiplied by 31 up front, then top and right are mixed in through
        // HashUtils.combineHash, and bottom's hash is added last without a further multiply.
        int result = Float.hashCode(this.left) * 31;
        result = HashUtils.combineHash(top, result, 31);
        result = HashUtils.combineHash(right, result, 31);
        return result + Float.hashCode(bottom);
    }

    @Override
    public final String toString() {
        return "Insets(left=" + DpHelper.toDpString(this.left) + ", top=" + DpHelper.toDpString(
                top) + ", right=" + DpHelper.toDpString(right) + ", bottom=" +
                DpHelper.toDpString(bottom) + ")";
    }

}
