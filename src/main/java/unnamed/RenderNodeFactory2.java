/*
 * Static helpers that create a RenderNode named for the edge-effect overscroll and switch it to a
 * compositing layer with a null paint.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeFactory2 {
    public static RenderNode createRenderNode() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static void enableCompositingLayer(RenderNode renderNode) {
        renderNode.setUseCompositingLayer(true, null);
    }
}
