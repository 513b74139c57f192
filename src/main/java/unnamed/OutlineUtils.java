/*
 * Passes the given Outline straight to the RenderNode's setOutline method.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.RenderNode;

public final class OutlineUtils {

  public static void setOutline(RenderNode node, Outline outline) {
    node.setOutline(outline);
  }
}
