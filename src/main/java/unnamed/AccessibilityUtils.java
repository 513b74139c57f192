/*
 * Thin wrappers around two platform calls, for the accessibility timeout and render-node overlap
 * setting.
 */
package unnamed;

import android.graphics.RenderNode;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityUtils {
    public static int getRecommendedTimeout(AccessibilityManager manager, int timeout) {
        // Passes the fixed flags value 3 along with the caller's timeout.
        return manager.getRecommendedTimeoutMillis(timeout, 3);
    }

    public static boolean enableOverlappingRendering(RenderNode renderNode) {
        return renderNode.setHasOverlappingRendering(true);
    }
}
