/*
 * Compose modifier node holding a mutable enabled flag; every node of this class reports the same
 * static Tag as its traverse key.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class FlagModifierNode extends Modifier.Node implements TraversableModifier {
    public boolean enabled;
    /**
     * TAG is static, so it is already set when this instance field copies it.
     */
    public final Tag tag = TAG;

    public static final class Tag {
    }
    public static final Tag TAG = new Tag();

    @Override
    public final Object getTraverseKey() {
        return this.tag;
    }

    public FlagModifierNode(boolean z) {
        this.enabled = z;
    }
}
