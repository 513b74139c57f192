/*
 * Resets the pivot of the given RenderNode with the platform resetPivot call.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodePivotHelper {
    public static void resetNodePivot(RenderNode renderNode) {
        renderNode.resetPivot();
    }
}
