/*
 * A static helper that forwards a clip-to-outline flag to a RenderNode.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeCompat5 {
  public static void setClipToOutline(RenderNode renderNode, boolean clipToOutline) {
    renderNode.setClipToOutline(clipToOutline);
  }
}
