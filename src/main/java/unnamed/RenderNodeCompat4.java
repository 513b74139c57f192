/*
 * A static helper that forwards a horizontal scale to RenderNode.setScaleX. The node must be
 * non-null.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeCompat4 {
   public static void setScaleX(RenderNode node, float scaleX) {
      node.setScaleX(scaleX);
   }
}
