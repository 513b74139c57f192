/*
 * Immutable padding stored as start, top, end and bottom. Left and right are resolved by layout
 * direction: in Ltr, left is start and right is end, and in any other direction the two swap. The
 * constructor rejects a negative side. Equality compares all four sides through DpValues.areEqual,
 * and toString formats each side through DpValues.format.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class PaddingValuesImpl implements PaddingSource {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValuesImpl(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        int i = 1;
        // Each comparison gives 1 or 0, and the bitwise AND is nonzero only when every side is at
        // least 0. A start of -1 makes the result 0, so the throw runs; NaN also fails its
        // comparison.
        if (((start >= 0.0f ? 1 : 0) & (top >= 0.0f ? 1 : 0) & (end >= 0.0f ? 1 : 0) & (bottom >= 0.0f ? i : 0)) != 0) {
            return;
        }
        InlineErrors.throwIllegalArgument("Padding must be non-negative");
    }

    @Override
    public final float calculateBottomPadding() {
        return this.bottom;
    }

    @Override
    public final float calculateLeftPadding(LayoutDirection layoutDirection) {
        if (layoutDirection == LayoutDirection.Ltr) {
            return this.start;
        }
        return this.end;
    }

    @Override
    public final float calculateRightPadding(LayoutDirection layoutDirection) {
        if (layoutDirection == LayoutDirection.Ltr) {
            return this.end;
        }
        return this.start;
    }

    @Override
    public final float calculateTopPadding() {
        return this.top;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof PaddingValuesImpl)) {
            return false;
        }
        PaddingValuesImpl paddingValuesImpl = (PaddingValuesImpl) obj;
        if (DpValues.areEqual(this.start, paddingValuesImpl.start) && DpValues.areEqual(this.top, paddingValuesImpl.top) && DpValues.areEqual(this.end, paddingValuesImpl.end) && DpValues.areEqual(this.bottom, paddingValuesImpl.bottom)) {
            return true;
        }
        return false;
    }

    /**
     * start, top and end are folded in that order through mixFloat with multiplier 31, and
     * bottom's Float.hashCode is added last.
     */
    public final int hashCode() {
        float f = this.start;
        return Float.hashCode(this.bottom) + HashUtils.mixFloat(this.end, HashUtils.mixFloat(this.top, Float.hashCode(f) * 31, 31), 31);
    }

    public final String toString() {
        return "PaddingValues(start=" + DpValues.format(this.start) + ", top=" + DpValues.format(this.top) + ", end="
                + DpValues.format(this.end) + ", bottom=" + DpValues.format(this.bottom) + ")";
    }
}
