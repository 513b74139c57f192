/*
 * Follows a chain of references from the focus target node, stopping at the first null. At the end
 * of the chain it calls getFocusOwner and discards the result.
 */
package unnamed;

import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.node.LayoutNode;

public final class FocusUtils {
    public static final void refreshFocusOwner(FocusTargetNode focusTargetNode) {
        androidx.compose.ui.node.j coordinator = focusTargetNode.a_3.l;
        if (coordinator != null) {
            LayoutNode layoutNode = coordinator.p;
            if (layoutNode != null) {
                androidx.compose.ui.node.k owner = layoutNode.r;
                if (owner != null) {
                    owner.getFocusOwner();
                }
            }
        }
    }
}
