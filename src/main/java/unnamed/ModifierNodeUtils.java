/*
 * Walks the chain that starts at the node after the owner's node, following j, and returns the
 * first node whose g bits overlap mask.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ModifierNodeUtils {
    public static final Modifier.c findNodeWithMask(NodeOwner owner, int mask) {
        Modifier.c node = owner.getNode().j;
        // h is tested against mask first; if they share no bits, the walk is skipped and null is
        // returned.
        if (node != null && (node.h & mask) != 0) {
            for (; node != null; node = node.j) {
                int kindSet = node.g;
                // a node of kind 2 ends the search
                if ((kindSet & 2) != 0) {
                    return null;
                }
                // The kind-2 check comes first, so a node that also matches mask still returns
                // null.
                if ((kindSet & mask) != 0) {
                    return node;
                }
            }
            return null;
        }
        return null;
    }
}
