/*
 * Sets a RenderNode's rotation about the X axis back to zero.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeHelper {
    public static void resetRotation(RenderNode renderNode) {
        renderNode.setRotationX(0.0f);
    }
}
