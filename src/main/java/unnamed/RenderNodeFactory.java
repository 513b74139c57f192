package unnamed;

import android.graphics.RenderNode;

/**
 * Helper object to create RenderNode instances named "Compose".
 */
public final class RenderNodeFactory {
    /**
     * Each call returns a new node; every node gets the same name.
     */
    public static RenderNode create() {
        return new RenderNode("Compose");
    }
}
