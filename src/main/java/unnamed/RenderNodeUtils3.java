/*
 * Static wrapper that calls RenderNode.discardDisplayList on the given node.
 */
package unnamed;

import android.view.RenderNode;

public final class RenderNodeUtils3 {
    public static void discardDisplayList(RenderNode renderNode) {
        renderNode.discardDisplayList();
    }
}
