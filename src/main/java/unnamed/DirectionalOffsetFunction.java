/*
 * Adapts an OffsetCalculator into a two-argument function that takes a packed size and a layout
 * direction and returns a packed offset holding the aligned value.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

public final class DirectionalOffsetFunction extends LambdaBase implements Function2 {
    public final OffsetCalculator alignment;

    public DirectionalOffsetFunction(OffsetCalculator alignment) {
        super(2);
        this.alignment = alignment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the upper 32 bits, taken by j >> 32, are aligned, and the lower half is ignored.
        long j = ((PackedSize) obj).packedValue;
        LayoutDirection direction = (LayoutDirection) obj2;

        // aligned x goes into the high 32 bits, y stays 0
        long offset = (long) alignment.align((int) (j >> 32), direction) << 32 | 0 & 0xffffffffL;
        return new OffsetValue(offset);
    }
}
