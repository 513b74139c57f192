/*
 * Static pass-through helpers for RenderNode.setClipToBounds and
 * WindowInsets.Builder.setMandatorySystemGestureInsets, keeping these newer platform calls inside
 * their own methods.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.RenderNode;
import android.view.WindowInsets;

public final class RenderNodeCompat2 {
    public static void setClipToBounds(RenderNode node, boolean clipToBounds) {
        node.setClipToBounds(clipToBounds);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }
}
