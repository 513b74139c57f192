/*
 * Static helper that calls discardDisplayList on the given RenderNode.
 */
package unnamed;

import android.view.RenderNode;

public final class RenderNodeUtils2 {

    public static void discardDisplayList(RenderNode node) {
        node.discardDisplayList();
    }
}
