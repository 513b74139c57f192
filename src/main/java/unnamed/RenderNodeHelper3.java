/*
 * Sets the vertical pivot on a platform RenderNode.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeHelper3 {
    public static void setPivotY(RenderNode node, float pivotY) {
        node.setPivotY(pivotY);
    }
}
