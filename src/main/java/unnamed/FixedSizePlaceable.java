/*
 * Placeable that packs width and height into one long for Z, masking height so its sign cannot
 * spill into the width bits; F always returns Integer.MIN_VALUE and Y does nothing.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class FixedSizePlaceable extends Placeable {
    public FixedSizePlaceable(int width, int height) {
        // Width in the high 32 bits, height in the low 32 bits.
        Z(height & 0xffffffffL | (long) width << 32);
    }

    @Override
    public final int F(AlignmentLine alignmentLine) {
        return Integer.MIN_VALUE;
    }

    @Override
    public final void Y(long position, float zIndex, Function1<? super GraphicsLayerScope, Unit> layerBlock) {
    }
}
