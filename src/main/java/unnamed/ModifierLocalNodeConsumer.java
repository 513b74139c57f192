/*
 * Resolves a ModifierLocal value for the key by scanning modifier nodes from this node's i link
 * onward, then the nodes of each layout node returned by F in turn, starting each from its chain
 * tail. The first ModifierLocalNodeConsumer whose scope contains the key supplies the value.
 * Delegating nodes are expanded so their flagged delegates are searched too. When nothing matches,
 * the key's own function produces a default. Consumers that do not override getModifierLocalScope
 * expose the shared ModifierLocalMaps.DEFAULT scope.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function0;

public interface ModifierLocalNodeConsumer extends StateScope, Listener2 {
    default AbstractEncoderDecoder getModifierLocalScope() {
        return ModifierLocalMaps.DEFAULT;
    }

    @Override
    default <T> T getCurrent(LazyValue2<T> key) {
        // The node's r flag must be set before any lookup; both checks test it, each with its own
        // message.
        if (!getNode().r) {
            NodeUtils.checkFailed("ModifierLocal accessed from an unattached node");
        }
        if (!getNode().r) {
            NodeUtils.checkStateFailed("visitAncestors called on an unattached node");
        }
        Modifier.c current = getNode().i;
        LayoutNode layoutNode = NodeTraversalUtils.requireLayoutNode(this);
        while (layoutNode != null) {
            // When bit 32 is clear in the head's h flags, the scan of this layout node is skipped
            // entirely.
            if ((layoutNode.J.head.h & 32) != 0) {
                while (current != null) {
                    // Only nodes with bit 32 set in g are expanded; all others are passed over by
                    // following i.
                    if ((current.g & 32) != 0) {
                        Modifier.c chain = current;
                        NodeList nodes = null;
                        while (chain != null) {
                            // The first match found ends the whole search, so a provider visited
                            // earlier shadows any visited later.
                            if (chain instanceof ModifierLocalNodeConsumer) {
                                ModifierLocalNodeConsumer it = (ModifierLocalNodeConsumer) chain;
                                if (it.getModifierLocalScope().contains(key)) {
                                    return (T) it.getModifierLocalScope().get(key);
                                }
                            } else if ((chain.g & 32) != 0 && (chain instanceof DelegateHolderNode)) {
                                int delegateCount = 0;
                                // The first flagged delegate stays in chain, so a single match
                                // needs no list. From the second match on, both are pushed onto a
                                // 16-slot NodeList created only when needed. For example, one
                                // flagged delegate makes chain that delegate and continues; three
                                // flagged delegates push all three, leave chain null, and the walk
                                // resumes from the list.
                                for (Modifier.c child = ((DelegateHolderNode) chain).delegate; child != null; child = child.j) {
                                    if ((child.g & 32) != 0) {
                                        delegateCount++;
                                        if (delegateCount == 1) {
                                            chain = child;
                                        } else {
                                            if (nodes == null) {
                                                nodes = new NodeList(new Modifier.c[16]);
                                            }
                                            if (chain != null) {
                                                nodes.add(chain);
                                                chain = null;
                                            }
                                            nodes.add(child);
                                        }
                                    }
                                }
                                if (delegateCount == 1) {
                                    continue;
                                }
                            }
                            chain = NodeTraversalUtils.pop(nodes);
                        }
                    }
                    current = current.i;
                }
            }
            // Moves to the layout node returned by F and restarts from the tail of its chain; a
            // null result ends the outer loop.
            layoutNode = layoutNode.F();
            ModifierNodeChain nodeChain = layoutNode != null ? layoutNode.J : null;
            current = nodeChain == null ? null : nodeChain.tail;
        }
        // No provider was found, so the key's function supplies the value.
        return (T) ((Function0) key.function).invoke();
    }
}
