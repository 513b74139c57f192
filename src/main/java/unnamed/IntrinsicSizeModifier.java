/*
 * Derives size and alignment lines for a layout node from the NodeLayoutState obtained through
 * coordinator.R0(). Each method requires that state to be non-null and throws otherwise.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class IntrinsicSizeModifier extends NodeAlignmentLinesBase {
    @Override
    public final long calculateSize(androidx.compose.ui.node.j coordinator, long constraints) {
        NodeLayoutState nodeLayoutState = coordinator.R0();
        Intrinsics.checkNotNull(nodeLayoutState);
        // The packed size keeps width in the high 32 bits and height in the low 32 bits. For
        // example, width 100 and height 50 become 100f and 50f, and their raw float bits are
        // repacked into the same halves before constraining.
        long size = nodeLayoutState.size;
        // packs the integer width and height as float bits before constraining
        return SizeUtils.constrain((long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                | Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL, constraints);
    }

    @Override
    public final Map<AlignmentLine, Integer> alignmentLines(androidx.compose.ui.node.j coordinator) {
        NodeLayoutState nodeLayoutState = coordinator.R0();
        Intrinsics.checkNotNull(nodeLayoutState);
        // The alignment lines come from the state's alignment owner rather than from this
        // modifier.
        return nodeLayoutState.alignmentOwner().alignmentLines();
    }

    @Override
    public final int alignmentLine(androidx.compose.ui.node.j coordinator, AlignmentLine alignmentLine) {
        androidx.compose.ui.node.g placeable = coordinator.R0();
        Intrinsics.checkNotNull(placeable);
        return placeable.F(alignmentLine);
    }

    /**
     * Passes the wrapped delegate on to NodeAlignmentLinesBase unchanged.
     */
    public IntrinsicSizeModifier(NodeDelegate wrapped) {
        super(wrapped);
    }
}
