/*
 * Contract for a compose node that exposes its LayoutNode, its child owners, its node state and
 * whether it is attached.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import java.util.List;

public interface LayoutNodeOwner extends ComposeNode {
    LayoutNode getLayoutNode();

    List<LayoutNodeOwner> getChildren();

    NodeState getNodeState();

    boolean isAttached();
}
