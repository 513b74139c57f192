/*
 * Returns a new RenderNode, debug-named graphicsLayer, on each call.
 */
package unnamed;

import android.graphics.RenderNode;

public final class GraphicsLayerFactory {

    public static final RenderNode createRenderNode() {
        return new RenderNode("graphicsLayer");
    }
}
