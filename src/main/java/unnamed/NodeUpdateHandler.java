/*
 * A Listener2 that can also apply a NodeUpdate to a layout node through a suspend handler.
 */
package unnamed;

public interface NodeUpdateHandler extends Listener2 {
    Object applyNodeUpdate(androidx.compose.ui.node.j layoutNode, NodeUpdate node, SuspendLambda handler);
}
