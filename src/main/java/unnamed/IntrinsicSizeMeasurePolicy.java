/*
 * Measurable wrapper that sizes its node from the node's own intrinsic measurements. Intrinsic
 * queries and parent data pass straight through to the wrapped node. Measure picks the min or max
 * intrinsic width or height, as configured, and returns a fixed-size placeable. The measured axis
 * takes the intrinsic value, and the other axis takes the constraint's maximum when that axis is
 * bounded.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMinMax;
import androidx.compose.ui.layout.IntrinsicWidthHeight;
import androidx.compose.ui.layout.Placeable;

public final class IntrinsicSizeMeasurePolicy implements MeasurableNode {
    public final IntrinsicMinMax intrinsicMinMax;
    public final IntrinsicWidthHeight intrinsicWidthHeight;
    public final IntrinsicMeasurableNode measurable;

    public IntrinsicSizeMeasurePolicy(IntrinsicMeasurableNode measurable, IntrinsicMinMax intrinsicMinMax, IntrinsicWidthHeight intrinsicWidthHeight) {
        this.measurable = measurable;
        this.intrinsicMinMax = intrinsicMinMax;
        this.intrinsicWidthHeight = intrinsicWidthHeight;
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        return this.measurable.minIntrinsicHeight(i);
    }

    @Override
    public final Object parentData() {
        return this.measurable.parentData();
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        return this.measurable.maxIntrinsicHeight(i);
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        return this.measurable.minIntrinsicWidth(i);
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        return this.measurable.maxIntrinsicWidth(i);
    }

    @Override
    public final Placeable measure(long j) {
        IntrinsicWidthHeight intrinsicWidthHeight = this.intrinsicWidthHeight;
        IntrinsicWidthHeight intrinsicWidthHeight2 = IntrinsicWidthHeight.Width;
        // size used on an unbounded axis
        int i = 32767;
        if (intrinsicWidthHeight == intrinsicWidthHeight2) {
            // Width is asked for against the maximum height; for example, Max mode with a
            // maxHeight of 200 calls maxIntrinsicWidth(200).
            int width = this.intrinsicMinMax == IntrinsicMinMax.Max ? this.measurable.maxIntrinsicWidth(PackedConstraints.maxHeight(j)) : this.measurable.minIntrinsicWidth(PackedConstraints.maxHeight(j));
            if (PackedConstraints.hasBoundedHeight(j)) {
                i = PackedConstraints.maxHeight(j);
            }
            // Example: an intrinsic width of 80 under a bounded max height of 200 gives 80x200,
            // and with height unbounded it gives 80x32767.
            return new FixedSizePlaceable(width, i);
        }
        // Any value other than Width measures height against the maximum width, mirroring the
        // branch above.
        int height = this.intrinsicMinMax == IntrinsicMinMax.Max ? this.measurable.maxIntrinsicHeight(PackedConstraints.maxWidth(j)) : this.measurable.minIntrinsicHeight(PackedConstraints.maxWidth(j));
        if (PackedConstraints.hasBoundedWidth(j)) {
            i = PackedConstraints.maxWidth(j);
        }
        return new FixedSizePlaceable(i, height);
    }
}
