/*
 * Static helpers that mark a render node as having overlapping rendering and size it with its
 * top-left corner at the origin.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeUtils {
   public static void enableOverlappingRendering(RenderNode renderNode) {
      renderNode.setHasOverlappingRendering(true);
   }

   public static void setNodeSize(RenderNode renderNode, int i, int i2) {
      renderNode.setPosition(0, 0, i, i2);
   }
}
