/*
 * Lays out a measured placeable at a layout node's position: it reads a packed position from the
 * node, rounds each float coordinate to an int, and keeps the placeable's measured size.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class LayoutPlacer {

    public static final NestedFlingConnection noOpConnection = new NestedFlingConnection() {};

    public static final void layoutAtNodePosition(MeasuredPlaceable placeable, LayoutNode layoutNode) {
        long position = layoutNode.J.b.K(0L);
        // The position packs x and y as float bit patterns
        int x = Math.round(Float.intBitsToFloat((int) (position >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) (position & 4294967295L)));
        // For example, x = 10.6 rounds to 11, and with a measured width of 50 the right edge is
        // 61.
        placeable.layout(x, y, placeable.getMeasuredWidth() + x, placeable.getMeasuredHeight() + y);
    }
}
