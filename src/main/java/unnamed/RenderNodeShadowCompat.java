/*
 * Static pass-throughs to RenderNode's ambient and spot shadow colour getters and setters, with
 * colours as ARGB ints. Callers need API 29, where RenderNode and these methods exist.
 */
package unnamed;

import android.view.RenderNode;

public final class RenderNodeShadowCompat {
    public static int getAmbientShadowColor(RenderNode renderNode) {
        return renderNode.getAmbientShadowColor();
    }

    public static void setAmbientShadowColor(RenderNode renderNode, int i) {
        renderNode.setAmbientShadowColor(i);
    }

    public static int getSpotShadowColor(RenderNode renderNode) {
        return renderNode.getSpotShadowColor();
    }

    public static void setSpotShadowColor(RenderNode renderNode, int i) {
        renderNode.setSpotShadowColor(i);
    }
}
