/*
 * Static forwarders to RenderNode.setPosition and WindowInsets.Builder.setStableInsets, taking the
 * target object as first argument.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.RenderNode;
import android.view.WindowInsets;

public final class RenderNodeCompat {
    public static void setRenderNodePosition(RenderNode renderNode, int start, int top, int end, int bottom) {
        // start and end become the node's left and right.
        renderNode.setPosition(start, top, end, bottom);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }
}
