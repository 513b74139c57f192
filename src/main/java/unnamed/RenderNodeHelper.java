/*
 * Clears a RenderNode's Y-axis rotation by setting it to zero degrees.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeHelper {
	public static void resetRotationY(RenderNode renderNode) {
		renderNode.setRotationY(0);
	}
}
