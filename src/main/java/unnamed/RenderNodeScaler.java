/*
 * Sets only the vertical scale of a RenderNode to the given factor.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeScaler {

    public static void setScale(RenderNode node, float f) {

        node.setScaleY(f);
    }
}
