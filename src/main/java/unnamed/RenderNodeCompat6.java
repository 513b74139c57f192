/*
 * Static wrapper that forwards a camera distance to a platform RenderNode.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeCompat6 {
    public static void setCameraDistance(RenderNode renderNode, float distance) {
        renderNode.setCameraDistance(distance);
    }
}
