/*
 * Static wrappers for two platform calls: zeroing a RenderNode's Z rotation and setting system
 * window insets on a WindowInsets builder.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.RenderNode;
import android.view.WindowInsets;

public final class RenderNodeHelper4 {
    public static void resetRotation(RenderNode node) {
        node.setRotationZ(0f);
    }

    public static void setSystemInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }
}
