/*
 * Reads a composition local for a modifier node from its layout node's local map. It first throws
 * an illegal-state error when the node's r flag is false.
 */
package unnamed;

public final class ModifierLocals {
    public static final Object readCompositionLocal(CompositionLocalConsumerNode node, CompositionLocalKey key) {
        if (!node.getNode().r) {
            IllegalStateChecks.throwIllegalState("Cannot read CompositionLocal because the Modifier node is not currently attached.");
        }
        return NodeTraversalUtils.requireLayoutNode(node).compositionLocalMap.get(key);
    }
}
