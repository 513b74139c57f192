/*
 * Supplies alignment-line data for a layout coordinator of type j: its position in the parent, its
 * map of alignment lines, and the position of one given line. Each method reads its answer
 * straight from the coordinator passed in and keeps no state of its own.
 */
package unnamed;

import java.util.Map;

public final class NodeAlignmentLinesProvider extends NodeAlignmentLinesBase {

    @Override
    public final long calculatePositionInParent(androidx.compose.ui.node.j coordinator, long position) {
        // For example, with no layer, a position of (3, 4) and an offset of (10, 20) add up to
        // (13, 24).
        NodeLayer layer = coordinator.L;
        // Map through the layer when present, then shift by the coordinator's own position.
        return OffsetMath.addIntOffset(layer != null ? layer.mapOffset(position, false) : position, coordinator.C);
    }

    @Override
    public final Map<AlignmentLineKey, Integer> getAlignmentLinesMap(androidx.compose.ui.node.j coordinator) {
        return coordinator.h0().getAlignmentLines();
    }

    @Override
    public final int getPositionFor(androidx.compose.ui.node.j coordinator, AlignmentLineKey alignmentLine) {
        return coordinator.F(alignmentLine);
    }

    public NodeAlignmentLinesProvider(LayoutOwner layoutOwner) {
        super(layoutOwner);
    }
}
