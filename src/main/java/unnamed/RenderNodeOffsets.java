/*
 * Shifts a RenderNode horizontally by the given offset through offsetLeftAndRight.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeOffsets {
    public static void offsetHorizontally(RenderNode renderNode, int offset) {
        renderNode.offsetLeftAndRight(offset);
    }
}
