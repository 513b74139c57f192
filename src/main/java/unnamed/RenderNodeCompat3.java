/*
 * Static wrapper that sets a RenderNode's pivot X; RenderNode needs API 29 or later.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeCompat3 {
    public static void applyPivotX(RenderNode renderNode, float f) {
        renderNode.setPivotX(f);
    }
}
